// Stand-in for the indoor-positioning SDK's base module access to its dependency container.
package me.lanleza.ipssdk.base.di

import me.lanleza.internal.infra.di.DependencyInjection

val di: DependencyInjection get() = me.lanleza.internal.di.di
