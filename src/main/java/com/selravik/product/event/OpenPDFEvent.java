/*
 * Message object that carries only the URL in a final field and has no behaviour of its own.
 */
package com.selravik.product.event;

/**
 * Asks the product page to download and open the PDF at pdfUrl.
 */
public class OpenPDFEvent {
    public final String pdfUrl;

    public OpenPDFEvent(String pdfUrl) {
        this.pdfUrl = pdfUrl;
    }
}
