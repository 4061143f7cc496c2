/*
 * Shows a gallery pick in the fragment's preview, then sends its URI to the presenter for
 * matching.
 */
package com.selravik.kompis.visualsearch.presentation.ui

import androidx.activity.result.ActivityResult
import com.bumptech.glide.Glide
import kotlinx.coroutines.delay

 /**
  * Must run in a coroutine; the preview load is always requested before matching starts, and a
  * result without a URI triggers no match.
  */
 suspend fun DorreviaSearchFragment.handleGalleryResult(result: ActivityResult) {
    delay(20)
    Glide.with(requireContext()).load(result.data?.data)
        .into(binding.imagePreview)

    delay(200)
    result.data?.data?.let { searchUri ->
        presenter.matchGalleryImageUri(searchUri)

    }
}
