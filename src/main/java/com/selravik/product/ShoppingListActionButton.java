/*
 * Wraps a RelativeLayout that holds an icon and a title and turns it into the shopping-list
 * button. setUp draws the first state. toggleAddToShoppingList switches the background, text, text
 * colour and icon between "add" and "added". toggleCollectedBtn switches only the selected state
 * and the title for collection. The add icon depends on AppConfigManager's isNwpSupported flag.
 */
package com.selravik.product;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selravik.kompis.base.AppConfigManager;

import timber.log.Timber;

public class ShoppingListActionButton {

    private final RelativeLayout mRootView;
    private final ImageView mIconView;
    private final TextView mTitleView;

    /**
     * The root is made visible as soon as it is wrapped. A layout without button_icon or
     * button_title is only logged, and later calls on the missing view would fail.
     */
    ShoppingListActionButton(final RelativeLayout rootView) {
        this.mRootView = rootView;
        this.mRootView.setVisibility(View.VISIBLE);
        this.mIconView = rootView.findViewById(R.id.button_icon);
        this.mTitleView = rootView.findViewById(R.id.button_title);

        if (this.mIconView == null || this.mTitleView == null) {
            Timber.e("Wrong relative layout used to create the ActionButton");
        }
    }

    void toggleAddToShoppingList(final boolean add) {
        final Context context = mRootView.getContext();

        // In the add state the button gets the gray selector background, faded black text and an
        // add icon. In the added state it gets a blue outline, blue text and a check icon.
        if (add){
            this.mRootView.setBackgroundResource(R.drawable.gray_button_bg_selector);
        }else{
            this.mRootView.setBackgroundResource(R.drawable.blue_outline_button_bg);
        }
        this.mTitleView.setText(add ? R.string.add_to_wishlist : R.string.product_detail_added_level);
        this.mTitleView.setTextColor(ContextCompat.getColor(context,
                add ? R.color.faded_black : R.color.blue));

        Drawable icon;

        if (add) {
            if(AppConfigManager.getInstance().isNwpSupported()){
               icon = ContextCompat.getDrawable(mRootView.getContext(),R.drawable.ic_add_shoppingbag_white_normal);
            }else{
               icon = ContextCompat.getDrawable(mRootView.getContext(), R.drawable.ic_add_shoppinglist_white_normal);
            }
        } else {
             icon = ContextCompat.getDrawable(mRootView.getContext(),
                    R.drawable.ic_check_white_normal);
        }

        this.mIconView.setImageDrawable(icon);
    }

    void toggleCollectedBtn(final boolean collected, boolean canShowAnimation){
        // When animation is not allowed, the button is left exactly as it is, including its
        // selected state and its text.
        if (!canShowAnimation)
            return;

        // Root and icon share the selected flag, so any selector drawables on them switch
        // together.
        mRootView.setSelected(collected);
        mIconView.setSelected(collected);
        mTitleView.setText(collected ? R.string.collected : R.string.product_detail_collected);
    }

    public void setUp(boolean collected) {
        // Sets only the title and icon. The background and text colour stay as the layout defines
        // them until toggleAddToShoppingList is called.
        mTitleView.setText(collected ? R.string.product_detail_collected : R.string.add_to_wishlist);
        Drawable icon ;
        if(collected){
           icon = ContextCompat.getDrawable(mRootView.getContext(), R.drawable.ic_check_white_normal);
        }else{
            if(AppConfigManager.getInstance().isNwpSupported()){
                icon = ContextCompat.getDrawable(mRootView.getContext(), R.drawable.ic_add_shoppingbag_white_normal);
            }else{
                icon = ContextCompat.getDrawable(mRootView.getContext(), R.drawable.ic_add_shoppinglist_white_normal);
            }
        }
        this.mIconView.setImageDrawable(icon);
    }
}
