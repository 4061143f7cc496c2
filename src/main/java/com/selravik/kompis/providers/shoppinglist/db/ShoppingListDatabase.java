/*
 * Room builds its implementation from the two entity classes at schema version 1, with no exported
 * schema; the repository reaches both tables only through the one DAO below.
 */
package com.selravik.kompis.providers.shoppinglist.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.selravik.kompis.providers.shoppinglist.db.entity.ItemErrorEntity;
import com.selravik.kompis.providers.shoppinglist.db.entity.ShoppingListItemEntity;

/**
 * The device's store of the shopping list.
 */
@Database(entities = {ShoppingListItemEntity.class, ItemErrorEntity.class}, version = 1, exportSchema = false)
public abstract class ShoppingListDatabase extends RoomDatabase {

    public abstract ShoppingListDao shoppingListDao();
}
