/*
 * Gson model of a menu response, holding an optional message and its list of options.
 */
package com.selravik.kompis.menu.model

import com.google.gson.annotations.SerializedName

data class Menu(
    @SerializedName("message")
    var message: String? = null,

    @SerializedName("menuOptions")
    var menuOptions: ArrayList<MenuOptions> = arrayListOf()
)
