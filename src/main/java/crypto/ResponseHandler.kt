/*
 * Carries API answers to observers. handle wraps its ApiResult in a HandledResponse and gives it
 * to the listener; DispatchingEventListener passes events to the single ResponseEventDispatcher,
 * which posts them to a LiveData. The companion helpers run a Retrofit Call through
 * executeForBody, and unwrapWithCallback also hands the body to a ResponseCallback before
 * returning it; if executeForBody throws, the callback is not called.
 */
package crypto

import retrofit2.Call

/**
 * An answer's handler: [handle] hands the answer (its value, or the error it failed with) to the
 * listener. The credit client's calls ([unwrap]) give the answer's body, or throw the converted error.
 */
class ResponseHandler<T>(private val value: ApiResult<out T>, private val listener: ResponseEventListener) {
    fun handle() = listener.onResult(HandledResponse(value))

    companion object {
        fun <T> unwrap(call: Call<T>): T = call.executeForBody()

        /** Runs the call and hands its answer to [callback] before returning it. */
        fun <T : Any> unwrapWithCallback(call: Call<T>, callback: ResponseCallback): T =
            call.executeForBody().also { callback.onResponse(it) }
    }
}

/** A handled answer, as its listener hears of it. */
class HandledResponse(val result: ApiResult<*>) : ResponseEvent

/** The listener that hands each answer on to the [dispatcher]. */
class DispatchingEventListener(private val dispatcher: ResponseEventDispatcher) : ResponseEventListener {
    override fun onResult(result: ResponseEvent) = dispatcher.dispatch(result)
}

/** The app's stream of handled answers, for the screens that observe it. */
class ResponseEventDispatcher private constructor() {
    val events = androidx.lifecycle.MutableLiveData<ResponseEvent>()

    /**
     * postValue can be called from any thread; observers get the value later on the main thread,
     * and of several values posted before then, only the last is delivered.
     */
    fun dispatch(event: ResponseEvent) = events.postValue(event)

    companion object {
        // Created with the class; the private constructor keeps it the only instance, the one
        // getInstance returns.
        private val instance = ResponseEventDispatcher()

        @JvmStatic
        fun getInstance(): ResponseEventDispatcher = instance
    }
}

/** What hears of an answer: the screen that asked for it. */
fun interface ResponseCallback {
    fun onResponse(response: Any)
}

/** The credit screen that hears of the subscription's answer. */
interface CreditView : ResponseCallback

typealias CreditApi = dop.CreditApi

// The credit error converter's names for the converter holder and the HTTP error's type.
typealias NetworkClient = ConverterConfig
typealias HttpErrorType = dop.HttpErrorType
