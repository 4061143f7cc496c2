// Stand-in for the indoor-positioning SDK's holder of the application context.
package me.lanleza.internal.infra.utils.android

import android.content.Context
import me.lanleza.internal.infra.utils.core.DiProvidable

class ContextProvider(val context: Context) : DiProvidable
