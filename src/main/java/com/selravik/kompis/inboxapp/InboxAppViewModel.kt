/*
 * Holds the inbox message list and an all-read flag as LiveData for the inbox screens.
 */
package com.selravik.kompis.inboxapp

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.clevertap.android.sdk.inbox.CTInboxMessage
import com.selravik.kompis.base.CleverTapManager

class InboxAppViewModel(application: Application) : AndroidViewModel(application) {

    private val _list = MutableLiveData<List<CTInboxMessage>>()
    var unreadCount = MutableLiveData<Boolean>()

    fun get_list(): MutableLiveData<List<CTInboxMessage>> {
        return _list
    }

    fun setData() {
        // Copies the messages into a mutable list, so callers can remove deleted messages in
        // place; the value is null if either the manager or its messages are null.
        _list.value = (CleverTapManager.getInstance()?.allInboxMessages)?.toMutableList()
    }

    fun setUnreadCount() {
        // True means no unread messages remain.
        unreadCount.value = (CleverTapManager.getInstance())?.inboxMessageUnreadCount!! == 0
    }
}
