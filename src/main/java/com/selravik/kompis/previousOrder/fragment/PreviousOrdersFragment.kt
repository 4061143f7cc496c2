/*
 * Shows the signed-in user's past purchase orders in a nested list and lets items from those
 * orders be added to the shopping cart or the shopping list. When the view is created it observes
 * the view model's order count for the header text, and fetches orders only when none are held yet
 * and the user has a non-empty email. The returned status decides which of four areas is visible:
 * progress bar, order list, empty-orders message or error message. purchaseOrderModel is the same
 * list the adapter renders, so the fragment edits it in place and then calls notifyDataSetChanged.
 * Adapter clicks come back through ChildItemEventListener into the cart, wishlist and navigation
 * flows.
 */
package com.selravik.kompis.previousOrder.fragment

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.CleverTapManager
import com.selravik.kompis.base.activities.WelcomeScreenActions
import com.selravik.kompis.base.analytics.Analytics
import com.selravik.kompis.base.analytics.UsageTracker
import com.selravik.kompis.base.fragments.ContentFragment
import com.selravik.kompis.base.model.ErrorShoppingBag
import com.selravik.kompis.base.model.stores.StockAvailabilityResponse
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.products.service.ProductService
import com.selravik.kompis.base.user.service.UserService
import com.selravik.kompis.base.util.APIStatus
import com.selravik.kompis.base.util.AppRemoteConfig
import com.selravik.kompis.base.util.BaseViewModelFactory
import com.selravik.kompis.base.util.ConnectionUIUtil
import com.selravik.kompis.base.util.NetworkUtil
import com.selravik.kompis.base.util.ServiceCallback
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.kompis.previousOrder.fragment.purchaseOrder.ChildItemEventListener
import com.selravik.kompis.previousOrder.fragment.purchaseOrder.OrderLine
import com.selravik.kompis.previousOrder.fragment.purchaseOrder.PreviousOrderParentAdapter
import com.selravik.kompis.previousOrder.fragment.purchaseOrder.PurchaseOrder
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager
import com.selravik.kompis.providers.shoppinglist.ShoppingListRepository
import com.selravik.kompis.util.EventObserver
import com.selravik.qatar.store.R

import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

import timber.log.Timber

/**
 * Acts as its own click listener for the error message and as the adapter's
 * ChildItemEventListener, so the adapter has no direct reference to the cart or the shopping list.
 */
class PreviousOrdersFragment : ContentFragment(), View.OnClickListener, ChildItemEventListener {
    /**
     * Scoped to this fragment through ViewModelProviders, so it is created on first access and
     * kept across configuration changes; the factory builds it with no arguments.
     */
    val viewModel: PreviousOrdersViewModel by lazy {
        ViewModelProviders.of(
            this@PreviousOrdersFragment,
            BaseViewModelFactory { PreviousOrdersViewModel() }
        ).get(PreviousOrdersViewModel::class.java)
    }
    private lateinit var orderDate: TextView
    private lateinit var lastfiveorders: TextView
    lateinit var progressBar: ProgressBar
    private lateinit var previousOrderLayout: ConstraintLayout
    private lateinit var errorLayout: ConstraintLayout
    private lateinit var errorMsg: TextView
    private lateinit var productRV: RecyclerView
    private lateinit var no_previous_order: TextView
    private var mShoppingCartManager: ShoppingCartManager? = null
    var shoppingListRepository: ShoppingListRepository? = null

    /**
     * Handed by reference to PreviousOrderParentAdapter in onCreateView, so a change here shows up
     * only after notifyDataSetChanged. The wishlist callback also indexes it by parentPosition.
     */
    internal val purchaseOrderModel = ArrayList<PurchaseOrder>()
    private val orderLine = ArrayList<OrderLine>()
    lateinit var previousOrderParentAdapter: PreviousOrderParentAdapter
    /**
     * Each cart or list add uses this fixed amount of 1, and it is counted in the 999-unit cap
     * checks.
     */
    internal val mQuantity = 1

    private var mWelcomeScreenActions: WelcomeScreenActions? = null

    override fun getTitle(): CharSequence {
        return resources.getString(io.dorrevia.ui.R.string.previous_order_title)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement WelcomeScreenActions; on a non-null context that does not, the
        // cast throws ClassCastException during attach.
        mWelcomeScreenActions = context as WelcomeScreenActions?
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Binds every view and takes the cart and shopping-list singletons, which the add flows
        // later dereference with !!.
        val view = inflater.inflate(R.layout.previous_orders, container, false)
        orderDate = view.findViewById(R.id.orderDate)
        lastfiveorders = view.findViewById(R.id.lastfiveorders)
        // Stays hidden until the count observer in onViewCreated gets a value other than "0".
        lastfiveorders.visibility = View.INVISIBLE
        progressBar = view.findViewById(io.dorrevia.ui.R.id.progressBar)
        previousOrderLayout = view.findViewById(R.id.previousOrderLayout)
        errorLayout = view.findViewById(R.id.errorLayout)
        errorMsg = view.findViewById(R.id.errorMsg)
        productRV = view.findViewById(R.id.productRV)
        no_previous_order = view.findViewById(R.id.no_previous_order)
        mShoppingCartManager = ShoppingCartManager.getInstance()
        shoppingListRepository = ShoppingListRepository.getInstance()

        // Fires on each view creation, so returning to this fragment from the back stack logs
        // another visit.
        generatePreviousOrderVisitedEvent()

        val toolbar = view.findViewById<Toolbar>(io.dorrevia.ui.R.id.toolbar)
        toolbar.title = resources.getString(io.dorrevia.ui.R.string.previous_order_title)
        toolbar.setNavigationIcon(io.dorrevia.ui.R.drawable.ic_cross_vector)
        // The cross closes the whole host activity instead of popping this fragment.
        toolbar.setNavigationOnClickListener { requireActivity().finish() }

        errorMsg.setOnClickListener(this)

        // Passes this fragment as the listener, which routes the adapter's add-to-cart, wishlist
        // and item clicks back here.
        previousOrderParentAdapter = PreviousOrderParentAdapter(
            purchaseOrderModel, requireActivity(), this
        )
        productRV.setAdapter(previousOrderParentAdapter)
        productRV.setLayoutManager(LinearLayoutManager(requireActivity()))
        // Must run after errorMsg is bound above, because it writes to that view.
        makeErrorStringSpannable()

        return view
    }

    private fun generatePreviousOrderVisitedEvent() {
        Analytics.PreviousOrderEvents.trackSSEvent(
            "previous_orders_visited", "previous_orders_visited"
        )
        val cleverTapDefaultInstance =
            CleverTapManager.getInstance()
        cleverTapDefaultInstance!!.pushEvent("previous_orders_visited")
    }

    /**
     * Underlines the contact phrase where it appears inside the error text. Taps are handled by
     * onClick on the whole TextView, not by the span.
     */
    private fun makeErrorStringSpannable() {
        val errorText =
            requireActivity().resources.getString(io.dorrevia.ui.R.string.previous_order_error_message)
        val whatsAppTextContact =
            requireActivity().resources.getString(io.dorrevia.ui.R.string.previous_order_watsapp)
        val whatsAppURLClickableSpan = SpannableString(errorText)
        val index = errorText.indexOf(whatsAppTextContact)
        whatsAppURLClickableSpan.setSpan(
            UnderlineSpan(), index, index + whatsAppTextContact.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        errorMsg.text = whatsAppURLClickableSpan
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // count arrives as a string. "0" hides the header, and any other value is put into the
        // format resource, so "3" gives the last-orders text with 3 in it.
        this.viewModel.count.observe(viewLifecycleOwner) { count: String ->
            try {
                if (count == "0") {
                    lastfiveorders.visibility = View.INVISIBLE
                } else {
                    lastfiveorders.text = String.format(
                        requireActivity().getString(
                            io.dorrevia.ui.R.string.view_your_last_5_orders_updated
                        ), count
                    )
                    lastfiveorders.visibility = View.VISIBLE
                }
            } catch (exception: java.lang.Exception) {
            }
        }
        // Fetches only when the list is empty and the email is non-empty. When orders are already
        // held, for example after the view is rebuilt on the same fragment instance, the existing
        // list is shown again without a network call. A null or empty email also takes the else
        // branch, which shows the list layout rather than the empty-orders message.
        if (purchaseOrderModel.isEmpty() && UserService.getInstance()
                .user.email != null && UserService.getInstance()
                .user.email != ""
        ) {
            val userEmail = UserService.getInstance().user.email
            hitApiToGetPreviousOrders(userEmail)
        } else {
            progressBar.visibility = View.GONE
            previousOrderLayout.visibility = View.VISIBLE
            errorLayout.visibility = View.GONE
            no_previous_order.visibility = View.GONE
        }
    }

    /**
     * Converts pixels to dp with the system display density: 300 at density 3.0 gives 100.
     */
    fun Int.toDp(): Int = (this / Resources.getSystem().displayMetrics.density).roundToInt()

    /**
     * Shows only the progress bar before observing, so the earlier content is hidden while the
     * request is in flight.
     */
    private fun hitApiToGetPreviousOrders(userEmail: String) {
        progressBar.visibility = View.VISIBLE
        previousOrderLayout.visibility = View.GONE
        no_previous_order.visibility = View.GONE
        errorLayout.visibility = View.GONE

        // The observer is tied to viewLifecycleOwner, so it stops receiving results once this view
        // is destroyed.
        viewModel.getPreviousOrder(userEmail).observe(viewLifecycleOwner, EventObserver {
            when (it.status) {
                APIStatus.SUCCESS -> {
                    // Only a non-null, non-empty order list counts as content; a null or empty
                    // list falls through to the empty-orders message.
                    if (it.data?.purchaseOrder != null && it.data?.purchaseOrder!!
                            .isNotEmpty()
                    ) {
                        progressBar.visibility = View.GONE
                        previousOrderLayout.visibility = View.VISIBLE
                        no_previous_order.visibility = View.GONE
                        errorLayout.visibility = View.GONE
                        // Clearing before addAll replaces the previous orders instead of appending
                        // to them, so a repeated fetch does not duplicate rows.
                        purchaseOrderModel.clear()
                        purchaseOrderModel.addAll(it.data?.purchaseOrder!!)
                        previousOrderParentAdapter.notifyDataSetChanged()
                        try {
                            val count = viewModel.count
                            // Writing the size here triggers the count observer in onViewCreated,
                            // so a result of 3 orders shows the header with "3".
                            count.setValue(
                                it.data?.purchaseOrder!!.size.toString()
                            )
                        } catch (exception: java.lang.Exception) {
                        }
                    } else {
                        progressBar.visibility = View.GONE
                        previousOrderLayout.visibility = View.GONE
                        no_previous_order.visibility = View.VISIBLE
                        errorLayout.visibility = View.GONE
                        purchaseOrderModel.clear()
                    }
                }
                // Every area is hidden here, including the progress bar shown at the start of
                // hitApiToGetPreviousOrders, so the screen stays blank while this status is
                // current.
                APIStatus.LOADING -> {
                    progressBar.visibility = View.GONE
                    previousOrderLayout.visibility = View.GONE
                    errorLayout.visibility = View.GONE
                    no_previous_order.visibility = View.GONE
                }
                // Shows the error layout, whose message opens the remote-config link through
                // onClick.
                APIStatus.ERROR -> {
                    progressBar.visibility = View.GONE
                    previousOrderLayout.visibility = View.GONE
                    no_previous_order.visibility = View.GONE
                    errorLayout.visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Reacts only to taps on errorMsg. It starts an ACTION_VIEW intent only when the remote-config
     * URL is non-null and non-empty, and otherwise does nothing.
     */
    override fun onClick(view: View?) {
        if (view?.id == R.id.errorMsg) {
            if (AppRemoteConfig.getInstance().whatsAppUrl != null && AppRemoteConfig.getInstance().whatsAppUrl != "") {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(AppRemoteConfig.getInstance().whatsAppUrl)
                    )
                )
            }
        }
    }

    /**
     * True only for 0 until size: with 3 orders, indexes 0, 1 and 2 pass and 3 fails.
     */
    private fun isIndexValid(index: Int): Boolean {
        return index in 0 until purchaseOrderModel.size
    }

    /**
     * The positions are ignored here; the cart add needs only the item.
     */
    override fun onPreviousOrderAddToCartClick(
        childPosition: Int,
        parentPosition: Int,
        retailItemComm: RetailItemCommunication
    ) {
        addToCart(retailItemComm)
    }

    /**
     * Checks connectivity first. It then rejects the add if it would go past 999 units, sets the
     * quantity on the item and calls the cart manager asynchronously, and shows a toast for the
     * outcome in the callback.
     */
    private fun addToCart(retailItemComm: RetailItemCommunication) {
        if (NetworkUtil.isConnectionAvailable(activity)) {
            // itemNo must be non-null; !! throws NullPointerException otherwise.
            val productId = retailItemComm.itemNo!!
            // With 998 already in the cart, 1 + 998 = 999 passes; with 999, the sum is 1000 and
            // the add is refused with a toast.
            if (mQuantity + mShoppingCartManager!!.getItemQuantityOfProductInCart(
                    productId
                ) > 999
            ) {
                Timber.i(
                    "The order quantity for product is limited to %d units", 999
                )
                val msg =
                    resources.getString(io.dorrevia.ui.R.string.quantity_max_msg_cart)
                UiUtil2.showCustomToast(msg, activity)
                return
            }
            // Sets the quantity on the passed item object itself before it is sent to the cart.
            retailItemComm.setQuantity(mQuantity.toString())

            try {
                val activityInstance = activity
                if (activityInstance != null) {
                    // Stays visible until the callback hides it on either result.
                    progressBar.visibility = View.VISIBLE
                    mShoppingCartManager!!.addItemToBag(
                        retailItemComm,
                        object : ServiceCallback<Boolean>() {
                            override fun done(result: Boolean?, exception: Exception?) {
                                // The callback can arrive after the fragment is detached; this
                                // check keeps it from touching resources or context once the
                                // fragment is gone.
                                if (isAdded) {
                                    Handler().postDelayed({
                                    }, 1500)
                                    if (result == true) {
                                        progressBar.visibility = View.GONE
                                        val gson = Gson()
                                        // A true result can still carry a stored error body, read
                                        // from the "bagpref" preferences under "bagerrorbody".
                                        // When no body is stored or it has no error code, the
                                        // success toast is shown.
                                        val sharedpreferences: SharedPreferences =
                                            context!!.getSharedPreferences(
                                                "bagpref",
                                                Context.MODE_PRIVATE
                                            )
                                        val shoppingBagErrorBody: ErrorShoppingBag? =
                                            gson.fromJson(
                                                sharedpreferences.getString("bagerrorbody", ""),
                                                ErrorShoppingBag::class.java
                                            )
                                        // Error code 10001 marks an out-of-stock item
                                        if (shoppingBagErrorBody?.getmErrorCode() != null && shoppingBagErrorBody.getmErrorCode()
                                                .equals("10001", ignoreCase = true)
                                        ) {
                                            val errorMessage =
                                                resources.getString(io.dorrevia.ui.R.string.error_message_out_of_stock)
                                            UiUtil2.showCustomToast(errorMessage, activityInstance)
                                        } else {
                                            // Formats the product name into the success resource.
                                            val successMessage = String.format(
                                                getString(io.dorrevia.ui.R.string.product_added_successfully),
                                                retailItemComm.productName
                                            )
                                            UiUtil2.showCustomToast(successMessage, activityInstance)
                                        }
                                    } else {
                                        // A false or null result shows the generic failure toast.
                                        progressBar.visibility = View.GONE
                                        val failedMsg =
                                            resources.getString(io.dorrevia.ui.R.string.failed_add_product_cart)
                                        UiUtil2.showCustomToast(failedMsg, activityInstance)
                                    }
                                }
                            }
                        })
                }
            } catch (e: Exception) {
                // Catches only exceptions thrown while starting the add, not failures reported
                // later through the callback.
                progressBar.visibility = View.GONE
                Timber.e("Some Exception Occured!")
            }
        } else {
            // When offline, shows the network toast and makes no request.
            ConnectionUIUtil.showNetworkToast(requireActivity(), false)
        }
    }

    override fun onPreviousOrderAddToWishlistClick(
        childPosition: Int,
        parentPosition: Int,
        retailItemComm: RetailItemCommunication
    ) {
        addToWishlist(retailItemComm, childPosition, parentPosition)
    }

    /**
     * Fetches stock for the user's favourite store first. Only when that returns availability does
     * it check the 999 cap, add the item to the shopping list, mark the item as wishlisted in its
     * order line and refresh the adapter.
     */
    fun addToWishlist(retailItemCommunication: RetailItemCommunication?, childPosition: Int, parentPosition: Int) {
        val productService = ProductService.getInstance()
        val serviceCallback: ServiceCallback<StockAvailabilityResponse> =
            object : ServiceCallback<StockAvailabilityResponse>() {
                override fun done(stockAvailabilityResponse: StockAvailabilityResponse?, exception: Exception?) {
                    // Without a response, with empty availability or with a null item, nothing
                    // happens: no toast is shown and the progress bar is never shown.
                    if (stockAvailabilityResponse != null && !stockAvailabilityResponse.stockAvailability.isEmpty()
                        && retailItemCommunication != null
                    ) {
                        Timber.i(
                            "New Stock info the available"
                        )
                        // Attaches the fresh availability to the item before it goes to the
                        // shopping list.
                        retailItemCommunication.stockAvailability = stockAvailabilityResponse
                        val productId = retailItemCommunication.itemNo!!
                        val productType = retailItemCommunication.itemType!!
                        // The shopping-list quantity is looked up by both item number and item
                        // type; 999 already held plus 1 is over the cap and is refused.
                        if (mQuantity + shoppingListRepository!!.getItemQuantity(
                                productId,
                                productType
                            ) > 999
                        ) {
                            Timber.i(
                                "The order quantity for product is limited to %d units",
                                999
                            )
                            val msg =
                                resources.getString(io.dorrevia.ui.R.string.quantity_max_msg)
                            UiUtil2.showCustomToast(msg, activity)
                            return
                        }
                        progressBar.visibility = View.VISIBLE
                        try {
                            ShoppingListRepository.getInstance()
                                .addShoppingListItem(
                                    retailItemCommunication,
                                    mQuantity,
                                    object : ServiceCallback<Void?>() {
                                        override fun done(result: Void?, exception: Exception?) {
                                            // Hidden for every outcome, including a failed add.
                                            progressBar.visibility = View.GONE
                                            if (isAdded && exception == null) {
                                                retailItemCommunication.isSelectedForWishlist = true
                                                // Swaps the order line's item for the updated object
                                                // so the adapter draws it as wishlisted. The parent
                                                // and child positions are the ones reported by the
                                                // adapter click.
                                                purchaseOrderModel[parentPosition].purchaseOrder.Order_Lines[childPosition].RetailItemComm =
                                                    retailItemCommunication

                                                previousOrderParentAdapter.notifyDataSetChanged()
                                                val successMessage = String.format(
                                                    getString(io.dorrevia.ui.R.string.added_to_wishlist),
                                                    retailItemCommunication.productName
                                                )
                                                UiUtil2.showCustomToast(successMessage, activity)
                                            }
                                        }
                                    })
                        } catch (ex: Exception) {
                            progressBar.visibility = View.GONE
                        }

                        // Runs as soon as the add has been started, before its callback, so it is
                        // logged whatever the add's outcome.
                        UsageTracker.i().addToSL(
                            true,
                            retailItemCommunication,
                            shoppingListRepository!!.shoppingBagId,
                            mQuantity
                        )
                    }
                }
            }
        // favStore must be non-null; !! throws otherwise. The callback above runs when the
        // availability request finishes.
        productService.getProductAvailabilityAsync(
            serviceCallback,
            AppConfigManager.getInstance().favStore!!.storeNo,
            retailItemCommunication
        )
    }

    /**
     * Navigates only when the item number, item type and product name are all non-null and
     * non-empty; otherwise the tap is ignored.
     */
    override fun onItemClick(retailItemComm: RetailItemCommunication) {

        if (retailItemComm?.getItemNo() != null && !retailItemComm?.getItemNo().equals("") &&
            retailItemComm?.getItemType() != null && !retailItemComm?.getItemType().equals("") &&
            retailItemComm?.getProductName() != null && !retailItemComm?.getProductName().equals("")) {
            mWelcomeScreenActions?.navigateToProduct(retailItemComm.getItemNo()!!, retailItemComm.getItemType()!!)
        }

    }

    /**
     * Uses the same three non-empty checks as onItemClick, then hands the whole item to the host
     * for its assembly documents.
     */
    override fun seeAssemblyDocumentClicked(retailItemComm: RetailItemCommunication) {
        if (retailItemComm?.getItemNo() != null && !retailItemComm?.getItemNo().equals("") &&
            retailItemComm?.getItemType() != null && !retailItemComm?.getItemType().equals("") &&
            retailItemComm?.getProductName() != null && !retailItemComm?.getProductName().equals("")) {
            mWelcomeScreenActions?.onProductAssemblyDocumentsPLP(retailItemComm)
        }
    }

    override fun goBack(): Boolean {
        return false
    }

    companion object {
        @JvmStatic
        fun newInstance(): PreviousOrdersFragment {
            return PreviousOrdersFragment()
        }
    }
}
