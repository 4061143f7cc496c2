/*
 * Room database holding the local-range scans and the kept checkouts, opened once per process
 * through getLocalRangeItemsDatabase.
 */
package com.selravik.kompis.providers.db.itemdatabase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.selravik.kompis.providers.db.checkout.CurrentCheckoutDao;
import com.selravik.kompis.providers.db.checkout.CurrentCheckoutEntity;
import com.selravik.kompis.providers.db.checkout.CurrentCheckoutScanCodeEntity;
import com.selravik.kompis.providers.db.checkout.CurrentCheckoutSkippedScanCodeEntity;

/**
 * The device's store of scan and shop: the local-range products scanned in each store and the
 * checkouts made of them.
 */
@Database(entities = {LocalRangeItemEntity.class, CurrentCheckoutEntity.class,
        CurrentCheckoutScanCodeEntity.class, CurrentCheckoutSkippedScanCodeEntity.class},
        version = 1, exportSchema = false)
public abstract class LocalRangeItemsDatabase extends RoomDatabase {

    // The file name on the device. The schema is version 1 with no migrations, so changing an
    // entity needs a version bump and a migration, or Room refuses to open the existing file.
    private static final String DATABASE_NAME = "local_range_items.db";

    // Built lazily on the first call and kept for the life of the process.
    private static LocalRangeItemsDatabase sInstance;

    public abstract LocalRangeItemsDao getLocalRangeItemsDao();

    public abstract CurrentCheckoutDao getCurrentCheckoutDao();

    // Synchronized so that concurrent first calls build only one instance. The application context
    // keeps the database from holding on to an activity.
    public static synchronized LocalRangeItemsDatabase getLocalRangeItemsDatabase(Context context) {
        if (sInstance == null) {
            sInstance = Room.databaseBuilder(context.getApplicationContext(), LocalRangeItemsDatabase.class, DATABASE_NAME)
                    .build();
        }
        return sInstance;
    }
}
