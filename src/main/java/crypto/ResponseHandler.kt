package crypto

import retrofit2.Call

/** The credit client's calls: the answer's body, or the converted error that the call failed with. */
class ResponseHandler<T> {
    companion object {
        fun <T> unwrap(call: Call<T>): T = call.executeForBody()

        /** Runs the call and hands its answer to [callback] before returning it. */
        fun <T : Any> unwrapWithCallback(call: Call<T>, callback: ResponseCallback): T =
            call.executeForBody().also { callback.onResponse(it) }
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
