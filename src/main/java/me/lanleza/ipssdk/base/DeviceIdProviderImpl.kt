/*
 * Supplies a per-install device identifier. The first construction generates a random UUID and
 * stores it in default shared preferences, and later constructions read the stored value back.
 */
package me.lanleza.ipssdk.base

import android.preference.PreferenceManager
import java.util.UUID
import me.lanleza.internal.infra.utils.android.ContextProvider
import me.lanleza.internal.infra.utils.core.DeviceIdProvider
import me.lanleza.ipssdk.base.di.di

class DeviceIdProviderImpl : DeviceIdProvider {

    private val contextProviderLazy = di.inject(ContextProvider::class)
    /**
     * The delegate is first read inside init, so building this class resolves ContextProvider from
     * di.
     */
    private val contextProvider by contextProviderLazy

    override val deviceId: String

    init {
        val preferences = PreferenceManager.getDefaultSharedPreferences(contextProvider.context)
        deviceId = if (preferences.contains(DEVICE_ID_KEY)) {
            // If the key exists but holds no string, the id becomes "corrupted" and no new UUID is
            // written.
            val value = preferences.getString(DEVICE_ID_KEY, "corrupted")
            value ?: "corrupted"
        } else {
            val uid = UUID.randomUUID().toString()
            // apply writes asynchronously, so the new id is returned without waiting for the
            // write.
            preferences.edit().putString(DEVICE_ID_KEY, uid).apply()
            uid
        }
    }

    private companion object {
        const val DEVICE_ID_KEY = "ips_device_id"
    }
}
