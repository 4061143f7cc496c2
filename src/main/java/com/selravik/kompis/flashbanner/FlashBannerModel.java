/*
 * Wraps a message and a list of BannerData so both can travel through a Parcel; writeToParcel
 * writes the message and then the banners as a typed list, and the Parcel constructor reads them
 * back in that order.
 */
package com.selravik.kompis.flashbanner;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class FlashBannerModel implements Parcelable {

    public String message;
    public List<BannerData> banners;

    protected FlashBannerModel(Parcel in) {
        message = in.readString();
        // A null banners list written by writeTypedList reads back as null.
        banners = in.createTypedArrayList(BannerData.CREATOR);
    }

    public static final Creator<FlashBannerModel> CREATOR = new Creator<FlashBannerModel>() {
        @Override
        public FlashBannerModel createFromParcel(Parcel in) {
            return new FlashBannerModel(in);
        }

        @Override
        public FlashBannerModel[] newArray(int size) {
            return new FlashBannerModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(message);
        dest.writeTypedList(banners);
    }
}
