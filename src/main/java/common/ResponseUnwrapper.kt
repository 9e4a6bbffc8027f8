/*
 * Returns a call's body through the executeForBody extension from crypto.
 */
package common

import crypto.executeForBody
import retrofit2.Call

object ResponseUnwrapper {
    fun <T> unwrap(call: Call<T>): T = call.executeForBody()
}
