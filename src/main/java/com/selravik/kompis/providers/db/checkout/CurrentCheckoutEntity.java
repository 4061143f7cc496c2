/*
 * Room entity for a checkout kept on the device. It is the parent row of the scan-code and
 * skipped-scan-code rows, which are tied to it by id. from builds a fresh row out of a service
 * response.
 */
package com.selravik.kompis.providers.db.checkout;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.selravik.kompis.providers.holders.CheckoutResponseHolder;

/**
 * A scan-and-shop checkout kept on the device: its id, the code shown at the till, when it was
 * kept and whether it has been paid.
 */
@Entity
public class CurrentCheckoutEntity {

    @PrimaryKey
    @NonNull
    private String id = "";

    private String checkoutCode;

    private long timeInserted;

    private boolean isPayed;

    /**
     * The checkout as kept now, not yet paid.
     */
    public static CurrentCheckoutEntity from(CheckoutResponseHolder holder) {
        CurrentCheckoutEntity entity = new CurrentCheckoutEntity();
        entity.setId(holder.getCheckoutId());
        entity.setCheckoutCode(holder.getCheckoutCode());
        // isPayed stays at its default of false. The time is wall-clock milliseconds at the moment
        // the entity is built, not when it is written.
        entity.setTimeInserted(System.currentTimeMillis());
        return entity;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getCheckoutCode() {
        return checkoutCode;
    }

    public void setCheckoutCode(String checkoutCode) {
        this.checkoutCode = checkoutCode;
    }

    public long getTimeInserted() {
        return timeInserted;
    }

    public void setTimeInserted(long timeInserted) {
        this.timeInserted = timeInserted;
    }

    public boolean isPayed() {
        return isPayed;
    }

    public void setPayed(boolean payed) {
        isPayed = payed;
    }
}
