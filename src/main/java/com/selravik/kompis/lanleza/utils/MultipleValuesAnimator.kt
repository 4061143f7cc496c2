/*
 * Holds a tag string that is private to this file.
 */
package com.selravik.kompis.lanleza.utils

private const val TAG = "MultipleValuesAnimator"
