/*
 * Shows inbox messages as a list of data-bound rows. Each row gets the message's first content
 * item, id, read flag and a formatted creation date, and the deep-link callback object is handed
 * to the row binding. A tap on a row's delete button is passed to the deleteMessage callback with
 * the message and its position. The position whose delete button last changed focus is remembered,
 * and focus returns to that button when its row is attached to the window again.
 */
package com.selravik.kompis.inboxapp.adapter

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.BidiFormatter
import androidx.core.text.TextDirectionHeuristicsCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.inbox.CTInboxMessage
import com.clevertap.android.sdk.inbox.CTInboxMessageContent
import com.selravik.alfuttaim.store.databinding.InboxAppAdapterBinding
import com.selravik.kompis.base.AppConfigManager
import com.selravik.qatar.store.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * A null message list is treated as having no rows.
 */
class InboxAppAdapter(
    val inboxArrayList: List<CTInboxMessage>?,
    var onclick: deleteMessage,
    var deepLink: DeepLinking?
) : RecyclerView.Adapter<InboxAppAdapter.ViewHolder>() {

    /**
     * This adapter never calls these methods; it only passes the object to each row's binding.
     */
    interface DeepLinking {
        fun deepLinkingUrl(actionurl: String)
        fun updateReadCount(messageId: String)
    }


    /**
     * Starts at -1, so no row matches until a focus change on a delete button sets it.
     */
    private var focusPosition = -1

    val listItems: List<CTInboxMessage>?
        get() = inboxArrayList

    interface deleteMessage {
        fun deleteMessageByObject(id: CTInboxMessage?, position: Int?)
    }

    inner class ViewHolder(val binding: InboxAppAdapterBinding) :
        RecyclerView.ViewHolder(binding.root)  {

        fun bind(
            ctInboxMessageContent: CTInboxMessageContent,
            messageId: String,
            isRead: Boolean
        ) {

            binding.data = ctInboxMessageContent
            binding.deepLinking = deepLink
            binding.messageId = messageId
            binding.isRead = isRead

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: InboxAppAdapterBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.inbox_app_adapter,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        try {
            inboxArrayList?.get(position)?.let {
                val createdAt = it.date
                // The message date is in seconds, and Date expects milliseconds, so it is
                // multiplied by 1000.
                val date = Date(createdAt * 1000)
                // Locale.ENGLISH keeps the month name and digits in Latin script whatever the
                // device locale is.
                val simpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
                val strDate: String =
                    if (AppConfigManager.getInstance().languageCode == "ar")
                        // For Arabic, the date is wrapped in Unicode direction marks so that an
                        // RTL layout does not reorder its left-to-right parts.
                        BidiFormatter.getInstance(Locale.getDefault()).unicodeWrap(
                            simpleDateFormat.format(date),
                            TextDirectionHeuristicsCompat.ANYRTL_LTR
                        )
                    else {
                        simpleDateFormat.format(date)
                    }
                holder.binding.setDateText(strDate)
            }

            inboxArrayList?.get(position)?.let { message ->
                val parsedContent = message.inboxMessageContents[0]
                holder.bind(parsedContent, message.messageId, message.isRead)
            }

            // The integer focusable flag exists only from API 26. Older versions use the boolean
            // setter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {//android 8+ only
                holder.binding.delete.focusable = View.FOCUSABLE
            } else {
                holder.binding.delete.isFocusable = true
            }

            holder.binding.delete.isClickable = true
            // The position is captured when the row is bound and is passed unchanged when the
            // button is clicked.
            holder.binding.delete.setOnClickListener {
                onclick.deleteMessageByObject(inboxArrayList?.get(position),position)
            }
        } catch (e: Exception) {
            Timber.e("App Inbox === ${e.message}")
        }
        // This is set outside the try, so it is attached even when binding fails. hasFocus is
        // ignored, so losing focus also records the position.
        holder.binding.delete.setOnFocusChangeListener { v, hasFocus ->
            focusPosition = position
        }
        holder.setIsRecyclable(false)
    }

    override fun getItemCount(): Int {
        return inboxArrayList?.size ?: 0
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // When a row at the remembered position is attached again, for example after scrolling
        // back, its delete button takes focus.
        if (holder.adapterPosition == focusPosition) {
            holder.binding.delete.requestFocus()
        }
    }

}
