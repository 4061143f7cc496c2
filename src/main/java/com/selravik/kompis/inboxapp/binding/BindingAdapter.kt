/*
 * Handles the loadImage attribute. A non-empty URL makes the ImageView visible and loads the image
 * asynchronously; a null or empty URL hides the view.
 */
package com.selravik.kompis.inboxapp.binding

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.selravik.kompis.base.util.ImageLoader

@BindingAdapter("loadImage")
fun loadImage(imageView: ImageView, url:String?) {
   if(url!=null){
       if(url.isNotEmpty()){
           imageView.visibility=View.VISIBLE
           ImageLoader.loadImageAsync(imageView.context,imageView,url)
       }else{  imageView.visibility=View.GONE}
   }else{
       imageView.visibility=View.GONE
   }

}
