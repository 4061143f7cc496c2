/*
 * Serializable holder for a recommendation response's list of retail items, which stays null until
 * assigned.
 */
package com.selravik.kompis.providers;

import com.selravik.kompis.base.products.model.RetailItemCommunication;

import java.io.Serializable;
import java.util.List;

public class RecommendationModelResponse implements Serializable {
    public List<RetailItemCommunication> RetailItemComm = null;
}
