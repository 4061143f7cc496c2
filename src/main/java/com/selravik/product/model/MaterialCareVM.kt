/*
 * Turns one product communication into the text for a material, care or good-to-know view. Callers
 * first pass the communication, which also computes isMaterialCareInfoAvailable. They then pass
 * the view type, which sets isMaterialEnviormentDataShown and decides what
 * showCareOrGoodToKnowInfo builds. The remaining getters walk the communication's nested lists,
 * treat any null or empty level as no data, and join the texts with newline separators. Only the
 * care text carries styling, a bold heading per product type.
 */
package com.selravik.product.model

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan

import androidx.lifecycle.ViewModel

import com.selravik.kompis.base.products.model.RetailItemCareInstruction
import com.selravik.kompis.base.products.model.RetailItemCareInstructionList
import com.selravik.kompis.base.products.model.RetailItemCareInstructionText
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.products.model.RetailItemCustomerEnvironment
import com.selravik.kompis.base.products.model.RetailItemCustomerEnvironmentList
import com.selravik.kompis.base.products.model.RetailItemCustomerMaterialList
import com.selravik.kompis.base.products.model.RetailItemEnvironmentText
import com.selravik.kompis.base.products.model.RetailItemGoodToKnow
import com.selravik.kompis.base.products.model.RetailItemGoodToKnowList

class MaterialCareVM : ViewModel(){

    /**
     * This is lateinit and every getter and check below reads it, so setRetailItemCommunication
     * must run first or they throw UninitializedPropertyAccessException.
     */
    lateinit var mRetailItemCommunication: RetailItemCommunication
    /**
     * Also lateinit, so showCareOrGoodToKnowInfo throws if setViewTypeForMaterialCare has not run.
     */
    lateinit var mViewType: String

    var isMaterialEnviormentDataShown = false

    /**
     * Only ever set to true, by isMaterialCareInfoAvailableFunction. Passing a later communication
     * without material text leaves an earlier true in place.
     */
    var isMaterialCareInfoAvailable = false

    fun setRetailItemCommunication(retailItemCommunication:RetailItemCommunication) {
        mRetailItemCommunication = retailItemCommunication
        isMaterialCareInfoAvailableFunction()
    }

    fun setViewTypeForMaterialCare(viewtype:String) {
        mViewType = viewtype
        // "Material" turns the flag on, and "Care" or "GoodToKnow" turn it off. Any other string
        // leaves the flag as it was, while still becoming mViewType.
        if(mViewType==("Material")) {
            isMaterialEnviormentDataShown = true
        }else if((mViewType== ("Care")) || viewtype==("GoodToKnow")) {
            isMaterialEnviormentDataShown = false
        }
    }

    /**
     * Scans every material entry without stopping early; one non-null, non-empty productTypeText
     * is enough. For example, entries with texts "" and "Sofa" set the flag, while all-null or
     * all-empty texts leave it untouched.
     */
    fun isMaterialCareInfoAvailableFunction() {
        var isValidProductTypeText = false
        if (mRetailItemCommunication.retailItemCustomerMaterialList != null) {
            val retailItemCustomerMaterialList =
                mRetailItemCommunication.retailItemCustomerMaterialList as RetailItemCustomerMaterialList
            val retailItemCustomerMaterial =
                retailItemCustomerMaterialList.retailItemCustomerMaterial
            if (retailItemCustomerMaterial != null && retailItemCustomerMaterial.isNotEmpty()) {
                for (i in retailItemCustomerMaterial.indices) {
                    val productTypeText = retailItemCustomerMaterial[i].productTypeText
                    if (productTypeText != null) {
                        if (productTypeText.isNotEmpty()) {
                            isValidProductTypeText = true
                        }
                    }
                }
            }
        }
        if (isValidProductTypeText) {
            isMaterialCareInfoAvailable = true
        }
    }
    /**
     * Appends each environment text followed by a blank-line separator, the last one included:
     * texts A and B give "A\n\nB\n\n". A null list, a null environment or an empty text list
     * yields an empty string.
     */
    fun getEnviornmentInformation(): String {
        val sbCustomerMaterial = StringBuffer("")
        val retailItemCustomerEnvironmentList: RetailItemCustomerEnvironmentList?
        val retailItemCustomerEnvironment: RetailItemCustomerEnvironment?
        val retailItemEnvironmentTextList: List<RetailItemEnvironmentText>?
        retailItemCustomerEnvironmentList =
            mRetailItemCommunication.retailItemCustomerEnvironmentList
        if (retailItemCustomerEnvironmentList != null) {
            retailItemCustomerEnvironment =
                retailItemCustomerEnvironmentList.retailItemCustomerEnvironment
            if (retailItemCustomerEnvironment != null) {
                retailItemEnvironmentTextList =
                    retailItemCustomerEnvironment.retailItemEnvironmentTextList
                if (retailItemEnvironmentTextList != null && retailItemEnvironmentTextList.isNotEmpty()) {
                    for (i in retailItemEnvironmentTextList.indices) {
                        sbCustomerMaterial.append(retailItemEnvironmentTextList[i].environmentText)
                            .append("\n\n")
                    }
                }
            }
        }
        return sbCustomerMaterial.toString()
    }

    /**
     * Follows the same null chain as getEnviornmentInformation and is true exactly when that
     * method has at least one entry to append. The texts themselves are not inspected.
     */
    fun isEnviormentInfoAvailable():Boolean {
        var isValidRetailItemCustomerEnvironment = false
        val retailItemCustomerEnvironmentList: RetailItemCustomerEnvironmentList?
        val retailItemCustomerEnvironment: RetailItemCustomerEnvironment?
        val retailItemEnvironmentTextList: List<RetailItemEnvironmentText>?
        retailItemCustomerEnvironmentList =
            mRetailItemCommunication.retailItemCustomerEnvironmentList
        if (retailItemCustomerEnvironmentList != null) {
            retailItemCustomerEnvironment =
                retailItemCustomerEnvironmentList.retailItemCustomerEnvironment
            if (retailItemCustomerEnvironment != null) {
                retailItemEnvironmentTextList =
                    retailItemCustomerEnvironment.retailItemEnvironmentTextList
                if (retailItemEnvironmentTextList != null && retailItemEnvironmentTextList.isNotEmpty()) {
                    isValidRetailItemCustomerEnvironment = true
                }
            }
        }
        return isValidRetailItemCustomerEnvironment
    }

    /**
     * Joins the good-to-know texts with a blank line between them and a single newline after the
     * last. A and B give "A\n\nB\n", and a lone entry A gives "A\n".
     */
    fun getGoodToKnowInfo(): String {
        val retailItemGoodToKnow: List<RetailItemGoodToKnow>?
        val retailItemGoodToKnowList: RetailItemGoodToKnowList?
        val sbGoodToKnow = StringBuilder()
        retailItemGoodToKnowList = mRetailItemCommunication.retailItemGoodToKnowList
        if (retailItemGoodToKnowList != null) {
            retailItemGoodToKnow = retailItemGoodToKnowList.retailItemGoodToKnow
            if (retailItemGoodToKnow != null && retailItemGoodToKnow.isNotEmpty()) {
                for (i in retailItemGoodToKnow.indices) {
                    val goodToKnowText: String
                    if (i == retailItemGoodToKnow.size - 1) {
                        goodToKnowText = retailItemGoodToKnow[i].goodToKnowText + "\n"
                        sbGoodToKnow.append(goodToKnowText)
                    } else {
                        goodToKnowText = retailItemGoodToKnow[i].goodToKnowText + "\n\n"
                        sbGoodToKnow.append(goodToKnowText)
                    }
                }
            }
        }
        return sbGoodToKnow.toString()
    }

    /**
     * Returns null for "Material" or any other view type, so callers must handle null. The
     * good-to-know text is wrapped in a SpannableStringBuilder so that both branches return the
     * same type.
     */
    fun showCareOrGoodToKnowInfo(): SpannableStringBuilder? {
        var ssb: SpannableStringBuilder? = null
        if (mViewType == "GoodToKnow") {
            ssb = SpannableStringBuilder(getGoodToKnowInfo())
        } else if (mViewType == "Care") {
            ssb = SpannableStringBuilder(getRetailItemCareInstructionInfo())
        }
        return ssb
    }

    /**
     * Each instruction that has a product type opens with that type in bold plus ":\n", preceded
     * by a newline when text already exists; its care texts follow, one per line. Types Cover with
     * Wash 40 and Frame with Wipe give "Cover:\nWash 40\n\nFrame:\nWipe\n", with Cover and Frame
     * in bold.
     */
    fun getRetailItemCareInstructionInfo(): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        val retailItemCareInstruction: List<RetailItemCareInstruction>?
        val retailItemCareInstructionList: RetailItemCareInstructionList?
        retailItemCareInstructionList = mRetailItemCommunication.retailItemCareInstructionList
        if (retailItemCareInstructionList != null) {
            retailItemCareInstruction = retailItemCareInstructionList.retailItemCareInstruction
            if (retailItemCareInstruction != null && retailItemCareInstruction.isNotEmpty()) {
                for (i in retailItemCareInstruction.indices) {
                    val retailItemCareInstructionInfo = retailItemCareInstruction[i]
                    val retailItemCareInstructionTextList =
                        retailItemCareInstructionInfo.retailItemCareInstructionTextList
                    val retailItemCareInstructionText: List<RetailItemCareInstructionText>?
                    retailItemCareInstructionText =
                        retailItemCareInstructionTextList?.retailItemCareInstructionText
                    val productType = retailItemCareInstructionInfo.productTypeText
                    if (productType != null && productType.isNotEmpty()) {
                        // Skipped for the first heading so the text never starts with an empty
                        // line.
                        if (ssb.isNotEmpty()) {
                            ssb.append("\n")
                        }
                        val boldSS = SpannableString(productType)
                        val boldStyle = StyleSpan(Typeface.BOLD)
                        // The exclusive-exclusive flag keeps the bold from spreading onto the
                        // ":\n" and the care text appended right after it.
                        boldSS.setSpan(
                            boldStyle,
                            0,
                            productType.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        ssb.append(boldSS).append(":\n")
                    }
                    // Care texts are appended even when the product type is missing. In that case
                    // they come with no heading and no extra separating line before them.
                    if (retailItemCareInstructionText != null && retailItemCareInstructionText.isNotEmpty()) {
                        for (careInstrcutionTextCount in retailItemCareInstructionText.indices) {
                            val careText =
                                (retailItemCareInstructionText[careInstrcutionTextCount].careInstructionText + "\n")
                            ssb.append(careText)
                        }
                    }
                }
            }
        }
        return ssb
    }
}
