/*
 * Holds one retail item's communication data for a more-details view and works out which detail
 * sections have content. setRetailItemCommunication stores the item and then runs the availability
 * checks. Each check sets one or more public boolean flags to true when the matching list in the
 * item has usable entries. Benefit text is built on demand from the stored item, and
 * care-instruction availability is worked out on each call rather than stored in a flag. Every
 * method reads the lateinit item, so the item must be set before anything else is called.
 */
package com.selravik.product.model

import androidx.lifecycle.ViewModel

import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.products.model.RetailItemLongBenefit
import com.selravik.kompis.base.products.model.RetailItemTechnicalInformationGroup

class MoreDetailVM : ViewModel() {

    /**
     * The check methods only ever set these flags to true and never reset them, so if a second
     * item is set on the same instance, any flag an earlier item turned on stays true.
     */
    var isProductBenifitsInfoAvailable = false
    var isProductDetailInfoAvailable = false
    var isAssemblyAndDocInfoAvaiable = false
    var isEnviormentMaterialInfoAvailable = false
    var isProductSizingAvailable = false
    var isFuncSolInfoAvailable = false
    var isDesignerThoughtInfoAvaiable = false
    var isEnergyResourceInfoAvailable = false
    var isTechInfoAvailable = false
    var isGoodToKnowInfoAvailable = false

    /**
     * Accessing this before setRetailItemCommunication runs throws
     * UninitializedPropertyAccessException, and every method here reads it.
     */
    lateinit var mRetailItemCommunication: RetailItemCommunication

    /**
     * Each check reads only the stored item and writes its own flags, so their order does not
     * change the result. isBenifitsListInfoAvailableFunction fills three flags: designer thoughts,
     * function solution, and energy and resources. isCareInstructionInfoAvailableFunction is not
     * called here.
     */
    fun setRetailItemCommunication(retailItemCommunication: RetailItemCommunication) {
        mRetailItemCommunication = retailItemCommunication
        isProductBenifitsInfoAvailableFunction()
        isProductDetailInfoAvilableFunction()
        isAssemblySizingInfoAvailableFunction()
        isEnviormentMaterialInfoAvailableFunction()
        isProductSizingInfoAvailableFunction()
        isBenifitsListInfoAvailableFunction()
        isTechInfoAvailableFunction()
        isGoodToKnowInfoFunction()
    }

    /**
     * Returns at most the first two benefit texts, separated by a blank line. For benefits A, B
     * and C the result is "A\n\nB". For a single benefit it is just "A". It is an empty string
     * when the list is null or empty.
     */
    fun getProductBenifitsLittleInfo(): String {

        val builder = StringBuilder()
        val retailItemCustomerBenefitList = mRetailItemCommunication.retailItemCustomerBenefitList
        val retailItemCustomerBenefit = retailItemCustomerBenefitList?.retailItemCustomerBenefit
        if (retailItemCustomerBenefit != null && !retailItemCustomerBenefit.isEmpty()) {
            builder.append(retailItemCustomerBenefit[0].customerBenefitText)
            if (retailItemCustomerBenefit.size >= 2) {
                builder.append("\n\n")
                builder.append(retailItemCustomerBenefit[1].customerBenefitText)
            }
        }
        return builder.toString()
    }

    /**
     * Joins every benefit text with a blank line between entries and none after the last. For
     * benefits A, B and C the result is "A\n\nB\n\nC". A null or empty list gives an empty string.
     */
    fun getProductBenifitsInfo(): String {

        val builder = StringBuilder()
        val retailItemCustomerBenefitList = mRetailItemCommunication.retailItemCustomerBenefitList
        val retailItemCustomerBenefit = retailItemCustomerBenefitList?.retailItemCustomerBenefit
        if (retailItemCustomerBenefit != null && !retailItemCustomerBenefit.isEmpty()) {
            for (i in retailItemCustomerBenefit.indices) {
                builder.append(retailItemCustomerBenefit[i].customerBenefitText)
                if (i != retailItemCustomerBenefit.indices.last()) {
                    builder.append("\n\n")
                }
            }
        }
        return builder.toString()
    }


    /**
     * Uses the same null-or-empty test as the two text builders above, so the flag is true exactly
     * when they return non-empty output.
     */
    fun isProductBenifitsInfoAvailableFunction() {
        val retailItemCustomerBenefitList = mRetailItemCommunication.retailItemCustomerBenefitList
        val retailItemCustomerBenefit = retailItemCustomerBenefitList?.retailItemCustomerBenefit
        if (retailItemCustomerBenefit != null && !retailItemCustomerBenefit.isEmpty()) {
            isProductBenifitsInfoAvailable = true
        }
    }

    fun isGoodToKnowInfoFunction() {
        val retailItemGoodToKnowList = mRetailItemCommunication.retailItemGoodToKnowList
        val retailItemGoodToKnow = retailItemGoodToKnowList?.retailItemGoodToKnow
        // The loop sets the same flag on each pass, so the result is simply true for any non-empty
        // list.
        if (retailItemGoodToKnow != null && !retailItemGoodToKnow.isEmpty()) {
            for (i in retailItemGoodToKnow.indices) {
                isGoodToKnowInfoAvailable = true
            }
        }
    }

    fun isProductDetailInfoAvilableFunction() {
        // Child items are checked first. If there are any, the package measures are not looked at.
        if (mRetailItemCommunication.retailItemCommChildList != null) {
            val retailItemCommChildList = mRetailItemCommunication.retailItemCommChildList!!
            val retailItemCommChild = retailItemCommChildList.retailItemCommChild
            if (retailItemCommChild != null && !retailItemCommChild.isEmpty()) {
                isProductDetailInfoAvailable = true
                return
            }
        }

        // With no child items, package measures alone can still mark product details as available.
        if (mRetailItemCommunication.retailItemCommPackageMeasureList == null) {
            return
        }
        val retailItemCommPackageMeasureList = mRetailItemCommunication.retailItemCommPackageMeasureList!!
        val retailItemCommPackageMeasure = retailItemCommPackageMeasureList.retailItemCommPackageMeasure
        if (retailItemCommPackageMeasure == null ||
                retailItemCommPackageMeasure.isEmpty()) {
            return
        }
        isProductDetailInfoAvailable = true
    }

    fun isProductSizingInfoAvailableFunction() {
        if (mRetailItemCommunication.retailItemCommMeasureList != null) {
            val retailItemCommMeasureList = mRetailItemCommunication.retailItemCommMeasureList!!
            val retailItemCommMeasure = retailItemCommMeasureList.retailItemCommMeasure
            if (retailItemCommMeasure != null &&!retailItemCommMeasure.isEmpty()) {
                isProductSizingAvailable = true
            }
        }
    }

    fun isAssemblySizingInfoAvailableFunction() {
        // When the item has top-level attachments, only their URLs decide the flag, and the method
        // returns without looking at child items. This holds even if every URL is null or empty.
        if (mRetailItemCommunication.retailItemCommAttachmentList != null) {
            val retailItemCommAttachmentList = mRetailItemCommunication.retailItemCommAttachmentList!!
            val retailItemCommAttachment = retailItemCommAttachmentList.retailItemCommAttachment
            if (retailItemCommAttachment != null &&!retailItemCommAttachment.isEmpty()) {
                for (attachment in mRetailItemCommunication.retailItemCommAttachmentList!!.retailItemCommAttachment) {
                    val mAttachmentUrl = attachment.getmAttachmentUrl()
                    if (mAttachmentUrl != null && mAttachmentUrl.isNotEmpty()) {
                        // There is no break, so the loop keeps going after the flag is set. Any
                        // one attachment with a non-empty URL is enough.
                        isAssemblyAndDocInfoAvaiable = true
                    }
                }
                return
            }
        }

        // This path runs only when the top-level attachment list is null or empty.
        if (mRetailItemCommunication.retailItemCommChildList == null) {
            return
        }
        val retailItemCommChildList = mRetailItemCommunication.retailItemCommChildList!!
        val retailItemCommChild = retailItemCommChildList.retailItemCommChild

        if (retailItemCommChild == null || retailItemCommChild.isEmpty()) {
            return
        }

        for (child in mRetailItemCommunication.retailItemCommChildList!!.retailItemCommChild) {
            if (child.retailItemCommAttachmentList != null) {
                val commChild =
                        child.retailItemCommAttachmentList!!.retailItemCommAttachment
                // For child items, a non-empty attachment list sets the flag without checking the
                // attachments' URLs.
                if (commChild != null && commChild.isNotEmpty()) {
                    isAssemblyAndDocInfoAvaiable = true
                }
            }
        }
    }

    fun isEnviormentMaterialInfoAvailableFunction() {
        if (mRetailItemCommunication.retailItemCustomerMaterialList != null) {
            val retailItemCustomerMaterialList =
                mRetailItemCommunication.retailItemCustomerMaterialList
            val retailItemCustomerMaterial = retailItemCustomerMaterialList?.retailItemCustomerMaterial
            if (retailItemCustomerMaterial != null &&!retailItemCustomerMaterial.isEmpty()) {
                for (i in retailItemCustomerMaterial.indices) {
                    // Any one material with a non-empty product type text is enough to mark
                    // environment and material info as available.
                    if (retailItemCustomerMaterial[i].productTypeText != null) {
                        val charSequence = retailItemCustomerMaterial[i].productTypeText
                        if (charSequence != null && charSequence.isNotEmpty()) {
                            isEnviormentMaterialInfoAvailable = true
                        }
                    }
                }
            }
        }
    }

    fun isBenifitsListInfoAvailableFunction() {
        if (mRetailItemCommunication.retailItemLongBenefitList != null) {
            val retailItemLongBenefitList = mRetailItemCommunication.retailItemLongBenefitList!!
            val longBenifitList: List<RetailItemLongBenefit> = retailItemLongBenefitList.retailItemLongBenefit
            // This list is typed as non-null, so only emptiness is tested before the loop.
            if (longBenifitList.isEmpty()) {
                return
            }
            for (i in longBenifitList.indices) {
                if (longBenifitList[i].longBenefitSubject != null &&
                        longBenifitList[i].longBenefitSubject.isNotEmpty()) {

                    // Subjects are matched against three fixed phrases, ignoring case. For
                    // example, "DESIGNER THOUGHTS" sets the designer flag. Subjects that match
                    // none of the phrases are skipped, and several entries can set different flags
                    // in one pass.
                    if (longBenifitList[i].longBenefitSubject.equals("Designer thoughts", true)) {
                        isDesignerThoughtInfoAvaiable = true
                    } else if (longBenifitList[i].longBenefitSubject.equals("Function solution",
                                            true)) {
                        isFuncSolInfoAvailable = true
                    } else if (longBenifitList[i].longBenefitSubject.equals("Energy and resources",
                                            true)) {
                        isEnergyResourceInfoAvailable = true
                    }
                }
            }
        }
    }

    fun isTechInfoAvailableFunction(){
        // The app config switch is read only when the item has a technical information group list.
        // If that list is null, the method returns without reading it.
        if (mRetailItemCommunication.retailItemTechnicalInformationGroupList != null) {
            val visibility = AppConfigManager.getInstance().showTechnicalInfoOnPip
            // When the config turns technical info off, the flag stays false even if the item has
            // technical data.
            if (!visibility) {
                return
            }

            val retailItemTechInfoList =
                    mRetailItemCommunication.retailItemTechnicalInformationGroupList!!
            val retailItemTechInfoGroup: List<RetailItemTechnicalInformationGroup> =
                    retailItemTechInfoList.retailItemTechnicalInformationGroup
            if (retailItemTechInfoGroup.isEmpty()) {
                return
            }

            for (i in retailItemTechInfoGroup.indices) {
                if (retailItemTechInfoGroup[i].retailItemTechnicalInformationList != null) {
                    val techInfo =
                            retailItemTechInfoGroup[i].retailItemTechnicalInformationList!!.retailItemTechnicalInformation
                    // Groups with a null or empty information list are skipped, so an empty group
                    // does not stop the search through later groups.
                    if (techInfo == null || techInfo.isEmpty()) {
                        continue
                    }
                    for (j in techInfo.indices) {
                        // Any one non-null entry in any group is enough to mark technical info as
                        // available.
                        if (techInfo[j] != null) {
                            isTechInfoAvailable = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the answer directly instead of storing a flag, so it reflects the stored item at the
     * time of each call. It is false when the list or its contents are null or empty.
     */
    fun isCareInstructionInfoAvailableFunction(): Boolean {
        val retailItemCareInstructionList =
                mRetailItemCommunication.retailItemCareInstructionList
        val retailItemCareInstruction = retailItemCareInstructionList?.retailItemCareInstruction
        return retailItemCareInstruction != null && !retailItemCareInstruction.isEmpty()
    }
}
