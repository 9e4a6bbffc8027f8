/*
 * Passes each Retrofit call to executeForBody, with or without a converter, and returns its T.
 */
package crypto

import dop.ConfirmationResponse
import retrofit2.Call

object ResponseUnwrapper {
    fun <T> unwrap(call: Call<T>): T = call.executeForBody()

    fun <T> unwrapWithConverter(call: Call<T>, converter: ConfirmationResponse.Creator): T =
        call.executeForBody(converter)
}
