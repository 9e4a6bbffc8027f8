/*
 * Passes a Retrofit call to executeForBody and returns what that gives, as a method on an object.
 */
package network

import crypto.executeForBody
import retrofit2.Call

object ApiCallExecutor {
    fun <T> unwrap(call: Call<T>): T = call.executeForBody()
}
