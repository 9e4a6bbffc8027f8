package crypto

import retrofit2.Call

object ConfirmationResponseV3 {
    object Creator {
        fun <T> unwrap(call: Call<T>): T = call.executeForBody()
    }
}

// dop's notifications source runs its calls under this name.
fun <T> ConfirmationResponseV3.Creator.execute(call: Call<T>): T = unwrap(call)
