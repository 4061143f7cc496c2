/*
 * Carries one restock entry, which Gson fills from lower-case JSON keys and Android passes between
 * components as a Parcel. writeToParcel and the Parcel constructor handle the six strings in one
 * shared order: earliestDate, latestDate, quantity, reliability, type, then updateDateTime. That
 * order is the whole parcel format, so adding or moving a field in one method without the other
 * shifts every later value. Android rebuilds instances through CREATOR, which calls the protected
 * constructor.
 */
package com.selravik.kompis.base.model.stores;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReStockModel implements Parcelable, Serializable {

    @SerializedName("earliestDate")
    private String earliestDate;

    @SerializedName("latestDate")
    private String latestDate;

    @SerializedName("quantity")
    private String quantity;

    @SerializedName("reliability")
    private String reliability;

    @SerializedName("type")
    private String type;

    @SerializedName("updateDateTime")
    private String updateDateTime;

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; a null string that was
     * written comes back as null.
     */
    protected ReStockModel(Parcel in) {
        earliestDate = in.readString();
        latestDate = in.readString();
        quantity = in.readString();
        reliability = in.readString();
        type = in.readString();
        updateDateTime = in.readString();
    }

    /**
     * Android looks up this public static field by name when it unparcels; newArray supplies typed
     * arrays for parcelled lists.
     */
    public static final Creator<ReStockModel> CREATOR = new Creator<ReStockModel>() {
        @Override
        public ReStockModel createFromParcel(Parcel in) {
            return new ReStockModel(in);
        }

        @Override
        public ReStockModel[] newArray(int size) {
            return new ReStockModel[size];
        }
    };

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(earliestDate);
        dest.writeString(latestDate);
        dest.writeString(quantity);
        dest.writeString(reliability);
        dest.writeString(type);
        dest.writeString(updateDateTime);
    }

    /**
     * Returns the same shared CREATOR instance.
     */
    public static Creator<ReStockModel> getCREATOR() {
        return CREATOR;
    }

    public String getEarliestDate() {
        return earliestDate;
    }

    public String getLatestDate() {
        return latestDate;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getReliability() {
        return reliability;
    }

    public String getType() {
        return type;
    }

    public String getUpdateDateTime() {
        return updateDateTime;
    }

    public void setEarliestDate(String earliestDate) {
        this.earliestDate = earliestDate;
    }

    public void setLatestDate(String latestDate) {
        this.latestDate = latestDate;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setReliability(String reliability) {
        this.reliability = reliability;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdateDateTime(String updateDateTime) {
        this.updateDateTime = updateDateTime;
    }
}
