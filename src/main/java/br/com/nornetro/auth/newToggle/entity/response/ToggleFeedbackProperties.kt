/*
 * Carries the survey_description string parsed by a Moshi-generated adapter and gives it a custom
 * text form. toString asks the companion's decode routine for a prefix, then appends the
 * description and a ')' character. That routine keeps its counters in DecodeState and makes
 * callers take turns on DecodeState.lock.
 */
package br.com.nornetro.auth.newToggle.entity.response

import android.view.ViewConfiguration
import dop.DecodeState
import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class ToggleFeedbackProperties(
    @Json(name = "survey_description") val surveyDescription: String
) {
    override fun toString(): String {
        return StringBuilder().run {
            // Passes an empty byte array, so no index is computed from the ViewConfiguration-based
            // modulus; the prefix and the description are joined with nothing between them.
            append(decode(null, null, (ViewConfiguration.getWindowTouchSlop() shr 8) + 127, byteArrayOf()).intern())
            append(surveyDescription)
            append(')')
            toString()
        }
    }

    companion object {
        private var charTable = charArrayOf()
        /**
         * Subtracted from every char looked up in charTable, so a table entry with code 400 yields
         * code 120.
         */
        private var charShift = 280
        private var decodeBytes = true
        private var decodeChars = true

        // Maps each code, read from the end of the source array, through the character table.
        private fun decode(
            unused: IntArray?,
            unused2: CharArray?,
            modulus: Int,
            encoded: ByteArray
        ): String = synchronized(DecodeState.lock) {
            // Holding DecodeState.lock keeps another caller from resetting this call's index and
            // length mid-loop, since both live outside this call.
            val table = charTable
            val shift = charShift
            when {
                decodeBytes -> {
                    DecodeState.length = encoded.size
                    CharArray(DecodeState.length)
                        .also { arr ->
                            DecodeState.index = 0
                            while (DecodeState.index < DecodeState.length) {
                                arr[DecodeState.index] = table[
                                    encoded[DecodeState.length - 1 - DecodeState.index] + modulus
                                ] - shift
                                DecodeState.index++
                            }
                        }
                        .let {
                            String(it)
                        }
                }
                // Taken only when decodeBytes is false; it reads char codes and subtracts the
                // modulus rather than adding it, and throws a NullPointerException if no char
                // array was passed.
                decodeChars -> {
                    unused2!!
                    DecodeState.length = unused2.size
                    CharArray(DecodeState.length)
                        .also { arr ->
                            DecodeState.index = 0
                            while (DecodeState.index < DecodeState.length) {
                                arr[DecodeState.index] = table[
                                    unused2[DecodeState.length - 1 - DecodeState.index].code - modulus
                                ] - shift
                                DecodeState.index++
                            }
                        }
                        .let {
                            String(it)
                        }
                }
                else -> {
                    DecodeState.length = unused!!.size
                    CharArray(DecodeState.length)
                        .also { arr ->
                            DecodeState.index = 0
                            while (DecodeState.index < DecodeState.length) {
                                arr[DecodeState.index] = table[unused[DecodeState.length - 1 - DecodeState.index] - modulus] - shift
                                DecodeState.index++
                            }
                        }
                        .let {
                            String(it)
                        }
                }
            }
        }
    }
}
