/*
 * Models an outcome that is either a success value of T or a failure exception of E. The map and
 * mapToUnitResult functions rewrap only successes and pass failures through unchanged.
 */
package com.selravik.kompis.lanleza.utils

sealed class AppResult<T, E : Exception> {

    data class Success<T, E : Exception>(val value: T) : AppResult<T, E>() {
        override val isSuccess: Boolean get() = true
    }

    data class Failure<T, E : Exception>(val value: E) : AppResult<T, E>() {
        override val isSuccess: Boolean get() = false

        /**
         * Rewraps the same exception under a new success type, so a failure can be returned where
         * another result type is expected; NewT must be non-null.
         */
        fun <NewT : Any> mapFailure(): AppResult<NewT, E> {
            return Failure(value)
        }
    }

    abstract val isSuccess: Boolean

    val isFailure: Boolean
        get() = !isSuccess

    fun <NewT> map(
        transform: (T) -> NewT
    ): AppResult<NewT, E> {
        return when (this) {
            is Success -> Success(transform(value))
            is Failure -> Failure(value)
        }
    }

    fun mapToUnitResult(): AppResult<Unit, E> {
        return when (this) {
            is Success -> Success(Unit)
            is Failure -> Failure(value)
        }
    }

    fun successOrNull(): T? {
        return when (this) {
            is Success -> value
            is Failure -> null
        }
    }
}
