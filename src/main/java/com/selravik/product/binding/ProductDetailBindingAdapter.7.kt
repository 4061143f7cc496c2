package com.selravik.product.binding

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.selravik.kompis.base.products.ProductPresentationUtil
import com.selravik.kompis.base.products.model.PriceGroup
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.products.model.RetailItemTechnicalInformation
import com.selravik.kompis.base.util.inflate
import com.selravik.kompis.base.util.infalteViewUsingDatabinding
import com.selravik.product.R
import com.selravik.product.databinding.FragmentTitleDespProductBinding
import com.selravik.product.databinding.ListItemProductInfoBinding
import com.selravik.product.model.MoreDetailVM
import com.selravik.product.model.ProductSizeAndDetailVM
import timber.log.Timber

/**
 * The five attributes bind in order to the label, unit, validity and family-price views and the
 * item. The annotated view itself receives the regular price.
 */
@BindingAdapter("plpRegularPriceLabel","plpRegularPriceUnit","plpRegularPriceValidTime","plpFamilyPrice","plpFamilyRegularPrice")
fun bindPlpFamilyPrice(tvRegularPrice: TextView,
                       tvRegularPriceLabel: TextView,
                       tvRegularPriceUnit: TextView,
                       tvRegularPriceValidTime: TextView,
                       tvFamilyPrice: TextView,
                       item: RetailItemCommunication?) {
    // Any exception, including the !! on a null displayPriceInfo, is only logged. Views already
    // changed before the throw keep their new state.
    try {
        // A null item leaves every view exactly as it was.
        item?.let {
            item.ikeaFamilyOffer?.let { ikeaFamilyOffer ->
                tvFamilyPrice.visibility = View.VISIBLE
                tvRegularPrice.visibility = View.VISIBLE
                tvRegularPriceLabel.visibility = View.VISIBLE
                tvRegularPriceLabel.text = tvRegularPriceLabel.context.getString(R.string.regular_price_level)
                tvFamilyPrice.text = ikeaFamilyOffer.getmMainText()
                // Regular-price views are made visible above even when this flag is false. In that
                // case only the price text and colour are left untouched.
                if ((item.displayPriceInfo!!.isDisplayRegPrice)) {
                    tvRegularPrice.visibility = View.VISIBLE;
                    val priceGroup: PriceGroup = item.displayPriceInfo!!.regPrice
                    ProductPresentationUtil.displayPrice(tvRegularPrice.context, tvRegularPrice, tvRegularPriceUnit, tvRegularPriceValidTime,
                            false, item.displayPriceInfo!!, item.displayPriceInfo!!.isDisplayNLPTimeFrame, priceGroup);
                    if (item.displayPriceInfo!!.isDisplayTroDisclaimer) {
                        tvRegularPrice.setTextColor(ContextCompat.getColor(tvRegularPrice.context, R.color.tro_color));
                        // This runs after displayPrice, so its visibility for the validity view is
                        // the one that stands. The line shows only when both dates are non-empty.
                        if ((priceGroup.validFromDateTime.isNullOrEmpty()) || (priceGroup.validToDateTime.isNullOrEmpty())) {
                            tvRegularPriceValidTime.visibility = View.GONE;
                        } else {
                            tvRegularPriceValidTime.visibility = View.VISIBLE;
                            tvRegularPriceValidTime.text = ProductPresentationUtil.getValidDateText(tvRegularPrice.context, priceGroup.validFromDateTime,
                                    priceGroup.validToDateTime);
                        }
                    } else {
                        // Both branches set the colour, so a TRO colour from an earlier bind does
                        // not carry over.
                        tvRegularPrice.setTextColor(ContextCompat.getColor(tvRegularPrice.context, R.color.mid_dark_gray));
                    }
                }

            }
                    ?: run {
                        // This runs only when the item has no family offer.
                        tvFamilyPrice.visibility = View.GONE
                        tvRegularPrice.visibility = View.GONE
                        tvRegularPriceLabel.visibility = View.GONE

                    }


        }

    } catch (e: Exception) {
        Timber.e(e)
    }

}

/**
 * Rows are appended to whatever the layout already holds, with nothing removed first.
 */
@BindingAdapter("setTitleDespBenifits")
fun setBenifitListTitleDesp(linearLayout: LinearLayout,
                                     mRetailItemCommunication: RetailItemCommunication?) {
    if (mRetailItemCommunication !=  null) {
        // Long benefits take precedence. If they exist but every subject is empty, no row is added
        // and the technical branch is not used either.
        if ((mRetailItemCommunication.retailItemLongBenefitList != null) && (mRetailItemCommunication.retailItemLongBenefitList!!.retailItemLongBenefit != null && mRetailItemCommunication.retailItemLongBenefitList!!.retailItemLongBenefit.isNotEmpty())) {

            val retailItemLongBenefit = mRetailItemCommunication.retailItemLongBenefitList!!.retailItemLongBenefit
            for (i in retailItemLongBenefit.indices) {
                // An entry with a null or empty subject produces no row.
                if ((retailItemLongBenefit[i].longBenefitSubject.isNullOrEmpty())) {
                    continue
                } else {
                    val binding = inflate(linearLayout).infalteViewUsingDatabinding(R.layout.fragment_title_desp_product)
                    // Subjects match case-insensitively. Both title and description show
                    // longBenefitText.
                    if (retailItemLongBenefit[i].longBenefitSubject.equals("Designer thoughts", true)) {
                        (binding as FragmentTitleDespProductBinding).tvTitle.text = retailItemLongBenefit[i].longBenefitText
                        binding.tvDescription.text = retailItemLongBenefit[i].longBenefitText

                    } else if (retailItemLongBenefit[i].longBenefitSubject.equals("Function solution", true)) {
                        (binding as FragmentTitleDespProductBinding).tvTitle.text = retailItemLongBenefit[i].longBenefitText
                        binding.tvDescription.text = retailItemLongBenefit[i].longBenefitText
                    } else if (retailItemLongBenefit[i].longBenefitSubject.equals("Energy and resources", true)) {
                        (binding as FragmentTitleDespProductBinding).tvTitle.text = retailItemLongBenefit[i].longBenefitText
                        binding.tvDescription.text = retailItemLongBenefit[i].longBenefitText
                    }

                    // A subject matching none of the three still adds a row, keeping the layout's
                    // own texts.
                    linearLayout.addView(binding.root);
                }
            }
        } else if ((mRetailItemCommunication.retailItemTechnicalInformationGroupList != null) && (mRetailItemCommunication.retailItemTechnicalInformationGroupList!!.retailItemTechnicalInformationGroup != null && mRetailItemCommunication.retailItemTechnicalInformationGroupList!!.retailItemTechnicalInformationGroup.isNotEmpty())) {
            // This adds one row of product name and type, not one row per technical group.
            val binding = inflate(linearLayout).infalteViewUsingDatabinding(R.layout.fragment_title_desp_product) as FragmentTitleDespProductBinding
            binding.tvTitle.text = mRetailItemCommunication.productName
            binding.tvDescription.text = mRetailItemCommunication.productTypeName
            linearLayout.addView(binding.root);

        }
    }

}

@BindingAdapter("setSizeTitle")
fun isSizeTitleShown(
    textView: TextView,
    vm: ProductSizeAndDetailVM
) {

    val isProductS =  vm.mIsProductSizingInfoAvailable

    // Without sizing info the view's visibility is not changed at all.
    if (isProductS.get()) {
        // Only state 0 shows the title. Every other state hides it.
        if (vm.mIsDetailSizeViewShown.get() == 0) {
            textView.visibility = View.VISIBLE
        } else if (vm.mIsDetailSizeViewShown.get() == 1) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.GONE
        }
    }
}

@BindingAdapter("setProductInfoList")
fun setProductInfoList(
    linearLayout: LinearLayout,
    productInfoList: ArrayList<RetailItemTechnicalInformation>?
) {
    if (productInfoList  != null) {
        // Clearing first makes rebinding replace rows rather than duplicate them. A null list
        // keeps the existing rows.
        linearLayout.removeAllViews()
        for (i in productInfoList.indices) {

            val binding =
                inflate(linearLayout).infalteViewUsingDatabinding(
                    R.layout.list_item_product_info
                ) as ListItemProductInfoBinding
            binding.tvHeader.text = productInfoList[i].technicalInformationText
            binding.tvData.text = productInfoList[i].technicalInformationTextMetric
            linearLayout.addView(binding.root)
        }

    }
}

@BindingAdapter("textViewDesp", "vm")
fun setViewMoreLessText(
    viewMoreTextView: TextView,
    textViewDesp: TextView,
    vm: MoreDetailVM
) {

    // Each bind captures a fresh flag in the new listener, so it always restarts collapsed,
    // matching the short text set below.
    var isViewOpen = false

    val retailItemCustomerBenefit = vm.mRetailItemCommunication.retailItemCustomerBenefitList?.retailItemCustomerBenefit

    textViewDesp.text = vm.getProductBenifitsLittleInfo()

    // More than two benefits are needed for the toggle. With three, it shows; with two, it is
    // hidden.
    if (retailItemCustomerBenefit != null && retailItemCustomerBenefit.isNotEmpty() && retailItemCustomerBenefit.size > 2) {
        viewMoreTextView.text = viewMoreTextView.context.resources.getString(R.string.view_more)
        viewMoreTextView.visibility = View.VISIBLE
    } else {
        viewMoreTextView.visibility = View.GONE
    }


    viewMoreTextView.setOnClickListener {
        if (!isViewOpen) {
            textViewDesp.text = vm.getProductBenifitsInfo()
            viewMoreTextView.text = viewMoreTextView.context.resources.getString(R.string.view_less)
            isViewOpen = true
        } else {
            textViewDesp.text = vm.getProductBenifitsLittleInfo()
            viewMoreTextView.text = viewMoreTextView.context.resources.getString(R.string.view_more)
            isViewOpen = false
        }

    }
}

@BindingAdapter("setAssemblyCode", "viewModel")
fun setAssemblyCode(
    view: TextView,
    retailItemCommunication: RetailItemCommunication,
    vm: ProductSizeAndDetailVM
) {

    // A null code leaves visibility unchanged. Only an exact, case-sensitive "Y" can show the
    // view.
    if (retailItemCommunication.assemblyCode != null) {
        if ("Y" == retailItemCommunication.assemblyCode) {
            if (vm.mIsProductSizingInfoAvailable.get()) {
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        } else {
            view.visibility = View.GONE
        }

    }
}

@BindingAdapter("setDimenTitle")
fun isDimensionTitleShown(
    textView: TextView,
    vm: ProductSizeAndDetailVM
) {

    val isDimension = vm.mIsDimenstionDataAvailable

    // Unlike the size title, this one is hidden when dimension data is missing. Only state 0 shows
    // it.
    if (isDimension.get()) {
        if (vm.mIsDetailSizeViewShown.get() == 0) {
            textView.visibility = View.VISIBLE
        } else if (vm.mIsDetailSizeViewShown.get() == 2) {
            textView.visibility = View.GONE
        } else {
            textView.visibility = View.GONE
        }
    } else textView.visibility = View.GONE
}
