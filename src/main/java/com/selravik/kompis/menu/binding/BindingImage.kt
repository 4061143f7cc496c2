/*
 * Lets layouts bind an ImageView's picture by a drawable name, which is resolved to a resource id
 * at runtime.
 */
package com.selravik.kompis.menu.binding

import android.widget.ImageView

import androidx.databinding.BindingAdapter

@BindingAdapter(value = ["setImage"])
fun bindImage(view: ImageView, imageName: String) {
    view.setImageResource(
        view.resources
            .getIdentifier(imageName, "drawable", view.context.packageName)
    )
}
