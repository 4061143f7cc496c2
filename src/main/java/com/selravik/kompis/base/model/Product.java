/*
 * Serializable Gson model for one product in a listing. Fields with @Expose map from the named
 * JSON keys; gprDescription has a key but no @Expose. The three unannotated booleans are set only
 * through setters and default to false. Each of these flags is reachable through both a
 * get-prefixed and an is-prefixed getter that read the same field.
 */
package com.selravik.kompis.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.products.model.RetailItemCommunication;

import java.io.Serializable;

public class Product implements Serializable {

    /**
     * Boxed Boolean, so it stays null when the JSON omits the key; unboxing a null result throws
     * NullPointerException.
     */
    @SerializedName("availableInMoreOptions")
    @Expose
    private Boolean availableInMoreOptions;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("itemMeasureReferenceText")
    @Expose
    private String itemMeasureReferenceText;
    @SerializedName("itemNo")
    @Expose
    private String itemNo;
    @SerializedName("itemType")
    @Expose
    private String itemType;
    @SerializedName("mainImageUrl")
    @Expose
    private String mainImageUrl;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Kept as the string received; nothing here parses it as a number.
     */
    @SerializedName("oldPrice")
    @Expose
    private String oldPrice;
    /**
     * Boxed like availableInMoreOptions, so null when absent.
     */
    @SerializedName("onlineSellable")
    @Expose
    private Boolean onlineSellable;
    @SerializedName("pipUrl")
    @Expose
    private String pipUrl;
    @SerializedName("typeName")
    @Expose
    private String typeName;
    @SerializedName("retailItemComm")
    @Expose
    private RetailItemCommunication retailItemComm;
    @SerializedName("gprDescription")
    private GprDescription gprDescription;
    /**
     * These three flags have no serialization annotations and start false until a setter changes
     * them.
     */
    private boolean isProductAddedInWishlist;
    private boolean isApiSuccessFailed;
    private boolean showBouncingBallAnimation;

    /**
     * May return null; callers must check before using it as a primitive.
     */
    public Boolean getAvailableInMoreOptions() {
        return availableInMoreOptions;
    }

    public GprDescription getGprDescription() {
        return gprDescription;
    }

    public String getId() {
        return id;
    }

    public String getItemMeasureReferenceText() {
        return itemMeasureReferenceText;
    }

    public String getItemNo() {
        return itemNo;
    }

    public String getItemType() {
        return itemType;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public String getName() {
        return name;
    }

    public String getOldPrice() {
        return oldPrice;
    }

    /**
     * May return null when the key was absent from the JSON.
     */
    public Boolean getOnlineSellable() {
        return onlineSellable;
    }

    public String getPipUrl() {
        return pipUrl;
    }

    public RetailItemCommunication getRetailItemComm() {
        return retailItemComm;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * The same flags as isApiSuccessFailed, isShowBouncingBallAnimation and
     * isProductAddedInWishlist, under the names the Kotlin callers read and write them by.
     */
    public boolean getApiSuccessFailed() {
        return isApiSuccessFailed;
    }

    public boolean getShowBouncingBallAnimation() {
        return showBouncingBallAnimation;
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

    /**
     * Reads the same field as getProductAddedInWishlist.
     */
    public boolean isProductAddedInWishlist() {
        return isProductAddedInWishlist;
    }

    /**
     * Reads the same field as getShowBouncingBallAnimation.
     */
    public boolean isShowBouncingBallAnimation() {
        return showBouncingBallAnimation;
    }

    /**
     * Both getters of this flag reflect the value set here.
     */
    public void setApiSuccessFailed(boolean apiSuccessFailed) {
        isApiSuccessFailed = apiSuccessFailed;
    }

    public void setAvailableInMoreOptions(Boolean availableInMoreOptions) {
        this.availableInMoreOptions = availableInMoreOptions;
    }

    public void setGprDescription(GprDescription gprDescription) {
        this.gprDescription = gprDescription;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemMeasureReferenceText(String itemMeasureReferenceText) {
        this.itemMeasureReferenceText = itemMeasureReferenceText;
    }

    public void setItemNo(String itemNo) {
        this.itemNo = itemNo;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOldPrice(String oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setOnlineSellable(Boolean onlineSellable) {
        this.onlineSellable = onlineSellable;
    }

    public void setPipUrl(String pipUrl) {
        this.pipUrl = pipUrl;
    }

    public void setProductAddedInWishlist(boolean productAddedInWishlist) {
        isProductAddedInWishlist = productAddedInWishlist;
    }

    public void setRetailItemComm(RetailItemCommunication retailItemComm) {
        this.retailItemComm = retailItemComm;
    }

    public void setShowBouncingBallAnimation(boolean showBouncingBallAnimation) {
        this.showBouncingBallAnimation = showBouncingBallAnimation;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

}
