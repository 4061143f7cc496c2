/*
 * Gathers helpers for product images, snackbars, view rotation, timestamp formatting,
 * remote-config voice message checks and system settings screens. The image helpers read nested
 * image lists from product models. The thumbnail picker matches a fixed size and sort number. The
 * filter groups images, keeps one per group by size priority, then orders them by sort number,
 * reversed for right-to-left languages. The voice helpers read JSON strings from the remote-config
 * singleton, and the localized title helpers expect the object returned by the message lookup.
 */
package com.selravik.kompis.base.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.RotateAnimation

import com.google.android.material.snackbar.Snackbar
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.R
import com.selravik.kompis.base.products.model.GPRCommSelectionCriteria
import com.selravik.kompis.base.products.model.ItemRefList
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.products.model.RetailItemImage
import com.selravik.kompis.base.products.model.RetailItemImageList

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Comparator
import java.util.Locale
import java.util.TimeZone

import org.json.JSONArray
import org.json.JSONObject

object Apputils {
    /**
     * Together with PRODUCT_OPTION_SORT_NO, matched ignoring case by getThumbnailImageURL to
     * choose the thumbnail.
     */
    const val PRODUCT_OPTION_IMAGE_SIZE = "S3"
    const val PRODUCT_OPTION_SORT_NO = "1"

    @JvmStatic
    fun getThumbnailImageURL(mItem: RetailItemCommunication?): String {
        // Stays empty when the item, its image list or the inner list is null, or when no image
        // matches; the loop does not break, so the last image matching both size and sort number
        // wins.
        var imageURL = ""
        if ((mItem != null) && (mItem.retailItemImageList != null) && (mItem.retailItemImageList!!.retailItemImage != null)) {
            for (retailItemImage in mItem.retailItemImageList!!.retailItemImage!!) {
                if (retailItemImage.imageSize.equals(PRODUCT_OPTION_IMAGE_SIZE, ignoreCase = true) && retailItemImage.sortNo.equals(PRODUCT_OPTION_SORT_NO, ignoreCase = true)) {
                    imageURL = retailItemImage.imageUrl
                }
            }
        }
        return imageURL
    }

    @JvmStatic
    fun showSnackbar(information: String, view: View, context: Context?) {
        // A null context shows nothing; otherwise a long-duration snackbar is styled by the helper
        // before it is shown.
        context?.let {
            val snackbar = Snackbar.make(view, information, Snackbar.LENGTH_LONG)
            UiUtil2.setIkeaSnackbarStyle(context, snackbar)
            snackbar.show()
        }
    }

    /**
     * Scales by display density and rounds to the nearest pixel: at density 1.5, 5 dp gives 7.5
     * and rounds to 8 px; at density 2.0, 16 dp gives 32 px.
     */
    fun dpToPx(context: Context, dp: Int): Int {
        return Math.round(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp.toFloat(), context.resources.displayMetrics
            )
        )
    }

    /**
     * Copies each image URL in list order, keeping duplicates.
     */
    fun getImageUriList(retailItemImageList: List<RetailItemImage>): ArrayList<String> {
        val imageList = ArrayList<String>()
        retailItemImageList.forEach { item ->
            imageList.add(item.imageUrl)
        }
        return imageList
    }

    /**
     * Picks one image per group by size priority:
     * S5 - S4 - S3 when givePriorityToS5, otherwise S4 - S5 - S3
     */
    fun getFilteredImages(retailItemImageList: List<RetailItemImage>, givePriorityToS5: Boolean = false): MutableList<RetailItemImage> {
        // The grouped result is read by index through size and keyAt, so groups are visited in the
        // order that structure stores them.
        val symbolImageMap = RetailItemImageList.filterListNew(retailItemImageList)
        val finalImageList = arrayListOf<RetailItemImage>()

        for (i in 0 until symbolImageMap.size()) {

            val imageList = symbolImageMap[symbolImageMap.keyAt(i)]
            if (imageList.isNotEmpty()) {
                var s5Image: RetailItemImage? = null
                var s4Image: RetailItemImage? = null
                var s3Image: RetailItemImage? = null

                // Only images typed PICTURE SINGLE count, and for each size the last matching
                // image in the group is kept.
                imageList.forEach {
                    if (it.imageType.equals("PICTURE SINGLE", true)) {
                        if (it.imageSize.equals(RetailItemImage.Size.S5.toString(), true)) {
                            s5Image = it
                        }

                        if (it.imageSize.equals(RetailItemImage.Size.S4.toString(), true)) {
                            s4Image = it
                        }

                        if (it.imageSize.equals(RetailItemImage.Size.S3.toString(), true)) {
                            s3Image = it
                        }
                    }
                }

                // Example: a group with S3 and S5 single pictures yields the S5 in both modes,
                // since it has no S4; a group with no single picture of these sizes falls back to
                // its first image.
                if (givePriorityToS5) {
                    when {
                        s5Image != null -> {
                            finalImageList.add(s5Image!!)
                        }
                        s4Image != null -> {
                            finalImageList.add(s4Image!!)
                        }
                        s3Image != null -> {
                            finalImageList.add(s3Image!!)
                        }

                        else -> {
                            finalImageList.add(imageList[0])
                        }
                    }
                } else {
                    when {
                        s4Image != null -> {
                            finalImageList.add(s4Image!!)
                        }
                        s5Image != null -> {
                            finalImageList.add(s5Image!!)
                        }
                        s3Image != null -> {
                            finalImageList.add(s3Image!!)
                        }

                        else -> {
                            finalImageList.add(imageList[0])
                        }
                    }
                }
            }
        }
        // Sorting runs after every group is reduced, so the final order follows sortNo rather than
        // group order, except where the comparator returns zero.
        finalImageList.sortWith(mImageSortComparator)
        return finalImageList
    }

    /**
     * Compares sortNo as strings, so "10" sorts before "2"; the order is reversed for
     * right-to-left languages, and a pair where either sortNo is empty counts as equal.
     */
    private val mImageSortComparator = Comparator<RetailItemImage> { o1, o2 ->
        var sortNumber = 0
        if (!TextUtils.isEmpty(o1.sortNo) && !TextUtils.isEmpty(o2.sortNo)) {
            sortNumber = if (UiUtil2.isLanguageRTLSupported()) {
                o2.sortNo.compareTo(o1.sortNo)
            } else {
                o1.sortNo.compareTo(o2.sortNo)
            }
        }
        sortNumber
    }

    /**
     * Changes the item reference lists in place and returns nothing.
     */
    fun removeDuplicateColourOptions(gprCommSelectionCriteriaList: List<GPRCommSelectionCriteria>) {
        if (gprCommSelectionCriteriaList.isNotEmpty()) {
            for (gprCommSelectionCriteria in gprCommSelectionCriteriaList) {
                if (gprCommSelectionCriteria.gprCommSelectionCriteriaValueList != null) {
                    var mGPRCommSelectionCriteriaValueList = gprCommSelectionCriteria.gprCommSelectionCriteriaValueList!!.gprCommSelectionCriteriaValueList
                    if (mGPRCommSelectionCriteriaValueList.isNotEmpty()) {
                        // Collects every value's reference list first so that each list can be
                        // compared against all the others.
                        val mItemRefList = ArrayList<ItemRefList>()
                        for (gprCommSelectionCriteriaValue in mGPRCommSelectionCriteriaValueList) {
                            mItemRefList.add(gprCommSelectionCriteriaValue.itemRefList)
                        }

                        for (gprCommSelectionCriteriaValue in mGPRCommSelectionCriteriaValueList) {
                            val mRefList = gprCommSelectionCriteriaValue.itemRefList
                            for (itemRefList in mItemRefList) {
                                // A list drops every entry it shares with each other list
                                // (compared by equals) that is strictly shorter, while lists of
                                // equal size are left alone; for example, lists [a,b,c] and [a]
                                // become [b,c] and [a].
                                if (mRefList != itemRefList && mRefList.itemRefList.size > itemRefList.itemRefList.size) {
                                    mRefList.itemRefList.removeAll(itemRefList.itemRefList)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    fun rotate(context: Context, movingUp: Boolean, view: View) {
        // movingUp selects the open rotation and otherwise the close one; the resource timing is
        // overridden so the animation waits 300 ms, then runs for 250 ms.
        val openRotate = AnimationUtils.loadAnimation(context, R.anim.anim_view_open_rotate) as RotateAnimation
        val closeRotate = AnimationUtils.loadAnimation(context, R.anim.anim_view_close_rotate) as RotateAnimation
        val rotate = if (movingUp) openRotate else closeRotate
        rotate.duration = 250
        rotate.startOffset = 300
        view.startAnimation(rotate)
    }

    fun getFormattedDateAndTimeDate(date: String): String? {
        // Returned unchanged when parsing throws, for example on input that does not follow the
        // pattern; a null parse result yields null instead.
        var strDateTime: String? = "00-00-0000 00:00"
        try {
            // Input must match this pattern with literal T and Z and is read as UTC, while the
            // output formatters use the device time zone, so the shown day can differ from the UTC
            // day.
            val mDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            mDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val mDate = mDateFormat.parse(date)

            val dayNumberFormat = SimpleDateFormat("d", Locale.US)
            val monthNameFormat = SimpleDateFormat("MMM,", Locale.getDefault())
            val yearNoFormat = SimpleDateFormat("yyyy", Locale.US)

            // Gives the day without padding, the abbreviated month name in the device locale
            // followed by a comma, and the four-digit year, separated by spaces.
            strDateTime = mDate?.let { "${dayNumberFormat.format(mDate)} ${monthNameFormat.format(mDate)} ${yearNoFormat.format(mDate)}" }
        } catch (_: Exception) {
        }

        return strDateTime
    }

    fun getFormattedTime(date: String): String? {
        // Uses the same placeholder fallback and UTC parsing as getFormattedDateAndTimeDate.
        var strDateTime: String? = "00-00-0000 00:00"
        try {
            val mDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            mDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            val mDate = mDateFormat.parse(date)

            val timeNumberFormat = SimpleDateFormat("h:mm", Locale.US)
            val timeNameFormat = SimpleDateFormat("aa", Locale.getDefault())

            // The result starts with a space, followed by 12-hour time with minutes and the
            // day-period marker in the device locale.
            strDateTime = mDate?.let { " ${timeNumberFormat.format(mDate)} ${timeNameFormat.format(mDate)}" }
        } catch (_: Exception) {
        }

        return strDateTime
    }

//**************************************Twillio Start********************************************
    @JvmStatic
    fun isTwilioVoiceEnabled(): Boolean {
        //check flag
        if (AppRemoteConfig.getInstance()!=null && AppRemoteConfig.getInstance().isTwilioVoiceEnabled
            && AppRemoteConfig.getInstance()!=null && AppRemoteConfig.getInstance().twilioAgentTime!=null && AppRemoteConfig.getInstance().twilioAgentTime !="" && AppRemoteConfig.getInstance().twilioAgentTime.trim('"')!="") {

            // The config string must hold an object whose twilioAgentTime object has
            // agentStartTime and agentEndTime; a missing key, bad JSON or an unparsable time lands
            // in the catch and gives false.
            try {
                val jsonObject = JSONObject(AppRemoteConfig.getInstance().twilioAgentTime as String)

                //check time
                var agentStartTime = jsonObject.getJSONObject("twilioAgentTime").getString("agentStartTime")
                val agentEndTime = jsonObject.getJSONObject("twilioAgentTime").getString("agentEndTime");

                // The range check runs before the format checks, so a time such as 9:00 can pass
                // the range test but is then rejected, because the pattern requires two-digit
                // hours.
                if (agentStartTime !=null && agentStartTime !="" && agentEndTime!=null && isCurrentTimeWithinRange(agentStartTime, agentEndTime)) {
                    if (!isValidTimeFormat(agentStartTime)){
                        return false
                    }
                    if (!isValidTimeFormat(agentEndTime)){
                        return false
                    }
                    return true
                }
            } catch (e: Exception) {
                return false
            }
        }
        return false
    }

    @JvmStatic
    fun getTwilioVoiceableMessage(event:String): JSONObject {
        //check flag
        if (AppRemoteConfig.getInstance()!=null && AppRemoteConfig.getInstance().twilioVoiceableMessage!=null && AppRemoteConfig.getInstance().twilioVoiceableMessage!="") {

            try {
                // The config string is a JSON array of objects, each with an event field, and the
                // first whose event equals the argument exactly is returned.
                val jsonArray = JSONArray(AppRemoteConfig.getInstance().twilioVoiceableMessage)
                val jsonObject = JSONObject()
                    for (i in 0 until jsonArray.length()) {
                        val newJsonObject = jsonArray.getJSONObject(i)
                        if (newJsonObject.getString("event").equals(event)){
                            return newJsonObject
                        }
                    }

                return jsonObject
            } catch (e: Exception) {
                // Bad JSON, or an element without an event field met before a match, returns an
                // empty object, as do a missing or empty config value and no match.
                return JSONObject()
            }
        }
        return JSONObject()
    }

    @JvmStatic
    fun getLocalizedVoiceMessageTitle(response: JSONObject): String {


        // Both the English and Arabic titles must be present and non-empty, or an empty string is
        // returned even if the current language's title exists; has is checked first so getString
        // does not throw on a missing key.
        if ( !response.has("message_title_en") || response.getString("message_title_en")==null || response.getString("message_title_en")=="" ||
            !response.has("message_title_ar") || response.getString("message_title_ar")==null || response.getString("message_title_ar")=="") {
            return ""
        }
        // Any language code other than en, compared ignoring case, gets the Arabic title.
        if (AppConfigManager.getInstance().languageCode.equals("en", true)) {
            return  response.getString("message_title_en")
        } else {
            return  response.getString("message_title_ar")
        }
    }

    @JvmStatic
    fun getLocalizedVoiceMessageSubTitle(response: JSONObject): String {

        // Follows the same rules as the title lookup, using the subtitle keys.
        if ( !response.has("message_subtitle_en") || response.getString("message_subtitle_en")==null ||  response.getString("message_subtitle_en")=="" ||
            !response.has("message_subtitle_ar") || response.getString("message_subtitle_ar")==null ||  response.getString("message_subtitle_ar")=="") {
            return ""
        }
        if (AppConfigManager.getInstance().languageCode.equals("en", true)) {
            return  response.getString("message_subtitle_en")
        } else {
            return  response.getString("message_subtitle_ar")
        }
    }

    @JvmStatic
    private fun isCurrentTimeWithinRange(agentStartTime: String, agentEndTime: String): Boolean {
        // The current time is formatted to HH:mm and parsed back, so all three values share the
        // same date part and compare by hour and minute only.
        val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
        val startTime = sdf.parse(agentStartTime)!!
        val endTime = sdf.parse(agentEndTime)!!
        val currentTime = sdf.parse(sdf.format(Calendar.getInstance().time))

        // Both bounds are exclusive: with 09:00 to 17:00, 09:00 and 17:00 give false and 09:01
        // gives true; a range whose end is before its start, such as one crossing midnight, never
        // matches.
        return currentTime!!.after(startTime) && currentTime.before(endTime)
    }

    @JvmStatic
    private fun isValidTimeFormat(time: String): Boolean {
        // Accepts only two-digit 24-hour times from 00:00 to 23:59.
        val regex = """^(?:[01]\d|2[0-3]):[0-5]\d$""".toRegex()
        return regex.matches(time)
    }
//**************************************Twillio End********************************************

//**************************************Launch Permission begin*******************************************************

    @JvmStatic
    fun navigateToAppSetting(context: Context) {
        val intent = Intent()
        // Opens this app's details screen in system settings, identified by a package URI.
        val uri = Uri.fromParts("package", context.packageName, null)

        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = uri
        context.startActivity(intent)
    }

    @JvmStatic
    fun navigateToNotificationSetting(context: Context) {
        val intent = Intent()
        // From API 26 the notification settings screen is addressed by the package extra; older
        // versions fall back to the app details screen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        } else {
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.parse("package:${context.packageName}")
        }
        context.startActivity(intent)
    }
//**************************************Launch Permission end*******************************************************
}
