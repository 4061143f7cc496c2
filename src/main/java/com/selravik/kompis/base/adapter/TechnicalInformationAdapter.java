/*
 * Turns a list of technical-information groups into one flat list of row view models for a
 * RecyclerView, giving the rows alternating background colours. Callers pass the groups to
 * update(), which rebuilds mTechnicalInfoList and then refreshes the view. The list is shared
 * state: getItemCount() reads its size, and onBindViewHolder() passes the entry at each position
 * to ViewHolder.bind(). onCreateViewHolder() inflates one data-bound row layout for each holder.
 */
package com.selravik.kompis.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selravik.kompis.base.R;
import com.selravik.kompis.base.databinding.TechnicalInformationItemBinding;
import com.selravik.kompis.base.model.TechnicalInformationViewModel;
import com.selravik.kompis.base.products.model.RetailItemTechnicalInformation;
import com.selravik.kompis.base.products.model.RetailItemTechnicalInformationGroup;
import com.selravik.kompis.base.util.JavaUtil;

import java.util.ArrayList;
import java.util.List;

public class TechnicalInformationAdapter extends RecyclerView.Adapter<TechnicalInformationAdapter.ViewHolder> {

    /**
     * Owned by this adapter. update() replaces its whole contents, and nothing else changes it.
     */
    private final List<TechnicalInformationViewModel> mTechnicalInfoList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        TechnicalInformationItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()), R.layout.technical_information_item, viewGroup, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bind(mTechnicalInfoList.get(i));
    }

    @Override
    public int getItemCount() {
        return mTechnicalInfoList.size();
    }

    /**
     * Clears the old rows first, so a null argument leaves the adapter empty and returns at once.
     */
    public void update(List<RetailItemTechnicalInformationGroup> techInfoGroupList) {
        mTechnicalInfoList.clear();

        if (techInfoGroupList == null)
            return;

        for (RetailItemTechnicalInformationGroup technicalGroup : techInfoGroupList) {
            // Resets for each group, so the row colours start over in every group. A group with
            // three entries gets light_gray, white, light_gray.
            int bgPosition = 0;
            for (RetailItemTechnicalInformation info : technicalGroup.getRetailItemTechnicalInformationList()
                    .getRetailItemTechnicalInformation()) {
                // Set correct background for this row
                int background = isOdd(bgPosition) ? R.color.white : R.color.light_gray;
                bgPosition++;
                String unit = JavaUtil.safeValue(info.getTechnicalInformationTextUnit(), "");
                final TechnicalInformationViewModel model = new TechnicalInformationViewModel(info.getTechnicalInformationText(),
                        unit, background);
                mTechnicalInfoList.add(model);
            }
        }
        // Every row may have changed, so the whole data set is signalled as changed.
        notifyDataSetChanged();
    }

    private boolean isOdd(int i) {
        return i % 2 == 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final TechnicalInformationItemBinding mBinding;

        ViewHolder(TechnicalInformationItemBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * executePendingBindings applies the new values at once, so a recycled row never shows the
         * previous entry's data.
         */
        void bind(TechnicalInformationViewModel technicalInfo) {
            mBinding.setTechnicalInformation(technicalInfo);
            mBinding.executePendingBindings();
        }
    }
}
