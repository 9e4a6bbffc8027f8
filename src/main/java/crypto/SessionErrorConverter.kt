/*
 * Turns exceptions into network errors, giving proxy-coded server errors their own handling before
 * the base converter is used. An Error whose type is a ServerErrorType with ErrorCodes.PROXY_CODE
 * has its message parsed as JSON by the injected Moshi, and the parsed status chooses BlockedError
 * or SessionExpiredError. The companion sets four character keys once and provides a two-character
 * block decoder, which is run under DecodeScratch.lock.
 */
package crypto

import br.com.nornetro.positiveconfirmation.entity.api.response.PositiveConfirmationDefaultErrorResponse
import br.com.nornetro.positiveconfirmation.entity.error.BlockedError
import br.com.nornetro.positiveconfirmation.entity.error.SessionExpiredError
import com.google.gson.reflect.TypeToken as TypeCapture
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import com.squareup.moshi.Moshi as MoshiSource
import com.squareup.moshi.Types as TypeUtils
import java.io.EOFException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.WildcardType

class SessionErrorConverter(
    errorFactory: ErrorFactory,
    private val moshi: MoshiSource
) : BaseErrorConverter(errorFactory) {

    /**
     * A non-null result from blockedErrorOf wins, so proxy-coded server errors never reach the
     * base conversion.
     */
    override fun convert(exception: Exception): br.com.nornetro.network.errors.Error {
        return blockedErrorOf(exception) ?: super.convert(exception)
    }

    /**
     * Returns null for every exception that is not a proxy-coded server error, which lets convert
     * delegate to the base class.
     */
    private fun blockedErrorOf(exception: Exception): br.com.nornetro.network.errors.Error? {
        var blockedError: br.com.nornetro.network.errors.Error? = null

        if (exception is br.com.nornetro.network.errors.Error &&
            exception.type is ServerErrorType &&
            (exception.type as ServerErrorType).code == ErrorCodes.PROXY_CODE
        ) {
            val type = exception.type
            val serverErrorType = type as? ServerErrorType ?: throw ClassCastException(type!!::class.java.name + decodeString(charArrayOf(), 19) + ServerErrorType::class.java.name)

            blockedError = positiveConfirmationError(serverErrorType)
        }

        return blockedError
    }

    /**
     * A null message skips parsing and gives SessionExpiredError. For example, a body with status
     * 403 gives BlockedError, while status 401 or malformed JSON gives SessionExpiredError.
     */
    private fun positiveConfirmationError(type: ServerErrorType): br.com.nornetro.network.errors.Error {

        return type.message?.let { message ->
            val jsonAdapterType = object : TypeCapture<PositiveConfirmationDefaultErrorResponse>() {}.type

            // PositiveConfirmationDefaultErrorResponse is used here without type arguments, so the
            // captured type is that plain class rather than a ParameterizedType, and the first
            // adapter branch below is the one taken.
            val jsonAdapterType2 = if (jsonAdapterType is ParameterizedType) jsonAdapterType.actualTypeArguments.first() else PositiveConfirmationDefaultErrorResponse::class.java

            // The error body is parsed; a 403 status means the access is blocked.
            val positiveConfirmationError =
                try {
                    val adapter = if (jsonAdapterType2 == PositiveConfirmationDefaultErrorResponse::class.java) {
                        moshi.adapter(PositiveConfirmationDefaultErrorResponse::class.java, JsonAnnotations.DYNAMIC_JSON_ADAPTERS, null)
                    } else {
                        moshi.adapter<PositiveConfirmationDefaultErrorResponse>(
                            TypeUtils.newParameterizedType(
                                PositiveConfirmationDefaultErrorResponse::class.java,
                                if (jsonAdapterType2 is WildcardType) jsonAdapterType2.upperBounds.first() else jsonAdapterType2
                            ), JsonAnnotations.DYNAMIC_JSON_ADAPTERS, null
                        )
                    }

                    // A null parse result is turned into JsonDataException so that it ends up in
                    // the same catch, yields null and leads to SessionExpiredError.
                    adapter.fromJson(message) ?: throw JsonDataException()
                } catch (exception: JsonDataException) {
                    null
                } catch (exception: JsonEncodingException) {
                    null
                } catch (exception: EOFException) {
                    null
                }

            // A failed parse leaves a null status, which never equals 403.
            if (positiveConfirmationError?.status == 403) BlockedError else SessionExpiredError
        } ?: SessionExpiredError
    }

    companion object {
        /**
         * The keys start at zero and are assigned by initKeys in the companion initializer before
         * decodeString can read them.
         */
        private var keyA = 0.toChar()
        private var keyB = 0.toChar()
        private var keyC = 0.toChar()
        private var keyD = 0.toChar()

        // Decodes an encrypted string in blocks of two characters.
        private fun decodeString(data: CharArray, length: Int): String {
            // The lock serializes calls because the loop index is kept in the shared
            // DecodeScratch.index.
            synchronized(DecodeScratch.lock) {
                val result = CharArray(data.size)
                DecodeScratch.index = 0
                val temp = CharArray(2)

                while (DecodeScratch.index < data.size) {
                    temp[0] = data[DecodeScratch.index]
                    temp[1] = data[DecodeScratch.index + 1]
                    // s starts at 58224 for every pair and drops by 40503 after each round.
                    var s = 58224

                    for (j in 0 until 16) {
                        // The second character is updated from the first using keys A and C, and
                        // then the first from the new second using keys B and D. Converting with
                        // toChar keeps each result to 16 bits.
                        temp[1] = (temp[1].code - ((temp[0].code + s) xor ((temp[0].code shl 4) + keyA.code) xor ((temp[0].code ushr 5) + keyC.code))).toChar()
                        temp[0] = (temp[0].code - ((temp[1].code + s) xor ((temp[1].code shl 4) + keyB.code) xor ((temp[1].code ushr 5) + keyD.code))).toChar()
                        s -= 40503
                    }

                    result[DecodeScratch.index] = temp[0]
                    result[DecodeScratch.index + 1] = temp[1]

                    DecodeScratch.index += 2
                }

                return String(result, 0, length)
            }
        }

        init {
            initKeys()
        }

        private fun initKeys() {
            keyC = '\u1129'
            keyB = '\u3f79'
            keyA = '\ufece'
            keyD = '\u6bc7'
        }
    }
}
