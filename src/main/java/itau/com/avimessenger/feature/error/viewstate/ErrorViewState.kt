/*
 * Describes the chat's error screens as a closed set of parcelable states. Each state bundles an
 * illustration, string resource ids for the title, message, accessibility text and button, and two
 * analytics labels. Every subclass fills the base-class values once, at construction, from its own
 * constructor properties, a shared default image and fixed label prefixes from the outer
 * companion. Some subclasses add a run-time part to the page label: a screen suffix, a token error
 * type, the journey screen name from ChatMessenger or the stage name from MessengerSession. Three
 * nested companions rebuild a label fragment from a char array through private decode routines
 * before the suffix is appended.
 */
package itau.com.avimessenger.feature.error.viewstate

import android.graphics.Color
import android.os.Parcelable
import android.os.Process
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import itau.com.avimessenger.R
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.util.MessengerSession
import kotlinx.parcelize.Parcelize

/**
 * Base values are evaluated once from the subclass constructor arguments, so reassigning a
 * subclass var such as title later leaves titleError unchanged. eventAction defaults to null, and
 * none of the subclasses in this file pass it.
 */
sealed class ErrorViewState(
    val imageConfigError: ImageConfig,
    val titleError: Int,
    val messageError: Int,
    val messageAccessibilityError: Int,
    val textButtonError: Int,
    val analyticsPageError: String,
    val analyticsButtonError: String,
    val eventAction: String? = null
) : Parcelable {

    /**
     * Page labels are colon-separated paths. Three button labels extend their page label with the
     * retry action, while the four timeout-style states all share ANALYTICS_BUTTON_TIMEOUT.
     */
    companion object {
        private const val ANALYTICS_PAGE_TOKEN_INVALID = "Erro:TokenInvalido"
        private const val ANALYTICS_PAGE_TIMEOUT_NO_CONNECTION = "Erro:TimeOut:SemConexao"
        private const val ANALYTICS_PAGE_SOCKET_TIMEOUT = "Erro:Socket:TimeOut"
        private const val ANALYTICS_PAGE_TIMEOUT = "Erro:TimeOut"
        private const val ANALYTICS_PAGE_CHANNEL_SESSION = "Erro:SessaoChat"
        private const val ANALYTICS_PAGE_INVALID_SESSION = "Erro:SessaoInvalida"
        private const val ANALYTICS_PAGE_UNKNOWN = "Erro:Desconhecido"
        private const val ANALYTICS_BUTTON_UNKNOWN = "Erro:Desconhecido:TenteNovamente"
        private const val ANALYTICS_BUTTON_CHANNEL_SESSION = "Erro:SessaoChat:TenteNovamente"
        private const val ANALYTICS_BUTTON_INVALID_SESSION = "Erro:SessaoInvalida:TenteNovamente"
        private const val ANALYTICS_BUTTON_TIMEOUT = "Erro:VoltarParaAjuda"

        private const val IMAGE_DEFAULT = "ilustra_farol"

        /**
         * Builds a fresh ImageConfig on each call, pairing IMAGE_DEFAULT with the mipmap directory
         * string and the default accessibility string id. Every subclass in this file uses it as
         * its default imageConfig.
         */
        private fun getDefaultImage(): ImageConfig {
            return ImageConfig(
                image = IMAGE_DEFAULT,
                directoryImage = ErrorViewState.DirectoryImageError.MIPMAP.directory,
                imageAccessibility = R.string.avi_chat_error_image_accessibility_default
            )
        }
    }

    enum class DirectoryImageError(val directory: String) {
        MIPMAP("mipmap"),
        DRAWABLE("drawable")
    }

    /**
     * Names the illustration by a resource name plus a directory string, such as a
     * DirectoryImageError.directory value, and carries an accessibility string resource id for it.
     */
    @Parcelize
    data class ImageConfig(
        val image: String,
        val directoryImage: String,
        val imageAccessibility: Int
    ) : Parcelable

    /**
     * messageAccessibility defaults to whatever message was passed, so overriding only message
     * also changes the accessibility text. Pass messageAccessibility explicitly to keep the two
     * apart.
     */
    @Parcelize
    data class InvalidSession(
        var imageConfig: ErrorViewState.ImageConfig = ErrorViewState.getDefaultImage(),
        var title: Int = R.string.avi_chat_error_title,
        var message: Int = R.string.avi_chat_error_message,
        var messageAccessibility: Int = message,
        var textButton: Int = R.string.avi_chat_error_button
    ) : ErrorViewState(
        imageConfig,
        title,
        message,
        messageAccessibility,
        textButton,
        ANALYTICS_PAGE_INVALID_SESSION,
        ANALYTICS_BUTTON_INVALID_SESSION
    ), Parcelable

    /**
     * With a null screenSuffix the page label is plain "Erro:SessaoChat". Otherwise the decoded
     * fragment and the suffix are appended directly, and no separator is added here.
     */
    @Parcelize
    data class InvalidChannelSession(
        var imageConfig: ErrorViewState.ImageConfig = ErrorViewState.getDefaultImage(),
        var title: Int = R.string.avi_chat_error_title,
        var message: Int = R.string.avi_chat_error_message,
        var messageAccessibility: Int = message,
        var textButton: Int = R.string.avi_chat_error_button,
        var screenSuffix: String? = null
    ) : ErrorViewState(
        imageConfig,
        title,
        message,
        messageAccessibility,
        textButton,
        "$ANALYTICS_PAGE_CHANNEL_SESSION${analyticsSuffix(screenSuffix)}",
        ANALYTICS_BUTTON_CHANNEL_SESSION
    ), Parcelable {

        companion object {
            private const val KEY_SECOND_SHIFT_LEFT = '\u5bef'
            private const val KEY_SECOND_SHIFT_RIGHT = '\u90ee'
            private const val KEY_FIRST_SHIFT_LEFT = '\u6be3'
            private const val KEY_FIRST_SHIFT_RIGHT = '\u688d'

            /**
             * A null suffix returns an empty string without calling decode. intern only
             * canonicalizes the decoded instance and does not change the concatenated label.
             */
            private fun analyticsSuffix(screenSuffix: String?): String {
                return if (screenSuffix != null) {
                    decode(charArrayOf(), 1 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern() +
                        screenSuffix
                } else ""
            }

            // Restores an obfuscated string literal by reversing a 16-round block cipher on char pairs.
            private fun decode(encoded: CharArray, length: Int): String {
                // decoded has the encoded size, but only its first length chars become the string,
                // so length must not exceed encoded.size.
                val decoded = CharArray(encoded.size)
                val block = CharArray(2)
                var index = 0
                // Two chars are consumed per step and index + 1 is read, so encoded.size must be
                // even.
                while (index < encoded.size) {
                    block[0] = encoded[index]
                    block[1] = encoded[index + 1]
                    // Every pair restarts from the same sum, which drops by 40503 after each
                    // round. For example, round 0 uses 58224, round 1 uses 17721 and round 2 uses
                    // -22782.
                    var sum = 58224
                    for (round in 0 until 16) {
                        // The second char is updated first from the first, then the first from the
                        // new second; swapping the order would feed each step a different value.
                        // The math runs on Int, and toChar keeps the low 16 bits, so results wrap
                        // modulo 65536.
                        block[1] = (block[1].code - ((block[0].code + sum) xor
                            ((block[0].code shl 4) + KEY_SECOND_SHIFT_LEFT.code) xor
                            ((block[0].code ushr 5) + KEY_SECOND_SHIFT_RIGHT.code))).toChar()
                        block[0] = (block[0].code - ((block[1].code + sum) xor
                            ((block[1].code shl 4) + KEY_FIRST_SHIFT_LEFT.code) xor
                            ((block[1].code ushr 5) + KEY_FIRST_SHIFT_RIGHT.code))).toChar()
                        sum -= 40503
                    }
                    decoded[index] = block[0]
                    decoded[index + 1] = block[1]
                    index += 2
                }
                return String(decoded, 0, length)
            }
        }
    }

    /**
     * errorType has no default and must always be given, even as null. Null skips decode and
     * yields "Erro:TokenInvalidoIndefinido", because "Indefinido" is appended with no separator.
     */
    @Parcelize
    data class TokenChannelInvalid(
        var imageConfig: ErrorViewState.ImageConfig = ErrorViewState.getDefaultImage(),
        var title: Int = R.string.avi_chat_error_title_timeout,
        var message: Int = R.string.avi_chat_error_message_timeout,
        var messageAccessibility: Int = message,
        var textButton: Int = R.string.avi_chat_error_button_timeout,
        var errorType: String?
    ) : ErrorViewState(
        imageConfig,
        title,
        message,
        messageAccessibility,
        textButton,
        "$ANALYTICS_PAGE_TOKEN_INVALID${getTokenErrorType(errorType)}",
        ANALYTICS_BUTTON_TIMEOUT
    ), Parcelable {

        companion object {
            /**
             * size is the side of the square table: a char code c maps to row c / size and column
             * c % size, and the table is read at row * size + column.
             */
            private const val TABLE_SIZE = '\u0001'
            private val CIPHER_TABLE = "CIPHER_TABLE_PLACEHOLDER".toCharArray()

            private fun getTokenErrorType(errorType: String?): String {
                return if (errorType != null)
                    decode(
                        Color.argb(0, 0, 0, 0) + 1,
                        (View.combineMeasuredStates(0, 0) + 97).toByte(),
                        charArrayOf()
                    ).intern() + errorType
                else
                    "Indefinido"
            }

            // Restores an obfuscated string literal: pairs are looked up in a square table, then XOR-masked.
            private fun decode(length: Int, offset: Byte, encoded: CharArray): String {
                val table = CIPHER_TABLE
                val size = TABLE_SIZE.code
                val decoded = CharArray(length)
                val pairedLength: Int
                // An odd length leaves the last char unpaired. It is only shifted down by offset
                // and stays out of the pair loop.
                if (length % 2 != 0) {
                    pairedLength = length - 1
                    decoded[pairedLength] = (encoded[pairedLength].code - offset).toChar()
                } else {
                    pairedLength = length
                }
                if (pairedLength > 1) {
                    var index = 0
                    while (index < pairedLength) {
                        val first = encoded[index].code
                        val second = encoded[index + 1].code
                        // Equal chars skip the table and are only shifted by offset. For example,
                        // two chars of code 200 with offset 97 both become code 103.
                        if (first == second) {
                            decoded[index] = (first - offset).toChar()
                            decoded[index + 1] = (second - offset).toChar()
                        } else {
                            var firstRow = first / size
                            var firstColumn = first % size
                            var secondRow = second / size
                            var secondColumn = second % size
                            // Same column: each row moves back one. Adding size before the modulo
                            // keeps the result non-negative, so row 0 wraps to size - 1.
                            if (firstColumn == secondColumn) {
                                firstRow = (firstRow + size - 1) % size
                                secondRow = (secondRow + size - 1) % size
                                decoded[index] = table[firstRow * size + firstColumn]
                                decoded[index + 1] = table[secondRow * size + secondColumn]
                            } else if (firstRow == secondRow) {
                                firstColumn = (firstColumn + size - 1) % size
                                secondColumn = (secondColumn + size - 1) % size
                                decoded[index] = table[firstRow * size + firstColumn]
                                decoded[index + 1] = table[secondRow * size + secondColumn]
                            } else {
                                decoded[index] = table[firstRow * size + secondColumn]
                                decoded[index + 1] = table[secondRow * size + firstColumn]
                            }
                        }
                        index += 2
                    }
                }
                // The mask covers every position, including the offset-shifted ones, so each final
                // char is the table or shift result xor 0x359a.
                for (position in 0 until length) {
                    decoded[position] = (decoded[position].code xor 0x359a).toChar()
                }
                return String(decoded)
            }
        }
    }

    @Parcelize
    data class Timeout(
        var imageConfig: ErrorViewState.ImageConfig = ErrorViewState.getDefaultImage(),
        var title: Int = R.string.avi_chat_error_title_timeout,
        var message: Int = R.string.avi_chat_error_message_timeout,
        var messageAccessibility: Int = message,
        var textButton: Int = R.string.avi_chat_error_button_timeout
    ) : ErrorViewState(
        imageConfig,
        title,
        message,
        messageAccessibility,
        textButton,
        "$ANALYTICS_PAGE_TIMEOUT:${ChatMessenger.initJourneyScreenAnalyticsName}",
        ANALYTICS_BUTTON_TIMEOUT
    ), Parcelable

    /**
     * Uses the same texts and button label as Timeout, but its page label is fixed and has no
     * run-time part.
     */
    @Parcelize
    data class TimeoutNoConnection(
        var imageConfig: ErrorViewState.ImageConfig = ErrorViewState.getDefaultImage(),
        var title: Int = R.string.avi_chat_error_title_timeout,
        var message: Int = R.string.avi_chat_error_message_timeout,
        var messageAccessibility: Int = message,
        var textButton: Int = R.string.avi_chat_error_button_timeout
    ) : ErrorViewState(
        imageConfig,
        title,
        message,
        messageAccessibility,
        textButton,
        ANALYTICS_PAGE_TIMEOUT_NO_CONNECTION,
        ANALYTICS_BUTTON_TIMEOUT
    ), Parcelable

    /**
     * Here the run-time part is a prefix rather than a suffix: a stage name X gives
     * "X:Erro:Socket:TimeOut". It is also read again whenever the constructor runs.
     */
    @Parcelize
    data class ConnectionTimeout(
        var imageConfig: ErrorViewState.ImageConfig = ErrorViewState.getDefaultImage(),
        var title: Int = R.string.avi_chat_error_title_timeout,
        var message: Int = R.string.avi_chat_error_message_timeout,
        var messageAccessibility: Int = message,
        var textButton: Int = R.string.avi_chat_error_button_timeout
    ) : ErrorViewState(
        imageConfig,
        title,
        message,
        messageAccessibility,
        textButton,
        "${MessengerSession.stage.name}:$ANALYTICS_PAGE_SOCKET_TIMEOUT",
        ANALYTICS_BUTTON_TIMEOUT
    ), Parcelable


    /**
     * Mirrors InvalidChannelSession with the unknown-error labels, but its own companion supplies
     * a separate analyticsSuffix and decode.
     */
    @Parcelize
    data class Unknown(
        var imageConfig: ErrorViewState.ImageConfig = ErrorViewState.getDefaultImage(),
        var title: Int = R.string.avi_chat_error_title,
        var message: Int = R.string.avi_chat_error_message,
        var messageAccessibility: Int = message,
        var textButton: Int = R.string.avi_chat_error_button,
        var screenSuffix: String? = null
    ) : ErrorViewState(
        imageConfig,
        title,
        message,
        messageAccessibility,
        textButton,
        "$ANALYTICS_PAGE_UNKNOWN${analyticsSuffix(screenSuffix)}",
        ANALYTICS_BUTTON_UNKNOWN
    ), Parcelable {

        companion object {
            private val ENCODED_CHARS = charArrayOf(':')
            private const val XOR_KEY = -6666713952647207088L

            /**
             * Null returns an empty string, leaving the page label as "Erro:Desconhecido". The
             * seed, length and offset passed to decode are computed from Android calls at run
             * time.
             */
            private fun analyticsSuffix(screenSuffix: String?): String {
                return if (screenSuffix != null) {
                    val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    decode(
                        (packedPositionForChild.compareTo(0L) + 1).toChar(),
                        elapsedCpuTime.compareTo(0L),
                        Color.green(0)
                    ).intern() + screenSuffix
                } else ""
            }

            // Restores an obfuscated string literal by XOR-ing each char with a position-dependent key.
            private fun decode(seed: Char, length: Int, offset: Int): String {
                // length sets the output size, and index + offset must stay inside ENCODED_CHARS
                // for every index below length.
                val decoded = CharArray(length)
                var index = 0
                while (index < length) {
                    // The XOR is done on Long, and toInt().toChar() keeps the low 16 bits. At
                    // index 0 the key term is zero, so the first char is just the stored char xor
                    // the seed.
                    decoded[index] = (ENCODED_CHARS[index + offset].code.toLong() xor
                        (index * XOR_KEY) xor seed.code.toLong()).toInt().toChar()
                    index++
                }
                return String(decoded)
            }
        }
    }

}
