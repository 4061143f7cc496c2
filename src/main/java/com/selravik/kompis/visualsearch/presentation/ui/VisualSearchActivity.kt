/*
 * Hosts DorreviaSearchFragment with the screen kept on and returns a chosen product to its caller.
 * onCreate places the fragment in fragContainer; a product choice arriving through
 * navigateToProduct puts the id and type into the launching intent, sets result code 22 and
 * finishes. Back and the home button both close the activity while the search fragment is showing.
 */
package com.selravik.kompis.visualsearch.presentation.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.selravik.kompis.visualsearch.databinding.ActivityVisualSearchBinding
import com.selravik.kompis.visualsearch.presentation.listener.ProductActionListener
import dagger.hilt.android.AndroidEntryPoint
import io.dorrevia.sdk.camera.CameraView
import timber.log.Timber

@AndroidEntryPoint
class VisualSearchActivity : Hilt_VisualSearchActivity(), ProductActionListener {

    private lateinit var binding: ActivityVisualSearchBinding

    private var cameraView: CameraView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding = ActivityVisualSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Any exception from the fragment transaction is only logged, leaving the container empty.
        try {
            supportFragmentManager.beginTransaction().replace(
                binding.fragContainer.id,
                DorreviaSearchFragment(),
                DorreviaSearchFragment().tag
            ).commit()
        } catch (e: Exception) {
            Timber.d(" Exception  ${e.message}")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // cameraView is released only when it is non-null.
        cameraView?.release()
    }

    override fun onBackPressed() {
        val currentFragment =
            supportFragmentManager.findFragmentById(binding.fragContainer.id)
        // Any other fragment in the container falls back to the default back handling.
        if (currentFragment is DorreviaSearchFragment) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    private fun onProductDetailNavigate(productId: String, productType: String) {
        // apply changes the activity's own launching intent, so any extras it already carries are
        // also returned with the result.
        val intent: Intent = intent.apply {
            putExtra(PRODUCT_ID, productId)
            putExtra(PRODUCT_TYPE, productType)
        }
        setResult(RESULT_CODE_OPEN_PLP, intent);
        finish();
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> finish()
            else -> Timber.e("optionsItem : %s not implemented yet", item.title)
        }
        // super is still called after home finishes the activity, so the return value comes from
        // the default handling.
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * Result code for a chosen product, read with the two extra keys below;
         * ProductNotFoundDialogListener uses code 2 instead.
         */
        const val RESULT_CODE_OPEN_PLP: Int = 22
        const val PRODUCT_ID: String = "PRODUCT_ID"
        const val PRODUCT_TYPE: String = "PRODUCT_TYPE"
    }

    override fun navigateToProduct(productId: String, productType: String) {
        onProductDetailNavigate(productId, productType)
    }

}
