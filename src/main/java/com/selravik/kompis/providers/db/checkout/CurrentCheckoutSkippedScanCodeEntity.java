/*
 * Room entity for the scan codes the checkout service skipped in a kept checkout, one row per code
 * and checkout, built by getItemListFrom from a service response. The foreign key ties these rows
 * to CurrentCheckoutEntity, so the parent row must exist first, and deleting it removes them.
 */
package com.selravik.kompis.providers.db.checkout;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;

import com.selravik.kompis.providers.holders.CheckoutResponseHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A scan code the checkout service skipped for a kept checkout; removed with its checkout.
 */
@Entity(primaryKeys = {"CurrentCheckoutEntityId", "scanCode"},
        foreignKeys = @ForeignKey(entity = CurrentCheckoutEntity.class, parentColumns = "id",
                childColumns = "CurrentCheckoutEntityId", onDelete = ForeignKey.CASCADE))
public class CurrentCheckoutSkippedScanCodeEntity {

    @NonNull
    private String CurrentCheckoutEntityId = "";

    @NonNull
    private String scanCode = "";

    /**
     * The checkout's skipped scan codes, or null when it has none.
     */
    public static List<CurrentCheckoutSkippedScanCodeEntity> getItemListFrom(CheckoutResponseHolder holder) {
        // Only a missing list gives null. Each code string becomes one row under the response's
        // checkout id, so a code listed twice gives two rows with the same key.
        if (holder.getSkippedScanCodes() == null) {
            return null;
        }
        List<CurrentCheckoutSkippedScanCodeEntity> items = new ArrayList<>();
        for (String code : holder.getSkippedScanCodes()) {
            CurrentCheckoutSkippedScanCodeEntity item = new CurrentCheckoutSkippedScanCodeEntity();
            item.setCurrentCheckoutEntityId(holder.getCheckoutId());
            item.setScanCode(code);
            items.add(item);
        }
        return items;
    }

    @NonNull
    public String getCurrentCheckoutEntityId() {
        return CurrentCheckoutEntityId;
    }

    public void setCurrentCheckoutEntityId(@NonNull String currentCheckoutEntityId) {
        CurrentCheckoutEntityId = currentCheckoutEntityId;
    }

    @NonNull
    public String getScanCode() {
        return scanCode;
    }

    public void setScanCode(@NonNull String scanCode) {
        this.scanCode = scanCode;
    }
}
