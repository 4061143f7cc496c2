/*
 * Maps the RetailItemComm array of a response to RetailItemCommunication objects, and leaves the
 * list null when that key is missing.
 */
package com.selravik.product.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.products.model.RetailItemCommunication;

import java.io.Serializable;
import java.util.List;

/**
 * JSON model object class to parse json response.
 */
public class RecommendationModelResponse implements Serializable{

	@SerializedName("RetailItemComm")
	@Expose
	public List<RetailItemCommunication> retailItemCommunications = null;

}
