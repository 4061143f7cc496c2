/*
 * Describes how one currency is shown: its code and symbol, the separators for decimals and digit
 * groups, the number of fraction digits, and format patterns for positive and negative amounts.
 * Gson fills every field from the lower-camel key in its @SerializedName. After parsing, the only
 * change made through this class is setmDigitGroupSymbol.
 */
package com.selravik.kompis.base.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Currency implements Serializable {

	private static final long serialVersionUID = -6971207358804331617L;

	@SerializedName("code")
	private String mCode;

	@SerializedName("decimalSymbol")
	private String mDecimalSymbol;


	@SerializedName("digitGroupSymbol")
	private String mDigitGroupSymbol;

	@SerializedName("integerSymbol")
	private String mIntegerSymbol;

	/**
	 * Boxed, so an absent key leaves it null, and unboxing it without a check throws
	 * NullPointerException.
	 */
	@SerializedName("nbrFractionDigits")
	private Integer mNbrFractionDigits;

	@SerializedName("negativeFormat")
	private String mNegativeFormat;

	@SerializedName("positiveFormat")
	private String mPositiveFormat;

	public String getLtrPositiveFormat() {
		return mPositiveFormat != null ? mPositiveFormat.replaceAll("%n", "\u202a%n\u202c") : null;
	}

	@SerializedName("showFractionDigitsOnInteger")
	private Boolean mShowFractionDigitsOnInteger;

	@SerializedName("symbol")
	private String mSymbol;


	@Override
	public String toString() {
		return "Currency [mCode=" + mCode + ", mDecimalSymbol=" + mDecimalSymbol + ", mDigitGroupSymbol=" + mDigitGroupSymbol + ", mIntegerSymbol=" + mIntegerSymbol
				+ ", mNbrFractionDigits=" + mNbrFractionDigits + ", mNegativeFormat=" + mNegativeFormat + ", mPositiveFormat=" + mPositiveFormat
				+ ", mShowFractionDigitsOnInteger=" + mShowFractionDigitsOnInteger + ", mSymbol=" + mSymbol + "]";
	}

	/**
	 * @return the mCode
	 */
	public String getCode() {
		return mCode;
	}

	/**
	 * @return the mDecimalSymbol
	 */
	public String getDecimalSymbol() {
		return mDecimalSymbol;
	}

	/**
	 * @return the mDigitGroupSymbol
	 */
	public String getDigitGroupSymbol() {
		return mDigitGroupSymbol;
	}

	/**
	 * @return the mIntegerSymbol
	 */
	public String getIntegerSymbol() {
		return mIntegerSymbol;
	}

	/**
	 * @return the mNbrFractionDigits
	 */
	public Integer getNbrFractionDigits() {
		return mNbrFractionDigits;
	}

	/**
	 * @return the mNegativeFormat
	 */
	public String getNegativeFormat() {
		return mNegativeFormat;
	}

	/**
	 * @return the mShowFractionDigitsOnInteger
	 */
	public Boolean getShowFractionDigitsOnInteger() {
		return mShowFractionDigitsOnInteger;
	}

	/**
	 * @return the mSymbol
	 */
	public String getSymbol() {
		return mSymbol;
	}

	/**
	 * Gets the mDigitGroupSymbol.
	 *
	 * @return the mDigitGroupSymbol.
	 */

	public String getmDigitGroupSymbol() {
		// Reads the same field as getDigitGroupSymbol, so a value passed to setmDigitGroupSymbol
		// is seen through both getters.
		return mDigitGroupSymbol;
	}

	/**
	 * Sets the m digit group symbol.
	 *
	 * @param mDigitGroupSymbol the new m digit group symbol
	 */
	public void setmDigitGroupSymbol(String mDigitGroupSymbol) {
		this.mDigitGroupSymbol = mDigitGroupSymbol;
	}
}
