/*
 * The sheet gets a product and a stock flag through its arguments, collects the ids of the
 * product's must relations and fetches those products in one ProductService call. When the answer
 * comes, the list is replaced on the UI thread, the progress indicator is hidden and the add-all
 * button is enabled only if products came back. Both a row's add button and the add-all button put
 * products on the shopping list with quantity 1 through ShoppingListRepository, and the outcome is
 * not reported here. mProducts is shared by the service callback, the row adapter and the add-all
 * button.
 */
package com.selravik.kompis.shoppinglist.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.products.RetailItemCommunicationUtil;
import com.selravik.kompis.base.products.model.CatalogElementRelation;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.products.service.ProductService;
import com.selravik.kompis.base.util.Apputils;
import com.selravik.kompis.base.util.ImageLoader;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.providers.shoppinglist.ShoppingListRepository;
import com.selravik.kompis.shoppinglist.R;
import com.selravik.kompis.shoppinglist.databinding.AdditionalItemBinding;
import com.selravik.kompis.shoppinglist.databinding.AdditionalProductsSheetBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Sheet with the products a product of the shopping list must be completed with, for example the
 * legs of a table top. Each can be put on the list, or all of them at once.
 */
public class AdditionalProductsBottomSheet extends BottomSheetDialogFragment {

    /**
     * Argument keys. The product is stored as a Serializable, so the framework can rebuild the
     * sheet with it.
     */
    private static final String ARG_ITEM = "item";
    private static final String ARG_ABOVE_THRESHOLD = "above_threshold";

    private AdditionalProductsSheetBinding mBinding;
    /**
     * Filled only by the service callback, on the UI thread. Until the answer arrives, the adapter
     * and the add-all button both see an empty list.
     */
    private final List<RetailItemCommunication> mProducts = new ArrayList<>();

    /**
     * @param isAboveThresholdValue true on the store tab, where the products are fetched with
     *                              their stock in the favourite store
     */
    public static AdditionalProductsBottomSheet newInstance(RetailItemCommunication item, boolean isAboveThresholdValue) {
        // The data goes into the arguments Bundle rather than fields, so it survives the fragment
        // being recreated.
        AdditionalProductsBottomSheet sheet = new AdditionalProductsBottomSheet();
        Bundle args = new Bundle();
        args.putSerializable(ARG_ITEM, item);
        args.putBoolean(ARG_ABOVE_THRESHOLD, isAboveThresholdValue);
        sheet.setArguments(args);
        return sheet;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireArguments throws if the sheet was created without newInstance.
        RetailItemCommunication item = (RetailItemCommunication) requireArguments().getSerializable(ARG_ITEM);
        mBinding = AdditionalProductsSheetBinding.inflate(inflater, container, false);
        mBinding.setProduct(item);
        mBinding.additionalProductsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.additionalProductsList.setAdapter(new Adapter());
        // Adds every loaded product, then closes the sheet. The callback enables this button only
        // when products came back.
        mBinding.addAllButton.setOnClickListener(v -> {
            for (RetailItemCommunication product : mProducts) {
                addToList(product);
            }
            dismiss();
        });
        // The fetch starts after the adapter is attached, so the callback's notifyDataSetChanged
        // reaches it.
        loadProducts(item);
        return mBinding.getRoot();
    }

    private void loadProducts(RetailItemCommunication item) {
        List<String> ids = new ArrayList<>();
        for (CatalogElementRelation relation : RetailItemCommunicationUtil.getMustRelations(item)) {
            // Each id is the prefix "art," followed by the catalog element id. For example,
            // relation id 123 becomes "art,123".
            ids.add("art," + relation.getCatalogElementId());
        }
        // The flag is passed last to getProductInfo. The store number is sent either way, and is
        // null when no favourite store is set.
        boolean withStock = requireArguments().getBoolean(ARG_ABOVE_THRESHOLD);
        String storeNo = AppConfigManager.getInstance().getFavStore() != null ? AppConfigManager.getInstance().getFavStore().getStoreNo() : null;
        ProductService.getInstance().getProductInfo(ids, storeNo, new ServiceCallback<List<RetailItemCommunication>>() {
            @Override
            protected void done(List<RetailItemCommunication> products, Exception e) {
                // The answer can arrive after the sheet is detached; with no activity there is
                // nothing to update.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    // Clearing before adding means a null answer leaves an empty list. The
                    // exception e is not inspected.
                    mProducts.clear();
                    if (products != null) {
                        mProducts.addAll(products);
                    }
                    mBinding.additionalProductsProgress.setVisibility(View.GONE);
                    mBinding.addAllButton.setEnabled(!mProducts.isEmpty());
                    RecyclerView.Adapter<?> adapter = mBinding.additionalProductsList.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }, withStock);
    }

    private void addToList(RetailItemCommunication product) {
        // The quantity is always 1, and the callback ignores both success and failure.
        ShoppingListRepository.getInstance().addShoppingListItem(product, 1, new ServiceCallback<Void>() {
            @Override
            protected void done(Void unused, Exception e) {
                // The list shows the new item through its own data.
            }
        });
    }

    private class Adapter extends RecyclerView.Adapter<Adapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(AdditionalItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // The position indexes mProducts directly. Its size and contents change together only
            // on the UI thread, followed by notifyDataSetChanged.
            RetailItemCommunication product = mProducts.get(position);
            holder.binding.setItem(product);
            ImageLoader.loadImageAsync(holder.itemView.getContext(), holder.binding.additionalItemImage, Apputils.getThumbnailImageURL(product));
            // Each tap calls addToList again and shows a toast with the product's name.
            holder.binding.additionalItemAdd.setOnClickListener(v -> {
                addToList(product);
                UiUtil2.showCustomToast(getString(R.string.added_to_wishlist, product.getProductName()), requireContext());
            });
            // Applies the binding at once, so a recycled row does not briefly show the previous
            // product.
            holder.binding.executePendingBindings();
        }

        @Override
        public int getItemCount() {
            return mProducts.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            final AdditionalItemBinding binding;

            Holder(AdditionalItemBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
