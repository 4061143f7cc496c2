package com.selravik.product.binding

import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.selravik.kompis.base.products.model.RetailItemCommChild
import com.selravik.kompis.base.products.model.RetailItemCommPackageMeasure
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.infalteViewUsingDatabinding
import com.selravik.kompis.base.util.inflate
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.product.R
import com.selravik.product.databinding.LayoutSizeKeyValueBinding
import com.selravik.product.databinding.LayoutSizePackageBinding
import com.selravik.product.databinding.LayoutTitleArticleNumberBinding
import com.selravik.product.databinding.LayoutTitleDimensionBinding
import com.selravik.product.databinding.LayoutTitleGreyBinding
import com.selravik.product.databinding.LayoutTitleGreyDimensionBinding
import timber.log.Timber

// Fills a linear layout with the dimension, package and measure rows for a
// retail item, handling both the child-item list and the single-item case.
@BindingAdapter("setProductDimensionDetail")
fun setProductDimensionDetail(
    linearLayout: LinearLayout,
    retailItemCommunication: RetailItemCommunication
) {
    try {
        val retailItemCommPackageMeasure = if (retailItemCommunication.retailItemCommPackageMeasureList != null) {
            retailItemCommunication.retailItemCommPackageMeasureList?.retailItemCommPackageMeasure
        } else {
            null
        }
        // The child-item layout is used only when a child list exists and the item's own measure
        // list is null or empty. If the item has its own measures, they win and the single-item
        // layout below is used, even when children are present.
        if ((retailItemCommunication.retailItemCommChildList != null) && (retailItemCommPackageMeasure == null || retailItemCommPackageMeasure.isEmpty())) {
            val retailItemCommChildList: List<RetailItemCommChild> =
                retailItemCommunication.retailItemCommChildList!!.retailItemCommChild
            // The "comes as n packages" header appears only when there are two or more children.
            // The count comes from the parent's itemNumberOfPackages, and an empty value shows as
            // 0.
            if ((retailItemCommunication.retailItemCommChildList?.retailItemCommChild != null) && (retailItemCommunication.retailItemCommChildList!!.retailItemCommChild.size > 1)) {
                val titleDimensionBinding =
                    linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_title_dimension);
                // A non-numeric itemNumberOfPackages makes toInt throw. The catch at the bottom
                // logs it, and any rows already added stay in the layout.
                val numberOfPackages: Int = if (!TextUtils.isEmpty(retailItemCommunication.itemNumberOfPackages)) retailItemCommunication.itemNumberOfPackages!!.toInt() else 0
                (titleDimensionBinding as LayoutTitleDimensionBinding).titleBlck.text =
                    String.format(
                        linearLayout.context.resources.getString(R.string.this_product_comes_as_n_packages),
                        numberOfPackages
                    ) + "\n";
                linearLayout.addView(titleDimensionBinding.root)
            }
            // Each child adds its rows in this order: name, type, article number, an optional
            // multi-package note, a spacer, then its measure rows.
            for (i in 0..<retailItemCommChildList.size) {
                val titleDimensionBinding =
                    linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_title_dimension);
                val titleGreyBinding =
                    linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_title_grey_dimension);
                val titleArticleBinding =
                    linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_title_article_number) as LayoutTitleArticleNumberBinding;
                (titleDimensionBinding as LayoutTitleDimensionBinding).titleBlck.text = retailItemCommChildList[i].productName
                // The divider is shown on every child block after the first, so blocks are
                // separated without a line above the first one.
                if (i >= 1) {
                    titleDimensionBinding.dividerHeight.visibility = View.VISIBLE;
                } else {
                    titleDimensionBinding.dividerHeight.visibility = View.GONE
                }
                (titleGreyBinding as LayoutTitleGreyDimensionBinding).titleGrey.text = retailItemCommChildList[i].productTypeName
                val retailItemCommPackageMeasure: List<RetailItemCommPackageMeasure> =
                    retailItemCommChildList[i].retailItemCommPackageMeasureList.retailItemCommPackageMeasure
                titleArticleBinding.tvArtProductId.text =
                    UiUtil2.getFormattedArticle(retailItemCommChildList[i].itemNo)
                linearLayout.addView(titleDimensionBinding.root)
                linearLayout.addView(titleGreyBinding.root)
                linearLayout.addView(titleArticleBinding.root)
                val itemNumberOfPackages = retailItemCommChildList[i].itemNumberOfPackages
                // This uses the child's own package count. The value must be numeric, because an
                // empty or invalid string throws and is caught below.
                if (itemNumberOfPackages.toInt() > 1) {
                    val titleGreyBottomBinding =
                        linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_title_grey) as LayoutTitleGreyBinding;
                    titleGreyBottomBinding.titleGrey.text =
                        linearLayout.context.getString(R.string.this_product_has_multiple_packages)
                    linearLayout.addView(titleGreyBottomBinding.root)
                }
                linearLayout.addView(
                    linearLayout.inflate().infalteViewUsingDatabinding(
                        R.layout.layout_size_space
                    ).root
                )

                // Pack numbering starts at 1, so a first measure without a pack number, or with
                // pack 1, opens no extra group.
                var currentPackNumber = 1
                for (measureIndex in retailItemCommPackageMeasure.indices) {
                    val sizeKeyValueBinding =
                        linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_size_key_value);
                    // Only these six measure types become rows, and the type is compared ignoring
                    // case. Other types are skipped, but they still count toward the last-index
                    // check below.
                    if (retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "HEIGHT",
                            ignoreCase = true
                        ) || retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "LENGTH",
                            ignoreCase = true
                        ) || retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "DIAMETER",
                            ignoreCase = true
                        ) || retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "WEIGHT",
                            ignoreCase = true
                        ) || retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "WEIGHT_GROSS",
                            ignoreCase = true
                        ) || retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "WIDTH",
                            ignoreCase = true
                        )
                    ) {
                        // A missing consumerPackNumber counts as pack 1.
                        val numberOfPackages1 =
                            if (!TextUtils.isEmpty(retailItemCommPackageMeasure[measureIndex].consumerPackNumber)) retailItemCommPackageMeasure[measureIndex].consumerPackNumber.toInt() else 1
                        // When the pack number changes, a package row and a spacer close the
                        // previous group before this measure is added. For packs 1, 1, 2, 2, the
                        // rows are: measure, measure, package row, spacer, measure, measure,
                        // package row.
                        if (currentPackNumber != numberOfPackages1) {
                            val sizePackageBinding =
                                linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_size_package) as LayoutSizePackageBinding;
                            // Every package row shows the child's quantity, not the pack number.
                            sizePackageBinding.keyText.text = String.format(
                                linearLayout.context.resources.getString(R.string.packages_new),
                                "" + retailItemCommChildList[i].quantity
                            )
                            linearLayout.addView(sizePackageBinding.root)
                            linearLayout.addView(
                                linearLayout.inflate()
                                    .infalteViewUsingDatabinding(R.layout.layout_size_space).root
                            )
                            currentPackNumber = numberOfPackages1
                        }
                        val localizeString = UiUtil2.getLocalizeString(
                            linearLayout.context,
                            retailItemCommPackageMeasure[measureIndex].packageMeasureType
                        )
                        val packageMeasureTextMetric =
                            retailItemCommPackageMeasure[measureIndex].packageMeasureTextMetric
                        (sizeKeyValueBinding as LayoutSizeKeyValueBinding).keyText.text = localizeString
                        sizeKeyValueBinding.valueText.text = packageMeasureTextMetric
                        linearLayout.addView(sizeKeyValueBinding.root)
                    }
                    // This closing package row depends on the index, not the type, so it is added
                    // even when the last measure is a skipped type. A child with no measures gets
                    // no package row.
                    if (measureIndex == retailItemCommPackageMeasure.size - 1) {
                        val sizePackageBinding2 =
                            linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_size_package) as LayoutSizePackageBinding;
                        sizePackageBinding2.keyText.text = String.format(
                            linearLayout.context.resources.getString(R.string.packages_new),
                            "" + retailItemCommChildList[i].quantity
                        )
                        linearLayout.addView(sizePackageBinding2.root)
                    }
                }
            }
        } else {
            // In the single-item case the package count defaults to 0 when empty. The header and
            // the multi-package note both need more than one package.
            val numberOfPackages2: Int =
                if (!TextUtils.isEmpty(retailItemCommunication.itemNumberOfPackages)) retailItemCommunication.itemNumberOfPackages!!.toInt() else 0
            if (numberOfPackages2 > 1) {
                val titleDimensionBinding =
                    linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_title_dimension) as LayoutTitleDimensionBinding;
                titleDimensionBinding.titleBlck.text =
                    String.format(
                        linearLayout.context.resources.getString(R.string.this_product_comes_as_n_packages),
                        numberOfPackages2
                    ) + "\n";
                linearLayout.addView(titleDimensionBinding.root)
            }
            val titleDimensionBinding =
                linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_title_dimension);
            val titleGreyBinding =
                linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_title_grey_dimension);
            val titleArticleBinding =
                linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_title_article_number) as LayoutTitleArticleNumberBinding;
            (titleDimensionBinding as LayoutTitleDimensionBinding).titleBlck.text = retailItemCommunication.productName
            (titleGreyBinding as LayoutTitleGreyDimensionBinding).titleGrey.text = retailItemCommunication.productTypeName
            titleArticleBinding.tvArtProductId.text =
                UiUtil2.getFormattedArticle(retailItemCommunication.itemNo!!)
            linearLayout.addView(titleDimensionBinding.root)
            linearLayout.addView(titleGreyBinding.root)
            linearLayout.addView(titleArticleBinding.root)

            // The note goes after the article number and before the spacer. This matches the
            // placement used for each child.
            if (numberOfPackages2 > 1) {
                val titleGreyBottomBinding =
                    linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_title_grey) as LayoutTitleGreyBinding;
                titleGreyBottomBinding.titleGrey.text =
                    linearLayout.context.getString(R.string.this_product_has_multiple_packages)
                linearLayout.addView(titleGreyBottomBinding.root)
            }
            linearLayout.addView(
                linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_size_space).root
            )
            // With no measures, nothing follows the spacer, not even a closing package row.
            if (retailItemCommPackageMeasure != null && !retailItemCommPackageMeasure.isEmpty()) {
                var currentPackNumber = 1
                var measureIndex = 0
                // The grouping and closing logic is the same as in the child loop. Package rows
                // show the parent's quantity, passed without string concatenation.
                while (measureIndex < retailItemCommPackageMeasure.size) {
                    if (retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "HEIGHT",
                            ignoreCase = true
                        ) || retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "LENGTH",
                            ignoreCase = true
                        ) || retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "DIAMETER",
                            ignoreCase = true
                        ) || retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "WEIGHT",
                            ignoreCase = true
                        ) || retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "WEIGHT_GROSS",
                            ignoreCase = true
                        ) || retailItemCommPackageMeasure[measureIndex].packageMeasureType.equals(
                            "WIDTH",
                            ignoreCase = true
                        )
                    ) {
                        val numberOfPackages3 =
                            if (!TextUtils.isEmpty(retailItemCommPackageMeasure[measureIndex].consumerPackNumber)) retailItemCommPackageMeasure[measureIndex].consumerPackNumber.toInt() else 1
                        if (currentPackNumber != numberOfPackages3) {
                            val sizePackageBinding =
                                linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_size_package) as LayoutSizePackageBinding;
                            sizePackageBinding.keyText.text = String.format(
                                linearLayout.context.resources.getString(R.string.packages_new),
                                retailItemCommunication.quantity
                            )
                            linearLayout.addView(sizePackageBinding.root)
                            linearLayout.addView(
                                linearLayout.inflate()
                                    .infalteViewUsingDatabinding(R.layout.layout_size_space).root
                            )
                            currentPackNumber = numberOfPackages3
                        }
                        val localizeString2 = UiUtil2.getLocalizeString(
                            linearLayout.context,
                            retailItemCommPackageMeasure[measureIndex].packageMeasureType
                        )
                        val packageMeasureTextMetric2 =
                            retailItemCommPackageMeasure[measureIndex].packageMeasureTextMetric
                        val sizeKeyValueBinding2 =
                            linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_size_key_value) as LayoutSizeKeyValueBinding;
                        sizeKeyValueBinding2.keyText.text = localizeString2
                        sizeKeyValueBinding2.valueText.text = packageMeasureTextMetric2
                        linearLayout.addView(sizeKeyValueBinding2.root)
                    }
                    measureIndex++
                }
                // The closing package row is added once after the loop, whatever type the last
                // measure had.
                val sizePackageBinding2 =
                    linearLayout.inflate().infalteViewUsingDatabinding(R.layout.layout_size_package) as LayoutSizePackageBinding;
                sizePackageBinding2.keyText.text = String.format(
                    linearLayout.context.resources.getString(R.string.packages_new),
                    retailItemCommunication.quantity
                )
                linearLayout.addView(sizePackageBinding2.root)
            }
        }
    } catch (e: java.lang.Exception) {
        Timber.e(e)
    }
}
