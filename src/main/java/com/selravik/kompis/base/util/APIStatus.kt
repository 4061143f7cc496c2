/*
 * Names the three states an API call can be in: succeeded, failed, or still running.
 */
package com.selravik.kompis.base.util

enum class APIStatus {
    SUCCESS,
    ERROR,
    LOADING
}
