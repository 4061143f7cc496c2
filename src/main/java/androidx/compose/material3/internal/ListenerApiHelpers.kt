/*
 * Wraps single Android platform calls as static helpers: building a LocaleList or
 * EditorBoundsInfo.Builder, casting an object to a listener or callback type, and setting hint
 * locales. None keeps state, so they can be called in any order.
 */
package androidx.compose.material3.internal

import android.os.LocaleList
import android.view.accessibility.AccessibilityManager
import android.view.inputmethod.EditorBoundsInfo
import android.view.inputmethod.EditorInfo
import android.window.OnBackInvokedCallback
import java.util.Locale

object ListenerApiHelpers {
  @JvmStatic
  fun newLocaleList(vararg localeList: Locale): LocaleList {
    // The spread passes the vararg array as separate constructor arguments.
    return LocaleList(*localeList)
  }

  @JvmStatic
  fun asAccessibilityServicesStateChangeListener(
    accessibilityManager: Any
  ): AccessibilityManager.AccessibilityServicesStateChangeListener {
    // Throws ClassCastException unless the argument implements this listener interface.
    return accessibilityManager as AccessibilityManager.AccessibilityServicesStateChangeListener
  }

  @JvmStatic
  fun newEditorBoundsInfoBuilder(): EditorBoundsInfo.Builder {
    return EditorBoundsInfo.Builder()
  }

  @JvmStatic
  fun asOnBackInvokedCallback(
    onBackInvokedDispatcher: Any
  ): OnBackInvokedCallback {
    // Throws ClassCastException unless the argument implements OnBackInvokedCallback.
    return onBackInvokedDispatcher as OnBackInvokedCallback
  }

  @JvmStatic
  fun setHintLocales(editorInfo: EditorInfo, localeList: LocaleList?) {
    // Passing null clears any hint locales set earlier.
    editorInfo.hintLocales = localeList
  }
}
