/*
 * Binds a list of Product rows into a RecyclerView. Each row is inflated through data binding, and
 * the layout gets the item, its position and the shared ProductListener. This lets the row's own
 * bindings call back for shopping list, cart and detail actions. The count, id and bind calls all
 * read the list, so it must be non-null before the adapter is attached.
 */
package com.selravik.kompis.plp.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.selravik.alfuttaim.store.databinding.ListRowProductBinding
import com.selravik.kompis.base.model.Product
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.qatar.store.R

class ProductAdapter(var list: List<Product>?,
                     var listener: ProductListener) :
    RecyclerView.Adapter<ProductAdapter.ViewHolder>() {


    interface ProductListener {
        fun addToShoppingList(position: Int, retailItemCommunication: RetailItemCommunication)
        fun addToShoppingCart(position: Int, retailItemCommunication: RetailItemCommunication)
        fun moveToProductDetail(productType: String, productId: String)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            DataBindingUtil.inflate<ListRowProductBinding>(inflater, R.layout.list_row_product, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Throws if list is null; after list is reassigned, rows show the new data only once the
        // adapter is notified.
        return list!!.size
    }

    override fun getItemId(position: Int): Long {
        // The stable id is the item number parsed as a Long, so a null or non-numeric itemNo
        // throws. RecyclerView asks for it only when stable ids are enabled.
        return list!![position].retailItemComm.itemNo!!.toLong()

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list!![position],position)
    }

    inner class ViewHolder(val binding: ListRowProductBinding)  : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Product,pos:Int) {
            binding.product = item
            binding.listener=listener
            binding.position=pos

        }
    }

}
