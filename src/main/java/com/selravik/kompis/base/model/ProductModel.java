/*
 * Serializable Gson model for one page of product results. The exposed fields map from the named
 * JSON keys: products, filters, category, sort, a total count and moreToken. The unannotated
 * fields are set only through setters: group name, search label, GENA-page flag, filter value,
 * category and sort ids, the image upload body and the visual-search and filter-applied flags.
 * Nothing here derives one field from another; each getter returns what was set or deserialized.
 */
package com.selravik.kompis.base.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ProductModel implements Serializable {

    /**
     * No serialization annotations; null until setGroupName is called.
     */
    private String groupName;
    /**
     * Held as the string received; nothing in this class reads or changes it.
     */
    @SerializedName("moreToken")
    @Expose
    private String moreToken;
    /**
     * Null until deserialized or set; a JSON empty array gives an empty list, not null.
     */
    @SerializedName("products")
    @Expose
    private List<Product> products = null;

    /**
     * Set only through setSearchLabel.
     */
    private String searchLabel;

    // To check whether the opened page is GENA page or not
    private boolean isGenaPage;

    /**
     * Same rules as products: null when the key is missing.
     */
    @SerializedName("filters")
    @Expose
    private List<Filter> filters = null;
    @SerializedName("category")
    @Expose
    private Category category;
    @SerializedName("sort")
    @Expose
    private Sort sort;
    /**
     * Boxed Integer, so null when the key is missing.
     */
    @SerializedName("totalProductCount")
    @Expose
    private Integer totalProductCount;
    /**
     * Neither this nor the ids and flags below carry annotations; they start as null or false.
     */
    private String filterValue;
    /**
     * Wraps the image code of a visual search; null for other searches unless set.
     */
    private ImageUploadRequestBody imageUploadRequestBody;
    private boolean isFromVisualSearch;
    private String categoryId;
    private String sortId;
    private boolean isFilterApplied;

    public Category getCategory() {
        return category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getFilterValue() {
        return filterValue;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public String getGroupName() {
        return groupName;
    }

    public ImageUploadRequestBody getImageUploadRequestBody() {
        return imageUploadRequestBody;
    }

    public String getMoreToken() {
        return moreToken;
    }

    public List<Product> getProducts() {
        return products;
    }

    public String getSearchLabel() {
        return searchLabel;
    }

    public Sort getSort() {
        return sort;
    }

    public String getSortId() {
        return sortId;
    }

    /**
     * May return null; unboxing a null result throws NullPointerException.
     */
    public Integer getTotalProductCount() {
        return totalProductCount;
    }

    /**
     * False unless setFilterApplied(true) was called.
     */
    public boolean isFilterApplied() {
        return isFilterApplied;
    }

    /**
     * False unless setFromVisualSearch(true) was called.
     */
    public boolean isFromVisualSearch() {
        return isFromVisualSearch;
    }

    public boolean isGenaPage() {
        return isGenaPage;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setFilterApplied(boolean filterApplied) {
        isFilterApplied = filterApplied;
    }

    public void setFilterValue(String filterValue) {
        this.filterValue = filterValue;
    }

    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }

    public void setFromVisualSearch(boolean fromVisualSearch) {
        isFromVisualSearch = fromVisualSearch;
    }

    public void setGenaPage(boolean genaPage) {
        isGenaPage = genaPage;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setImageUploadRequestBody(ImageUploadRequestBody imageUploadRequestBody) {
        this.imageUploadRequestBody = imageUploadRequestBody;
    }

    public void setMoreToken(String moreToken) {
        this.moreToken = moreToken;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setSearchLabel(String searchLabel) {
        this.searchLabel = searchLabel;
    }

    public void setSort(Sort sort) {
        this.sort = sort;
    }

    public void setSortId(String sortId) {
        this.sortId = sortId;
    }

    public void setTotalProductCount(Integer totalProductCount) {
        this.totalProductCount = totalProductCount;
    }
}
