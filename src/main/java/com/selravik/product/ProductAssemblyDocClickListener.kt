/*
 * Callback that receives the tapped assembly-document text view.
 */
package com.selravik.product

import android.widget.TextView

interface ProductAssemblyDocClickListener {
    fun onAssemblyDocClickListener(view: TextView)
}
