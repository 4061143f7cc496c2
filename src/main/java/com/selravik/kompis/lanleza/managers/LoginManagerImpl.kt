/*
 * Logs in to the indoor positioning SDK by turning the listener callback of IPSCore.login into a
 * suspend call. loginToLanleza suspends until one of the listener's two callbacks resumes it.
 * login then passes that result through mapToUnitResult.
 */
package com.selravik.kompis.lanleza.managers

import android.util.Log
import com.selravik.kompis.lanleza.model.LoginCredentials
import com.selravik.kompis.lanleza.utils.AppError
import com.selravik.kompis.lanleza.utils.AppResult
import com.selravik.kompis.lanleza.utils.toAppError
import me.lanleza.ipssdk.api.listeners.IPSLoginListener
import me.lanleza.ipssdk.api.models.IPSError
import me.lanleza.ipssdk.api.models.IPSSpace
import me.lanleza.ipssdk.ips.IPSCore
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LoginManagerImpl : LoginManager {
    /**
     * Read once from IPSCore when the manager is constructed, not on each access.
     */
    override val clientId: String = IPSCore.getIPSClientId()
    override val credentials: LoginCredentials = LoginCredentials(
        userId = "App User ID",
        apiKey = "YOUR_LANLEZA_API_KEY",
        domain = "ips.lanleza.me",
    )

    override suspend fun login(): AppResult<Unit, AppError> {
        return loginToLanleza()
            .mapToUnitResult()
    }

    private suspend fun loginToLanleza(): AppResult<List<IPSSpace>, AppError> {
        // Each listener callback resumes the suspended coroutine, so the caller waits until
        // IPSCore reports either an error or a login.
        return suspendCoroutine { continuation ->
            IPSCore.login(credentials.userId, credentials.apiKey, credentials.domain, object :
                IPSLoginListener {
                override fun onError(error: IPSError) {
                    Log.e(TAG, "loginToLanleza onError() called with: error = $error")
                    // The SDK error is converted with toAppError, so callers only ever see
                    // AppError failures.
                    continuation.resume(AppResult.Failure(error.toAppError()))
                }

                override fun onLogin(spaces: MutableList<IPSSpace>) {
                    Log.d(TAG, "loginToLanleza onLogin() called with: spaces = $spaces")
                    // The returned spaces are wrapped as the success value; login's mapping step
                    // then reduces the result to Unit.
                    continuation.resume(AppResult.Success(spaces))
                }
            })
        }
    }

    companion object {
        private const val TAG = "LoginManager"
    }
}
