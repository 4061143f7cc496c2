/*
 * Pairs a product attachment with the PDF suffix, formatted article number and product type name
 * used to present it. Equality and hashing use only the attachment and the suffix, while ordering
 * uses only the attachment type.
 */
package com.selravik.product;

import com.selravik.kompis.base.products.model.RetailItemCommAttachment;

public class RetailItemCommAttachmentDoc implements Comparable<RetailItemCommAttachmentDoc> {

    /**
     * Must be non-null, like the attachment, because equals and hashCode call methods on both
     * without null checks.
     */
    private final String mPdfSuffix;
    private final RetailItemCommAttachment mRetailItemCommAttachment;
    private String mFormatedArticleNumber;
    /**
     * The only mutable field that takes part in nothing. Changing it does not affect equals or
     * hashCode, so a doc keeps its place in a hashed set.
     */
    private String productTypeName;

    public RetailItemCommAttachmentDoc(final String pdfSuffix,
                                       final RetailItemCommAttachment retailItemCommAttachment,
                                       final String formatedArticleNumber, final String productTypeName) {
        mRetailItemCommAttachment = retailItemCommAttachment;
        mPdfSuffix = pdfSuffix;
        mFormatedArticleNumber = formatedArticleNumber;
        this.productTypeName = productTypeName;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o)
            return true;

        if (!(o instanceof RetailItemCommAttachmentDoc))
            return false;

        final RetailItemCommAttachmentDoc rica = (RetailItemCommAttachmentDoc) o;

        if (!getRetailItemCommAttachment().equals(rica.getRetailItemCommAttachment()))
            return false;

        return getPdfSuffix().equals(rica.getPdfSuffix());
    }

    @Override
    public int hashCode() {
        int hash = getRetailItemCommAttachment().hashCode();
        // Combines the attachment hash h and the suffix hash s as h * 31 + s, so swapping either
        // part changes the result.
        hash = hash * 31 + getPdfSuffix().hashCode();
        return hash;
    }

    @Override
    public int compareTo(final RetailItemCommAttachmentDoc rica) {
        // Only attachment types are compared, so two unequal docs of the same type compare as 0,
        // and a stable sort keeps them in input order.
        return this.mRetailItemCommAttachment.getAttachmentType().compareTo(rica.getRetailItemCommAttachment().getAttachmentType());
    }

    public String getPdfSuffix() {
        return mPdfSuffix;
    }

    public String getProductTypeName() {
        return productTypeName;
    }

    public RetailItemCommAttachment getRetailItemCommAttachment() {
        return mRetailItemCommAttachment;
    }

    public String getmFormatedArticleNumber() {
        return mFormatedArticleNumber;
    }

    public void setProductTypeName(String productTypeName) {
        this.productTypeName = productTypeName;
    }
}
