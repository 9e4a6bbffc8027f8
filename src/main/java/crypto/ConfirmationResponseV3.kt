package crypto

import retrofit2.Call

object ConfirmationResponseV3 {
    object Creator {
        fun <T> unwrap(call: Call<T>): T = call.executeForBody()
    }
}
