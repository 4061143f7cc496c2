// Stand-in for the indoor-positioning SDK's internal result type: a success value or an error.
package me.lanleza.internal.infra.utils.core

sealed class Outcome<out T, out E> {
    data class Success<out T>(val value: T) : Outcome<T, Nothing>()

    data class Failure<out E>(val value: E) : Outcome<Nothing, E>()

    inline fun <R> map(transform: (T) -> R): Outcome<R, E> = when (this) {
        is Success -> Success(transform(value))
        is Failure -> this
    }

    inline fun onSuccess(action: (T) -> Unit): Outcome<T, E> = also { if (this is Success) action(value) }

    inline fun onFailure(action: (E) -> Unit): Outcome<T, E> = also { if (this is Failure) action(value) }

    /** Runs the next step on a success; a failure passes through. */
    suspend inline fun <R> then(next: suspend (T) -> Outcome<R, @UnsafeVariance E>): Outcome<R, E> = when (this) {
        is Success -> next(value)
        is Failure -> this
    }
}

/** All values when every outcome succeeded, else the first failure. */
fun <T, E> List<Outcome<T, E>>.combine(): Outcome<List<T>, E> {
    val values = ArrayList<T>(size)
    for (outcome in this) {
        when (outcome) {
            is Outcome.Success -> values.add(outcome.value)
            is Outcome.Failure -> return outcome
        }
    }
    return Outcome.Success(values)
}

fun <T, E> combineOutcomes(outcomes: List<Outcome<T, E>>): Outcome<List<T>, E> = outcomes.combine()

fun <A, B, E> combineOutcomes(first: Outcome<A, E>, second: Outcome<B, E>): Outcome<Pair<A, B>, E> = when (first) {
    is Outcome.Failure -> first
    is Outcome.Success -> second.map { first.value to it }
}

fun <T, E> T.toOutcomeSuccess(): Outcome<T, E> = Outcome.Success(this)

fun <T, E> E.toOutcomeFailure(): Outcome<T, E> = Outcome.Failure(this)
