/*
 * Orders attachment documents by the natural ordering of their attachment type, as a plain
 * function object.
 */
package com.selravik.product.binding

import com.selravik.product.RetailItemCommAttachmentDoc

/**
 * Comparator function which sorts items by [RetailItemCommAttachment.attachmentType].
 */
internal object AttachmentDocTypeComparator : (RetailItemCommAttachmentDoc, RetailItemCommAttachmentDoc) -> Int {

    /**
     * Both items need a non-null attachment and a non-null type; a null on either side throws
     * NullPointerException.
     */
    override fun invoke(item1: RetailItemCommAttachmentDoc, item2: RetailItemCommAttachmentDoc): Int {
        return item1.retailItemCommAttachment?.attachmentType?.compareTo(item2.retailItemCommAttachment?.attachmentType!!)!!
    }
}
