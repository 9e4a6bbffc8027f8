/*
 * Passes a Retrofit call to executeForBody and returns what that gives, as a method on an object.
 */
package support

import crypto.executeForBody
import retrofit2.Call

object CallExecutor {
    fun <T> execute(call: Call<T>): T = call.executeForBody()
}
