package com.selravik.kompis.providers.shoppinglist;

/**
 * Totals of a shopping list or cart: what its items cost and what a member saves, for the items
 * sold online and for all items.
 */
public class Receipt {

    private double mTotal;
    private double mFamilySaving;
    private double mOnlineTotal;
    private double mOnlineFamilySaving;

    public void addToTotal(double amount) {
        mTotal += amount;
    }

    public void addToFamilySaving(double amount) {
        mFamilySaving += amount;
    }

    public void addToOnlineTotal(double amount) {
        mOnlineTotal += amount;
    }

    public void addToOnlineFamilySaving(double amount) {
        mOnlineFamilySaving += amount;
    }

    public double getOnlineTotal() {
        return mOnlineTotal;
    }

}
