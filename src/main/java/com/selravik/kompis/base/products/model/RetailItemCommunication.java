/*
 * Holds one retail product as read from JSON through Gson's SerializedName keys, plus a few values
 * set only from code: store department, aisle, location, time added and several boolean flags.
 * Most members are plain accessors, but some values are worked out on each read: the quantity
 * comes from the Quantity string, prices and VAT come from the first entry of the price list, and
 * the colour comes from matching this item's number against selection-criteria item references.
 * The description is joined from type name, colour or design text, and measurement, then cached in
 * mItemDescription, so the fields it reads must be set before it is first requested. Identity is
 * the item number: equals, hashCode and getPersistableId all use mItemNo.
 */
package com.selravik.kompis.base.products.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.browse.model.GlobalisationContext;
import com.selravik.kompis.base.model.ErrorShoppingBag;
import com.selravik.kompis.base.model.IkeaFamilyOffer;
import com.selravik.kompis.base.model.stores.StockAvailabilityResponse;
import com.selravik.kompis.base.products.RetailProductLocation;
import com.selravik.kompis.base.util.JavaUtil;
import com.selravik.kompis.base.util.Persistable;
import com.selravik.kompis.base.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * This object is the POJO representation of retail item object
 */

public class RetailItemCommunication implements Persistable, RetailProductLocation, Serializable {

    /**
     * Starts as "Unknown" and has no JSON key, so it changes only through setStoreDepartmentName
     * or setmStoreDepartmentName, which both write this field.
     */
    private String mStoreDepartmentName = "Unknown";
    /**
     * Aisle and Location start as "N/A". Gson builds the object through the implicit no-argument
     * constructor, so these initial values remain when the JSON has no such key. They back the
     * RetailProductLocation getters and setters.
     */
    @SerializedName("Aisle")
    private String mAisle = "N/A";
    @SerializedName("Location")
    private String mLocation = "N/A";
    /**
     * These four flags have no JSON key and start false. They change only through the setters
     * further down. isApiSuccessFailed and isProductAddedInWishlist each have two getters that
     * read the same field.
     */
    boolean isSelectedForWishlist = false;
    boolean isProductAddedInWishlist = false;
    boolean showBouncingBallAnimation = false;
    boolean isApiSuccessFailed = false;

    @SerializedName("AssemblyCode")
    private String mAssemblyCode;
    @SerializedName("BreathTakingItem")
    private boolean mBreathTakingItem;
    @SerializedName("CareInstructionHeader")
    private String mCareInstructionHeader;
    @SerializedName("CatalogElementRelationList")
    private CatalogElementRelationList mCatalogElementRelationList;

    @SerializedName("CatalogRefList")
    private CatalogRefList mCatalogRefList;
    @SerializedName("DemandList")
    private DemandList mDemandList;
    @SerializedName("DesignerNameComm")
    private String mDesignerNameComm;
    /**
     * Has no SerializedName. It is set through setDisplayPriceInfo or setmDisplayPriceInfo, which
     * both write this field.
     */
    private DisplayPriceInfo mDisplayPriceInfo;
    @SerializedName("GPRCommSelectionCriteriaList")
    private GPRCommSelectionCriteriaList mGPRCommSelectionCriteriaList;
    @SerializedName("GPRCommSelectionCriteriaSelectionList")
    private GPRCommSelectionCriteriaSelectionList mGPRCommSelectionCriteriaSelectionList;
    @SerializedName("GPRItemOrigin")
    private String mGPRItemOrigin;
    @SerializedName("globalTagLabel")
    private GlobalTagLabel mGlobalTagLabel;
    @SerializedName("GlobalisationContext")
    private GlobalisationContext mGlobalisationContext;

    /**
     * Cache for getItemDescription. Null means the description has not been built yet; once it is
     * set, even to "", it is returned unchanged.
     */
    private String mItemDescription;

    /**
     * Read by the deprecated isCollected and written by setmIsCollected. It has no JSON key and
     * starts false.
     */
    @Deprecated
    private boolean mIsCollected = false;


    @SerializedName("ItemMeasureReferenceTextImperial")
    private String mItemMeasureReferenceTextImperial;
    @SerializedName("ItemMeasureReferenceTextMetric")
    private String mItemMeasureReferenceTextMetric;
    /**
     * The item number identifies the object: equals, hashCode, getPersistableId, getCompleteId and
     * the colour lookup in getColor all depend on it.
     */
    @SerializedName("ItemNo")
    private String mItemNo;
    @SerializedName("ItemNoGlobal")
    private String mItemNoGlobal;
    @SerializedName("ItemNumberOfPackages")
    private String mItemNumberOfPackages;
    @SerializedName("ItemPriceUnitFactorImperial")
    private String mItemPriceUnitFactorImperial;
    @SerializedName("ItemPriceUnitFactorMetric")
    private String mItemPriceUnitFactorMetric;
    @SerializedName("ItemType")
    private String mItemType;
    @SerializedName("ItemUnitCode")
    private String mItemUnitCode;
    @SerializedName("NewsType")
    private String mNewsType;
    @SerializedName("OnlineSellable")
    private boolean mOnlineSellable;
    @SerializedName("PresentationGroupCodeEn")
    private String mPresentationGroupCodeEn;
    @SerializedName("PriceUnitTextImperial")
    private String mPriceUnitTextImperial;
    @SerializedName("PriceUnitTextImperialEn")
    private String mPriceUnitTextImperialEn;
    @SerializedName("PriceUnitTextMetric")
    private String mPriceUnitTextMetric;
    @SerializedName("PriceUnitTextMetricEn")
    private String mPriceUnitTextMetricEn;

    @SerializedName("ProductName")
    private String mProductName;
    @SerializedName("ProductNameGlobal")
    private String mProductNameGlobal;
    @SerializedName("ProductTypeName")
    private String mProductTypeName;
    @SerializedName("ProductTypeNameGlobal")
    private String mProductTypeNameGlobal;

    /**
     * Wraps the quantity as a string. getQuantity reads a null here as a quantity of 1.
     */
    private Quantity mQuantity;
    @SerializedName("RetailItemCareInstructionList")
    private RetailItemCareInstructionList mRetailItemCareInstructionList;
    @SerializedName("RetailItemCommAttachmentList")
    private RetailItemCommAttachmentList mRetailItemCommAttachmentList;
    @SerializedName("RetailItemCommChildList")
    private RetailItemCommChildList mRetailItemCommChildList;
    @SerializedName("RetailItemCommMeasureList")
    private RetailItemCommMeasureList mRetailItemCommMeasureList;
    @SerializedName("RetailItemCommPackageMeasureList")
    private RetailItemCommPackageMeasureList mRetailItemCommPackageMeasureList;
    @SerializedName("RetailItemCommPriceList")
    private RetailItemCommPriceList mRetailItemCommPriceList;
    @SerializedName("RetailItemCustomerBenefitList")
    private RetailItemCustomerBenefitList mRetailItemCustomerBenefitList;
    @SerializedName("RetailItemCustomerEnvironmentList")
    private RetailItemCustomerEnvironmentList mRetailItemCustomerEnvironmentList;
    @SerializedName("RetailItemCustomerMaterialList")
    private RetailItemCustomerMaterialList mRetailItemCustomerMaterialList;
    @SerializedName("RetailItemFeeList")
    private RetailItemFeeList mRetailItemFeeList;
    @SerializedName("RetailItemGoodToKnowList")
    private RetailItemGoodToKnowList mRetailItemGoodToKnowList;
    @SerializedName("RetailItemImageList")
    private RetailItemImageList mRetailItemImageList;
    @SerializedName("RetailItemLongBenefitList")
    private RetailItemLongBenefitList mRetailItemLongBenefitList;
    @SerializedName("RetailItemMediaList")
    private RetailItemMediaList mRetailItemMediaList;
    /**
     * Bound to the key RetailItemTechnicalInformationSVGs but holds a single object, which
     * getRetailItemTechnicalInformationSVG returns.
     */
    @SerializedName("RetailItemTechnicalInformationSVGs")
    private RetailItemTechnicalInformationSVG mRetailItemTechnicalInformation;
    @SerializedName("RetailItemTechnicalInformationGroupList")
    private RetailItemTechnicalInformationGroupList mRetailItemTechnicalInformationGroupList;

    @SerializedName("StockAvailability")
    private StockAvailabilityResponse mStockAvailability;
    /**
     * Has no JSON key. It is 0 until setTimeAdded or setmTimeAdded stores a value.
     */
    private long mTimeAdded;
    @SerializedName("UnitPriceGroupCode")
    private String mUnitPriceGroupCode;
    @SerializedName("ValidDesignText")
    private String mValidDesignText;
    @SerializedName("ReviewStatistics")
    private ReviewStatistics mReviewStatistics;
    /**
     * A boxed Boolean, so it stays null when the key is absent, which is different from an
     * explicit false. getTopSeller returns that null unchanged.
     */
    @SerializedName("isTopSeller")
    private Boolean isTopSeller;

    public void setTopSeller(Boolean topSeller) {
        isTopSeller = topSeller;
    }

    public Boolean getTopSeller() {
        return isTopSeller;
    }

    /**
     * Writes the same field as setmDisplayPriceInfo.
     */
    public void setDisplayPriceInfo(DisplayPriceInfo displayPriceInfo) {
        mDisplayPriceInfo = displayPriceInfo;
    }

    /**
     * Declared between methods but bound by Gson like the other annotated fields. It is read and
     * written by the family-offer accessors further down.
     */
    @SerializedName("ikeaFamilyOffer")
    private IkeaFamilyOffer ikeaFamilyOffer;

    /**
     * Has no JSON key and is set only through setmErrorShoppingBag.
     */
    private ErrorShoppingBag mErrorShoppingBag;

    /**
     * Two items are equal when their item numbers match, whatever their type, price or quantity
     * differ. Two items whose numbers are both null are also equal, because Objects.equals treats
     * two nulls as equal. getClass is compared rather than instanceof, so an instance of a
     * subclass never equals an instance of this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        RetailItemCommunication that = (RetailItemCommunication) o;
        return Objects.equals(mItemNo, that.mItemNo);
    }

    /**
     * Hashes only the item number, with 0 for null. This matches equals, so equal items always
     * land in the same bucket of a hash set or map.
     */
    @Override
    public int hashCode() {
        return mItemNo != null ? mItemNo.hashCode() : 0;
    }

    /**
     * A new StockAvailabilityResponse is built on every call as the second argument to
     * JavaUtil.safeValue, whether or not the field is null.
     */
    public StockAvailabilityResponse getStockAvailability() {
        return JavaUtil.safeValue(mStockAvailability, new StockAvailabilityResponse());
    }

    /**
     * Writes the same field as setmStockAvailability.
     */
    public void setStockAvailability(StockAvailabilityResponse stockAvailability) {
        mStockAvailability = stockAvailability;
    }

    public void setTimeAdded(long timeAdded) {
        mTimeAdded = timeAdded;
    }

    public long getTimeAdded() {
        return mTimeAdded;
    }

    public void setStoreDepartmentName(String storeDepartmentName) {
        this.mStoreDepartmentName = storeDepartmentName;
    }

    public String getStoreDepartmentName() {
        return mStoreDepartmentName;
    }

    /**
     * Returns 1 when there is no Quantity or its string is empty per StringUtil.isEmpty. Otherwise
     * the string is parsed as a float and the cast truncates toward zero, so "3" and "3.0" give 3
     * and "2.9" gives 2. A non-numeric string makes Float.parseFloat throw NumberFormatException.
     * A value beyond the int range is clamped by the cast to Integer.MAX_VALUE or
     * Integer.MIN_VALUE.
     */
    public int getQuantity() {
        if (mQuantity == null) {
            return 1;
        } else {
            String quantity = mQuantity.getQuantity();

            if (StringUtil.isEmpty(quantity)) {
                return 1;
            } else {
                return (int) Float.parseFloat(quantity);
            }
        }
    }

    /**
     * On first use this creates a Quantity holding an empty string, so a value can be stored even
     * for an item that arrived without one. Later calls reuse that object and only replace its
     * string.
     */
    public void setQuantity(String quantity) {
        if (mQuantity == null) {
            mQuantity = new Quantity("");
        }
        mQuantity.setQuantity(quantity);
    }

    /**
     * The empty fallback is not stored in the field. While the field is null, each call returns a
     * different new instance, and changes made to it are lost.
     */
    public RetailItemCommPriceList getRetailItemCommPriceList() {
        return mRetailItemCommPriceList == null ? new RetailItemCommPriceList() : mRetailItemCommPriceList;
    }

    /**
     * If both image list and media lists exists, we combine them here to return as a single list
     *
     * @return combined media list
     */
    public List<RetailMedia> getRetailItemMediaItems() {

        // Media entries come first, then images, each in its list's order. Duplicates are not
        // removed. With neither list present the result is an empty, modifiable list that is new
        // on every call.
        List<RetailMedia> items = new ArrayList<>();

        if (mRetailItemMediaList != null) {
            items.addAll(mRetailItemMediaList.getRetailItemMedia());
        }

        if (mRetailItemImageList != null) {
            items.addAll(mRetailItemImageList.getRetailItemImage());
        }

        return items;
    }

    public CatalogElementRelationList getCatalogElementRelationList() {
        return JavaUtil.safeValue(mCatalogElementRelationList, new CatalogElementRelationList());
    }

    /**
     * The comparison with "METER" is case-sensitive. Because the literal is on the left, a null
     * unit code gives false instead of throwing.
     */
    public boolean isItemUnitCodeMeter() {
        return "METER".equals(mItemUnitCode);
    }

    /**
     * @param colour the selection criteria code to look up, e.g. "COLOUR"
     * @return the selection criteria value referring to this item, or an empty string
     */
    public String getColor(String colour) {

        // Stays null unless the first pass below finds a criterion with the requested code and a
        // value list; the second pass is skipped while it is null.
        List<GPRCommSelectionCriteriaValue> gPRCommSelectionCriteriaValueList = null;

        /*
        Iterate over the List<GPRCommSelectionCriteria> and take the value list
        of the first criteria whose SelectionCriteriaCode matches and has a value list
         */
        if (mGPRCommSelectionCriteriaList != null) {

            List<GPRCommSelectionCriteria> gPRCommSelectionCriteriaList = mGPRCommSelectionCriteriaList.getGPRCommSelectionCriteria();
            if (gPRCommSelectionCriteriaList != null) {

                if (!gPRCommSelectionCriteriaList.isEmpty()) {
                    for (int i = 0; i < gPRCommSelectionCriteriaList.size(); i++) {
                        // Codes are matched ignoring case, so "colour" finds "COLOUR". A matching
                        // criterion without a value list is passed over and the search continues.
                        // The first match that has a value list ends the search, so later criteria
                        // with the same code are never read.
                        if (gPRCommSelectionCriteriaList.get(i).getSelectionCriteriaCode().equalsIgnoreCase(colour)) {
                            if (gPRCommSelectionCriteriaList.get(i).getGPRCommSelectionCriteriaValueList() != null) {
                                gPRCommSelectionCriteriaValueList = gPRCommSelectionCriteriaList.get(i).getGPRCommSelectionCriteriaValueList().getGPRCommSelectionCriteriaValueList();
                                break;
                            }
                        }
                    }
                }
            }
        }

        /*
        Now take List<GPRCommSelectionCriteriaValue> from previous step, iterate over the list
        and check whether any ItemRef in its ItemRefList has the item number of the current item.
        If so, return gPRCommSelectionCriteriaValue.getSelectionCriteriaValue().
         */
        if (gPRCommSelectionCriteriaValueList != null) {
            if (!gPRCommSelectionCriteriaValueList.isEmpty()) {
                for (int i = 0; i < gPRCommSelectionCriteriaValueList.size(); i++) {
                    // A null value, or a value with no reference list, is skipped so the scan
                    // moves on to the next value instead of stopping.
                    if (gPRCommSelectionCriteriaValueList.get(i) != null && gPRCommSelectionCriteriaValueList.get(i).getItemRefList() != null &&
                            gPRCommSelectionCriteriaValueList.get(i).getItemRefList().getItemRefList() != null) {

                        if (!gPRCommSelectionCriteriaValueList.get(i).getItemRefList().getItemRefList().isEmpty()) {

                            List<ItemRef> itemRefList = gPRCommSelectionCriteriaValueList.get(i).getItemRefList().getItemRefList();

                            for (int j = 0; j < itemRefList.size(); j++) {

                                // Item numbers are compared exactly, including case. Example:
                                // values "white" referring to 10001 and "black" referring to
                                // 10002, on an item numbered "10002", give "black". The first
                                // value that lists the number wins.
                                if (itemRefList.get(j).getItemNo().equals(mItemNo)) {
                                    return gPRCommSelectionCriteriaValueList.get(i).getSelectionCriteriaValue();
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when there are no criteria, no criterion with the code has a value list, or no
        // value refers to this item's number.
        return "";
    }

    /**
     * The unit system is read from the AppConfigManager singleton on each call, so the result
     * follows the current setting. Either text may be null.
     */
    public String getMeasurement() {
        if (AppConfigManager.getInstance().isMetric()) {
            return mItemMeasureReferenceTextMetric;
        } else {
            return mItemMeasureReferenceTextImperial;
        }
    }

    /**
     * Reads only the first entry of the price list and returns 0 when the list is empty.
     */
    public float getPriceExclusiveTax() {
        List<RetailItemCommPrice> priceList = getRetailItemCommPriceList().getRetailItemCommPrice();
        float priceInclTax = 0;
        if (!priceList.isEmpty()) {
            priceInclTax = priceList.get(0).getPriceExclusiveTax();
        }
        return priceInclTax;
    }

    /**
     * Same pattern as getPriceExclusiveTax, but returns the first entry's price.
     */
    public float getPrice() {
        List<RetailItemCommPrice> priceList = getRetailItemCommPriceList().getRetailItemCommPrice();
        float priceInclTax = 0;
        if (!priceList.isEmpty()) {
            priceInclTax = priceList.get(0).getPrice();
        }
        return priceInclTax;
    }

    /**
     * Same first-entry pattern, returning that entry's maximum retail price, or 0 for an empty
     * list.
     */
    public float getMaximumRetailPrice() {
        List<RetailItemCommPrice> priceList = getRetailItemCommPriceList().getRetailItemCommPrice();
        float priceInclTax = 0;
        if (!priceList.isEmpty()) {
            priceInclTax = priceList.get(0).getMaximumRetailPrice();
        }
        return priceInclTax;
    }


    /**
     * The tax is derived, not stored: the first entry's price minus its price excluding tax. For
     * example, 12.50 minus 10.00 gives 2.50. Both values are floats, so the difference can carry
     * rounding error. An empty list gives 0.
     */
    public float getVat() {

        List<RetailItemCommPrice> priceList = getRetailItemCommPriceList().getRetailItemCommPrice();
        float vatAmount = 0;
        if (!priceList.isEmpty()) {
            vatAmount = priceList.get(0).getPrice() - priceList.get(0).getPriceExclusiveTax();
        }
        return vatAmount;
    }

    /**
     * As in getStockAvailability, the fallback instance is built on every call before
     * JavaUtil.safeValue receives it.
     */
    public RetailItemTechnicalInformationSVG getRetailItemTechnicalInformationSVG() {
        return JavaUtil.safeValue(mRetailItemTechnicalInformation, new RetailItemTechnicalInformationSVG());
    }

    /**
     * Shows only item number, type, product name and quantity. The quantity appears through
     * Quantity's own toString, or as "null" when absent.
     */
    @Override
    public String toString() {
        return "RetailItemCommunication{" +
                "mItemNo='" + mItemNo + '\'' +
                ", mItemType='" + mItemType + '\'' +
                ", mProductName='" + mProductName + '\'' +
                ", mQunatity='" + mQuantity + '\'' +
                '}';
    }


    /**
     * Joins type and number with a comma, so type "ART" and number "10002" give "ART,10002". If
     * either part is empty per StringUtil.isEmpty, the result is "" rather than a partial id.
     */
    public String getCompleteId() {

        if (StringUtil.isEmpty(mItemType) || StringUtil.isEmpty(mItemNo)) {
            return "";
        }

        return mItemType + "," + mItemNo;

    }

    /**
     * Built on the first call only, from up to three parts joined by ", ": the product type name,
     * then either the colour or the design text, then the measurement. Null or empty parts are
     * left out.
     */
    public String getItemDescription() {
        if (mItemDescription == null) {

            List<String> descriptionParts = new ArrayList<>();
            if (getProductTypeName() != null && !getProductTypeName().isEmpty()) {
                descriptionParts.add(getProductTypeName());
            }

            // A colour of "-" counts as no colour, so the design text is used instead. Design text
            // is added only when there is no usable colour, never beside it. Example: type
            // "Chair", colour "-", design "birch", measurement "45x50 cm" give "Chair, birch,
            // 45x50 cm".
            if (getColor("COLOUR") != null && !getColor("COLOUR").isEmpty() && !"-".equalsIgnoreCase(getColor("COLOUR"))) {
                descriptionParts.add(getColor("COLOUR"));
            } else if (getValidDesignText() != null && !getValidDesignText().isEmpty()) {
                descriptionParts.add(getValidDesignText());
            }

            // The measurement follows the metric setting only as it stands on the first call,
            // because the joined result is then cached.
            if (getMeasurement() != null && !getMeasurement().isEmpty()) {
                descriptionParts.add(getMeasurement());
            }
            // With no parts, the cache is set to "" rather than left null, so an empty description
            // is not rebuilt on later calls.
            if (!descriptionParts.isEmpty()) {
                mItemDescription = TextUtils.join(", ", descriptionParts);
            } else {
                mItemDescription = "";
            }
        }
        return mItemDescription;
    }

    /**
     * Implements RetailProductLocation. Returns "N/A" unless the JSON or a setter replaced it.
     */
    @Override
    public String getAisle() {
        return mAisle;
    }

    public String getAssemblyCode() {
        return mAssemblyCode;
    }

    public String getCareInstructionHeader() {
        return mCareInstructionHeader;
    }

    public CatalogRefList getCatalogRefList() {
        return mCatalogRefList;
    }

    public DemandList getDemandList() {
        return mDemandList;
    }

    public String getDesignerNameComm() {
        return mDesignerNameComm;
    }

    public DisplayPriceInfo getDisplayPriceInfo() {
        return mDisplayPriceInfo;
    }

    public GPRCommSelectionCriteriaList getGPRCommSelectionCriteriaList() {
        return mGPRCommSelectionCriteriaList;
    }

    public GPRCommSelectionCriteriaSelectionList getGPRCommSelectionCriteriaSelectionList() {
        return mGPRCommSelectionCriteriaSelectionList;
    }

    public GlobalisationContext getGlobalisationContext() {
        return mGlobalisationContext;
    }

    public IkeaFamilyOffer getIkeaFamilyOffer() {
        return ikeaFamilyOffer;
    }

    public String getItemNo() {
        return mItemNo;
    }

    public String getItemNumberOfPackages() {
        return mItemNumberOfPackages;
    }

    public String getItemPriceUnitFactorImperial() {
        return mItemPriceUnitFactorImperial;
    }

    public String getItemPriceUnitFactorMetric() {
        return mItemPriceUnitFactorMetric;
    }

    public String getItemType() {
        return mItemType;
    }

    public String getItemUnitCode() {
        return mItemUnitCode;
    }

    /**
     * Implements RetailProductLocation. Returns "N/A" unless the JSON or a setter replaced it.
     */
    @Override
    public String getLocation() {
        return mLocation;
    }

    public String getNewsType() {
        return mNewsType;
    }

    /**
     * Returns the item number, the same value that equals and hashCode use.
     */
    @Override
    public String getPersistableId() {
        return mItemNo;
    }

    public String getPresentationGroupCodeEn() {
        return mPresentationGroupCodeEn;
    }

    public String getPriceUnitTextImperial() {
        return mPriceUnitTextImperial;
    }

    public String getPriceUnitTextMetric() {
        return mPriceUnitTextMetric;
    }

    public String getProductName() {
        return mProductName;
    }

    public String getProductNameGlobal() {
        return mProductNameGlobal;
    }

    public String getProductTypeName() {
        return mProductTypeName;
    }

    public RetailItemCareInstructionList getRetailItemCareInstructionList() {
        return mRetailItemCareInstructionList;
    }

    public RetailItemCommAttachmentList getRetailItemCommAttachmentList() {
        return mRetailItemCommAttachmentList;
    }

    public RetailItemCommChildList getRetailItemCommChildList() {
        return mRetailItemCommChildList;
    }

    public RetailItemCommMeasureList getRetailItemCommMeasureList() {
        return mRetailItemCommMeasureList;
    }

    public RetailItemCommPackageMeasureList getRetailItemCommPackageMeasureList() {
        return mRetailItemCommPackageMeasureList;
    }

    public RetailItemCustomerBenefitList getRetailItemCustomerBenefitList() {
        return mRetailItemCustomerBenefitList;
    }

    public RetailItemCustomerEnvironmentList getRetailItemCustomerEnvironmentList() {
        return mRetailItemCustomerEnvironmentList;
    }

    public RetailItemCustomerMaterialList getRetailItemCustomerMaterialList() {
        return mRetailItemCustomerMaterialList;
    }

    public RetailItemFeeList getRetailItemFeeList() {
        return mRetailItemFeeList;
    }

    public RetailItemGoodToKnowList getRetailItemGoodToKnowList() {
        return mRetailItemGoodToKnowList;
    }

    public RetailItemImageList getRetailItemImageList() {
        return mRetailItemImageList;
    }

    public RetailItemLongBenefitList getRetailItemLongBenefitList() {
        return mRetailItemLongBenefitList;
    }

    public RetailItemTechnicalInformationGroupList getRetailItemTechnicalInformationGroupList() {
        return mRetailItemTechnicalInformationGroupList;
    }

    public String getUnitPriceGroupCode() {
        return mUnitPriceGroupCode;
    }

    public String getValidDesignText() {
        return mValidDesignText;
    }

    /**
     * The getters with an "m" prefix return their fields directly, with no fallback for null.
     */
    public ErrorShoppingBag getmErrorShoppingBag() {
        return mErrorShoppingBag;
    }

    public GlobalTagLabel getmGlobalTagLabel() {
        return mGlobalTagLabel;
    }

    /**
     * Returns the metric text whatever the unit setting is, unlike getMeasurement.
     */
    public String getmItemMeasureReferenceTextMetric() {
        return mItemMeasureReferenceTextMetric;
    }

    public ReviewStatistics getmReviewStatistics() {
        return mReviewStatistics;
    }

    /**
     * The same flags as isApiSuccessFailed and isProductAddedInWishlist, under the names the
     * Kotlin callers read and write them by.
     */
    public boolean getApiSuccessFailed() {
        return isApiSuccessFailed;
    }

    public boolean getProductAddedInWishlist() {
        return isProductAddedInWishlist;
    }

    /**
     * Reads the same field as getApiSuccessFailed.
     */
    public boolean isApiSuccessFailed() {
        return isApiSuccessFailed;
    }

    public boolean isBreathTakingItem() {
        return mBreathTakingItem;
    }

    /**
     * Deprecated accessor for mIsCollected, which only setmIsCollected writes.
     */
    @Deprecated
    public boolean isCollected() {
        return mIsCollected;
    }

    public boolean isOnlineSellable() {
        return mOnlineSellable;
    }

    /**
     * Reads the same field as getProductAddedInWishlist.
     */
    public boolean isProductAddedInWishlist() {
        return isProductAddedInWishlist;
    }

    public boolean isSelectedForWishlist() {
        return isSelectedForWishlist;
    }

    public boolean isShowBouncingBallAnimation() {
        return showBouncingBallAnimation;
    }

    /**
     * Implements RetailProductLocation and writes the same field as setmAisle. A null value
     * replaces the "N/A" default, and getAisle then returns null.
     */
    @Override
    public void setAisle(String value) {
        mAisle = value;
    }

    public void setApiSuccessFailed(boolean apiSuccessFailed) {
        isApiSuccessFailed = apiSuccessFailed;
    }

    public void setIkeaFamilyOffer(IkeaFamilyOffer ikeaFamilyOffer) {
        this.ikeaFamilyOffer = ikeaFamilyOffer;
    }

    /**
     * Implements RetailProductLocation and writes the same field as setmLocation. A null value
     * replaces the "N/A" default.
     */
    @Override
    public void setLocation(String value) {
        mLocation = value;
    }

    public void setProductAddedInWishlist(boolean productAddedInWishlist) {
        isProductAddedInWishlist = productAddedInWishlist;
    }

    public void setSelectedForWishlist(boolean selectedForWishlist) {
        isSelectedForWishlist = selectedForWishlist;
    }

    public void setShowBouncingBallAnimation(boolean showBouncingBallAnimation) {
        this.showBouncingBallAnimation = showBouncingBallAnimation;
    }

    /**
     * Writes the same field as setAisle. The value is not checked.
     */
    public void setmAisle(String mAisle) {
        this.mAisle = mAisle;
    }

    public void setmAssemblyCode(String mAssemblyCode) {
        this.mAssemblyCode = mAssemblyCode;
    }

    public void setmBreathTakingItem(boolean mBreathTakingItem) {
        this.mBreathTakingItem = mBreathTakingItem;
    }

    public void setmCareInstructionHeader(String mCareInstructionHeader) {
        this.mCareInstructionHeader = mCareInstructionHeader;
    }

    public void setmCatalogElementRelationList(CatalogElementRelationList mCatalogElementRelationList) {
        this.mCatalogElementRelationList = mCatalogElementRelationList;
    }

    public void setmCatalogRefList(CatalogRefList mCatalogRefList) {
        this.mCatalogRefList = mCatalogRefList;
    }

    public void setmDemandList(DemandList mDemandList) {
        this.mDemandList = mDemandList;
    }

    public void setmDesignerNameComm(String mDesignerNameComm) {
        this.mDesignerNameComm = mDesignerNameComm;
    }

    public void setmDisplayPriceInfo(DisplayPriceInfo mDisplayPriceInfo) {
        this.mDisplayPriceInfo = mDisplayPriceInfo;
    }

    public void setmErrorShoppingBag(ErrorShoppingBag mErrorShoppingBag) {
        this.mErrorShoppingBag = mErrorShoppingBag;
    }

    /**
     * Replacing the criteria changes what getColor returns. An item description that
     * getItemDescription has already cached keeps its old colour.
     */
    public void setmGPRCommSelectionCriteriaList(GPRCommSelectionCriteriaList mGPRCommSelectionCriteriaList) {
        this.mGPRCommSelectionCriteriaList = mGPRCommSelectionCriteriaList;
    }

    public void setmGPRCommSelectionCriteriaSelectionList(GPRCommSelectionCriteriaSelectionList mGPRCommSelectionCriteriaSelectionList) {
        this.mGPRCommSelectionCriteriaSelectionList = mGPRCommSelectionCriteriaSelectionList;
    }

    public void setmGPRItemOrigin(String mGPRItemOrigin) {
        this.mGPRItemOrigin = mGPRItemOrigin;
    }

    public void setmGlobalTagLabel(GlobalTagLabel mGlobalTagLabel) {
        this.mGlobalTagLabel = mGlobalTagLabel;
    }

    public void setmGlobalisationContext(GlobalisationContext mGlobalisationContext) {
        this.mGlobalisationContext = mGlobalisationContext;
    }

    public void setmIsCollected(boolean mIsCollected) {
        this.mIsCollected = mIsCollected;
    }

    public void setmItemMeasureReferenceTextImperial(String mItemMeasureReferenceTextImperial) {
        this.mItemMeasureReferenceTextImperial = mItemMeasureReferenceTextImperial;
    }

    /**
     * Affects getMeasurement on its next call, but not an item description that getItemDescription
     * has already cached.
     */
    public void setmItemMeasureReferenceTextMetric(String mItemMeasureReferenceTextMetric) {
        this.mItemMeasureReferenceTextMetric = mItemMeasureReferenceTextMetric;
    }

    /**
     * Changing the number changes equals and hashCode. An object already held in a hash set or map
     * is then searched for under the new hash and is no longer found there.
     */
    public void setmItemNo(String mItemNo) {
        this.mItemNo = mItemNo;
    }

    public void setmItemNoGlobal(String mItemNoGlobal) {
        this.mItemNoGlobal = mItemNoGlobal;
    }

    public void setmItemNumberOfPackages(String mItemNumberOfPackages) {
        this.mItemNumberOfPackages = mItemNumberOfPackages;
    }

    public void setmItemPriceUnitFactorImperial(String mItemPriceUnitFactorImperial) {
        this.mItemPriceUnitFactorImperial = mItemPriceUnitFactorImperial;
    }

    public void setmItemPriceUnitFactorMetric(String mItemPriceUnitFactorMetric) {
        this.mItemPriceUnitFactorMetric = mItemPriceUnitFactorMetric;
    }

    public void setmItemType(String mItemType) {
        this.mItemType = mItemType;
    }

    public void setmItemUnitCode(String mItemUnitCode) {
        this.mItemUnitCode = mItemUnitCode;
    }

    /**
     * Writes the same field as setLocation. The value is not checked.
     */
    public void setmLocation(String mLocation) {
        this.mLocation = mLocation;
    }

    public void setmNewsType(String mNewsType) {
        this.mNewsType = mNewsType;
    }

    public void setmOnlineSellable(boolean mOnlineSellable) {
        this.mOnlineSellable = mOnlineSellable;
    }

    public void setmPresentationGroupCodeEn(String mPresentationGroupCodeEn) {
        this.mPresentationGroupCodeEn = mPresentationGroupCodeEn;
    }

    public void setmPriceUnitTextImperial(String mPriceUnitTextImperial) {
        this.mPriceUnitTextImperial = mPriceUnitTextImperial;
    }

    public void setmPriceUnitTextImperialEn(String mPriceUnitTextImperialEn) {
        this.mPriceUnitTextImperialEn = mPriceUnitTextImperialEn;
    }

    public void setmPriceUnitTextMetric(String mPriceUnitTextMetric) {
        this.mPriceUnitTextMetric = mPriceUnitTextMetric;
    }

    public void setmPriceUnitTextMetricEn(String mPriceUnitTextMetricEn) {
        this.mPriceUnitTextMetricEn = mPriceUnitTextMetricEn;
    }

    public void setmProductName(String mProductName) {
        this.mProductName = mProductName;
    }

    public void setmProductNameGlobal(String mProductNameGlobal) {
        this.mProductNameGlobal = mProductNameGlobal;
    }

    /**
     * The type name is the first part of the item description, but a description already cached
     * keeps the old name.
     */
    public void setmProductTypeName(String mProductTypeName) {
        this.mProductTypeName = mProductTypeName;
    }

    public void setmProductTypeNameGlobal(String mProductTypeNameGlobal) {
        this.mProductTypeNameGlobal = mProductTypeNameGlobal;
    }

    /**
     * Replaces the whole Quantity object. Passing null makes getQuantity return 1 again, and the
     * next setQuantity then builds a new Quantity.
     */
    public void setmQuantity(Quantity mQuantity) {
        this.mQuantity = mQuantity;
    }

    public void setmRetailItemCareInstructionList(RetailItemCareInstructionList mRetailItemCareInstructionList) {
        this.mRetailItemCareInstructionList = mRetailItemCareInstructionList;
    }

    public void setmRetailItemCommAttachmentList(RetailItemCommAttachmentList mRetailItemCommAttachmentList) {
        this.mRetailItemCommAttachmentList = mRetailItemCommAttachmentList;
    }

    public void setmRetailItemCommChildList(RetailItemCommChildList mRetailItemCommChildList) {
        this.mRetailItemCommChildList = mRetailItemCommChildList;
    }

    public void setmRetailItemCommMeasureList(RetailItemCommMeasureList mRetailItemCommMeasureList) {
        this.mRetailItemCommMeasureList = mRetailItemCommMeasureList;
    }

    public void setmRetailItemCommPackageMeasureList(RetailItemCommPackageMeasureList mRetailItemCommPackageMeasureList) {
        this.mRetailItemCommPackageMeasureList = mRetailItemCommPackageMeasureList;
    }

    /**
     * With null here, the price methods read the empty fallback from getRetailItemCommPriceList
     * and return 0.
     */
    public void setmRetailItemCommPriceList(RetailItemCommPriceList mRetailItemCommPriceList) {
        this.mRetailItemCommPriceList = mRetailItemCommPriceList;
    }

    public void setmRetailItemCustomerBenefitList(RetailItemCustomerBenefitList mRetailItemCustomerBenefitList) {
        this.mRetailItemCustomerBenefitList = mRetailItemCustomerBenefitList;
    }

    public void setmRetailItemCustomerEnvironmentList(RetailItemCustomerEnvironmentList mRetailItemCustomerEnvironmentList) {
        this.mRetailItemCustomerEnvironmentList = mRetailItemCustomerEnvironmentList;
    }

    public void setmRetailItemCustomerMaterialList(RetailItemCustomerMaterialList mRetailItemCustomerMaterialList) {
        this.mRetailItemCustomerMaterialList = mRetailItemCustomerMaterialList;
    }

    public void setmRetailItemFeeList(RetailItemFeeList mRetailItemFeeList) {
        this.mRetailItemFeeList = mRetailItemFeeList;
    }

    public void setmRetailItemGoodToKnowList(RetailItemGoodToKnowList mRetailItemGoodToKnowList) {
        this.mRetailItemGoodToKnowList = mRetailItemGoodToKnowList;
    }

    /**
     * Images follow the media entries in the list built by getRetailItemMediaItems.
     */
    public void setmRetailItemImageList(RetailItemImageList mRetailItemImageList) {
        this.mRetailItemImageList = mRetailItemImageList;
    }

    public void setmRetailItemLongBenefitList(RetailItemLongBenefitList mRetailItemLongBenefitList) {
        this.mRetailItemLongBenefitList = mRetailItemLongBenefitList;
    }

    /**
     * Media entries come first in the list built by getRetailItemMediaItems.
     */
    public void setmRetailItemMediaList(RetailItemMediaList mRetailItemMediaList) {
        this.mRetailItemMediaList = mRetailItemMediaList;
    }

    public void setmRetailItemTechnicalInformation(RetailItemTechnicalInformationSVG mRetailItemTechnicalInformation) {
        this.mRetailItemTechnicalInformation = mRetailItemTechnicalInformation;
    }

    public void setmRetailItemTechnicalInformationGroupList(RetailItemTechnicalInformationGroupList mRetailItemTechnicalInformationGroupList) {
        this.mRetailItemTechnicalInformationGroupList = mRetailItemTechnicalInformationGroupList;
    }

    public void setmReviewStatistics(ReviewStatistics mReviewStatistics) {
        this.mReviewStatistics = mReviewStatistics;
    }

    /**
     * Writes the same field as setStockAvailability.
     */
    public void setmStockAvailability(StockAvailabilityResponse mStockAvailability) {
        this.mStockAvailability = mStockAvailability;
    }

    /**
     * Writes the same field as setStoreDepartmentName.
     */
    public void setmStoreDepartmentName(String mStoreDepartmentName) {
        this.mStoreDepartmentName = mStoreDepartmentName;
    }

    /**
     * Writes the same field as setTimeAdded.
     */
    public void setmTimeAdded(long mTimeAdded) {
        this.mTimeAdded = mTimeAdded;
    }

    public void setmUnitPriceGroupCode(String mUnitPriceGroupCode) {
        this.mUnitPriceGroupCode = mUnitPriceGroupCode;
    }

    /**
     * The design text appears in the item description only when there is no usable colour, and
     * only if set before the description is first built and cached.
     */
    public void setmValidDesignText(String mValidDesignText) {
        this.mValidDesignText = mValidDesignText;
    }
}
