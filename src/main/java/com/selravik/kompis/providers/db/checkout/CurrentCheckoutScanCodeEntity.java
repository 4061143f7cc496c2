/*
 * Room entity for the scanned lines of a kept checkout, keyed by checkout id and scan code, so a
 * checkout has at most one row per code. getItemListFrom turns a service response's scan codes
 * into rows. The foreign key ties these rows to CurrentCheckoutEntity, so the parent row has to
 * exist first, and deleting it deletes these rows.
 */
package com.selravik.kompis.providers.db.checkout;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.ForeignKey;

import com.selravik.kompis.providers.holders.CheckoutResponseHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * A scanned article of a kept checkout and how many of it; removed with its checkout.
 */
@Entity(primaryKeys = {"CurrentCheckoutEntityId", "scanCode"},
        foreignKeys = @ForeignKey(entity = CurrentCheckoutEntity.class, parentColumns = "id",
                childColumns = "CurrentCheckoutEntityId", onDelete = ForeignKey.CASCADE))
public class CurrentCheckoutScanCodeEntity {

    @NonNull
    private String CurrentCheckoutEntityId = "";

    @NonNull
    private String scanCode = "";

    private int quantity;

    /**
     * The checkout's scanned articles, or null when it has none.
     */
    public static List<CurrentCheckoutScanCodeEntity> getItemListFrom(CheckoutResponseHolder holder) {
        // Only a missing list gives null; an empty one gives an empty list. For example, checkout
        // c1 with codes A x2 and B x1 gives the rows (c1, A, 2) and (c1, B, 1).
        if (holder.getScanCodes() == null) {
            return null;
        }
        List<CurrentCheckoutScanCodeEntity> items = new ArrayList<>();
        for (CheckoutResponseHolder.ScanCode code : holder.getScanCodes()) {
            CurrentCheckoutScanCodeEntity item = new CurrentCheckoutScanCodeEntity();
            item.setCurrentCheckoutEntityId(holder.getCheckoutId());
            item.setScanCode(code.getScanCode());
            item.setQuantity(code.getQuantity());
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

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
