/*
 * Handles taps on home-screen banners shown in a list, where each tap position indexes the given
 * banner list. A tap first records an analytics event for image or text banners, then reads the
 * banner's localized action link and sends the user to the matching screen through the home
 * fragment's welcome-screen actions. Product slider banners are ignored completely. The two stages
 * catch their failures separately, so a failing analytics call does not stop navigation, and a
 * malformed link is only logged. Long taps do nothing.
 */
package com.selravik.kompis.fragments

import android.net.Uri
import android.view.View

import com.selravik.kompis.base.analytics.Analytics
import com.selravik.kompis.base.util.RecyclerTouchListener
import com.selravik.kompis.base.util.UiUtil2
import com.selravik.kompis.flashbanner.BannerData

import io.dorrevia.ui.R

import timber.log.Timber

/**
 * The position given to each callback must be a valid index into list; the fragment supplies the
 * context, resources and the nullable action handler used for routing.
 */
class BannerClickListener(
    private val list: MutableList<BannerData>,
    val homeFragment: HomeFragment
) : RecyclerTouchListener.ClickListener {

    override fun onClick(view: View, position: Int) {
        // Banners of type "product_slider", compared without case, skip both tracking and routing.
        if (!list[position].type.equals(
                "product_slider",
                ignoreCase = true
            )
        ) {
            // Analytics runs in its own try block, so an exception here does not stop the routing
            // below.
            try {
                if (position >= 0) {
                    if (list[position].type.equals(
                            "image",
                            ignoreCase = true
                        )
                    ) {
                        // The last argument is the fragment's checkToScreen result for the same
                        // action link, so the event records both the link and what the fragment
                        // derives from it.
                        Analytics.HomeScreenImageBanner.trackHSIBEvent(
                            list[position].action_title_en,
                            list[position].action_title_ar,
                            list[position].imageURL_en,
                            list[position].imageURL_ar,
                            list[position].localizedAction,
                            homeFragment.checkToScreen(list[position].localizedAction)
                        )
                    } else if (list[position].type.equals(
                            "text",
                            ignoreCase = true
                        )
                    ) {
                        // Same as the image event but with the banner's message texts in place of
                        // its image URLs; any other type records no event.
                        Analytics.HomeScreenTextBanner.trackHSTBEvent(
                            list[position].action_title_en,
                            list[position].action_title_ar,
                            list[position].message_en,
                            list[position].message_ar,
                            list[position].localizedAction,
                            homeFragment.checkToScreen(list[position].localizedAction)
                        )
                    }
                }
            } catch (e: ArrayIndexOutOfBoundsException) {
                // Only index errors are logged; every other analytics failure is dropped silently.
                Timber.e(e)
            } catch (_: Exception) {
            }

            // Matching is by substring and the first match wins, so order matters. A web link is
            // checked first, so no keyword inside its URL decides. "addtocart" must come before
            // "cart", because an add-to-cart link also contains "cart". Any earlier keyword
            // anywhere in another link takes precedence over later branches.
            try {
                // Route the banner's action link to the matching screen
                if (list[position].localizedAction.contains("afgikea://https:")) {
                    val webUrl =
                        list[position].localizedAction.replace("afgikea://".toRegex(), "")
                    UiUtil2.redirectWebUrl(homeFragment.requireContext(), webUrl)
                } else if (list[position].localizedAction.contains("addtocart")) {
                    // The productId query parameter is null when the link has none. If
                    // mWelcomeScreenActions is null, this and every later branch that uses it does
                    // nothing.
                    homeFragment.mWelcomeScreenActions?.addProductToCart(
                        Uri.parse(list[position].localizedAction).getQueryParameter("productId")
                    )
                } else if (list[position].localizedAction.contains("cart")) {
                    homeFragment.mWelcomeScreenActions?.showShoppingCart()
                } else if (list[position].localizedAction.contains("browse")) {
                    homeFragment.mWelcomeScreenActions?.showBrowseProducts()
                } else if (list[position].localizedAction.contains("plp")) {
                    // Takes the text after the first "=" and before any second one, so "…?id=42"
                    // yields "42". A link without "=" throws here and is only logged by the outer
                    // catch.
                    val split = list[position].localizedAction.split("=").toTypedArray()
                    homeFragment.mWelcomeScreenActions?.navigateToProductList(
                        split[1],
                        list[position].localizedActionTitle,
                        list[position].filter ?: "",
                        list[position].sort ?: ""
                    )
                } else if (list[position].localizedAction.contains("pip")) {
                    // Expects two parameters: the first becomes the product code and the second
                    // the product id, passed id first, so "…?c=A&i=B" calls navigateToProduct("B",
                    // "A"). Fewer than two parts, or a part without "=", throws and is logged.
                    val codes: Array<String> =
                        list[position].localizedAction.split("&").toTypedArray()
                    val productCode = codes[0].split("=").toTypedArray()
                    val productId = codes[1].split("=").toTypedArray()
                    homeFragment.mWelcomeScreenActions?.navigateToProduct(
                        productId[1],
                        productCode[1]
                    )
                } else if (list[position].localizedAction.contains("profile")) {
                    homeFragment.mWelcomeScreenActions?.showProfileScreen()
                } else if (list[position].localizedAction.contains("searchresult")) {
                    // The searched value is the text after the first "=" and goes first, with the
                    // banner title second, no image and both flags false.
                    val searchValue = list[position].localizedAction.split("=").toTypedArray()
                    homeFragment.mWelcomeScreenActions?.navigateToPLPViaSearchLabel(
                        searchValue[1],
                        list[position].localizedActionTitle,
                        "",
                        false,
                        false,
                        list[position].filter ?: "",
                        list[position].sort ?: ""
                    )
                } else if (list[position].localizedAction.contains("gena")) {
                    // Unlike the search-result branch, the banner title goes first and the link
                    // value second, with the banner's inspirational image and the first flag set
                    // to true.
                    val searchValue = list[position].localizedAction.split("=").toTypedArray()
                    homeFragment.mWelcomeScreenActions?.navigateToPLPViaSearchLabel(
                        list[position].localizedActionTitle, searchValue[1],
                        list[position].inspirationalImage, true, false,
                        list[position].filter ?: "",
                        list[position].sort ?: ""
                    )
                } else if (list[position].localizedAction.contains("sfm")) {
                    // Called on the fragment directly rather than through mWelcomeScreenActions.
                    homeFragment.openSFM()
                } else if (list[position].localizedAction.contains("afgikea://virtualstore")) {
                    homeFragment.mWelcomeScreenActions?.navigateToVirtualStore(true)
                } else if (list[position].localizedAction.contains("afgikea://giftwallet")) {
                    homeFragment.mWelcomeScreenActions?.navigateToGiftWallet(true)
                } else if (list[position].localizedAction.contains("afgikea://list")) {
                    homeFragment.mWelcomeScreenActions?.showShoppingList()
                } else if (list[position].localizedAction.contains("afgikea://giftcard")) {
                    homeFragment.mWelcomeScreenActions?.navigateToGiftCard(true)
                } else if (list[position].localizedAction.contains("afgikea://selfserve")) {
                    homeFragment.mWelcomeScreenActions?.navigateToSelfServe(true,homeFragment.resources.getString(R.string.selfserve))
                } else if (list[position].localizedAction.contains("afgikea://whatsapp")) {
                    homeFragment.mWelcomeScreenActions?.navigateToWhatsapp(true)
                } else if(list[position].localizedAction.contains("afgikea://talktoexpert")) {
                    homeFragment.mWelcomeScreenActions?.navigateToTwilioVoiceCall("voiceable_banners_clicked")
                } else if(list[position].localizedAction.contains("afgikea://mapview")) {
                    // Stays empty if reading the parameter throws; becomes null if the link has no
                    // categoryId parameter.
                    var categoryId: String? = ""
                    try {
                        categoryId =
                            Uri.parse(list[position].localizedAction).getQueryParameter("categoryId")
                    } catch (_: Exception){}
                    homeFragment.mWelcomeScreenActions?.navigateToIndoorMap(categoryId,"home")
                } else if(list[position].localizedAction.contains("afgikea://appsettings")) {
                    homeFragment.mWelcomeScreenActions?.navigateToAppPermissions()
                } else if(list[position].localizedAction.contains("afgikea://notificationsettings")) {
                    homeFragment.mWelcomeScreenActions?.navigateToNotificationPermission()
                }
            } catch (e: Exception) {
                // Any failure while routing, such as a bad index or a missing link part, is logged
                // and the tap is ignored.
                Timber.e(e)
            }
        }
    }

    /**
     * Long taps have no effect.
     */
    override fun onLongClick(view: View, position: Int) {
    }
}
