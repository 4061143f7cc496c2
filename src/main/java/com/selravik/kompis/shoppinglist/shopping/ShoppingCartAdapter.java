/*
 * Shows the shopping cart as a RecyclerView list: refreshList hands in the items, and each
 * ViewHolder fills one row with name, image, type, article number, colour and dimension, quantity,
 * unit price, subtotal and an optional offer panel. Tapping the remove icon asks for confirmation
 * and then calls ShoppingCartManager.removeProduct. Tapping the quantity opens a picker whose
 * result is sent with updateProduct, and tapping the row goes to RecyclerViewClickItem. Each
 * request shows the loader first and hides it in the callback. On success checkResponse may toast
 * a stored error and then tells the data-change listener. All holders share the one
 * retailItemCommunication field.
 */
package com.selravik.kompis.shoppinglist.shopping;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selravik.kompis.base.model.ErrorShoppingBag;
import com.selravik.kompis.base.products.RetailItemCommunicationUtil;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.products.model.RetailItemImage;
import com.selravik.kompis.base.util.ConnectionUIUtil;
import com.selravik.kompis.base.util.CustomPopUp;
import com.selravik.kompis.base.util.IkeaQuantityPickerDialogHelper;
import com.selravik.kompis.base.util.ImageLoader;
import com.selravik.kompis.base.util.NetworkUtil;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.kompis.shoppinglist.R;

import java.util.List;

import timber.log.Timber;

public class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.ViewHolder> {

    /**
     * Called only from checkResponse, which runs after each successful update or remove, whether
     * or not an error toast was shown.
     */
    public interface OnDataChangeListener {
        void onDataChanged();
    }

    /**
     * Called just before each update or remove request; the matching hide listener is called once
     * in either branch of the request's callback.
     */
    public interface OnShowLoaderListener {
        void onShowLoader();
    }

    public interface OnHideLoaderListener {
        void onHideLoader();
    }

    /**
     * Row count reported by getItemCount. Only refreshList sets it, and it is zero when the list it
     * gets is null.
     */
    private int size;
    private Context context;
    private OnDataChangeListener mOnDataChangeListener;
    private ShoppingCartManager mShoppingCartManager;
    /**
     * Shared by every ViewHolder and overwritten by each setData and each onClick. It holds the
     * row most recently bound or clicked, not the row of any one holder.
     */
    private RetailItemCommunication retailItemCommunication;
    /**
     * Kept exactly as refreshList received it. setData and onClick index into it directly, while
     * getItemCount uses the separate size field.
     */
    private List<RetailItemCommunication> mRetailItemCommunications;
    private OnHideLoaderListener mHideListener;
    private OnShowLoaderListener mShowListener;
    private RecyclerViewClickItem recyclerViewClickItem;

    ShoppingCartAdapter(
            final Context context,
            final OnDataChangeListener onDataChangeListener,
            final OnShowLoaderListener showLoaderListener,
            final OnHideLoaderListener hideLoaderListener,
            final RecyclerViewClickItem recyclerViewClickItem) {
        this.context = context;
        mOnDataChangeListener = onDataChangeListener;
        mShoppingCartManager = ShoppingCartManager.getInstance();
        mShowListener = showLoaderListener;
        mHideListener = hideLoaderListener;
        this.recyclerViewClickItem = recyclerViewClickItem;
    }

    @Override
    public ShoppingCartAdapter.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        final View view = LayoutInflater.from(context).inflate(R.layout.inflator_cart_main, parent, false);
        return new ShoppingCartAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.setData(position);
    }

    @Override
    public long getItemId(final int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(final int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the whole data set and rebinds every visible row. A null list gives zero rows, so
     * onBindViewHolder is never asked to index into it.
     */
    public void refreshList(List<RetailItemCommunication> retailItemCommunicationList) {
        mRetailItemCommunications = retailItemCommunicationList;
        if (retailItemCommunicationList != null) {
            size = retailItemCommunicationList.size();
        } else {
            size = 0;
        }
        notifyDataSetChanged();
    }

    /**
     * Multiplies in float before formatting. For example, quantity 3 and price 2.5 give 7.5, which
     * getPriceWithCurrency turns into the displayed text.
     */
    private String getSubTotal(final int quantity, final float price) {
        float subTotal = quantity * price;
        return mShoppingCartManager.getPriceWithCurrency(subTotal);
    }

    /**
     * Reads the error body stored under "bagerrorbody" in the "bagpref" preferences and parses it
     * with Gson into ErrorShoppingBag. Only error code "10001", compared case-insensitively, shows
     * that error's message as a toast.
     */
    private void checkResponse() {
        SharedPreferences sharedpreferences = context.getSharedPreferences("bagpref", Context.MODE_PRIVATE);
        ErrorShoppingBag errorShoppingBag = new Gson().fromJson(sharedpreferences.getString("bagerrorbody", ""), ErrorShoppingBag.class);
        if (errorShoppingBag != null) {
            if (errorShoppingBag.getmErrorCode() != null && errorShoppingBag.getmErrorCode().equalsIgnoreCase("10001")) {
                UiUtil2.showCustomToast(errorShoppingBag.getmErrorMessage(), context);
            }
        }
        // Reached on every call, so the listener is told the data changed even when an error
        // message was just shown.
        mOnDataChangeListener.onDataChanged();
    }

    @Override
    public int getItemCount() {
        return size;
    }

    /**
     * One holder per visible row. It is its own click listener for the remove icon, the quantity
     * text and the row body, and onClick tells them apart by view id.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvProductName;
        ImageView ivProductImage;
        TextView tvProductType;
        TextView tvDimension;
        ImageView ivRemove;
        TextView tvPrice;
        TextView tvProductQuantity;
        LinearLayout productView;
        TextView tvSubTotal;
        TextView tvArticleNumber;
        TextView tvStock;
        LinearLayout layoutFamilyPrice;
        TextView tvFamilyPrice;
        TextView tvFamilyPriceCondition;

        ViewHolder(final View itemView) {
            super(itemView);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            ivProductImage = itemView.findViewById(R.id.iv_product_image);
            tvProductType = itemView.findViewById(R.id.tv_product_type);
            tvDimension =  itemView.findViewById(R.id.tv_dimension);
            ivRemove = itemView.findViewById(R.id.iv_remove);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvProductQuantity =  itemView.findViewById(R.id.product_qty);
            productView = itemView.findViewById(R.id.product_view_click);
            tvSubTotal = itemView.findViewById(R.id.tv_sub_total);
            tvArticleNumber = itemView.findViewById(R.id.product_article_nr);
            tvStock = itemView.findViewById(R.id.tv_stock_status);

            // IKEA Family Price
            layoutFamilyPrice = itemView.findViewById(R.id.layout_family_price);
            tvFamilyPrice = itemView.findViewById(R.id.tv_ikea_family_price_value);
            tvFamilyPriceCondition = itemView.findViewById(R.id.tv_ikea_family_price_condition);

            ivRemove.setOnClickListener(this);
            tvProductQuantity.setOnClickListener(this);
            productView.setOnClickListener(this);
        }

        @Override
        public void onClick(final View view) {
            try {
                // getAdapterPosition returns -1 while a holder has no adapter position. The upper
                // bound also guards against a list that is shorter than the row being clicked.
                // Clicks that fail the check do nothing.
                if (getAdapterPosition() >= 0 && getAdapterPosition() < mRetailItemCommunications.size()) {
                    retailItemCommunication = mRetailItemCommunications.get(getAdapterPosition());
                    // Read before branching so the picker can open at the item's current quantity.
                    int quantity = retailItemCommunication.getQuantity();

                    if (view.getId() == R.id.iv_remove) {
                        // Without a connection the confirmation popup is not shown at all, and
                        // only the network toast appears.
                        if (NetworkUtil.isConnectionAvailable(context)) {
                            Timber.tag("onDelete1").e(retailItemCommunication.toString());
                            showDeletePopUp(retailItemCommunication);
                        } else {
                            ConnectionUIUtil.showNetworkToast(context, false);
                        }
                    } else if (view.getId() == R.id.product_qty) {
                        if (context != null) {
                            // The picker needs an Activity, so the adapter must be built with an
                            // Activity context. Any other context makes this cast throw, and the
                            // catch below logs the exception.
                            IkeaQuantityPickerDialogHelper.createNumberPickerDialogUpdated((Activity) context,
                                    quantity,
                                    false,
                                    this::handleQuantityPicked,
                                    retailItemCommunication).show();
                        }
                    } else if (view.getId() == R.id.product_view_click) {
                        recyclerViewClickItem.onItemClickListner(getAdapterPosition(), view, retailItemCommunication);
                    }
                }
            } catch (final Exception e) {
                // Any exception while handling a click is logged and not rethrown, so the tap
                // simply has no effect.
                Timber.e(e);
            }
        }

        /**
         * The parameter shadows the shared field, so the popup's listener keeps the item that was
         * clicked even if the field changes before the user answers. Only the primary button
         * starts the removal, and the popup cannot be cancelled, so the user has to choose.
         */
        private void showDeletePopUp(RetailItemCommunication retailItemCommunication) {
            final CustomPopUp.CustomPopupClickListenerAdapter clickListener = new CustomPopUp.CustomPopupClickListenerAdapter() {
                @Override
                public void onPrimaryBtnClick() {
                    callRemove(retailItemCommunication);
                }

                @Override
                public void onSecondaryBtnClick() {
                    // No need to implement
                }
            };

            new CustomPopUp.CustomPopUpBuilder(
                    context,
                    context.getString(R.string.yes),
                    context.getString(R.string.remove_shopping_bag_msg))
                    .setSecondaryButtonText(context.getString(R.string.no))
                    .setListener(clickListener)
                    .setCancelable(false)
                    .build().show();
        }

        /**
         * The row text and the item's quantity, stored as a string, change before the connection
         * check. Offline they keep the picked value even though no update is sent.
         */
        public void handleQuantityPicked(int quantity, RetailItemCommunication retailItemCommunication) {
            tvProductQuantity.setText(String.valueOf(quantity));
            retailItemCommunication.setQuantity(String.valueOf(quantity));
            if (NetworkUtil.isConnectionAvailable(context)) {
                callUpdate(retailItemCommunication);
            } else {
                ConnectionUIUtil.showNetworkToast(context, false);
            }
        }

        /**
         * Shows the loader, then hides it in both callback branches. A true result goes on to
         * checkResponse. A false or null result gives the update-failed toast. The callback's
         * exception argument is not inspected.
         */
        private void callUpdate(RetailItemCommunication retailItemCommunication) {
            mShowListener.onShowLoader();
            try {
                mShoppingCartManager.updateProduct(retailItemCommunication, new ServiceCallback<Boolean>() {
                    @Override
                    protected void done(Boolean aBoolean, Exception e) {
                        if (aBoolean!=null && aBoolean) {
                            mHideListener.onHideLoader();
                            checkResponse();
                        } else {
                            mHideListener.onHideLoader();
                            UiUtil2.showCustomToast(R.string.failed_update_product_cart, context);
                        }
                    }
                });
            } catch (Exception exception) {
                Timber.e("Some Exception Occured!");
            }
        }

        /**
         * Same flow as callUpdate but uses removeProduct, and its failure branch shows the
         * remove-failed toast.
         */
        private void callRemove(RetailItemCommunication retailItemCommunication) {
            mShowListener.onShowLoader();
            try {
                Timber.tag("onDelete2").e(retailItemCommunication.toString());
                mShoppingCartManager.removeProduct(retailItemCommunication, new ServiceCallback<Boolean>() {
                    @Override
                    protected void done(Boolean aBoolean, Exception e) {
                        if (aBoolean != null && aBoolean) {
                            mHideListener.onHideLoader();
                            checkResponse();
                        } else {
                            mHideListener.onHideLoader();
                            UiUtil2.showCustomToast(R.string.failed_remove_product_cart, context);
                        }
                    }
                });
            } catch (Exception exception) {
                Timber.e("Some Exception Occured!");
            }
        }

        /**
         * Also points the shared retailItemCommunication field at this position's item.
         */
        private void setData(final int position) {
            retailItemCommunication = mRetailItemCommunications.get(position);
            tvProductName.setText(retailItemCommunication.getProductName());
            final String imageUrl =
                    RetailItemCommunicationUtil.getProductImageUri(retailItemCommunication, RetailItemImage.Size.S4);

            ImageLoader.loadImageAsync(context, ivProductImage, imageUrl);

            tvProductType.setText(retailItemCommunication.getProductTypeName());
            // A null item number is turned into an empty string before formatting.
            tvArticleNumber.setText(UiUtil2.getFormattedArticle(retailItemCommunication.getItemNo() == null ? "" : retailItemCommunication.getItemNo()));
            final String productColorDimension = RetailItemCommunicationUtil.getColorAndDimenPresentation(retailItemCommunication, true);
            tvDimension.setText(productColorDimension);
            tvProductQuantity.setText(String.valueOf(retailItemCommunication.getQuantity()));

            tvPrice.setText(mShoppingCartManager.getPriceWithCurrency(retailItemCommunication.getPrice()));
            // The stock status view is hidden on every bind and never shown again by this adapter.
            tvStock.setVisibility(View.GONE);
            tvSubTotal.setText(getSubTotal(retailItemCommunication.getQuantity(), retailItemCommunication.getPrice()));

            // Visibility is set in both branches because holders are recycled; otherwise a row
            // could keep the offer panel of the item it showed before.
            if (retailItemCommunication.getIkeaFamilyOffer() != null) {
                layoutFamilyPrice.setVisibility(View.VISIBLE);
                tvFamilyPrice.setText(retailItemCommunication.getIkeaFamilyOffer().getmMainText());
                tvFamilyPriceCondition.setText(retailItemCommunication.getIkeaFamilyOffer().getmSubText());
            } else {
                layoutFamilyPrice.setVisibility(View.GONE);
            }
        }
    }
}
