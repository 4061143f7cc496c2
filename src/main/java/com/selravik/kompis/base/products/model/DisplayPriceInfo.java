/*
 * Holds the outcome of one display-price decision as plain mutable state: three optional
 * PriceGroup prices and a set of independent boolean flags, each with a getter and a setter.
 * Nothing links a flag to its price, so mDisplayFamilyPrice can be true while mFamilyPrice is
 * still null, and readers must check both. Every field starts as null or false, so a fresh
 * instance shows nothing until a caller fills it. Because PriceGroup is Serializable as well, the
 * whole object can be written with Java serialization together with the product that keeps it.
 */
package com.selravik.kompis.base.products.model;

import java.io.Serializable;

/**
 * Which prices, badges and notes a product shows, worked out once from its price list by
 * BasePriceUtil.updateDisplayPriceInfo and kept on the product.
 */
public class DisplayPriceInfo implements Serializable {

    /**
     * The three prices stay null until set, and the getters return the stored PriceGroup itself,
     * so changing that group later also changes what this object shows.
     */
    private PriceGroup mRegPrice;
    private PriceGroup mFamilyPrice;
    private PriceGroup mPreviousRegPrice;

    /**
     * All display flags default to false, and each setter changes only its own flag, with no check
     * against the matching price or the other flags.
     */
    private boolean mDisplayRegPrice;
    private boolean mDisplayFamilyPrice;
    private boolean mDisplayPreviousRegPrice;
    /**
     * mPriceCut has no Display prefix, but it is stored and read exactly like the display flags
     * around it.
     */
    private boolean mPriceCut;
    private boolean mDisplayUnitPrice;
    private boolean mDisplayFoodComparisonPrice;
    private boolean mDisplayNewLogo;
    /**
     * The NLP logo and the NLP time frame are separate flags, so either one can be shown without
     * the other.
     */
    private boolean mDisplayNLPLogo;
    private boolean mDisplayNLPTimeFrame;
    /**
     * The temporary time frame has its own flag, set independently of the NLP time frame above it.
     */
    private boolean mDisplayTempTimeFrame;
    private boolean mDisplayTroDisclaimer;
    private boolean mDisplayBTICommunication;
    private boolean mDisplayGPR;

    public PriceGroup getRegPrice() {
        return mRegPrice;
    }

    /**
     * Stores the reference exactly as given, so passing null clears the regular price.
     */
    public void setRegPrice(PriceGroup regPrice) {
        mRegPrice = regPrice;
    }

    public PriceGroup getFamilyPrice() {
        return mFamilyPrice;
    }

    public void setFamilyPrice(PriceGroup familyPrice) {
        mFamilyPrice = familyPrice;
    }

    public PriceGroup getPreviousRegPrice() {
        return mPreviousRegPrice;
    }

    public void setPreviousRegPrice(PriceGroup previousRegPrice) {
        mPreviousRegPrice = previousRegPrice;
    }

    public boolean isDisplayRegPrice() {
        return mDisplayRegPrice;
    }

    public void setDisplayRegPrice(boolean displayRegPrice) {
        mDisplayRegPrice = displayRegPrice;
    }

    public boolean isDisplayFamilyPrice() {
        return mDisplayFamilyPrice;
    }

    public void setDisplayFamilyPrice(boolean displayFamilyPrice) {
        mDisplayFamilyPrice = displayFamilyPrice;
    }

    public boolean isDisplayPreviousRegPrice() {
        return mDisplayPreviousRegPrice;
    }

    public void setDisplayPreviousRegPrice(boolean displayPreviousRegPrice) {
        mDisplayPreviousRegPrice = displayPreviousRegPrice;
    }

    public boolean isPriceCut() {
        return mPriceCut;
    }

    public void setPriceCut(boolean priceCut) {
        mPriceCut = priceCut;
    }

    public boolean isDisplayUnitPrice() {
        return mDisplayUnitPrice;
    }

    public void setDisplayUnitPrice(boolean displayUnitPrice) {
        mDisplayUnitPrice = displayUnitPrice;
    }

    public boolean isDisplayFoodComparisonPrice() {
        return mDisplayFoodComparisonPrice;
    }

    public void setDisplayFoodComparisonPrice(boolean displayFoodComparisonPrice) {
        mDisplayFoodComparisonPrice = displayFoodComparisonPrice;
    }

    public boolean isDisplayNewLogo() {
        return mDisplayNewLogo;
    }

    public void setDisplayNewLogo(boolean displayNewLogo) {
        mDisplayNewLogo = displayNewLogo;
    }

    public boolean isDisplayNLPLogo() {
        return mDisplayNLPLogo;
    }

    public void setDisplayNLPLogo(boolean displayNLPLogo) {
        mDisplayNLPLogo = displayNLPLogo;
    }

    public boolean isDisplayNLPTimeFrame() {
        return mDisplayNLPTimeFrame;
    }

    public void setDisplayNLPTimeFrame(boolean displayNLPTimeFrame) {
        mDisplayNLPTimeFrame = displayNLPTimeFrame;
    }

    public boolean isDisplayTempTimeFrame() {
        return mDisplayTempTimeFrame;
    }

    public void setDisplayTempTimeFrame(boolean displayTempTimeFrame) {
        mDisplayTempTimeFrame = displayTempTimeFrame;
    }

    public boolean isDisplayTroDisclaimer() {
        return mDisplayTroDisclaimer;
    }

    public void setDisplayTroDisclaimer(boolean displayTroDisclaimer) {
        mDisplayTroDisclaimer = displayTroDisclaimer;
    }

    public boolean isDisplayBTICommunication() {
        return mDisplayBTICommunication;
    }

    public void setDisplayBTICommunication(boolean displayBTICommunication) {
        mDisplayBTICommunication = displayBTICommunication;
    }

    public boolean isDisplayGPR() {
        return mDisplayGPR;
    }

    public void setDisplayGPR(boolean displayGPR) {
        mDisplayGPR = displayGPR;
    }
}
