package com.selravik.product.binding

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.selravik.kompis.base.products.model.GPRCommSelectionCriteria
import com.selravik.kompis.base.products.model.GPRCommSelectionCriteriaValue
import com.selravik.kompis.base.products.model.RetailItemCommAttachment
import com.selravik.kompis.base.products.model.RetailItemCommChild
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.Apputils
import com.selravik.kompis.base.util.BasePriceUtil
import com.selravik.kompis.base.util.IkeaConstants
import com.selravik.kompis.base.util.ImageLoader
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.kompis.base.util.inflate
import com.selravik.kompis.base.util.infalteViewUsingDatabinding
import com.selravik.product.ProductAssemblyDocClickListener
import com.selravik.product.R
import com.selravik.product.RetailItemCommAttachmentDoc
import com.selravik.product.databinding.DividerLayoutAssemblyItemBinding
import com.selravik.product.databinding.LayoutAssemblyArticleNumberBinding
import com.selravik.product.databinding.LayoutAssemblyDocItemBinding
import com.selravik.product.databinding.LayoutAssemblyHeaderBinding
import com.selravik.product.model.AssemblyDocAttachVM

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Collections
import java.util.LinkedList
import java.util.Locale

import timber.log.Timber

/**
 * Builds the assembly section row by row: parent attachments are collected first, then child
 * attachments, then the list is sorted and each document adds a divider, header, link and article
 * number view.
 */
@BindingAdapter("setAssemblyAndDocInformaiton", "viewModelAssembly", "productAssemblyDocListener")
fun setAssemblyAndDocInformaiton(linearLayout: LinearLayout, retailItemCommunication: RetailItemCommunication, viewModel: AssemblyDocAttachVM, productAssemblyDocClickListener: ProductAssemblyDocClickListener) {
    /*
     * create and add headers  and content to the parent layout dynamically
     */

    val commAttachmentDocs: MutableList<RetailItemCommAttachmentDoc> = LinkedList()
    // Each phase has its own try, so a failure logs and keeps whatever documents were already
    // collected; later phases still run.
    try {
        if (retailItemCommunication.retailItemCommAttachmentList != null) {
            val retailItemCommAttachment: List<RetailItemCommAttachment> = retailItemCommunication.retailItemCommAttachmentList!!.retailItemCommAttachment
            if (!retailItemCommAttachment.isEmpty()) {
                for (i in retailItemCommAttachment.indices) {
                    val articleNo = UiUtil2.getFormattedArticle(retailItemCommunication.itemNo!!)
                    commAttachmentDocs.add(RetailItemCommAttachmentDoc("(PDF)", retailItemCommAttachment[i], articleNo, retailItemCommunication.productTypeName))
                }
            }
        }

    } catch (e: Exception) {
        Timber.e(e)
    }

    try {
        if (retailItemCommunication.retailItemCommChildList != null) {
            val retailItemCommChild: List<RetailItemCommChild?> = retailItemCommunication.retailItemCommChildList!!.retailItemCommChild
            if (!retailItemCommChild.isEmpty()) {
                for (i in retailItemCommChild.indices) {
                    // A null child or a child without an attachment list is skipped instead of
                    // ending the loop.
                    if (retailItemCommChild[i] != null && retailItemCommChild[i]!!.retailItemCommAttachmentList != null && retailItemCommChild[i]!!.retailItemCommAttachmentList.retailItemCommAttachment != null) {
                        val retailItemCommAttachment: List<RetailItemCommAttachment> = retailItemCommChild[i]!!.retailItemCommAttachmentList.retailItemCommAttachment
                        if (!retailItemCommAttachment.isEmpty()) {
                            for (j in retailItemCommAttachment.indices) {
                                val articleNo = UiUtil2.getFormattedArticle(retailItemCommChild[i]!!.itemNo)
                                commAttachmentDocs.add(RetailItemCommAttachmentDoc("(PDF)", retailItemCommAttachment[j], articleNo, retailItemCommChild[i]!!.productTypeName))
                            }
                        }

                    }
                }
            }
        }

    } catch (e: Exception) {
        Timber.e(e)
    }


    try {
        if (!commAttachmentDocs.isEmpty()) {
            // Headers are hidden only when they match the previous row's header, so rows sharing
            // an attachment type get one header only if this sort places them next to each other.
            sortList(commAttachmentDocs)
            var packageHeaderName = ""
            if (!commAttachmentDocs.isEmpty()) {
                for (i in commAttachmentDocs.indices) {
                    val binding = (linearLayout.inflate())!!.infalteViewUsingDatabinding(R.layout.layout_assembly_header)
                    val articleNumberBinding = (linearLayout.inflate())!!.infalteViewUsingDatabinding(R.layout.layout_assembly_article_number) as LayoutAssemblyArticleNumberBinding

                    val assemblyDocbinding = (binding as LayoutAssemblyHeaderBinding)
                    val underDividerDocBinding = (linearLayout.inflate())!!.infalteViewUsingDatabinding(R.layout.divider_layout_assembly_item) as DividerLayoutAssemblyItemBinding
                    var packageHeaderNameText = UiUtil2.getLocalizeString(linearLayout.context, commAttachmentDocs.get(i).retailItemCommAttachment.attachmentType)

                    // The match is case-sensitive against the last shown header. Repeated headers
                    // stay in the layout as GONE views.
                    if (packageHeaderNameText.equals(packageHeaderName, ignoreCase = false)) {
                        assemblyDocbinding.titleBlck.visibility = View.GONE
                        assemblyDocbinding.dividerHeight.visibility = View.GONE
                        underDividerDocBinding.dividerAssemblyDoc.visibility = View.GONE
                    } else {
                        packageHeaderName = packageHeaderNameText!!
                        assemblyDocbinding.titleBlck.text = packageHeaderName
                        underDividerDocBinding.dividerAssemblyDoc.visibility = View.VISIBLE
                        // The first header gets no divider above it.
                        if (i == 0) {
                            underDividerDocBinding.dividerAssemblyDoc.visibility = View.GONE

                        }
                        assemblyDocbinding.dividerHeight.visibility = View.VISIBLE

                    }

                    // The order of addView calls sets the vertical order: divider, header, link,
                    // then article number.
                    linearLayout.addView(underDividerDocBinding.root)
                    linearLayout.addView(assemblyDocbinding.root)


                    val assemblyDocLinkBinding = (linearLayout.inflate())!!.infalteViewUsingDatabinding(R.layout.layout_assembly_doc_item) as LayoutAssemblyDocItemBinding


                    assemblyDocLinkBinding.assemblyVM = viewModel
                    assemblyDocLinkBinding.clickListener = productAssemblyDocClickListener

                    val text = retailItemCommunication.productName + " " + commAttachmentDocs.get(i).productTypeName + " " + commAttachmentDocs.get(i).pdfSuffix
                    val spanString = SpannableString(text)
                    spanString.setSpan(UnderlineSpan(), 0, spanString.length, 0)
                    assemblyDocLinkBinding.assemblyDocLink.text = spanString
                    assemblyDocLinkBinding.assemblyDocLink.tag = commAttachmentDocs.get(i).retailItemCommAttachment
                    assemblyDocLinkBinding.assemblyDocLink.visibility = View.VISIBLE
                    // Offsetting by index gives each link in this layout its own id, e.g. the
                    // third document gets DOWNLOAD_LINK_UNIQUE_ID + 2.
                    assemblyDocLinkBinding.assemblyDocLink.id = (IkeaConstants.DOWNLOAD_LINK_UNIQUE_ID + i)
                    linearLayout.addView(assemblyDocLinkBinding.root)
                    articleNumberBinding.titleGrey.text = commAttachmentDocs.get(i).mFormatedArticleNumber
                    linearLayout.addView(articleNumberBinding.root)
                }
            }
        }
    } catch (e: Exception) {
        Timber.e(e)
    }

}

/**
 * Sorts in place even though the parameter is typed as a read-only List, so the caller's list is
 * reordered.
 */
fun sortList(retailItemCommAttachmentList: List<RetailItemCommAttachmentDoc>) {
    Collections.sort(retailItemCommAttachmentList) { o1, o2 -> sortListComparison(o1, o2) }
}

@BindingAdapter("loadProductImage")
fun loadProductImage(imageView: ImageView, gprCommSelectionCriteriaValue: GPRCommSelectionCriteriaValue) {
    if (gprCommSelectionCriteriaValue.itemRefList != null && gprCommSelectionCriteriaValue.itemRefList.itemRefList != null) {
        for (itemRef in gprCommSelectionCriteriaValue.itemRefList.itemRefList) {
            if (itemRef.retailItemImageList != null && itemRef.retailItemImageList.retailItemImage != null && !itemRef.retailItemImageList.retailItemImage.isEmpty()) {
                for (image in itemRef.retailItemImageList.retailItemImage) {
                    // Both checks ignore case. Every matching image across all item refs starts a
                    // load into the same view.
                    if (image.imageSize.equals("S3", true) && image.sortNo.equals("1", true)) {
                        ImageLoader.loadImageAsync(imageView.context, imageView, image.imageUrl!!)
                    }
                }
            }
        }
    }
}


@BindingAdapter("textWithCapitalizeFirstLetter")
fun textWithCaptlizeFirstLetter(textView: TextView, value: String?) {
    if (value != null) {

        // Only the first character is uppercased; the rest is unchanged. A null value leaves the
        // current text as it is.
        textView.text = value.capitalize()

    }

}

fun roundOffDecimal(number: Double): Double? {
    val symbols = DecimalFormatSymbols(Locale.US)
    val df = DecimalFormat("#.##", symbols)
    df.roundingMode = RoundingMode.FLOOR

    return df.format(number).toDouble()
}

@BindingAdapter("textWithCapitalizeFirstLetter", "textWithCapitalizeSecondLetter")
fun textWithCaptlizeFirstLetter(textView: TextView, textWithCapitalizeFirstLetter: String?, textWithCapitalizeSecondLetter: String?) {
    if (textWithCapitalizeFirstLetter != null) {
        // Without a second value the text ends in a trailing space, e.g. "Chair ". If the first
        // value is null, the text is not changed at all.
        textView.text = String.format("%s %s", textWithCapitalizeFirstLetter.capitalize(), "")
        if (textWithCapitalizeSecondLetter != null) {
            textView.text = String.format("%s %s", textWithCapitalizeFirstLetter.capitalize(), textWithCapitalizeSecondLetter.capitalize())
        }
    }

}

@BindingAdapter("checkCustomize")
fun setCustomizeButton(btnOtherOption: Button, mItem: RetailItemCommunication?) {
    // A null item leaves the button's visibility untouched.
    mItem?.let {
        var isMultipleVariant = false
        try {
            val criteriaList = it.gprCommSelectionCriteriaList
            if (criteriaList != null) {
                val mainCriteria: List<GPRCommSelectionCriteria> = criteriaList.gprCommSelectionCriteria

                if (!mainCriteria.isEmpty()) {
                    Apputils.removeDuplicateColourOptions(mainCriteria)
                    for (selectionCriteria in mainCriteria) {
                        // COVER and COLOUR criteria never make the button visible.
                        if (selectionCriteria.selectionCriteriaCode.equals("COVER", true) || selectionCriteria.selectionCriteriaCode.equals("COLOUR", true)) {
                            continue
                        }

                        val selectionList = selectionCriteria.gprCommSelectionCriteriaValueList?.gprCommSelectionCriteriaValueList!!
                        val selectionArray = arrayOfNulls<String>(selectionList.size)
                        for (j in selectionArray.indices) {
                            selectionArray[j] = selectionList.get(j).selectionCriteriaValue
                        }
                        // The button shows when any other criterion has two or more values.
                        if (selectionArray.size > 1) {
                            isMultipleVariant = true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            Timber.e(e, "Showing product options detail failed")
        }

        // This runs outside the try, so after an exception the button still shows if an earlier
        // criterion already set the flag.
        if (isMultipleVariant) {
            btnOtherOption.visibility = View.VISIBLE
        } else {
            btnOtherOption.visibility = View.GONE
        }
    }

}

@BindingAdapter("plpDisplayNewLogo")
fun bindPlpDisplayNewLogo(view: TextView, item: RetailItemCommunication?) {
    item?.let {
        try {
            // This fills in price info on the item itself, so the result is kept for later
            // bindings.
            if (it.displayPriceInfo == null) {
                BasePriceUtil.updateDisplayPriceInfo(it);
            }
            // A global tag label with both text and colour takes precedence and hides the new
            // logo.
            if (it.mGlobalTagLabel != null && it.mGlobalTagLabel.mArticle_label != null && it.mGlobalTagLabel.mArticle_label.toString().isNotEmpty() && it.mGlobalTagLabel.mArticle_label_color != null && it.mGlobalTagLabel.mArticle_label_color.toString().isNotEmpty()) {
                view.visibility = View.GONE
            } else {
                // If price info is still null here, the exception is logged and the view keeps its
                // previous visibility.
                if (it.displayPriceInfo!!.isDisplayNewLogo && it.ikeaFamilyOffer == null && !it.displayPriceInfo!!.isDisplayTroDisclaimer) {
                    view.visibility = View.VISIBLE
                } else {
                    view.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            Timber.e(e);
        }
    }


}
