/*
 * Shows the in-app inbox messages in a full-height bottom sheet with two tabs, all messages and
 * coupons. The message list is read once from an activity-scoped InboxAppViewModel in
 * onViewCreated and kept in arrayList. Each tab switch builds a fresh InboxAppAdapter over either
 * that list or a filtered copy of it. Deleting a message goes through the deleteMessage callback,
 * which removes it through CleverTapManager, from the adapter's items and from arrayList, then
 * refreshes the empty state and the view model's unread flag.
 */
package com.selravik.kompis.inboxapp

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import com.clevertap.android.sdk.inbox.CTInboxMessage
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.selravik.alfuttaim.store.databinding.InboxAppBottomsheetBinding
import com.selravik.kompis.base.CleverTapManager
import com.selravik.kompis.inboxapp.adapter.InboxAppAdapter
import io.dorrevia.ui.R

class InboxAppBottomSheet : BottomSheetDialogFragment(), InboxAppAdapter.deleteMessage {
    var adapter: InboxAppAdapter? = null
    private var arrayList: List<CTInboxMessage>? = null
    private var dataBinding: InboxAppBottomsheetBinding? = null
    /**
     * Stays null unless the host activity implements DeepLinking; it is passed into every adapter
     * built afterwards.
     */
    private var listner: InboxAppAdapter.DeepLinking? = null
    private var viewModel: InboxAppViewModel? = null
    private var attachedContext: Context? = null

    companion object {
        @JvmStatic
        fun newInstance(): InboxAppBottomSheet =
            InboxAppBottomSheet()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the activity, so the sheet shares the list and unread flag with other users of
        // the activity's InboxAppViewModel.
        viewModel = ViewModelProvider(requireActivity())[InboxAppViewModel::class.java]
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // The bottom sheet view is looked up only once the dialog is shown, so the full height and
        // expanded state are applied in the show listener.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet = bottomSheetDialog.findViewById<View>(
                R.id.design_bottom_sheet
            )

            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)

                setupFullHeight(it)

                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog

    }

    /**
     * Setting MATCH_PARENT and then reassigning layoutParams makes the sheet fill the dialog's
     * height.
     */
    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams

        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        bottomSheet.layoutParams = layoutParams
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dataBinding =
            DataBindingUtil.inflate(inflater, com.selravik.qatar.store.R.layout.inbox_app_bottomsheet, container, false)
        return dataBinding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs before setUpAdapter, so the first adapter already receives the listener.
        if (activity is InboxAppAdapter.DeepLinking) {
            listner = activity as InboxAppAdapter.DeepLinking
        }
            // This is read only once, so later LiveData updates do not reach this sheet, but
            // deletions edit this same list object.
            arrayList = viewModel?.get_list()?.value
        setUpTabs()
        setUpAdapter(arrayList)
        dataBinding?.cross?.setOnClickListener {
            dismiss()
        }
    }

    private fun setUpTabs() {

        dataBinding?.run {
            val tabAll = tabLayout.newTab()
            tabAll.text = resources.getString(R.string.all_)
            tabLayout.addTab(tabAll, true)
            val tabCoupon = tabLayout.newTab()
            tabCoupon.text = resources.getString(R.string.coupon_code)
            tabLayout.addTab(tabCoupon)

            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val index: Int? = tab?.position
                    when (index) {
                        0 -> {
                            setUpAdapter(arrayList)
                            setVisibility(arrayList)
                        }

                        // A message with tags ["SAVE10"] is kept; tags [""], an empty tag list or
                        // null tags drop it.
                        1 -> {
                            // Only messages whose first tag is non-empty are coupons
                            var list = arrayList?.filter { m ->
                                m.tags?.firstOrNull()?.isNotEmpty() == true
                            } as MutableList<CTInboxMessage>?
                            setUpAdapter(list)
                            setVisibility(list)
                        }

                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    /**
     * Builds a new adapter on each call and swaps it into the RecyclerView; the adapter field
     * always points at the latest one, which deletion uses for notifyDataSetChanged.
     */
    fun setUpAdapter(list: List<CTInboxMessage>?){
        adapter = InboxAppAdapter(list, this, listner)
        dataBinding?.run {
            recyclerView?.apply {
                itemAnimator = DefaultItemAnimator()
                setHasFixedSize(true)
                adapter = this@InboxAppBottomSheet.adapter
            }
        }
        setVisibility(list)
    }

      /**
       * position defaults to 0 when null. The item is removed from the adapter's own list by index
       * and from arrayList by object, so on the coupon tab both the filtered copy and the full
       * list lose it.
       */
      override fun deleteMessageByObject(
        id: CTInboxMessage?,
        position: Int?
    ) {
        (CleverTapManager.getInstance())?.deleteInboxMessage(id)
        ((dataBinding?.recyclerView?.adapter as InboxAppAdapter).listItems as MutableList<CTInboxMessage>?)?.removeAt(position ?: 0)
        (arrayList as MutableCollection<CTInboxMessage>?)?.remove(id)
        adapter?.notifyDataSetChanged()
        setVisibility(arrayList)
        viewModel?.setUnreadCount() // Update the unread count

    }
    /**
     * Only a non-null empty list shows the empty-state view; null keeps the RecyclerView visible.
     */
    fun setVisibility(arrayList: List<CTInboxMessage>?) {
        dataBinding?.run {
            if(arrayList!=null && arrayList.isEmpty()) {
                recyclerView.visibility=View.GONE
                noInbox.visibility=View.VISIBLE
            } else {
                recyclerView.visibility=View.VISIBLE
                noInbox.visibility=View.GONE

            }
        }
    }
}
