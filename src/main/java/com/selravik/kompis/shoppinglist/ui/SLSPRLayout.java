/*
 * Fills one package row of a multi-package product from the views inside this layout. updateData
 * sets the texts and visibilities, and uses getLocationText to build the store location line. The
 * layout must hold the views of SprChildItemLayoutBinding, since bind is called on this view on
 * every update. The collected, different-department and feedback views are always hidden here.
 */
package com.selravik.kompis.shoppinglist.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.selravik.kompis.base.products.model.RetailItemCommChild;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.shoppinglist.R;
import com.selravik.kompis.shoppinglist.databinding.SprChildItemLayoutBinding;

/**
 * One package row under a product that comes in several packages: the front view with the
 * package lies over the actions behind it.
 */
public class SLSPRLayout extends FrameLayout {

    public SLSPRLayout(Context context) {
        super(context);
    }

    public SLSPRLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows one package of the product: its name with the number of pieces, its article number
     * and, unless a quick view is asked for, its type and where it is kept in the store.
     */
    public void updateData(RetailItemCommunication parent, RetailItemCommChild child, boolean shouldShowQuickView) {
        // The binding is looked up on each call rather than kept. bind throws if the expected
        // views are missing.
        SprChildItemLayoutBinding binding = SprChildItemLayoutBinding.bind(this);
        binding.name.setText(child.getProductName());
        binding.quantity.setText(getResources().getString(R.string.child_item_quantity_short, child.getQuantity()));
        // A null item number is replaced by an empty string before formatting.
        binding.articleNr.setText(UiUtil2.getFormattedArticle(child.getItemNo() == null ? "" : child.getItemNo()));
        binding.category.setText(child.getProductTypeName());
        String location = getLocationText(child);
        binding.inStock.setText(location);
        // The location line is hidden when getLocationText returns an empty string.
        binding.inStock.setVisibility(TextUtils.isEmpty(location) ? View.GONE : View.VISIBLE);
        binding.childProductExtraInformation.setVisibility(shouldShowQuickView ? View.GONE : View.VISIBLE);
        binding.category.setVisibility(shouldShowQuickView ? View.GONE : View.VISIBLE);
        binding.childCollected.setVisibility(View.GONE);
        binding.childDifferentDepartment.setVisibility(View.GONE);
        // The contact-staff hint depends on the parent product's department, compared ignoring
        // case, and is hidden in quick view.
        boolean contactStaff = "CONTACT STAFF".equalsIgnoreCase(parent.getStoreDepartmentName());
        binding.contactStaffInfo.setVisibility(contactStaff && !shouldShowQuickView ? View.VISIBLE : View.GONE);
        binding.sprFeedback.getRoot().setVisibility(View.GONE);
    }

    /**
     * Aisle and location, as "Aisle 12, Location 04"; empty when neither is known ("N/A").
     */
    private String getLocationText(RetailItemCommChild child) {
        String aisle = child.getAisle();
        String location = child.getLocation();
        // An empty value, or "N/A" in any case, counts as unknown.
        boolean hasAisle = !TextUtils.isEmpty(aisle) && !"N/A".equalsIgnoreCase(aisle);
        boolean hasLocation = !TextUtils.isEmpty(location) && !"N/A".equalsIgnoreCase(location);
        if (!hasAisle && !hasLocation) {
            return "";
        }
        // Example: aisle "12" with location "N/A" gives only the aisle string. When both are
        // known, the two strings are joined with ", ".
        if (!hasLocation) {
            return getResources().getString(R.string.shopping_list_aisle, aisle);
        }
        if (!hasAisle) {
            return getResources().getString(R.string.shopping_list_location, location);
        }
        return getResources().getString(R.string.shopping_list_aisle, aisle) + ", "
                + getResources().getString(R.string.shopping_list_location, location);
    }
}
