/*
 * Turns a message value into a Uri, or returns null when it carries none of the link markers.
 * Values containing the mail key take the mail path, where fetch replaces the client hash, app
 * version and device placeholders before parsing. Every other matching value is parsed unchanged.
 */
package itau.com.avimessenger.feature.message.mapper

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Build
import dop.StringDecoderState
import itau.com.avimessenger.builder.ChatMessenger

internal class ExternalUrlMapper(
    private val context: Context?
) {
    /**
     * The mail key is tested before the other markers, so a value holding both "mailto" and "http"
     * still gets its placeholders filled. The cpf default comes from ChatMessenger.getHashId().
     */
    fun parseToUri(nextValue: String, cpf: String = ChatMessenger.getHashId()): Uri? {
        return when {
            MAIL_KEY in nextValue ||
                    HTTP in nextValue ||
                    decodeString(charArrayOf(), Color.red(0) + 1931).intern() in nextValue -> {
                when {
                    MAIL_KEY in nextValue ->
                        parseToMail(nextValue, cpf)
                    else -> parseToUrl(nextValue)
                }
            }
            else -> null
        }
    }

    /**
     * Any exception thrown while reading package info is caught and returned as label-plus-message
     * text, so callers always get a string.
     */
    private fun getAppVersion(): String = try {
        val context1 = context
        "$APP_VERSION_TEXT ${
            when {
                context1 != null -> context1.packageManager
                    ?.getPackageInfo(context1.packageName, 0)
                    ?.versionName.orEmpty()
                else -> null
            }
        }"
    } catch (exception: Exception) {
        getAppVersionErrorText(exception.message)
    }

    private fun parseToMail(value: String, hashId: String): Uri =
        Uri.parse(fetch(value, hashId))

    private fun parseToUrl(value: String): Uri = Uri.parse(value)
    /**
     * Each placeholder is replaced at every occurrence. Version and device text are rebuilt on
     * every call. For example, "mailto:a@b?body=<hash_client>" with hashId "42" becomes
     * "mailto:a@b?body=42".
     */
    private fun fetch(value: String, hashId: String): String = value
        .replace(HASH_CLIENT, hashId.toString())
        .replace(APP_VERSION, getAppVersion())
        .replace(DEVICE_VERISON, getDeviceInfo())


    companion object {
        private const val HTTP = "http"
        private const val HTTPS = "https"
        private const val MAIL_KEY = "mailto"
        private const val HASH_CLIENT = "<hash_client>"
        private const val APP_VERSION = "<app_version>"
        private const val DEVICE_VERISON = "<device_version>"
        private const val APP_VERSION_TEXT = "Versão do App: "
        private var decodeMask: Long = 0

        init {
            initDecodeMask()
        }

        private fun initDecodeMask() {
            decodeMask = -4609952431100454599L
        }

        // Decodes an obfuscated string using the shared decoder state.
        private fun decodeString(chars: CharArray, key: Int): String {
            // The lock is held for the whole loop because key and index live in the shared
            // StringDecoderState object.
            synchronized(StringDecoderState.lock) {
                StringDecoderState.key = key
                val decoded = CharArray(chars.size)
                StringDecoderState.index = 0
                while (StringDecoderState.index < chars.size) {
                    decoded[StringDecoderState.index] =
                        ((chars[StringDecoderState.index].code xor StringDecoderState.index * StringDecoderState.key)
                            .toLong() xor decodeMask).toInt().toChar()
                    StringDecoderState.index++
                }
                return String(decoded)
            }
        }
    }

    /**
     * The result starts with a space, e.g. " Android 14 API 34 Modelo: M Fabricante: F".
     */
    private fun getDeviceInfo(): String {
        return try {
            val deviceInformation = StringBuilder().apply {

                append(" Android ")
                append(Build.VERSION.RELEASE ?: "")
                append(" API ")
                append(Build.VERSION.SDK_INT)
                append(" Modelo: ")
                append(Build.MODEL ?: "")
                append(" Fabricante: ")
                append(Build.MANUFACTURER ?: "")
            }.toString()

            deviceInformation
        } catch (exception: Exception) {
            "deviceInfo $exception"
        }
    }

    /**
     * The message may be null, and the template then prints it as "null".
     */
    private fun getAppVersionErrorText(text: String?): String = "${APP_VERSION_TEXT} $text"
}
