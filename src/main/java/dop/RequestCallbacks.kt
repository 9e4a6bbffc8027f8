/*
 * Adds Result-style chaining callbacks to request outcomes, and turns suspend calls into such
 * outcomes. launchResult wraps a call with requestResult on the view model's scope and passes the
 * outcome to a callback. launchRequest builds a ResultHandler, lets the caller fill it, fires its
 * loading callback, then delivers through launchResult. Each retry closure relaunches the whole
 * call with the same callbacks.
 */
package dop

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.nornetro.network.errors.Error
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The decompiled callbacks register on a request's outcome as on Kotlin's Result: each one runs at
// once when it applies, in the order registered. A failure's retry runs the request again where the
// outcome came through launchRequest; a bare outcome has none.

fun <T> repository.RequestResult<T>.onSuccess(block: (T) -> Unit): repository.RequestResult<T> {
    // Unchecked cast: a RequestSuccess inside a RequestResult<T> is taken to hold a T, so a
    // mismatched value fails only where the block uses it.
    if (this is RequestSuccess<*>) @Suppress("UNCHECKED_CAST") block(value() as T)
    return this
}

fun <T> repository.RequestResult<T>.onFailure(block: (RequestFailure, () -> Unit) -> Unit): repository.RequestResult<T> {
    // The retry handed to the block is the one stored in the failure, so it does nothing for
    // outcomes built without one.
    if (this is RequestFailure) block(this, retry)
    return this
}

fun <T> repository.RequestResult<T>.onError(block: (RequestFailure, () -> Unit) -> Unit) = onFailure(block)

/**
 * Runs for success and failure alike and at once, so its place in the chain decides whether it
 * runs before or after the other callbacks.
 */
fun <T> repository.RequestResult<T>.onFinished(block: () -> Unit): repository.RequestResult<T> {
    block()
    return this
}

/** The error that a failed request ended with, as the failure handlers read it. */
val RequestFailure.details: Error get() = error()
val RequestFailure.error: Error get() = error()

// The failure that the handlers receive, under the names that they give it.
typealias RequestError = RequestFailure
typealias FailureDetails = RequestFailure
typealias InstallmentData = RequestFailure
typealias AmountSalesInstallment = RequestFailure
typealias Installment = RequestFailure

// The callback registries that the credit lambdas fill are the screens' ResultHandler.
typealias CallbackRegistry<T> = ResultHandler<T>
typealias EffectuationValue<T> = ResultHandler<T>

/**
 * Runs [call] off the main thread from the view model's scope and hands its outcome, on the main
 * thread, to [callbacks]: the value, or the Error that it threw, with a retry that runs it again.
 */
fun <T> ViewModel.launchResult(call: suspend () -> T, callbacks: (repository.RequestResult<T>) -> Unit) {
    // The retry given to requestResult calls launchResult again with the same call and callbacks,
    // so each retry starts a fresh coroutine on the same scope.
    viewModelScope.launch { callbacks(requestResult(call) { launchResult(call, callbacks) }) }
}

/** Runs [call] off the main thread: its value, or the Error that it threw, with [retry]. */
suspend fun <T> requestResult(call: suspend () -> T, retry: () -> Unit = {}): repository.RequestResult<T> = try {
    // Only Error is caught; exceptions that are not Error propagate out of the coroutine instead
    // of becoming a failure.
    RequestSuccess(withContext(Dispatchers.IO) { call() })
} catch (error: Error) {
    RequestFailure(error, retry)
}

/** As [launchResult], for the screens that register their callbacks on a [ResultHandler]. */
fun <T> ViewModel.launchRequest(call: suspend () -> T, callbacks: (ResultHandler<T>) -> Unit) {
    val handler = ResultHandler<T>()
    callbacks(handler)
    // start runs the loading callback synchronously, before the call is launched, so callbacks
    // must already be registered when it is reached.
    handler.start()
    // The retry passed here re-enters launchRequest, so a retry builds a new handler, registers
    // the callbacks again and shows loading again; the retry stored inside the failure by
    // launchResult is not the one that reaches the failure callback.
    launchResult(call) { handler.deliver(it) { launchRequest(call, callbacks) } }
}
