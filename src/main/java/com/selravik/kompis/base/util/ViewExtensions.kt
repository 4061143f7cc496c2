package com.selravik.kompis.base.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * The layout inflater of this view group's context.
 */
fun ViewGroup.inflate(): LayoutInflater = LayoutInflater.from(context)

/**
 * Inflates a data-binding layout without a parent; the caller adds its root where it belongs.
 */
fun LayoutInflater.infalteViewUsingDatabinding(@LayoutRes layoutId: Int): ViewDataBinding =
    DataBindingUtil.inflate(this, layoutId, null, false)
