/*
 * Declares login using stored credentials and a client id, reporting success or an AppError.
 */
package com.selravik.kompis.lanleza.managers

import com.selravik.kompis.lanleza.model.LoginCredentials
import com.selravik.kompis.lanleza.utils.AppError
import com.selravik.kompis.lanleza.utils.AppResult

interface LoginManager {

    val credentials: LoginCredentials

    val clientId: String

    suspend fun login(): AppResult<Unit, AppError>
}
