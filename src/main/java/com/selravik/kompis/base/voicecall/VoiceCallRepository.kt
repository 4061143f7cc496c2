/*
 * Fetches client availability and creates a call session over HTTP, and delivers each outcome
 * through LiveData as a Resource wrapped in an Event. Both methods build a service from
 * RetrofitHelper and turn an empty url straight into an error. Otherwise they enqueue the request
 * and set a success or error value when it completes. createSession first builds a JSON context
 * from the app configuration and the current user, then posts it. The two LiveData fields are
 * shared by every caller, so each call returns the same instance and a later result replaces an
 * earlier one for all observers.
 */
package com.selravik.kompis.base.voicecall

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.network.RetrofitHelper
import com.selravik.kompis.base.products.model.RetailItemCommunication
import com.selravik.kompis.base.user.service.UserService
import com.selravik.kompis.base.util.Resource
import com.selravik.kompis.util.Event
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url
import timber.log.Timber

object VoiceCallRepository {
    /**
     * There is one holder per operation for the whole process, and observers see whichever value
     * arrives last, no matter which call produced it.
     */
    private val _clientAvailability = MutableLiveData<Event<Resource<ClientAvailability>>>()
    private val _createSessionResponse = MutableLiveData<Event<Resource<CreateSessionResponse>>>()

    fun checkClientAvailability(url:String): LiveData<Event<Resource<ClientAvailability>>> {
        val retrofit = RetrofitHelper.getRetrofit()
        val twillioCallNetworkService =
            retrofit.create(TwillioCallNetworkService::class.java)
        // An empty url skips the request and sets the error synchronously on the calling thread,
        // so the caller must be on the main thread, as setValue requires.
        if (url.isEmpty()){
            _clientAvailability.value = Event(Resource.error("", null))
            return _clientAvailability
        }
        twillioCallNetworkService.checkClientAvailability(url).enqueue(object :
            Callback<ClientAvailability> {
            override fun onResponse(
                call: Call<ClientAvailability>,
                response: Response<ClientAvailability>
            ) {
                try {
                    // Retrofit does not treat a non-2xx status as a failure, so such a response
                    // arrives here and becomes an error Resource. On success the body goes to
                    // Resource.success unchanged, even when it is null.
                    if (response.isSuccessful) {
                        _clientAvailability.setValue(
                            Event<Resource<ClientAvailability>>(
                                Resource.success<ClientAvailability>(
                                    response.body()
                                )
                            )
                        )
                    } else {
                        _clientAvailability.setValue(
                            Event<Resource<ClientAvailability>>(
                                Resource.error<ClientAvailability>(
                                    response.errorBody().toString(),
                                    null
                                )
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Any exception while building the result still produces an error value, so
                    // observers are not left waiting. The message falls back to an empty string.
                    _clientAvailability.setValue(
                        Event<Resource<ClientAvailability>>(
                            Resource.error<ClientAvailability>(e.message ?: "", null)
                        )
                    )
                    Timber.e(e)
                }
            }

            // Network and conversion failures arrive here instead of in onResponse. The error
            // carries an empty message, and the cause goes only to the log.
            override fun onFailure(call: Call<ClientAvailability>, t: Throwable) {
                _clientAvailability.setValue(
                    Event<Resource<ClientAvailability>>(
                        Resource.error<ClientAvailability>("", null)
                    )
                )
                Timber.e(t)
            }
        });
        // The LiveData is returned as soon as the request is enqueued, so a new observer first
        // receives the previous value, if there is one, until this request completes.
        return _clientAvailability
    }

    fun createSession(
        url: String,
        retailItemCommunication: RetailItemCommunication?,
        initiatedFrom: String?
    ): LiveData<Event<Resource<CreateSessionResponse>>> {
        val retrofit: Retrofit = RetrofitHelper.getRetrofit()
        val twillioCallNetworkService: TwillioCallNetworkService =
            retrofit.create(TwillioCallNetworkService::class.java)
        if (url.isEmpty()){
            _createSessionResponse.value = Event(Resource.error("", null))
            return _createSessionResponse
        }
        var hostname: String
        var pathname: String
        val context = JsonObject()

        // hostname and pathname are added only when a config instance exists. Without one, the
        // context holds at most _va_id.
        if (AppConfigManager.getInstance() != null) {
            hostname = "www.shop.example"
            pathname = ""
            if (retailItemCommunication != null) {
                // Product path example: country se, language sv, product BOK, description "a, b"
                // and item 123 give /se/sv/p/BOK-a- b-123, because only commas are replaced.
                pathname = "/" + AppConfigManager.getInstance()
                    .getCountryCode() + "/" + AppConfigManager.getInstance()
                    .getLanguageCode() + "/p/" + retailItemCommunication.productName +
                        "-" + retailItemCommunication.getItemDescription()
                    .replace(",", "-") + "-" + retailItemCommunication.itemNo
            } else if (initiatedFrom != null && initiatedFrom != "") {
                // With no product, an initiatedFrom such as cart gives /se/sv/cart. With neither,
                // pathname stays empty but is still sent.
                pathname =
                    "/" + AppConfigManager.getInstance().getCountryCode() + "/" + AppConfigManager.getInstance()
                        .getLanguageCode() + "/" + initiatedFrom
            }
            context.addProperty("hostname", hostname)
            context.addProperty("pathname", pathname)
            Log.d("Voiceable PathName", pathname)
        }
        // The signed-in userId takes precedence over the guest session id. When both are null or
        // empty, _va_id is left out of the context.
        if (UserService.getInstance().user.userId != null && UserService.getInstance().user.userId != "") {
            context.addProperty("_va_id", UserService.getInstance().user.userId)
        } else if (UserService.getInstance().guestSessionId != null && UserService.getInstance().guestSessionId != "") {
            context.addProperty("_va_id", UserService.getInstance().guestSessionId)
        }

        // The context object becomes the POST body, and @Url sends it to the given url instead of
        // a fixed path.
        twillioCallNetworkService.createSession(url, context).enqueue(object :
            Callback<CreateSessionResponse> {
            override fun onResponse(
                call: Call<CreateSessionResponse>,
                response: Response<CreateSessionResponse>
            ) {
                try {
                    if (response.isSuccessful) {
                        _createSessionResponse.setValue(
                            Event<Resource<CreateSessionResponse>>(
                                Resource.success(
                                    response.body()
                                )
                            )
                        )
                    } else {
                        _createSessionResponse.setValue(
                            Event<Resource<CreateSessionResponse>>(
                                Resource.error(
                                    response.errorBody().toString(),
                                    null
                                )
                            )
                        )
                    }
                } catch (e: java.lang.Exception) {
                    _createSessionResponse.setValue(
                        Event<Resource<CreateSessionResponse>>(
                            Resource.error(
                                e.message ?: "", null
                            )
                        )
                    )
                    Timber.e(e)
                }
            }

            // Failures here are handled as in checkClientAvailability: an error with an empty
            // message, and the cause goes only to the log.
            override fun onFailure(call: Call<CreateSessionResponse>, t: Throwable) {
                _createSessionResponse.setValue(
                    Event<Resource<CreateSessionResponse>>(
                        Resource.error(
                            "", null
                        )
                    )
                )
                Timber.e(t)
            }
        })

        return _createSessionResponse
    }
    /**
     * Retrofit builds the implementation at run time. Each endpoint receives its full or relative
     * url per call.
     */
    interface TwillioCallNetworkService{
        @GET
        fun checkClientAvailability(@Url url:String):Call<ClientAvailability>

        @POST
        fun createSession(@Url url: String, @Body jsonObject: JsonObject): Call<CreateSessionResponse>
    }
}
