/*
 * Turns failures from a password-change request into specific user-data errors and leaves every
 * other failure to BaseErrorConverter. convert passes the exception through a chain of checks: it
 * must be an Error whose type is a ServerError, in one of three categories, and with a response
 * body. That body is read with Moshi into UpdateUserPwdResponse, and its apiCode is matched
 * against four code constants. A null at any step makes convert use super.convert. The constants
 * are built once, when the companion object loads, by two decoders that each lock shared static
 * state.
 */
package br.com.nornetro.provider.api.errorConverter

import android.os.Process
import android.text.TextUtils
import android.view.ViewConfiguration

import br.com.nornetro.entity.api.response.UpdateUserPwdResponse
import br.com.nornetro.entity.error.InvalidCurrentPassword
import br.com.nornetro.entity.error.InvalidRequirementPassword
import br.com.nornetro.entity.error.InvalidSpecialCharNewPassword
import br.com.nornetro.entity.error.NewPasswordIsSameCurrentPassword
import br.com.nornetro.entity.error.UserDataErrorType
import br.com.nornetro.network.errors.Error

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException

import crypto.JsonAnnotations as AdapterAnnotations
import crypto.BaseErrorConverter
import dop.CharDecodeLock
import crypto.ErrorCategory
import crypto.ErrorConfig
import com.squareup.moshi.Moshi as JsonMapper
import crypto.ServerError
import crypto.SimpleDecodeState
import com.google.gson.reflect.TypeToken as TypeCapture
import com.squareup.moshi.Types as TypeUtils
import com.squareup.moshi.JsonAdapter as TypedJsonAdapter

import java.io.EOFException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * The ErrorConfig goes only to the base class; moshi is used only to build the adapter for
 * response bodies.
 */
class ChangeUserPwdErrorConverter(color: ErrorConfig, private val moshi: JsonMapper) : BaseErrorConverter(color) {

    override fun convert(exception: Exception): Error =
        userDataExceptionError(exception) ?: super.convert(exception)

    private fun userDataExceptionError(exception: Exception): Error? {
        // Exceptions that are not Error, such as plain I/O or parsing exceptions, return null
        // here, so the base conversion handles them.
        return if (exception !is Error) {
            null
        } else {
            validateHttpException(exception)
        }
    }

    private fun validateHttpException(exception: Error): Error? {
        // Only ServerError types carry a response body and category, so any other Error type
        // returns null.
        return if (exception.type is ServerError) {
            onHttpErrorResponse(exception.type as ServerError)
        } else {
            null
        }
    }

    private fun onHttpErrorResponse(serverError: ServerError): Error? {
        // Only the categories listed in httpError get their body inspected; any other server
        // category returns null and falls back to the base mapping.
        return if (httpError.contains(serverError.errorType())) {
           checkErrorType(serverError)
        } else {
            null
        }
    }

    private val httpError: List<ErrorCategory>
        get() {
            return listOf(
                ErrorCategory.KIND_A,
                ErrorCategory.KIND_B,
                ErrorCategory.KIND_C
            )
        }

    private fun checkErrorType(serverError: ServerError): Error? {
        // A missing body means there is no apiCode to match, so the base conversion takes over.
        if (serverError.responseBody() == null) {
            return null
        }
        val body = serverError.responseBody()!!
        // Parses the body; malformed JSON yields no response instead of an error
        val response: UpdateUserPwdResponse? = try {
            // For the non-generic UpdateUserPwdResponse the captured type is the class itself, not
            // a ParameterizedType, so the class is used and the plain class adapter below is the
            // one chosen.
            val capturedType = object : TypeCapture<UpdateUserPwdResponse>() {}.type
            var responseType: Type = if (capturedType is ParameterizedType) {
                capturedType.actualTypeArguments.first()
            } else {
                UpdateUserPwdResponse::class.java
            }
            val adapter: TypedJsonAdapter<UpdateUserPwdResponse> = if (responseType != UpdateUserPwdResponse::class.java) {
                if (responseType is WildcardType) {
                    responseType = responseType.upperBounds.first()
                }
                moshi.adapter(
                    TypeUtils.newParameterizedType(UpdateUserPwdResponse::class.java, responseType),
                    AdapterAnnotations.NONE,
                    null
                )
            } else {
                moshi.adapter(UpdateUserPwdResponse::class.java, AdapterAnnotations.NONE, null)
            }
            // fromJson returns null for a JSON null literal; throwing JsonDataException sends that
            // case to the same null result as malformed input.
            adapter.fromJson(body) ?: throw JsonDataException()
        } catch (e: JsonDataException) {
            null
        } catch (e: JsonEncodingException) {
            null
        } catch (e: EOFException) {
            null
        }
        // When parsing failed, response is null and toString still yields the text "null", which
        // then goes through this same match.
        val errorType: UserDataErrorType? = when (val apiCode = response?.apiCode.toString()) {
            INVALID_CURRENT_PWD -> InvalidCurrentPassword(apiCode)
            NEW_PIN_IS_SAME_CURRENT -> NewPasswordIsSameCurrentPassword(apiCode)
            INVALID_REQUIREMENT_PWD -> InvalidRequirementPassword(apiCode)
            INVALID_SPECIAL_CHAR_NEW_PWD -> InvalidSpecialCharNewPassword(apiCode)
            else -> null
        }
        return errorType as Error?
    }

    companion object {
        private const val LOCKED_KEY = -8380702883916092482L
        private const val PLAIN_KEY = -2070493020296841380L

        /**
         * Each constant is decoded once, with a second argument computed at runtime from the
         * calling thread id or the view configuration.
         */
        private val INVALID_CURRENT_PWD = decryptPlain(charArrayOf(), (Process.myTid() shr 22) + 28097)
        private val NEW_PIN_IS_SAME_CURRENT = decryptLocked(charArrayOf(), TextUtils.getTrimmedLength(""))
        private val INVALID_REQUIREMENT_PWD = decryptLocked(charArrayOf(), ViewConfiguration.getTouchSlop() shr 8)
        private val INVALID_SPECIAL_CHAR_NEW_PWD = decryptLocked(charArrayOf(), Process.myTid() shr 22)

        // Decodes an encoded string literal; the first four chars of the expanded array are the key block
        private fun decryptLocked(encoded: CharArray, offset: Int): String {
            // The lock is held for the whole loop because index and position are shared fields of
            // CharDecodeLock, not locals.
            synchronized(CharDecodeLock.lock) {
                val chars = CharDecodeLock.expand(LOCKED_KEY, encoded, offset)
                CharDecodeLock.index = 4
                while (CharDecodeLock.index < chars.size) {
                    CharDecodeLock.position = CharDecodeLock.index - 4
                    // Each character is XORed with its key-block character at index mod 4, then
                    // with position times LOCKED_KEY, and cut to 16 bits. At index 4 the position
                    // is 0, so only the key block applies; index 5 uses chars[1].
                    chars[CharDecodeLock.index] = ((chars[CharDecodeLock.index].code
                            xor chars[CharDecodeLock.index % 4].code).toLong()
                            xor (CharDecodeLock.position * LOCKED_KEY)).toInt().toChar()
                    CharDecodeLock.index++
                }
                return String(chars, 4, chars.size - 4)
            }
        }

        // Decodes an encoded string literal with a per-position key
        private fun decryptPlain(encoded: CharArray, key: Int): String {
            // SimpleDecodeState holds key and index as shared fields, so concurrent callers must
            // not interleave.
            synchronized(SimpleDecodeState.lock) {
                SimpleDecodeState.key = key
                val chars = CharArray(encoded.size)
                SimpleDecodeState.index = 0
                while (SimpleDecodeState.index < encoded.size) {
                    // Character i is XORed with i times key, then with PLAIN_KEY, and cut to a
                    // 16-bit char. For i equal to 0 only PLAIN_KEY changes it.
                    chars[SimpleDecodeState.index] = ((encoded[SimpleDecodeState.index].code
                            xor (SimpleDecodeState.index * SimpleDecodeState.key)).toLong()
                            xor PLAIN_KEY).toInt().toChar()
                    SimpleDecodeState.index++
                }
                return String(chars)
            }
        }
    }
}
