/*
 * Keeps one VoiceCallViewModel for the process, created from the Application passed on the first
 * request. The instance is held outside any ViewModelStore, so no owner clears it.
 */
package com.selravik.kompis.base.voicecall

import android.app.Application
import androidx.lifecycle.ViewModelProvider

object VoiceCallViewModelProvider {
    private var voiceCallViewModel: VoiceCallViewModel? = null
    fun getInstance(application: Application): VoiceCallViewModel {
        if (voiceCallViewModel == null) {
            voiceCallViewModel = ViewModelProvider.AndroidViewModelFactory(application).create(
                VoiceCallViewModel::class.java
            )
        }
        return voiceCallViewModel!!
    }
}
