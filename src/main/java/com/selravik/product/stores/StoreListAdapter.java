/*
 * Recycler adapter that shows one row per StoreRef from a list owned by its caller. It reads that
 * list directly without copying it, so the owner changes the list and then notifies. Each row is a
 * data-bound layout that receives the store, the shared product item, the callback and its own
 * position.
 */
package com.selravik.product.stores;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.product.R;
import com.selravik.product.databinding.ListRowStoresBinding;

import java.util.List;

public class StoreListAdapter extends RecyclerView.Adapter<StoreListAdapter.StoreViewHolder> {

    /**
     * The caller's own list; item count and contents follow whatever the caller puts in it.
     */
    private final List<StoreRef> list;
    private RetailItemCommunication retailItemCommunication;
    private StoreDetailCallBack storeDetailCallBack;

    public StoreListAdapter(List<StoreRef> list, RetailItemCommunication retailItemCommunication, StoreDetailCallBack storeDetailCallBack) {
        this.list = list;
        this.retailItemCommunication = retailItemCommunication;
        this.storeDetailCallBack = storeDetailCallBack;
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ListRowStoresBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_row_stores, parent, false);
        return new StoreViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, int position) {
        // Each bind sets all four variables, so a recycled row shows nothing from the store it
        // held before.
        holder.binding.setStoreRef(list.get(position));
        holder.binding.setRetailItemCommunication(retailItemCommunication);
        holder.binding.setStoreDetailCallBack(storeDetailCallBack);
        holder.binding.setPosition(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class StoreViewHolder extends RecyclerView.ViewHolder {
        private final ListRowStoresBinding binding;

        public StoreViewHolder(ListRowStoresBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
