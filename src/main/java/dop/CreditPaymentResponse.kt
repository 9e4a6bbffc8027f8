/*
 * Normalizes text by decomposing it with NFD, upper-casing every match of one decoded pattern and
 * then deleting every match of another. The decode helper rebuilds each pattern from pairs of
 * chars looked up in a square table whose width is keyChar's code. It keeps its working indexes in
 * PairCipherState under that object's lock.
 */
package dop

import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import java.text.Normalizer
import java.util.Locale
import java.util.regex.Pattern

class CreditPaymentResponse {

    companion object UtilFormatArrayType {

        private var counterA : Int = 0
        private var keyChar : Char = '\u0007'
        private var counterB : Int = 1
        private var table : CharArray = CharArray(0)

        @JvmStatic
        fun normalizeText(s: String) : String {
            // NFD splits accented letters so that base letters and combining marks appear as
            // separate chars.
            val str = Normalizer.normalize(s, Normalizer.Form.NFD)
            // The result of this replacement is not used
            str.replace(decode(AudioTrack.getMinVolume().compareTo(0.0f) + 10,
                (52 - TextUtils.indexOf("", "")).toByte(), CharArray(0)).intern(), "")
            val removalRegex = Regex(decode(13 - (android.os.Process.myTid() shr 22),
                (View.resolveSize(0, 0) + 71).toByte(), CharArray(0)).intern())
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val pattern = Pattern.compile(decode(7 - elapsedRealtimeNanos.compareTo(0L),
                (TextUtils.lastIndexOf("", '0', 0) + 24).toByte(), CharArray(0)).intern())
            val processedString = StringBuffer(str.length)
            val matcher = pattern.matcher(str)
            val start = counterB + 73
            counterA = start % 128
            start % 2
            // Each find copies the text since the previous match into processedString, followed by
            // the upper-cased match; Locale.ROOT keeps that case mapping the same whatever the
            // device locale is.
            while (matcher.find()) {
                val step = counterA + 109
                counterB = step % 128
                step % 2
                val upperCaseTransformation = Locale.ROOT
                matcher.appendReplacement(processedString, matcher.group().uppercase(upperCaseTransformation))
            }
            // Copies the text after the last match; without it the end of the input would be lost.
            matcher.appendTail(processedString)
            // Deletion runs after upper-casing, so the removal pattern sees the upper-cased text.
            return removalRegex.replace(processedString, "")
        }

        // Decodes an obfuscated string literal through pairwise lookups in the table
        private fun decode(length: Int, offset: Byte, chars: CharArray): String {
            // All cursor and row/column fields live in PairCipherState, so concurrent decodes
            // would overwrite each other without this lock.
            synchronized(PairCipherState.lock) {
                // Grid width: a char code c maps to row c / dataSize and column c % dataSize, and
                // table must hold dataSize * dataSize entries.
                val dataSize = keyChar.code
                val decoded = CharArray(length)
                val pairLength: Int
                // An odd length leaves one unpaired last char, decoded by subtracting offset
                // alone; chars must hold at least length entries.
                if (length % 2 != 0) {
                    pairLength = length - 1
                    decoded[pairLength] = (chars[pairLength].code - offset).toChar()
                } else {
                    pairLength = length
                }
                var charIndex = 0
                if (pairLength > 1) {
                    PairCipherState.index = 0
                    while (PairCipherState.index < pairLength) {
                        PairCipherState.first = chars[PairCipherState.index]
                        PairCipherState.second = chars[PairCipherState.index + 1]
                        // A doubled pair is not looked up in the table; both chars just lose
                        // offset.
                        if (PairCipherState.first == PairCipherState.second) {
                            decoded[PairCipherState.index] = (PairCipherState.first.code - offset).toChar()
                            decoded[PairCipherState.index + 1] = (PairCipherState.second.code - offset).toChar()
                        } else {
                            PairCipherState.firstRow = PairCipherState.first.code / dataSize
                            PairCipherState.firstColumn = PairCipherState.first.code % dataSize
                            PairCipherState.secondRow = PairCipherState.second.code / dataSize
                            PairCipherState.secondColumn = PairCipherState.second.code % dataSize
                            // Same column: both rows step back one with wraparound. With dataSize
                            // 7, codes 10 and 17 are rows 1 and 2 in column 3; they become rows 0
                            // and 1, so table indexes 3 and 10.
                            if (PairCipherState.firstColumn == PairCipherState.secondColumn) {
                                PairCipherState.firstRow = (PairCipherState.firstRow + dataSize - 1) % dataSize
                                PairCipherState.secondRow = (PairCipherState.secondRow + dataSize - 1) % dataSize
                                val idx0 = PairCipherState.firstRow * dataSize + PairCipherState.firstColumn
                                val idx1 = PairCipherState.secondRow * dataSize + PairCipherState.secondColumn
                                decoded[PairCipherState.index] = table[idx0]
                                decoded[PairCipherState.index + 1] = table[idx1]
                            } else if (PairCipherState.firstRow == PairCipherState.secondRow) {
                                PairCipherState.firstColumn = (PairCipherState.firstColumn + dataSize - 1) % dataSize
                                PairCipherState.secondColumn = (PairCipherState.secondColumn + dataSize - 1) % dataSize

                                val idx0 = PairCipherState.firstRow * dataSize + PairCipherState.firstColumn
                                val idx1 = PairCipherState.secondRow * dataSize + PairCipherState.secondColumn
                                decoded[PairCipherState.index] = table[idx0]
                                decoded[PairCipherState.index + 1] = table[idx1]
                            } else {
                                val idx0 = PairCipherState.firstRow * dataSize + PairCipherState.secondColumn
                                val idx1 = PairCipherState.secondRow * dataSize + PairCipherState.firstColumn
                                decoded[PairCipherState.index] = table[idx0]
                                decoded[PairCipherState.index + 1] = table[idx1]
                            }
                        }
                        PairCipherState.index += 2
                    }
                }
                // charIndex was never advanced before this, so this pass XORs every decoded char
                // with 0x359a, including table results and the odd last char.
                while (charIndex < length) {
                    decoded[charIndex] = (decoded[charIndex].code xor 0x359a).toChar()
                    charIndex++
                }
                return String(decoded)
            }
        }
    }
}
