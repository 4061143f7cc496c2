package com.selravik.product.binding

import android.graphics.Paint
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.infalteViewUsingDatabinding
import com.selravik.kompis.base.util.inflate
import com.selravik.kompis.base.util.NetworkUtil
import com.selravik.product.R
import com.selravik.product.databinding.LayoutItemMaterialCareBinding
import com.selravik.product.databinding.LayoutSizeKeyValueBinding
import com.selravik.product.databinding.LayoutTitleDimensionBinding
import timber.log.Timber

@BindingAdapter(value = ["errorTitle", "errorDescription", "errorIcon"], requireAll = true)
fun showErrorView(errorViewContainer: ConstraintLayout, errorTitle: TextView, errorDescription: TextView, errorIcon: ImageView) {
    val errorTitleText: String
    val errorDescText: String
    val resources = errorViewContainer.context.resources
    // With a connection available, the failure is shown as a network error. Otherwise the offline
    // texts and icon are used.
    if (NetworkUtil.isConnectionAvailable(errorViewContainer.context)) {
        errorTitleText = resources.getString(R.string.network_error)
        errorDescText = resources.getString(R.string.try_again_message)
        errorIcon.setBackgroundResource(R.drawable.ic_no_connectivity_grey)
    } else {
        errorTitleText = resources.getString(R.string.you_are_offline)
        // The offline description switches between the in-store and out-of-store message using the
        // AppConfigManager wifi flag.
        errorDescText = if(AppConfigManager.getInstance().isWifiEnabled) resources.getString(R.string.offline_instore_full_page_error_msg) else resources.getString(
                R.string.offline_outstore_full_page_error_msg)
        errorIcon.setBackgroundResource(R.drawable.ic_offline_grey)
    }
    errorTitle.text = errorTitleText
    errorDescription.text = errorDescText
}

@BindingAdapter("setUnderlineText")
fun setUnderlineText(textView: TextView, setUnderline: Boolean) {
    // The underline flag is only ever added, never cleared. Passing false leaves an existing
    // underline in place.
    if (setUnderline) {
        textView.paintFlags = textView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }
}

/**
 *This adapter set the product measurement information in product details page
 */
@BindingAdapter("setProductSizingInfo")
fun setProductSizingInfo(linearLayout: LinearLayout, retailItemCommunication: RetailItemCommunication) {
    try {
        // With no measure list, or an empty one, the layout is left unchanged.
        if (null != retailItemCommunication.retailItemCommMeasureList) {
            val retailItemCommMeasureList = retailItemCommunication.retailItemCommMeasureList
            val retailItemCommMeasure = retailItemCommMeasureList!!.retailItemCommMeasure
            if (retailItemCommMeasure.isNotEmpty()) {
                var i = 0
                val retailItemCommMeasureSize = retailItemCommMeasure.size
                while (i < retailItemCommMeasureSize) {
                    val title = retailItemCommMeasure[i].itemMeasureTypeName
                    val dimension = retailItemCommMeasure[i].itemMeasureTextMetric
                    val layoutSizeKeyValueBinding = infalteViewUsingDatabinding(inflate(linearLayout), R.layout.layout_size_key_value) as LayoutSizeKeyValueBinding
                    layoutSizeKeyValueBinding.apply {
                        keyText.text = title
                        valueText.text = dimension
                    }
                    // Rows are appended after any children the layout already has. Nothing is
                    // removed first.
                    linearLayout.addView(layoutSizeKeyValueBinding.root)
                    i++
                }
            }
        }
    } catch (e: Exception) {
        Timber.e(e)
    }

}

/**
 *This adapter set the material information in product details page
 */
@BindingAdapter("setMaterialInformation")
fun setMaterialInformation(linearLayout: LinearLayout, retailItemCommunication: RetailItemCommunication) {
    val customerMaterialList = retailItemCommunication.retailItemCustomerMaterialList?.retailItemCustomerMaterial
    try {
        if (!(customerMaterialList.isNullOrEmpty())) {
            for (i in customerMaterialList.indices) {
                val retailItemPartMaterialList = customerMaterialList[i].retailItemPartMaterialList.retailItemPartMaterial
                val layoutTitleDimensionBinding = infalteViewUsingDatabinding(inflate(linearLayout), R.layout.layout_title_dimension)
                if (!customerMaterialList[i].productTypeText.isNullOrEmpty()) {
                    // The divider is hidden for index 0, not for the first title actually shown.
                    // If material 0 has no productTypeText, the next titled material still gets a
                    // divider above it.
                    if (i < 1) {
                        (layoutTitleDimensionBinding as LayoutTitleDimensionBinding).dividerHeight.visibility = GONE
                    } else {
                        (layoutTitleDimensionBinding as LayoutTitleDimensionBinding).dividerHeight.visibility = VISIBLE
                    }
                    layoutTitleDimensionBinding.titleBlck.text = customerMaterialList[i].productTypeText
                    linearLayout.addView((layoutTitleDimensionBinding as LayoutTitleDimensionBinding).root)
                } else {
                    (layoutTitleDimensionBinding as LayoutTitleDimensionBinding).dividerHeight.visibility = GONE
                    layoutTitleDimensionBinding.titleBlck.visibility = GONE
                }
                // A failure in one material's parts skips the rest of its parts only
                try {
                    for (j in retailItemPartMaterialList.indices) {
                        // A part row is added when at least one of partText and materialText is
                        // non-empty. Rows with both empty are skipped.
                        if (!retailItemPartMaterialList[j].partText.isNullOrEmpty() || !retailItemPartMaterialList[j].materialText.isNullOrEmpty()) {
                            val layoutItemMaterialCareBinding = infalteViewUsingDatabinding(inflate(linearLayout), R.layout.layout_item_material_care)
                            // title holds partText and titleGrey holds materialText. Whichever
                            // text is empty has its view hidden.
                            if (retailItemPartMaterialList[j].partText.isNullOrEmpty() && !retailItemPartMaterialList[j].materialText.isNullOrEmpty()) {
                                (layoutItemMaterialCareBinding as LayoutItemMaterialCareBinding).title.visibility = GONE
                                (layoutItemMaterialCareBinding as LayoutItemMaterialCareBinding).titleGrey.visibility = VISIBLE
                            } else if (!retailItemPartMaterialList[j].partText.isNullOrEmpty() && retailItemPartMaterialList[j].materialText.isNullOrEmpty()) {
                                (layoutItemMaterialCareBinding as LayoutItemMaterialCareBinding).titleGrey.visibility = GONE
                                (layoutItemMaterialCareBinding as LayoutItemMaterialCareBinding).title.visibility = VISIBLE
                            } else {
                                (layoutItemMaterialCareBinding as LayoutItemMaterialCareBinding).titleGrey.visibility = VISIBLE
                                (layoutItemMaterialCareBinding as LayoutItemMaterialCareBinding).title.visibility = VISIBLE
                            }
                            (layoutItemMaterialCareBinding as LayoutItemMaterialCareBinding).title.text = retailItemPartMaterialList[j].partText
                            (layoutItemMaterialCareBinding as LayoutItemMaterialCareBinding).titleGrey.text = retailItemPartMaterialList[j].materialText
                            linearLayout.addView((layoutItemMaterialCareBinding as LayoutItemMaterialCareBinding).root)
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }

            }
        }
    } catch (e: Exception) {
        // This catches failures outside a single material's parts, such as reading
        // retailItemPartMaterialList. The remaining materials are then skipped.
        Timber.e(e)
    }
}
