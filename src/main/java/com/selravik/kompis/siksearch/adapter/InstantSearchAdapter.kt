/*
 * Shows instant search hits in two row kinds, chosen per position by whether the hit has a
 * product; each kind is inflated as its own data-binding layout. Every row gets the hit and the
 * shared listener, and text rows also get the typed text held in searchText. The list is the
 * caller's own ArrayList, so its changes appear after a notify call.
 */
package com.selravik.kompis.siksearch.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.selravik.alfuttaim.store.databinding.InflatorInstantSearchProductBinding
import com.selravik.alfuttaim.store.databinding.InflatorInstantSearchTextBinding
import com.selravik.kompis.lanleza.ui.search.InstantSearchData
import com.selravik.qatar.store.R

/**
 * Instant results while typing: a product row for a product hit, a text row (completion or
 * category, with the typed text marked) for any other.
 */
class InstantSearchAdapter(
    private val list: ArrayList<InstantSearchData>,
    private var searchText: String,
    private val listener: InstantSearchListener
) : RecyclerView.Adapter<InstantSearchAdapter.ViewHolder>() {

    interface InstantSearchListener {
        fun searchLabelClick(searchLabel: String?)
        fun productClick(itemId: String?)
        fun categoryClick(categoryId: String, categoryName: String)
    }

    class ViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Only stores the text; rows already bound keep the old text until they are bound again.
     */
    fun getSearchText(text: String) {
        searchText = text
    }

    override fun getItemViewType(position: Int): Int =
        if (list[position].product != null) TYPE_PRODUCT else TYPE_TEXT

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val layout = if (viewType == TYPE_PRODUCT) R.layout.inflator_instant_search_product else R.layout.inflator_instant_search_text
        return ViewHolder(DataBindingUtil.inflate(inflater, layout, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // The binding's generated class tells the two layouts apart, matching the type picked in
        // getItemViewType.
        if (binding is InflatorInstantSearchProductBinding) {
            binding.setInstantsearchproduct(list[position])
            binding.setListener(listener)
        } else if (binding is InflatorInstantSearchTextBinding) {
            binding.setInstantsearchdata(list[position])
            binding.setSearchText(searchText)
            binding.setListener(listener)
        }
        // Applies the bindings now, so a recycled row doesn't show the previous hit until the next
        // frame.
        binding.executePendingBindings()
    }

    override fun getItemCount(): Int = list.size

    companion object {
        private const val TYPE_TEXT = 0
        private const val TYPE_PRODUCT = 1
    }
}
