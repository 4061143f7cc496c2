/*
 * Supplies the price footer of the shopping list from four fields that update sets together. Every
 * bindable getter derives its value from those fields on each read, so there is no cached state.
 * notifyChange after each update makes every bound view read the getters again.
 */
package com.selravik.kompis.shoppinglist.shopping;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.shoppinglist.R;

/**
 * Price summary under the shopping list: the total of the list, the total with family prices
 * when that is lower, and on the online tab the sheet with the online total and the checkout
 * button. Prices arrive formatted with the currency.
 */
public class PriceMessageViewModel extends BaseObservable {

    private final Context mContext;
    private boolean mHasItems;
    private boolean mOnline;
    private String mPrice;
    private String mFamilyPrice;

    public PriceMessageViewModel(Context context) {
        mContext = context;
    }

    /**
     * @param price       total of the list at regular prices
     * @param familyPrice total at family prices, or null when no item has one
     * @param hasItems    whether the list holds any item
     * @param online      whether the online tab is shown
     */
    public void update(String price, String familyPrice, boolean hasItems, boolean online) {
        mPrice = price;
        mFamilyPrice = familyPrice;
        mHasItems = hasItems;
        mOnline = online;
        // All getters depend on the same four fields, so all bindings are refreshed at once
        // instead of one property at a time.
        notifyChange();
    }

    @Bindable
    public String getPrice() {
        return mPrice;
    }

    @Bindable
    public String getSubTotalPrice() {
        // The subtotal is the same string as the total.
        return mPrice;
    }

    @Bindable
    public boolean isShowPrice() {
        return mHasItems;
    }

    @Bindable
    public boolean isShowInStorePriceView() {
        // The in-store and online price views are never shown together, since they need opposite
        // values of mOnline.
        return mHasItems && !mOnline;
    }

    @Bindable
    public boolean isShowOnlinePriceView() {
        return mHasItems && mOnline;
    }

    @Bindable
    public boolean isShowFamilyPrice() {
        // A null family price is the only signal that there is no family price to show.
        return mFamilyPrice != null;
    }

    @Bindable
    public String getInStoreFamilyPrice() {
        return mFamilyPrice;
    }

    @Bindable
    public Spanned getMessage() {
        // An empty string stands in for a missing family price, so the format always gets an
        // argument; the resource text is read as HTML, so markup in it is rendered.
        return Html.fromHtml(mContext.getString(R.string.shopping_list_family_price_message,
                mFamilyPrice == null ? "" : mFamilyPrice));
    }

    @Bindable
    public boolean isShowOnlineFamilyMessage() {
        // The family message appears only on the online tab, and only when a family price exists.
        return mOnline && isShowFamilyPrice();
    }

    @Bindable
    public boolean isShowCheckoutButton() {
        return mHasItems && mOnline;
    }

    /**
     * Delivery is priced at checkout in this shop, so the list offers no delivery price.
     */
    @Bindable
    public boolean isShowDeliveryPriceButton() {
        return false;
    }

    public void onFamilyMessageClick(View view) {
        view.getContext().startActivity(ApiHelper.AccountActivityApi.getAccountActivityIntent(view.getContext(),
                ApiHelper.AccountActivityApi.AccountStartState.FAMILY));
    }
}
