/*
 * Runs a Retrofit call synchronously through executeForBody and returns its body. The execute and
 * onNavigationEvent extensions and the backquoted alias expose that same unwrap under the names
 * their callers use.
 */
package crypto

import retrofit2.Call

object ConfirmationResponseV3 {
    object Creator {
        fun <T> unwrap(call: Call<T>): T = call.executeForBody()
    }
}

// dop's notifications source runs its calls under this name.
fun <T> ConfirmationResponseV3.Creator.execute(call: Call<T>): T = unwrap(call)

// The sales simulation's offers run their calls under these names.
typealias `ConfirmationResponseV3$Creator` = ConfirmationResponseV3.Creator

fun <T> ConfirmationResponseV3.Creator.onNavigationEvent(call: Call<T>): T = unwrap(call)
