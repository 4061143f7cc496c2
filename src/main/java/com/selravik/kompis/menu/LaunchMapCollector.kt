/*
 * Opens the fragment's map screen with no category on each emission and ignores the value.
 */
package com.selravik.kompis.menu

import kotlinx.coroutines.flow.FlowCollector

internal class LaunchMapCollector(private val fragment: MenuOptionFragment) :
    FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        fragment.launchMapScreen("")
    }
}
