/*
 * Merges two or three results into one and converts a standard Result into an AppResult; failures
 * short-circuit in argument order.
 */
package com.selravik.kompis.lanleza.utils

fun <Success1, Success2, Failure : Exception> combineAppResults(
    outcome1: AppResult<Success1, Failure>,
    outcome2: AppResult<Success2, Failure>
): AppResult<Pair<Success1, Success2>, Failure> {
    // Checks run in order, so when several inputs fail the first one's exception wins; for example
    // Failure(a) and Failure(b) give Failure(a).
    return when {
        outcome1 is AppResult.Failure -> AppResult.Failure(outcome1.value)
        outcome2 is AppResult.Failure -> AppResult.Failure(outcome2.value)
        else -> {
            // Reached only when every input is Success, which is what makes the casts below hold.
            AppResult.Success(
                Pair(
                    (outcome1 as AppResult.Success).value,
                    (outcome2 as AppResult.Success).value
                )
            )
        }
    }
}

fun <Success1, Success2, Success3, Failure : Exception> combineAppResults(
    outcome1: AppResult<Success1, Failure>,
    outcome2: AppResult<Success2, Failure>,
    outcome3: AppResult<Success3, Failure>
): AppResult<Triple<Success1, Success2, Success3>, Failure> {
    return when {
        outcome1 is AppResult.Failure -> AppResult.Failure(outcome1.value)
        outcome2 is AppResult.Failure -> AppResult.Failure(outcome2.value)
        outcome3 is AppResult.Failure -> AppResult.Failure(outcome3.value)
        else -> {
            AppResult.Success(
                Triple(
                    (outcome1 as AppResult.Success).value,
                    (outcome2 as AppResult.Success).value,
                    (outcome3 as AppResult.Success).value
                )
            )
        }
    }
}

fun <T> Result<T>.toAppResult(): AppResult<T, Exception> {
    // Any exception is wrapped in a new Exception whose cause is the original, so callers see a
    // plain wrapper rather than the original type.
    exceptionOrNull()?.let { failure ->
        return AppResult.Failure(Exception(failure))
    }
    val value = getOrNull()
    // A success holding null is treated as a failure, so a null value never reaches
    // AppResult.Success.
    return if (value != null) {
        AppResult.Success(value)
    } else {
        AppResult.Failure(
            Exception("failed to convert result")
        )
    }
}
