/*
 * Keeps a few permission flags, a tutorial flag, first-launch flags and two rating counters in one
 * app-private SharedPreferences file, so they survive restarts. `init` must run before anything
 * else. It opens the file and creates the single editor that every setter reuses. Until then, each
 * getter and setter throws a NullPointerException through its `!!`. Boolean setters write with
 * `commit`, which blocks until the write finishes. The two rating counters use `apply`, which
 * updates memory at once and writes to disk later. Getters return false or 0 for keys that were
 * never written.
 */
package com.selravik.kompis.base

import android.content.Context
import android.content.SharedPreferences
import kotlin.jvm.JvmStatic

object AppPreferenceManager {
    /**
     * Null until `init` runs; every getter dereferences it with `!!`.
     */
    private var preferences: SharedPreferences? = null

    /**
     * Created once in `init` and shared by all setters instead of opening a new editor per write.
     */
    private var editor: SharedPreferences.Editor? = null

    // AppPreferenceManager preference names
    private const val PREFS_NAME = "IKEA_APP_PREFERENCES"

    private const val IS_NOTIFICATION_PERMISSION_DENIED = "is_notification_permission_denied"
    private const val IS_BACKGROUND_PERMISSION_DENIED = "is_background_permission_denied"
    private const val IS_FOREGROUND_PERMISSION_DENIED = "is_foreground_permission_denied"
    private const val HAS_USER_WATCHED_TUTORIAL = "has_user_watched_tutorial"
    private const val IN_APP_RATING_DAY_COUNT = "inAppRatingDayCount"
    private const val IN_APP_RATING_ORDER_SUCCESS_COUNT = "inAppRatingOrderSuccessCount"
    private const val FIRST_TIME_AR_CHAT_BOT = "firstTimeARChatBot"
    private const val FIRST_TIME_LAUNCH_AR_FROM_HOME = "arLaunchFromHome"

    @JvmStatic
    fun init(context: Context) {
        // MODE_PRIVATE limits the file to this app's own user ID.
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        editor = preferences?.edit()
    }

    @JvmStatic
    fun setNotificationPermissionDenied(isPermissionDenied: Boolean) {
        // The Boolean result of `commit` is dropped, so a failed write goes unnoticed here.
        editor!!.putBoolean(IS_NOTIFICATION_PERMISSION_DENIED, isPermissionDenied).commit()
    }

    @JvmStatic
    fun isNotificationPermissionDenied(): Boolean {
        return preferences!!.getBoolean(IS_NOTIFICATION_PERMISSION_DENIED, false)
    }

    @JvmStatic
    fun setBackgroundPermissionDenied(isPermissionDenied: Boolean) {
        editor!!.putBoolean(IS_BACKGROUND_PERMISSION_DENIED, isPermissionDenied).commit()
    }

    @JvmStatic
    fun isBackgroundPermissionDenied(): Boolean {
        return preferences!!.getBoolean(IS_BACKGROUND_PERMISSION_DENIED, false)
    }

    @JvmStatic
    fun setForegroundPermissionDenied(isPermissionDenied: Boolean) {
        editor!!.putBoolean(IS_FOREGROUND_PERMISSION_DENIED, isPermissionDenied).commit()
    }

    @JvmStatic
    fun hasUserWatchedTutorial() : Boolean {
        return preferences!!.getBoolean(HAS_USER_WATCHED_TUTORIAL, false)
    }

    @JvmStatic
    fun setUserWatchedTutorialStatus(watchedStatus: Boolean) {
        editor!!.putBoolean(HAS_USER_WATCHED_TUTORIAL, watchedStatus).commit()
    }

    @JvmStatic
    fun isForegroundPermissionDenied(): Boolean {
        return preferences!!.getBoolean(IS_FOREGROUND_PERMISSION_DENIED, false)
    }

    @JvmStatic
    fun setInAppRatingDayCount(ratingTime: Long) {
        // `apply` updates the in-memory map at once, so `getInAppRatingDayCount` sees the new
        // value even before the disk write completes.
        editor!!.putLong(IN_APP_RATING_DAY_COUNT, ratingTime)
        editor!!.apply()
    }

    @JvmStatic
    fun setFirstTimeARChatBot(isfirstTime: Boolean) {
        editor!!.putBoolean(FIRST_TIME_AR_CHAT_BOT, isfirstTime).commit()
    }

    @JvmStatic
    fun getFirstTimeChatBotVisiblity():Boolean {
        return preferences!!.getBoolean(FIRST_TIME_AR_CHAT_BOT, false)
    }

    @JvmStatic
    fun setFirstTimeARLaunchFromHome(isfirstTime: Boolean) {
        editor!!.putBoolean(FIRST_TIME_LAUNCH_AR_FROM_HOME, isfirstTime).commit()
    }

    @JvmStatic
    fun getFirstTimeARLaunchFromHome():Boolean {
        return preferences!!.getBoolean(FIRST_TIME_LAUNCH_AR_FROM_HOME, false)
    }

    @JvmStatic
    fun getInAppRatingDayCount(): Long {
        // Returns 0 when nothing was stored, so callers cannot tell "never set" from an explicit
        // 0.
        return preferences!!.getLong(IN_APP_RATING_DAY_COUNT,0)
    }
    @JvmStatic
    fun setInAppRatingOrderSuccessCount(orderSuccessCount: Int) {
        editor!!.putInt(IN_APP_RATING_ORDER_SUCCESS_COUNT, orderSuccessCount)
        editor!!.apply()
    }

    @JvmStatic
    fun getInAppRatingOrderSuccessCount(): Int {
        return preferences!!.getInt(IN_APP_RATING_ORDER_SUCCESS_COUNT,0)
    }
}
