/*
 * Room supplies the implementation of this abstract class and of its DAO getter. getInstance
 * chooses between a file-backed builder and an in-memory builder. Each call builds a new database
 * object, so the caller has to keep the one it gets.
 */
package com.selravik.kompis.instocksubscription.repository;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.selravik.kompis.instocksubscription.repository.db.dao.InStockSubscriptionDao;
import com.selravik.kompis.instocksubscription.repository.db.entity.InStockSubscriptionEntity;

/**
 * The database of back-in-stock subscriptions, on disk or, for tests, in memory.
 */
@Database(entities = {InStockSubscriptionEntity.class}, version = 1, exportSchema = false)
public abstract class InStockSubscriptionDatabase extends RoomDatabase {
    // The file in the app's database directory. Renaming it opens an empty database under the new
    // name.
    private static final String DATABASE_NAME = "in_stock_subscription.db";

    public abstract InStockSubscriptionDao getInStockSubscriptionDao();

    // Package-private, so only code in the repository package can open the database.
    static InStockSubscriptionDatabase getInstance(final Context context, final boolean inMemory) {
        Builder<InStockSubscriptionDatabase> builder = inMemory
                ? Room.inMemoryDatabaseBuilder(context, InStockSubscriptionDatabase.class)
                : Room.databaseBuilder(context, InStockSubscriptionDatabase.class, DATABASE_NAME);
        return builder.build();
    }
}
