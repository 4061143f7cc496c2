/*
 * Holds one store's visiting hours as Gson reads them from the JSON keys named in the annotations,
 * with read-only getters. isCurrent ties the model to the favourite store, and getPersistableId
 * keys it by store number.
 */
package com.selravik.kompis.visitinghours.model;

import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.util.Persistable;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * How busy a store usually is: for each day of the week ("MONDAY" ... "SUNDAY"), the share of
 * visitors, 0 to 100, for each opening hour from openingHour on.
 */
public class VisitingHoursModel implements Serializable, Persistable {

    private static final long serialVersionUID = 1L;

    @SerializedName("storeNo")
    private String mStoreNo;

    @SerializedName("openingHour")
    private int mOpeningHour;

    @SerializedName("visitingHours")
    private Map<String, List<Integer>> mVisitingHours;

    public String getStoreNo() {
        return mStoreNo;
    }

    public int getOpeningHour() {
        return mOpeningHour;
    }

    public Map<String, List<Integer>> getVisitingHours() {
        return mVisitingHours;
    }

    /**
     * The model is current while it belongs to the favourite store.
     */
    public boolean isCurrent() {
        // The favourite store is read at call time, so a model turns stale as soon as the
        // favourite changes; a null store number is never current.
        return mStoreNo != null && mStoreNo.equals(AppConfigManager.getInstance().getFavStoreId());
    }

    @Override
    public String getPersistableId() {
        return mStoreNo;
    }

    @Override
    public String toString() {
        return "VisitingHoursModel{storeNo=" + mStoreNo + ", openingHour=" + mOpeningHour
                + ", visitingHours=" + mVisitingHours + "}";
    }
}
