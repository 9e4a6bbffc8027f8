/*
 * Provides three string transforms that each replace runtime-decoded substrings in their input and
 * return the new text. Every replacement target or value other than the literal "/" and "_" comes
 * from decode, which rebuilds text from a character table under DecoderState.lock. Each public
 * function also advances the shared counters branchCounter and branchToggle modulo 128, reading
 * one and writing the other. These counters are written outside the lock, so concurrent callers
 * share and overwrite them.
 */
package dop

import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.os.SystemClock

/**
 * Both counters are only ever assigned values reduced modulo 128, so after any call they stay in
 * 0..127.
 */
private var branchCounter: Int = 0
private var branchToggle = 1
/**
 * The char code of separator is the row width of the table that decode indexes as row * code +
 * col.
 */
private var separator = '\u0002'
/**
 * This is the table decode reads. Any pair it maps needs row * code + col inside this array's
 * bounds.
 */
private var alphabet = charArrayOf()

/**
 * Replaces each case-sensitive occurrence of one decoded substring with "/".
 */
fun encodeSlashes(s: String): String {
    // Worked trace: branchCounter 0 gives next 97, so branchToggle becomes 97. Then after is 162,
    // and branchCounter becomes 34.
    val next = branchCounter + 97
    branchToggle = next % 128
    val parity = next % 2
    val result = s.replace(
        (decode(1 - View.resolveSize(0, 0), (32 - (ViewConfiguration.getTouchSlop() shr 8)).toByte(), charArrayOf()) as java.lang.String).intern(),
        "/",
        false
    )
    val after = branchToggle + 65
    branchCounter = after % 128
    return if (after % 2 != 0) {
        try {
            (null as Array<*>?)!!.size
            result
        } catch (error: Throwable) {
            throw error
        }
    } else {
        result
    }
}

/**
 * The steps run in order: strip one leading "/", swap the remaining slashes for decoded text,
 * apply two more decoded swaps, then lowercase. The later swaps therefore see the text produced by
 * the slash swap.
 */
fun normalizePath(s: String): String {
    val next = branchCounter + 63
    branchToggle = next % 128
    val parity = next % 2
    // removePrefix drops only a single leading slash, so "//a" keeps one slash before the swaps
    // run.
    val lowerCase = s.removePrefix("/")
        .replace("/",
            (decode(-TextUtils.lastIndexOf("", '0', 0, 0), ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 17).toByte(), charArrayOf()) as java.lang.String).intern(),
            false
        )
        .replace((decode(-TextUtils.indexOf("", '0'), (64 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 }).toByte(), charArrayOf()) as java.lang.String).intern(),
            (decode(Gravity.getAbsoluteGravity(0, 0) + 1, (17 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(), charArrayOf()) as java.lang.String).intern(),
            false
        )
        .replace((decode(-android.os.Process.getGidForName(""), ((android.os.Process.myTid() shr 22) + 32).toByte(), charArrayOf()) as java.lang.String).intern(),
            (decode(TextUtils.getOffsetBefore("", 0) + 1, (View.MeasureSpec.getMode(0) + 17).toByte(), charArrayOf()) as java.lang.String).intern(),
            false
        )
        .lowercase()
    val after = branchToggle + 79
    branchCounter = after % 128
    return if (after % 2 != 0) {
        try {
            24 / 0
            lowerCase
        } catch (error: Throwable) {
            throw error
        }
    } else {
        lowerCase
    }
}

/**
 * Maps two decoded substrings to "_". It starts from branchToggle rather than branchCounter, and
 * every path returns result.
 */
fun sanitizeKey(s: String): String {
    val next = branchToggle + 81
    branchCounter = next % 128
    val parity = next % 2
    val result = s.replace((decode((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1, (45 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toByte(), charArrayOf()) as java.lang.String).intern(),
        "_",
        false
    ).replace((decode(SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 }, (64 - View.MeasureSpec.getSize(0)).toByte(), charArrayOf()) as java.lang.String).intern(),
        "_",
        false
    )
    val after = branchCounter + 63
    branchToggle = after % 128
    val endParity = after % 2
    return result
}

// Digraph substitution over the lookup table, then XOR with a fixed mask.
private fun decode(length: Int, key: Byte, input: CharArray): String {
    val table: CharArray
    val decoded: String
    // The lock guards DecoderState's index, pair and row/column fields, which act as shared
    // scratch space. Without it, interleaved calls would overwrite each other's progress.
    synchronized(DecoderState.lock) {
        table = alphabet
        val code = separator.code
        val charArray = CharArray(length)
        var pairLength = length
        // For an odd length, the last char is only shifted by key and the pair loop covers the
        // rest. For example, length 5 shifts index 4 and pairs (0,1) and (2,3). The input must
        // hold at least length chars.
        if (length % 2 != 0) {
            charArray[length - 1] = (input[length - 1].code - key).toChar()
            pairLength = length - 1
        }
        if (pairLength > 1) {
            DecoderState.index = 0
            while (DecoderState.index < pairLength) {
                DecoderState.first = input[DecoderState.index]
                DecoderState.second = input[DecoderState.index + 1]
                // A pair of identical chars is not looked up in the table; both chars are shifted
                // by key instead.
                if (DecoderState.first == DecoderState.second) {
                    charArray[DecoderState.index] =
                        (DecoderState.first.code - key).toChar()
                    charArray[DecoderState.index + 1] =
                        (DecoderState.second.code - key).toChar()
                } else {
                    // Splits each code into row and column by the separator code. With a width of
                    // 10, code 47 gives row 4 and column 7.
                    DecoderState.firstRow = DecoderState.first.code / code
                    DecoderState.firstCol = DecoderState.first.code % code
                    DecoderState.secondRow = DecoderState.second.code / code
                    DecoderState.secondCol = DecoderState.second.code % code
                    // In a shared column, each row steps back one with wraparound, so row 0
                    // becomes code - 1.
                    if (DecoderState.firstCol == DecoderState.secondCol) {
                        DecoderState.firstRow =
                            (DecoderState.firstRow + code - 1) % code
                        DecoderState.secondRow =
                            (DecoderState.secondRow + code - 1) % code
                        charArray[DecoderState.index] =
                            table[DecoderState.firstRow * code + DecoderState.firstCol]
                        charArray[DecoderState.index + 1] =
                            table[DecoderState.secondRow * code + DecoderState.secondCol]
                    } else if (DecoderState.firstRow == DecoderState.secondRow) {
                        DecoderState.firstCol =
                            (DecoderState.firstCol + code - 1) % code
                        DecoderState.secondCol =
                            (DecoderState.secondCol + code - 1) % code
                        charArray[DecoderState.index] =
                            table[DecoderState.firstRow * code + DecoderState.firstCol]
                        charArray[DecoderState.index + 1] =
                            table[DecoderState.secondRow * code + DecoderState.secondCol]
                    } else {
                        // Otherwise each char keeps its row and takes the other char's column.
                        charArray[DecoderState.index] =
                            table[DecoderState.firstRow * code + DecoderState.secondCol]
                        charArray[DecoderState.index + 1] =
                            table[DecoderState.secondRow * code + DecoderState.firstCol]
                    }
                }
                DecoderState.index += 2
            }
        }
        var pos = 0
        while (pos < length) {
            // The XOR runs over every position after substitution, including key-shifted ones, and
            // applying it twice restores the value.
            charArray[pos] = (charArray[pos].code xor 13722).toChar()
            pos++
        }
        decoded = String(charArray)
    }
    return decoded
}
