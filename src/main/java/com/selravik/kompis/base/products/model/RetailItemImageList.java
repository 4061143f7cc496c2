/*
 * Wraps the JSON array of images for Gson, and adds a static helper that groups any image list
 * into buckets keyed by the whole-number part of each sort number.
 */
package com.selravik.kompis.base.products.model;

import android.text.TextUtils;
import android.util.SparseArray;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * A list of {@code RetailItemImage} instances.
 */
@SuppressWarnings("unused")
public class RetailItemImageList implements Serializable {

    @SerializedName("RetailItemImage")
    private List<RetailItemImage> mRetailItemImage;

    public List<RetailItemImage> getRetailItemImage() {
        return mRetailItemImage == null ? Collections.emptyList() : mRetailItemImage;
    }

    /**
     * imageList and each of its elements must be non-null, or the loop throws
     * NullPointerException.
     */
    public static SparseArray<List<RetailItemImage>> filterListNew(List<RetailItemImage> imageList) {
        SparseArray<List<RetailItemImage>> sparseArray = new SparseArray<>();

        // group images by the integer part of their sort number
        for (RetailItemImage retailItemImage : imageList) {
            // Images whose sort number is null or empty are skipped and land in no bucket.
            if(!TextUtils.isEmpty(retailItemImage.getSortNo())) {
                try {
                    // The cast truncates toward zero, so "2", "2.1" and "2.9" share key 2, and
                    // "-0.5" falls under key 0; images keep their input order within a bucket.
                    if (sparseArray.get((int) Float.parseFloat(retailItemImage.getSortNo())) != null) {
                        sparseArray.get((int) Float.parseFloat(retailItemImage.getSortNo())).add(retailItemImage);
                    } else {
                        List<RetailItemImage> addToSparseArray = new ArrayList<>();
                        addToSparseArray.add(retailItemImage);
                        sparseArray.put((int) Float.parseFloat(retailItemImage.getSortNo()), addToSparseArray);
                    }
                } catch (NumberFormatException e) {
                    // A sort number that does not parse, such as "abc", is logged, that image is
                    // skipped, and the loop goes on.
                    Timber.e(e);
                }
            }
        }
        return sparseArray;
    }

    @Override
    public String toString() {
        return "RetailItemImageList [RetailItemImage=" + mRetailItemImage + "]";
    }

    public void setmRetailItemImage(List<RetailItemImage> retailItemImage) {
        this.mRetailItemImage = retailItemImage;
    }
}
