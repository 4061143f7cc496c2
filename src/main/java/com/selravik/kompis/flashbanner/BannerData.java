/*
 * Holds one banner's content and display settings, paired English and Arabic texts, image links,
 * colours and layout strings, and carries them across Android Parcels. writeToParcel and the
 * Parcel constructor must handle the fields in the same order, with each nullable Integer preceded
 * by a presence byte. The three localized getters return the English field when the app language
 * code is "en" in any letter case, and the Arabic field for every other code.
 */
package com.selravik.kompis.flashbanner;

import android.os.Parcel;
import android.os.Parcelable;

import com.selravik.kompis.base.AppConfigManager;

public class BannerData implements Parcelable {

    /**
     * Nullable, so the parcel format writes a presence byte before it; sortId and isActive use the
     * same scheme.
     */
    public Integer id;
    public String message_en;
    public String message_ar;
    public String imageURL_en;
    public String imageURL_ar;
    public String bgColor;
    public String inspirationalImage;
    public String textColor;
    public Integer sortId;
    /**
     * Reads back as null when the parcel's flag byte for it is 0, so callers can see null despite
     * the 0 default.
     */
    public Integer isActive = 0;
    public String action_en;
    public String action_ar;
    public String action_title_en;
    public String action_title_ar;
    public String type;
    public String thumbnailHeight;
    public String fontSize;
    public String unique_identifier;
    /**
     * While false, FlashBannerAdapter shows a shimmer placeholder for a carousel row instead of
     * looking up its content.
     */
    public boolean isShimmerNotVisible;
    /**
     * These default to empty strings, but a parcel that carried null for them reads them back as
     * null.
     */
    public String filter = "";
    public String sort = "";

    /**
     * Reads fields in exactly the order writeToParcel writes them; changing the order in one place
     * without the other misreads every field after the change. A flag byte of 0 means the Integer
     * was null and no int follows it.
     */
    protected BannerData(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readInt();
        }
        message_en = in.readString();
        message_ar = in.readString();
        imageURL_en = in.readString();
        imageURL_ar = in.readString();
        bgColor = in.readString();
        inspirationalImage = in.readString();
        textColor = in.readString();
        if (in.readByte() == 0) {
            sortId = null;
        } else {
            sortId = in.readInt();
        }
        if (in.readByte() == 0) {
            isActive = null;
        } else {
            isActive = in.readInt();
        }
        action_en = in.readString();
        action_ar = in.readString();
        action_title_en = in.readString();
        action_title_ar = in.readString();

        type = in.readString();
        thumbnailHeight = in.readString();
        fontSize = in.readString();
        unique_identifier = in.readString();
        // Stored as one byte, 1 for true and 0 for false; any nonzero byte reads as true.
        isShimmerNotVisible = in.readByte() != 0;
        filter = in.readString();
        sort = in.readString();
    }

    /**
     * Used by Parcel helpers, such as createTypedArrayList in FlashBannerModel, to rebuild
     * BannerData objects from a parcel.
     */
    public static final Creator<BannerData> CREATOR = new Creator<BannerData>() {
        @Override
        public BannerData createFromParcel(Parcel in) {
            return new BannerData(in);
        }

        @Override
        public BannerData[] newArray(int size) {
            return new BannerData[size];
        }
    };

    /**
     * Returns message_en only when the language code equals "en" ignoring case, so "EN" also
     * matches; any other code, such as "ar", gets message_ar. The code must not be null.
     */
    public String getLocalizedBannerText() {
        if (AppConfigManager.getInstance().getLanguageCode().equalsIgnoreCase("en")) {
            return message_en;
        }
        return message_ar;
    }

    /**
     * Same language rule as getLocalizedBannerText, choosing between action_en and action_ar.
     */
    public String getLocalizedAction() {

        if (AppConfigManager.getInstance().getLanguageCode().equalsIgnoreCase("en")) {
            return action_en;
        }
        return action_ar;
    }

    public String getLocalizedActionTitle() {

        if (AppConfigManager.getInstance().getLanguageCode().equalsIgnoreCase("en")) {
            return action_title_en;
        }
        return action_title_ar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here is the format shared with the Parcel constructor; nullable Integers get
     * a 0 byte when null, or a 1 byte followed by the int.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        if (id == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(id);
        }
        parcel.writeString(message_en);
        parcel.writeString(message_ar);

        parcel.writeString(imageURL_en);
        parcel.writeString(imageURL_ar);
        parcel.writeString(bgColor);
        parcel.writeString(inspirationalImage);
        parcel.writeString(textColor);
        if (sortId == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(sortId);
        }
        if (isActive == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeInt(isActive);
        }
        parcel.writeString(action_en);
        parcel.writeString(action_ar);
        parcel.writeString(action_title_en);
        parcel.writeString(action_title_ar);

        parcel.writeString(type);
        parcel.writeString(thumbnailHeight);
        parcel.writeString(fontSize);
        parcel.writeString(unique_identifier);
        parcel.writeByte((byte) (isShimmerNotVisible ? 1 : 0));
        parcel.writeString(filter);
        parcel.writeString(sort);
    }
}
