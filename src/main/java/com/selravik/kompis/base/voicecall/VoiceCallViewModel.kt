/*
 * Holds voice-call UI state and forwards availability and session requests to VoiceCallRepository.
 * Callers push new VoiceCallResult and ScreenSharingResult values through the two update methods.
 * Those methods use setValue, so they must run on the main thread.
 */
package com.selravik.kompis.base.voicecall

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.util.Resource
import com.selravik.kompis.util.Event

class VoiceCallViewModel(application: Application) : AndroidViewModel(application) {
    var retailItemCommunication: RetailItemCommunication? = null
    var page: String = "www.shop.example/" +
        AppConfigManager.getInstance().countryCode + "/" + AppConfigManager.getInstance().languageCode + "/"
    var pageTitle: String = ""
    var initiatedFrom: String = ""
    var showCallErrorMessage: Boolean = true
    var voiceCallResult: MutableLiveData<VoiceCallResult> = MutableLiveData()
    var screenSharingResult: MutableLiveData<ScreenSharingResult> = MutableLiveData()
    fun updateData(updatedVoiceCallResult: VoiceCallResult) {
        voiceCallResult.value = updatedVoiceCallResult
    }

    fun updateScreenSharingResult(screenSharingResultNew: ScreenSharingResult) {
        screenSharingResult.value = screenSharingResultNew
    }

    fun checkClientAvailability(url: String): LiveData<Event<Resource<ClientAvailability>>> {
        return VoiceCallRepository.checkClientAvailability(url)
    }

    /**
     * This uses its arguments, not the retailItemCommunication and initiatedFrom properties. It
     * returns the repository's shared LiveData.
     */
    fun createSession(
        url: String,
        retailItemCommunication: RetailItemCommunication?,
        initiatedFrom: String?
    ): LiveData<Event<Resource<CreateSessionResponse>>> {
        return VoiceCallRepository.createSession(url, retailItemCommunication, initiatedFrom)
    }
}
