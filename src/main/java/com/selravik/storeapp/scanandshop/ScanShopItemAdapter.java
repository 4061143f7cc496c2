/*
 * RecyclerView adapter over a list it keeps by reference, so the owner's changes show after a
 * notify call. Each bound row gets the product name, the formatted article number, and a click
 * listener tied to that row's item.
 */
package com.selravik.storeapp.scanandshop;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.storeapp.scanandshop.databinding.ScanShopItemBinding;

import java.util.List;

/**
 * Rows of products by name and article number; a tap hands the product to the listener.
 */
public class ScanShopItemAdapter extends RecyclerView.Adapter<ScanShopItemAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(RetailItemCommunication item);
    }

    private final List<RetailItemCommunication> mItems;
    private final OnItemClickListener mListener;

    public ScanShopItemAdapter(List<RetailItemCommunication> items, OnItemClickListener listener) {
        mItems = items;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ScanShopItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RetailItemCommunication item = mItems.get(position);
        holder.mBinding.setTitle(item.getProductName());
        // A missing item number shows an empty subtitle rather than being formatted.
        holder.mBinding.setSubtitle(item.getItemNo() == null ? "" : UiUtil2.getFormattedArticle(item.getItemNo()));
        // Set on every bind, so a recycled row reports its current item, not an earlier one.
        holder.mBinding.setClickListener(view -> mListener.onItemClick(item));
        // Applies the bound values now, so the row is drawn with this item's data rather than the
        // data it showed before.
        holder.mBinding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        private final ScanShopItemBinding mBinding;

        ViewHolder(ScanShopItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }
}
