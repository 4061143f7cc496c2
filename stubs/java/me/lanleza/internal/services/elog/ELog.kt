// Stand-in for the indoor-positioning SDK's event log: writes to the Android log.
package me.lanleza.internal.services.elog

import android.util.Log
import me.lanleza.internal.infra.utils.core.DiProvidable

class ELog : DiProvidable {
    enum class Level(val value: Int) {
        VERBOSE(0),
        DEBUG(1),
        INFO(2),
        WARNING(3),
        ERROR(4),
    }

    fun e(tag: String, message: String, data: Map<String, Any?>? = null) {
        Log.e(tag, if (data == null) message else "$message $data")
    }

    fun api(tag: String, message: String, data: () -> Map<String, Any?>) {
        Log.i(tag, "$message ${data()}")
    }
}
