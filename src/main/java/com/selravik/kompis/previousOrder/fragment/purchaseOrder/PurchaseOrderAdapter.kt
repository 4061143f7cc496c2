/*
 * Fills one row per order line with name, description, quantity and article number, and chooses
 * which action icons and links to show. Cart and wishlist icons appear only when the line's
 * RetailItemComm has a non-empty item number, item type and product name. The cart icon then
 * follows isOnlineSellable, and the wishlist drawable follows isSelectedForWishlist. The
 * assembly-and-document link depends on isAssemblySizingInfoAvailableFunction. Taps on five views
 * go to the ViewHolder's one onClick. It maps the view id to one of four PreviousItemClickListener
 * callbacks and passes the position and the line's RetailItemComm.
 */
package com.selravik.kompis.previousOrder.fragment.purchaseOrder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selravik.kompis.base.products.model.RetailItemCommAttachment
import com.selravik.kompis.base.products.model.RetailItemCommChild
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.qatar.store.R

/**
 * orderLine is read directly by index in both binding and click handling, so its size must match
 * what the adapter was last notified about.
 */
class PurchaseOrderAdapter(
    private val orderLine: List<OrderLine>,
    private val previousItemClickListener: PreviousItemClickListener,
    private val context: Context
) : RecyclerView.Adapter<PurchaseOrderAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.previous_orders_list_row, parent, false)
        return ViewHolder(view)

    }

    override fun getItemCount(): Int {
        return orderLine.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val orderLines = orderLine.get(position)
        if (orderLines != null) {
            holder.product_name.text = orderLines.ProductName
            holder.product_description.text = orderLines.Article_Description
            // Quantity is turned into text with toString; setting a bare number on a TextView
            // would instead be read as a string resource id.
            holder.product_quantity.text = orderLines.Quantity.toString()
            // The article number goes through UiUtil2.getFormattedArticle. A null or empty value
            // clears the text, so a recycled row does not show an earlier line's number.
            if (orderLines.Article_No != null && !(orderLines.Article_No == "")) {
                holder.product_article_number.text =
                    UiUtil2.getFormattedArticle(orderLines.Article_No)
            } else {
                holder.product_article_number.text = ""
            }

            // All three fields must be non-null and non-empty. Otherwise both icons are removed
            // from layout, whatever isOnlineSellable or the wishlist flag say.
            if (orderLines != null && orderLines.RetailItemComm != null
                && orderLines.RetailItemComm!!.itemNo != null && !(orderLines.RetailItemComm!!.itemNo == "")
                && orderLines.RetailItemComm!!.itemType != null && !(orderLines.RetailItemComm!!.itemType == "")
                && orderLines.RetailItemComm!!.productName != null && !(orderLines.RetailItemComm!!.productName == "")
            ) {

                // isOnlineSellable is force-unwrapped, so this branch expects it to be set
                // whenever the three fields above are filled.
                if (orderLines != null && orderLines.RetailItemComm != null && orderLines.RetailItemComm!!.isOnlineSellable!!) {
                    holder.product_add_to_cart.visibility = View.VISIBLE
                } else {
                    // INVISIBLE keeps the cart icon's space, so the wishlist icon stays in place.
                    // GONE is used only when neither icon applies.
                    holder.product_add_to_cart.visibility = View.INVISIBLE
                }
                // The icon is swapped on every bind, so a recycled row cannot keep another line's
                // selected state.
                if (orderLines != null && orderLines.RetailItemComm != null && orderLines.RetailItemComm!!.isSelectedForWishlist!!) {
                    holder.product_add_to_wishlist.setImageDrawable(context.getDrawable(R.drawable.ic_purchase_history_wishlist_selected))
                } else {
                    holder.product_add_to_wishlist.setImageDrawable(context.getDrawable(R.drawable.ic_purchase_history_wishlist))
                }
                holder.product_add_to_wishlist.visibility = View.VISIBLE
            } else {
                holder.product_add_to_cart.visibility = View.GONE
                holder.product_add_to_wishlist.visibility = View.GONE
            }

            // The link is hidden with GONE when no attachment is found, and also when
            // RetailItemComm is null.
            if (isAssemblySizingInfoAvailableFunction(orderLines)) {
                holder.see_assembly_and_document.visibility = View.VISIBLE
            } else {
                holder.see_assembly_and_document.visibility = View.GONE
            }
        }
    }

    /**
     * Looks for attachments on the item first, then on its children. When the item's own
     * attachment list has entries, the answer comes from that list alone and children are never
     * checked. An item attachment counts only if its URL is non-empty, but any child with a
     * non-empty attachment list counts without a URL check. For example, an item whose two
     * attachments both have empty URLs returns false, even if a child has attachments.
     */
    private fun isAssemblySizingInfoAvailableFunction(item: OrderLine): Boolean {
        if (item.RetailItemComm == null) {
            return false
        }
        // checks in parent attachment list
        if (item!!.RetailItemComm!!.retailItemCommAttachmentList != null && item.RetailItemComm!!.retailItemCommAttachmentList!!.retailItemCommAttachment != null && !item.RetailItemComm!!.retailItemCommAttachmentList!!.retailItemCommAttachment!!.isEmpty()) {
            for (attachment: RetailItemCommAttachment in item.RetailItemComm!!.retailItemCommAttachmentList!!.retailItemCommAttachment!!) {
                if (!attachment.getmAttachmentUrl().isNullOrEmpty()) {
                    return true
                }
            }
            // Reached only when the item's own attachments all lack a URL; the child lists are not
            // consulted in that case.
            return false
        }

        /** If the parent has no attachments, search in child items **/
        if (item.RetailItemComm!!.retailItemCommChildList != null && item.RetailItemComm!!.retailItemCommChildList!!.retailItemCommChild != null && !item.RetailItemComm!!.retailItemCommChildList!!.retailItemCommChild!!.isEmpty()) {
            /** This loops through the childList **/
            for (retailItemCommChild: RetailItemCommChild in item.RetailItemComm!!.retailItemCommChildList!!.retailItemCommChild!!) {

                /**This checks if any attachments are available for the child **/
                if (retailItemCommChild!!.retailItemCommAttachmentList != null && retailItemCommChild.retailItemCommAttachmentList!!.retailItemCommAttachment != null && !retailItemCommChild.retailItemCommAttachmentList!!.retailItemCommAttachment!!.isEmpty()) {
                    return true
                }
            }
        }
        // Reached when neither the item nor any child has a non-empty attachment list.
        return false
    }

    /**
     * The holder is its own click listener. Listeners are attached once, in init, not on every
     * bind, and onClick resolves the row when a tap happens.
     */
    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {

        val product_image: ImageView = itemView.findViewById(R.id.product_image)
        val product_name: TextView = itemView.findViewById(R.id.product_name)
        val product_description: TextView = itemView.findViewById(R.id.product_description)
        val product_article_number: TextView = itemView.findViewById(R.id.product_article_number)
        val product_add_to_cart: ImageView = itemView.findViewById(R.id.product_add_to_cart)
        val product_add_to_wishlist: ImageView = itemView.findViewById(R.id.product_add_to_wishlist)
        val product_quantity: TextView = itemView.findViewById(R.id.product_quantity)
        val productll: LinearLayout = itemView.findViewById(R.id.productll)
        val see_assembly_and_document: TextView = itemView.findViewById(R.id.see_assembly_and_document)

        init {
            product_quantity.setOnClickListener(this)
            productll.setOnClickListener(this)
            product_add_to_cart.setOnClickListener(this)
            product_add_to_wishlist.setOnClickListener(this)
            // Taps on productll and product_quantity both lead to onItemClick; the other three
            // views each have their own callback.
            see_assembly_and_document.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // adapterPosition gives the row's current place in the adapter, which can differ from
            // the position used at bind time. It is NO_POSITION while the row is being removed or
            // changes are pending.
            val position = adapterPosition
            // A tap is dropped when the position is invalid or the line has no RetailItemComm, so
            // every callback below gets a non-null RetailItemComm.
            if (position != RecyclerView.NO_POSITION && orderLine.get(position) != null && this@PurchaseOrderAdapter.orderLine.size > 0 && orderLine.get(
                    position
                ) != null && orderLine.get(position).RetailItemComm != null
            ) {
                val viewId = v?.id
                // The view id picks exactly one callback. An id that matches no branch does
                // nothing.
                when {
                    viewId == R.id.product_add_to_cart -> {
                        previousItemClickListener.onPreviousOrderAddToCartClick(
                            position,
                            orderLine.get(position).RetailItemComm!!
                        )
                    }
                    viewId == R.id.product_add_to_wishlist -> {
                        previousItemClickListener.onPreviousOrderAddToWishlistClick(
                            position,
                            orderLine.get(position).RetailItemComm!!
                        )
                    }
                    // Tapping the row body or the quantity opens the same item action.
                    viewId == R.id.productll || viewId == R.id.product_quantity -> {
                        previousItemClickListener.onItemClick(
                            position,
                            orderLine.get(position).RetailItemComm!!
                        )
                    }
                    viewId == R.id.see_assembly_and_document ->{
                        previousItemClickListener.seeAssemblyDocumentClicked(
                            position,
                            orderLine.get(position).RetailItemComm!!
                        )
                    }
                }
            }
        }
    }
}
