@file:JvmName("AnalyticsUtilKt")

package itau.com.avimessenger.util.analytics

import android.graphics.Color
import android.text.TextUtils
import android.view.ViewConfiguration
import java.util.Locale

// Lookup table and shift used to rebuild the encoded string constants below.
private val decodeTable = charArrayOf('\u014c', '\u013f')
private const val decodeShift = 287

/**
 * Trailing empty pieces are dropped and other empty pieces are skipped. Each remaining piece then
 * goes through capitalize, which needs non-empty input.
 */
fun String.toPascalCase(): String {
    val words = split(Regex(decodeString(127 - TextUtils.getOffsetBefore("", 0), byteArrayOf(-126)).intern()))
        .dropLastWhile { it.isEmpty() }
    val builder = StringBuffer()

    for (word in words) {
        if (word.isEmpty()) continue
        builder.append(AnalyticsUtil.removeAccents(AnalyticsUtil.capitalize(word)))
    }

    return builder.toString()
}

/**
 * The receiver must be non-empty. The first char is kept as is, a decoded separator goes before
 * each later uppercase char, and the result is lowercased with ROOT.
 */
fun String.convertPascalCaseToSnakeCase(): String {
    var result = substring(0, 1)

    drop(1).forEach {
        if (it.isUpperCase()) {
            result += decodeString((ViewConfiguration.getFadingEdgeLength() shr 16) + 127, byteArrayOf(-127)).intern()
        }
        result += it
    }

    return result.lowercase(Locale.ROOT)
}

/**
 * Each char is lowercased with ROOT and stripped of accents before one decoded string is replaced
 * by another.
 */
fun String.toSnakeCase(): String {
    val chars = StringBuffer()

    for (char in this) {
        chars.append(AnalyticsUtil.removeAccents(char.toString().lowercase(Locale.ROOT)))
    }

    return chars.toString().replace(
        decodeString(-16777089 - Color.rgb(0, 0, 0), byteArrayOf(-126)).intern(),
        decodeString(127 - (ViewConfiguration.getTapTimeout() shr 16), byteArrayOf(-127)).intern()
    )
}

// Rebuilds an encoded string constant, reading the data back to front.
private fun decodeString(offset: Int, data: ByteArray): String {
    // The data is read back to front. Each byte plus offset indexes decodeTable, and decodeShift
    // is subtracted from the entry found.
    val result = CharArray(data.size)
    for (index in data.indices) {
        result[index] = decodeTable[data[data.size - 1 - index] + offset] - decodeShift
    }
    return String(result)
}
