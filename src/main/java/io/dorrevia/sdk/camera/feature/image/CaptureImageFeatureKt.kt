/*
 * Quality limits of 10 to 100 as Long and a default of 90 as Int; JvmName fixes the Java class
 * name.
 */
@file:JvmName("CaptureImageFeatureKt")

package io.dorrevia.sdk.camera.feature.image

const val MAX_QUALITY = 100L

const val MIN_QUALITY = 10L

const val DEFAULT_QUALITY = 90
