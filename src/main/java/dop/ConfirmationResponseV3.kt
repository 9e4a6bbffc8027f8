package dop

object ConfirmationResponseV3 : ConfirmationResponse() {
    /** The type of the error of an expired session. */
    object SESSION_EXPIRED : ConfirmationResponse()

    /** Reads a response model from its JSON. */
    object Creator {
        inline fun <reified T> parseResponse(json: String): T =
            br.com.nornetro.core.provider.adapters.AppMoshi.instance.adapter(T::class.java).fromJson(json)!!
    }
}
