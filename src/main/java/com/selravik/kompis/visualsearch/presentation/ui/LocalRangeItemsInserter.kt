/*
 * Stores a holder's items in the local range database, tagged with a store id.
 */
package com.selravik.kompis.visualsearch.presentation.ui

import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.providers.db.itemdatabase.LocalRangeItemsDatabase
import com.selravik.kompis.providers.holders.LocalRangeItemsHolder

/**
 * The favourite store id is read from AppConfigManager on each invoke, not at construction, so a
 * store change before the call is picked up.
 */
class LocalRangeItemsInserter(private val itemsHolder: LocalRangeItemsHolder) :
    Function1<LocalRangeItemsDatabase, Unit> {
    override fun invoke(db: LocalRangeItemsDatabase) {

        db
            .localRangeItemsDao
            .insertNewLocalRangeItem(
                itemsHolder
                , AppConfigManager.getInstance().favStoreId
            )
    }
}
