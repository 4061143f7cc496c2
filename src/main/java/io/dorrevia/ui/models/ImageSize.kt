/*
 * Width and height of an image, compared and copied by value.
 */
package io.dorrevia.ui.models

data class ImageSize(val width: Int, val height: Int)
