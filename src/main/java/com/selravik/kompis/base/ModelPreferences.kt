/*
 * Persists values in one private SharedPreferences file, writing objects and lists as Gson JSON
 * strings and reading them back with a caller-supplied Type. init must run first: until then the
 * preferences, editor and Gson fields are null, so every write silently does nothing and every
 * read returns null.
 */
package com.selravik.kompis.base

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

/**
 * A simple utility class to access and store preferences.
 */
object ModelPreferences {
    private const val PREFS_NAME = "MODEL_PREFERENCES"
    private var preferences: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null
    private var gson: Gson? = null

    @JvmStatic
    fun init(context: Context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // One editor is created here and shared by every write method, each of which commits right
        // away.
        editor = preferences?.edit()
        gson = GsonBuilder().create()
    }

    @JvmStatic
    fun <T> putObject(key: String?, value: T) {
        val jsonString = gson?.toJson(value)
        // commit writes synchronously on the calling thread.
        editor?.putString(key, jsonString)?.commit()
    }

    fun putBoolan(key: String?, value: Boolean) {
        editor?.putBoolean(key, value)?.commit()
    }

    /**
     * A missing key reads as false; only a call before init gives null.
     */
    fun getBoolean(key: String?) : Boolean? = preferences?.getBoolean(key, false)

    @JvmStatic
    fun <T> getObject(key: String?, type: Type?) : T? {
        val textToRead = preferences?.getString(key, null)

        return if (textToRead != null && gson != null) {
            // The Type carries generic parameters that a plain class cannot, so generic objects
            // deserialize with the right element types.
            gson?.fromJson<T>(textToRead, type)
        } else {
            null
        }
    }

    @JvmStatic
    fun <T> putList(key: String?, value: List<T>?) {
        val jsonString = gson?.toJson(value)
        editor?.putString(key, jsonString)?.commit()
    }

    @JvmStatic
    fun <T> getList(key: String?, type: Type?): List<T>? {
        var returnList: List<T>? = null
        val value: String? = preferences?.getString(key, null)

        // An empty stored string is treated like a missing key and gives null.
        if (!value.isNullOrEmpty() && gson != null) {
            returnList = gson?.fromJson(value, type)
        }

        return returnList
    }

    @JvmStatic
    fun clear(key: String) {
        editor?.remove(key)?.commit()
    }

    @JvmStatic
    fun clear() {
        editor?.clear()?.commit()
    }
}
