package com.selravik.kompis.base.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A top category shown on the browse tab: its id, name and picture.
 */
data class Catalog(
    @SerializedName("categoryId") var categoryId: String? = null,
    @SerializedName("categoryName") var categoryName: String? = null,
    @SerializedName("imageUrl") var imageUrl: String? = null
) : Serializable
