package com.selravik.vision;

/**
 * Holds a scanned article number together with the number of times it has been hit
 */

public class ScannedObject implements Comparable<ScannedObject> {

    static final int NOT_A_BARCODE = -1;

    private final ArticleNumber mArticleNumber;
    private int mHits;
    private final int mBarcodeType;

    public ScannedObject(ArticleNumber result, int barcodeType) {
        mArticleNumber = result;
        // The scan that creates the object counts as its first hit.
        mHits = 1;
        mBarcodeType = barcodeType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ScannedObject)) {
            return false;
        }
        ScannedObject that = (ScannedObject) o;
        // Equality includes the hit count, so it changes after increaseHits. hashCode uses only
        // the article number, which stays consistent because equal objects always share it.
        return mHits == that.mHits && mArticleNumber.equals(that.mArticleNumber);
    }

    @Override
    public int hashCode() {
        return mArticleNumber.hashCode();
    }

    /**
     * Compares the number of hits between this and the specified scanned object
     *
     * @param other the other scanned object
     * @return <ul>
     * <li> a negative integer if this object has less hits
     * <li> zero if both objects have the same number of hits
     * <li> a positive integer if this object has more hits
     * </ul>
     */
    @Override
    public int compareTo(ScannedObject other) {
        // Returns only -1, 0 or 1, so sorting orders objects by ascending hits.
        if (mHits - other.mHits < 0) {
            return -1;
        } else if (mHits - other.mHits == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public int getBarcodeType() {
        return mBarcodeType;
    }

    int getHits() {
        return mHits;
    }

    public ArticleNumber getValue() {
        return mArticleNumber;
    }

    void increaseHits() {
        mHits++;
    }
}
