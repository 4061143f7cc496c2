/*
 * Holds a store's postal address read from JSON and joins its parts into one HTML string for
 * display.
 */
package com.selravik.kompis.base.model.stores;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StoreAddress implements Serializable {

	/**
	 * A fixed id keeps Java serialization compatible when the class changes.
	 */
	private static final long serialVersionUID = 1683333596717268239L;
	
	/**
	 * The fields start as empty strings, but Gson stores null when a key is present with a JSON
	 * null value, so the getters can still return null.
	 */
	@SerializedName("Address1")
	private String mAdd1="";
	@SerializedName("Address2")
	private String mAdd2="";
	@SerializedName("Address3")
	private String mAdd3="";
	@SerializedName("CityName")
	private String mCityName="";
	@SerializedName("ProvinceName")
	private String mProvinceName="";
	@SerializedName("ZipCode")
	private String mZipCode="";

	/**
	 * Maps a null city to an empty string, unlike the address-line getters, which return the
	 * fields as stored.
	 */
	public String getCityName() {
	    return mCityName==null?"":mCityName;
	}

	public String getmAdd1() {
		return mAdd1;
	}

	public String getmAdd2() {
		return mAdd2;
	}

	public String getmAdd3() {
		return mAdd3;
	}

	@Override
	public String toString() {
		return "StoreAddress [mAdd1=" + mAdd1 + ", mAdd2=" + mAdd2 + ", mAdd3="
				+ mAdd3 + ", mCityName=" + mCityName + ", mProvinceName="
				+ mProvinceName +", mZipCode=" + mZipCode + "]";
	}

	/**
	 * The separator is an HTML tag, so line breaks in the result appear only where HTML is
	 * rendered.
	 */
	private static final String HTML_BR = "<br>";
	/**
	 * Address2, Address3 and the province are appended only when non-empty, and each part gets a
	 * <br> in front only if something came before it. For example, Address1 "Main St 1", an empty
	 * Address2 and Address3, zip "12345", city "Town" and an empty province give "Main St
	 * 1<br>12345 Town".
	 */
	public String getCompleteAddress(){
	    String add = mAdd1;
	    
	    if (!TextUtils.isEmpty(mAdd2)) {
	        if (!TextUtils.isEmpty(add))
	            add = add + HTML_BR + mAdd2;
	        else
	            add = mAdd2;
	    }
            
        if (!TextUtils.isEmpty(mAdd3)) {
            if (!TextUtils.isEmpty(add))
                add = add + HTML_BR + mAdd3;
            else
                add = mAdd3;
        }
        
        // Zip code comes first, then the city, separated by one space.
        String cityZip = mZipCode + " " + mCityName;
        if (!cityZip.isEmpty()) {
            if (!TextUtils.isEmpty(add))
                add = add + HTML_BR + cityZip;
            else
                add = cityZip;
        }
        
        if (!TextUtils.isEmpty(mProvinceName)) {
            if (!TextUtils.isEmpty(add))
                add = add + HTML_BR + mProvinceName;
            else
                add = mProvinceName;
        }
        
        return add;
	}

}
