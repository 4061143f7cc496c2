/*
 * Serializable holder for one image code string, set at construction and read back through the
 * getter.
 */
package com.selravik.kompis.base.model;

import java.io.Serializable;

public class ImageUploadRequestBody implements Serializable {
    String imageCode;

    public ImageUploadRequestBody(String imageCode) {
        this.imageCode = imageCode;
    }

    public String getImageCode() {
        return imageCode;
    }
}
