// Stand-in for the indoor-positioning SDK's key-value storage, kept in shared preferences.
package me.lanleza.internal.infra.persistentStorage

import android.content.Context
import android.content.SharedPreferences
import me.lanleza.internal.infra.utils.core.DiProvidable

class PersistentStorage(val preferences: SharedPreferences) : DiProvidable

object PersistentStorageFactory {
    fun create(context: Context) = PersistentStorage(context.getSharedPreferences("ips_persistent_storage", Context.MODE_PRIVATE))
}
