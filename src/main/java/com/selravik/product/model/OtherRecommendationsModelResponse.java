/*
 * Top-level Gson model that turns the Placements array into a list of OtherRecommendationsData,
 * and leaves the list null when the key is absent.
 */
package com.selravik.product.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OtherRecommendationsModelResponse implements Serializable{

	@SerializedName("Placements")
	@Expose
	public List<OtherRecommendationsData> otherRecommendationsData = null;
}
