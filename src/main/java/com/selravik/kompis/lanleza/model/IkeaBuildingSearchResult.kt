/*
 * Carries a building search hit's id and name, and implements Parcelable so it can travel through
 * Android Parcel-based APIs.
 */
package com.selravik.kompis.lanleza.model

import android.os.Parcel
import android.os.Parcelable

data class IkeaBuildingSearchResult(
    val id: String,
    var name: String
): Parcelable {
    /**
     * Reads id then name, the same order writeToParcel writes them; a null string throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IkeaBuildingSearchResult> {
        override fun createFromParcel(parcel: Parcel): IkeaBuildingSearchResult {
            return IkeaBuildingSearchResult(parcel)
        }

        override fun newArray(size: Int): Array<IkeaBuildingSearchResult?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reading this rewrites name itself, turning every underscore into a space, so later reads of
     * name and later parcels carry the spaced form.
     */
    val storeName: String
        get() {
            if (name.contains("_")) {
                name = name.replace("_", " ")
            }
            return name
        }
}
