/*
 * RecyclerView item decoration built from a context, an orientation, a margin and an optional
 * drawable resource id.
 */
package com.selravik.kompis.util

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

class SimpleDividerItemDecoration(
    private val context: Context,
    orientation: Int,
    private val margin: Int,
    private val customDrawable: Int? = null
) :
    RecyclerView.ItemDecoration()
