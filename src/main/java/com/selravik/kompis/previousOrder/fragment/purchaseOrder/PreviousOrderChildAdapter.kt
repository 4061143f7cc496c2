/*
 * Binds each OrderLine to a previous-order row, showing its name, description, quantity, formatted
 * article number and thumbnail. The cart and wishlist icons appear only when the item has a
 * non-empty item number, type and product name, and the assembly-document link appears only when
 * attachments exist. Taps on the row are routed by view id to ChildItemEventListener. The
 * parentPosition given at construction is passed unchanged with every cart and wishlist callback,
 * so all rows of one adapter report the same parent.
 */
package com.selravik.kompis.previousOrder.fragment.purchaseOrder

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.selravik.kompis.base.util.Apputils
import com.selravik.kompis.base.util.ImageLoader
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.qatar.store.R

/**
 * parentPosition is fixed per adapter instance; each row supplies only its own child position.
 */
class PreviousOrderChildAdapter(
    private val orderLine: List<OrderLine>,
    private val context: Context,
    private val childItemEventListener: ChildItemEventListener,
    private val parentPosition: Int
) : RecyclerView.Adapter<PreviousOrderChildAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the row's layout params are resolved.
        val view: View = inflater.inflate(R.layout.previous_orders_child_row, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = orderLine.get(position)
        if (item != null) {
            holder.product_name.text = item.ProductName
            holder.product_description.text = item.Article_Description
            holder.product_quantity.text = item.Quantity.toString()
            // The label is rebuilt with an underline covering its whole length on every bind.
            val content = SpannableString(context.resources.getString(R.string.assembly_document))
            content.setSpan(UnderlineSpan(), 0, content.length, 0)
            holder.see_assembly_and_document.text = content
            if (item.RetailItemComm != null) {
                // A null or empty thumbnail URL, or any exception while resolving it, falls back
                // to the no_image_med placeholder, so a row never keeps a recycled row's image.
                try {
                    val thumbnailImageURL = Apputils.getThumbnailImageURL(item.RetailItemComm)
                    if (thumbnailImageURL == null || thumbnailImageURL.length == 0) {
                        ImageLoader.loadImageAsync(context, holder.product_image, R.drawable.no_image_med)
                    } else {
                        ImageLoader.loadImageAsync(context, holder.product_image, Apputils.getThumbnailImageURL(item.RetailItemComm))
                    }
                } catch (e: Exception) {
                    ImageLoader.loadImageAsync(context, holder.product_image, R.drawable.no_image_med)
                }
            }
            // The blank branch matters because view holders are recycled; without it a row lacking
            // an article number would show the previous row's number.
            if ((item.Article_No != null) && (item.Article_No != "")) {
                holder.product_article_number.text = UiUtil2.getFormattedArticle(item.Article_No)
            } else {
                holder.product_article_number.text = ""
            }
            // Cart and wishlist actions need all three of itemNo, itemType and productName to be
            // non-empty; if any is missing both icons are GONE and free their space.
            if (item.RetailItemComm != null &&
                (item.RetailItemComm.itemNo != null) && (item.RetailItemComm.itemNo != "") &&
                (item.RetailItemComm.itemType != null) && (item.RetailItemComm.itemType != "") &&
                (item.RetailItemComm.productName != null) && (item.RetailItemComm.productName != "")
            ) {
                // INVISIBLE rather than GONE keeps the cart icon's space, so the wishlist icon
                // stays aligned whether or not the item can be bought online.
                if (item.RetailItemComm.isOnlineSellable) {
                    holder.product_add_to_cart.visibility = View.VISIBLE
                } else {
                    holder.product_add_to_cart.visibility = View.INVISIBLE
                }
                // The wishlist icon switches between its selected and unselected drawables,
                // following isSelectedForWishlist.
                if (item.RetailItemComm.isSelectedForWishlist) {
                    holder.product_add_to_wishlist.setImageDrawable(context.getDrawable(R.drawable.ic_purchase_history_wishlist_selected))
                } else {
                    holder.product_add_to_wishlist.setImageDrawable(context.getDrawable(R.drawable.ic_purchase_history_wishlist))
                }
                holder.product_add_to_wishlist.visibility = View.VISIBLE
            } else {
                holder.product_add_to_cart.visibility = View.GONE
                holder.product_add_to_wishlist.visibility = View.GONE
            }
            // INVISIBLE keeps the link's space, so row height does not change between items with
            // and without documents.
            if (isAssemblySizingInfoAvailableFunction(item)) {
                holder.see_assembly_and_document.visibility = View.VISIBLE
            } else {
                holder.see_assembly_and_document.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The item's own attachment list, when present and non-empty, decides the result by itself:
     * true if any attachment has a non-empty URL, otherwise false, without looking at children.
     * Only when that list is absent or empty are child items checked, and there any child with a
     * non-empty attachment list counts, whatever its URLs. Example: two own attachments with blank
     * URLs plus a child with attachments gives false; no own attachments plus that same child
     * gives true.
     */
    private fun isAssemblySizingInfoAvailableFunction(orderLine: OrderLine?): Boolean {
        if (orderLine != null) {
            if (orderLine.RetailItemComm != null) {
                if (orderLine.RetailItemComm.retailItemCommAttachmentList != null) {
                    val attachList = orderLine.RetailItemComm.retailItemCommAttachmentList.retailItemCommAttachment
                    if (attachList != null && !attachList.isEmpty()) {
                        for (retailItemCommAttachment in orderLine.RetailItemComm.retailItemCommAttachmentList.retailItemCommAttachment) {
                            if (retailItemCommAttachment.getmAttachmentUrl() != null && !TextUtils.isEmpty(retailItemCommAttachment.getmAttachmentUrl())) {
                                return true
                            }
                        }
                        return false
                    }
                }
                if (orderLine.RetailItemComm.retailItemCommChildList != null) {
                    val childList = orderLine.RetailItemComm.retailItemCommChildList.retailItemCommChild
                    if (childList != null && !childList.isEmpty()) {
                        for (childItem in orderLine.RetailItemComm.retailItemCommChildList.retailItemCommChild) {
                            if (childItem.retailItemCommAttachmentList != null) {
                                val attachmentList =
                                    childItem.retailItemCommAttachmentList.retailItemCommAttachment
                                if (attachmentList != null && !attachmentList.isEmpty()) {
                                    return true
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    override fun getItemCount(): Int {

        return orderLine.size
    }

    /**
     * One holder listens on six views and routes each tap by view id in onClick.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
        val product_image: ImageView = itemView.findViewById<ImageView>(R.id.product_image)
        val product_name: TextView = itemView.findViewById<TextView>(R.id.product_name)
        val product_description: TextView = itemView.findViewById<TextView>(R.id.product_description)
        val product_article_number: TextView = itemView.findViewById<TextView>(R.id.product_article_number)
        val product_add_to_cart: ImageView = itemView.findViewById<ImageView>(R.id.product_add_to_cart)
        val product_add_to_wishlist: ImageView = itemView.findViewById<ImageView>(R.id.product_add_to_wishlist)
        val product_quantity: TextView = itemView.findViewById<TextView>(R.id.product_quantity)
        val productll: LinearLayout = itemView.findViewById<LinearLayout>(R.id.productll)
        val see_assembly_and_document: TextView = itemView.findViewById<TextView>(R.id.see_assembly_and_document)

        init {
            product_quantity.setOnClickListener(this)
            productll.setOnClickListener(this)
            product_add_to_cart.setOnClickListener(this)
            product_add_to_wishlist.setOnClickListener(this)
            see_assembly_and_document.setOnClickListener(this)
            product_image.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // The position is read at tap time instead of being captured at bind, so it reflects
            // the row's current place; NO_POSITION means the row is being removed or awaits
            // layout, and the tap is ignored.
            var itemPosition = adapterPosition
            if (itemPosition != RecyclerView.NO_POSITION) {
                if (orderLine[itemPosition] != null) {
                    if (orderLine.size > 0) {
                        if (orderLine[itemPosition].RetailItemComm != null) {
                            val viewId = v?.id
                            // Cart and wishlist taps pass both positions; taps on the row body,
                            // quantity or image open the item; the document link opens assembly
                            // documents; taps on any other view do nothing.
                            if (viewId != null && viewId == R.id.product_add_to_cart) {
                                childItemEventListener.onPreviousOrderAddToCartClick(itemPosition, parentPosition, orderLine[itemPosition].RetailItemComm)
                            } else if (viewId != null && viewId == R.id.product_add_to_wishlist) {
                                childItemEventListener.onPreviousOrderAddToWishlistClick(itemPosition, parentPosition, orderLine[itemPosition].RetailItemComm)
                            } else if ((viewId != null && viewId == R.id.productll) || (viewId != null && viewId == R.id.product_quantity) || (viewId != null && viewId == R.id.product_image)) {
                                childItemEventListener.onItemClick(orderLine[itemPosition].RetailItemComm)
                            } else if (viewId != null && viewId == R.id.see_assembly_and_document) {
                                childItemEventListener.seeAssemblyDocumentClicked(orderLine[itemPosition].RetailItemComm)
                            }
                        }
                    }
                }
            }
        }
    }
}
