/*
 * Writes values to standard output through System.out and reads lines from standard input through
 * LineReader using the platform default charset. Each call also writes at least one of the two
 * file-level counters, counterA and counterB, using the other counter or itself plus a constant
 * modulo 128, and the parity of that sum picks a branch. readln calls readlnOrNull, which calls
 * readLine. The CharArray overloads check their argument for null, and the check's message comes
 * from decrypt, which holds DecodingState.lock while it uses the shared DecodingState fields.
 */
package kotlin.io

import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import decoding.DecodingState
import java.io.PrintStream
import java.nio.charset.Charset
import kotlin.jvm.internal.Intrinsics

private fun print(message: Any?) {
    // Starting from counterB = 0, sum is 125, so counterA becomes 125 and the later parity test
    // sees 125 + 93 = 218.
    var sum = counterB + 125
    counterA = sum % 128
    sum = sum % 2
    System.out.print(message)
    sum = counterA + 93
    counterB = sum % 128
    if (sum % 2 != 0) {
        (null as Array<Any>?)!!.size
    }
}

private fun print(message: Int) {
    var sum = counterA + 1
    counterB = sum % 128
    sum = sum % 2
    System.out.print(message)
    sum = counterB + 37
    counterA = sum % 128
    sum = sum % 2
}

private fun print(message: Long) {
    var sum = counterB + 5
    counterA = sum % 128
    sum = sum % 2
    System.out.print(message)
    sum = counterB + 101
    counterA = sum % 128
    if (sum % 2 == 0) {
        (null as Array<Any>?)!!.size
    }
}

private fun print(message: Byte) {
    var sum = counterB + 119
    counterA = sum % 128
    sum = sum % 2
    System.out.print(message)
    sum = counterB + 19
    counterA = sum % 128
    sum = sum % 2
}

private fun print(message: Short) {
    var sum = counterB + 35
    counterA = sum % 128
    sum = sum % 2
    System.out.print(message)
    sum = counterB + 87
    counterA = sum % 128
    if (sum % 2 == 0) {
        (null as Any?)!!.hashCode()
    }
}

private fun print(message: Char) {
    var sum = counterA + 89
    counterB = sum % 128
    if (sum % 2 != 0) {
        System.out.print(message)
        (null as Any?)!!.hashCode()
    } else {
        val out: PrintStream = System.out
        out.print(message)
    }
    sum = counterB + 35
    counterA = sum % 128
    if (sum % 2 == 0) {
        (null as Array<Any>?)!!.size
    }
}

private fun print(message: Boolean) {
    var sum = counterB + 91
    counterA = sum % 128
    sum = sum % 2
    System.out.print(message)
    sum = counterA + 49
    counterB = sum % 128
    sum = sum % 2
}

private fun print(message: Float) {
    var sum = counterA + 49
    counterB = sum % 128
    if (sum % 2 != 0) {
        System.out.print(message)
        (null as Array<Any>?)!!.size
    } else {
        System.out.print(message)
    }
    sum = counterA + 89
    counterB = sum % 128
    if (sum % 2 != 0) {
        (null as Any?)!!.hashCode()
    }
}

private fun print(message: Double) {
    var sum = counterB + 51
    counterA = sum % 128
    // The parity of sum is stored as 49 for odd and 51 for even, and the test after printing reads
    // this marker rather than sum itself.
    val switchCondition = if (sum % 2 != 0) 49 else 51
    System.out.print(message)
    if (switchCondition != 49) {
        (null as Array<Any>?)!!.size
    }
}

private fun print(message: CharArray) {
    var sum = counterA + 75
    counterB = sum % 128
    if (sum % 2 == 0) {
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val uptime = SystemClock.uptimeMillis()
        // The length is the sign of degrees plus 7 and the shift is the sign of uptime plus 118.
        // For example, degrees 0.0 and a positive uptime give length 7 and shift 119.
        Intrinsics.checkNotNullParameter(
            message,
            decrypt(
                (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 7,
                ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 118).toByte(),
                charArrayOf()
            ).intern()
        )
    } else {
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val length = 106 / (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1)
        val uptime = SystemClock.uptimeMillis()
        Intrinsics.checkNotNullParameter(
            message,
            decrypt(
                length,
                ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 91).toByte(),
                charArrayOf()
            ).intern()
        )
    }
    System.out.print(message)
    sum = counterA + 41
    counterB = sum % 128
    sum = sum % 2
}

private fun println(message: Any?) {
    // With counterA still at its initial 1, sum is 4, so counterB becomes 4 and the even branch
    // runs.
    val sum = counterA + 3
    counterB = sum % 128
    if (sum % 2 == 0) {
        System.out.println(message)
    } else {
        System.out.println(message)
        57 / 0
    }
}

private fun println(message: Int) {
    var sum = counterA + 61
    counterB = sum % 128
    sum = sum % 2
    System.out.println(message)
    sum = counterA + 119
    counterB = sum % 128
    sum = sum % 2
}

private fun println(message: Long) {
    var sum = counterB + 61
    counterA = sum % 128
    sum = sum % 2
    System.out.println(message)
    sum = counterA + 37
    counterB = sum % 128
    if (sum % 2 != 0) {
        43 / 0
    }
}

private fun println(message: Byte) {
    var sum = counterA + 87
    counterB = sum % 128
    // Odd sums map to 0 and even sums to 1, so sum != 1 selects the odd case.
    sum = if (sum % 2 != 0) 0 else 1
    if (sum != 1) {
        System.out.println(message)
        (null as Array<Any>?)!!.size
    } else {
        System.out.println(message)
    }
    sum = counterB + 53
    counterA = sum % 128
    sum = sum % 2
}

private fun println(message: Short) {
    val sum = counterB + 17
    counterA = sum % 128
    if (sum % 2 != 0) {
        System.out.println(message)
    } else {
        System.out.println(message)
        (null as Any?)!!.hashCode()
    }
}

private fun println(message: Char) {
    var sum = counterA + 69
    counterB = sum % 128
    sum = sum % 2
    System.out.println(message)
    sum = counterA + 11
    counterB = sum % 128
    sum = sum % 2
}

private fun println(message: Boolean) {
    var sum = counterA + 17
    counterB = sum % 128
    // This mapping is the reverse of the Byte overload: odd maps to 1, so sum != 1 selects the
    // even case.
    sum = if (sum % 2 != 0) 1 else 0
    if (sum != 1) {
        System.out.println(message)
    } else {
        System.out.println(message)
        (null as Array<Any>?)!!.size
    }
}

private fun println(message: Float) {
    var sum = counterB + 75
    counterA = sum % 128
    sum = sum % 2
    System.out.println(message)
    sum = counterB + 79
    counterA = sum % 128
    if (sum % 2 == 0) {
        (null as Any?)!!.hashCode()
    }
}

private fun println(message: Double) {
    val sum = counterA + 39
    counterB = sum % 128
    if (sum % 2 != 0) {
        System.out.println(message)
        (null as Any?)!!.hashCode()
    } else {
        System.out.println(message)
    }
}

private fun println(message: CharArray) {
    var sum = counterB + 79
    counterA = sum % 128
    sum = sum % 2
    // The decrypt length and shift come from TextUtils results offset by 7 and 118, in the same
    // way the CharArray print overload derives them.
    Intrinsics.checkNotNullParameter(
        message,
        decrypt(
            TextUtils.getOffsetAfter("", 0) + 7,
            (118 - TextUtils.lastIndexOf("", '0', 0, 0)).toByte(),
            charArrayOf()
        ).intern()
    )
    System.out.println(message)
    sum = counterA + 85
    counterB = sum % 128
    sum = sum % 2
}

private fun println() {
    var sum = counterA + 17
    counterB = sum % 128
    // Odd sums become 0 and take the first branch.
    sum = if (sum % 2 != 0) 0 else 1
    if (sum != 1) {
        System.out.println()
        sum / 0
    } else {
        System.out.println()
    }
    sum = counterB + 79
    counterA = sum % 128
    sum = sum % 2
}

fun readln(): String {
    var sum = counterB + 23
    counterA = sum % 128
    sum = sum % 2
    val it = readlnOrNull()

    // A null from readlnOrNull becomes ReadAfterEOFException here, so callers of readln never see
    // null. readlnOrNull and readLine pass null through.
    if (it == null) throw ReadAfterEOFException("EOF has already been reached") else {
        sum = counterA + 85
        counterB = sum % 128
        if (sum % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        sum = counterB + 99
        counterA = sum % 128
        if (sum % 2 == 0) {
            9 / 0
        }

        return it
    }
}

fun readlnOrNull(): String? {
    val sum = counterB + 79
    counterA = sum % 128
    val l = readLine()
    if (sum % 2 == 0) {
        (null as Array<Any>?)!!.size
    }
    return l
}

fun readLine(): String? {
    var sum = counterA + 81
    counterB = sum % 128
    sum = sum % 2
    // readLine returns whatever LineReader yields and does not transform it.
    val l = LineReader.readLine(System.`in`, Charset.defaultCharset())
    sum = counterB + 89
    counterA = sum % 128
    sum = sum % 2
    return l
}

/**
 * counterA is shared by every function in this file. Writes take a sum modulo 128, so nonnegative
 * sums keep both counters in 0..127.
 */
private var counterA = 1

private var counterB = 0

/**
 * radix is used by decrypt as the side length of the square alphabet grid. Each character code
 * splits into a row (code / radix) and a column (code % radix).
 */
private var radix = '\u0003'

/**
 * alphabet is read as a grid stored row by row, so index row * radix + column gives one cell.
 */
private var alphabet = charArrayOf()

// Decodes an obfuscated string constant: pairs of characters are mapped through the alphabet grid, then XOR-ed.
private fun decrypt(len: Int, shift: Byte, chars: CharArray): String {
    // The lock serializes use of the shared DecodingState fields. Without it, two concurrent calls
    // could overwrite each other's index, row and column values in the middle of a pair.
    return synchronized(DecodingState.lock) {
        val h = alphabet
        val rd = radix.code
        val decoded = CharArray(len)
        val end: Int
        // An odd length leaves the last character without a partner. It is decoded by subtracting
        // shift alone, and the pair loop stops before it. For example, len 7 gives end 6, so pairs
        // start at 0, 2 and 4.
        if (len % 2 != 0) {
            end = len - 1
            decoded[end] = (chars[end].code - shift).toChar()
        } else {
            end = len
        }
        // The pair loop runs only when at least one full pair exists. For len 1, only the tail
        // step and the XOR pass apply.
        if (end > 1) {
            DecodingState.index = 0
            while (DecodingState.index < end) {
                val c1 = chars[DecodingState.index]
                DecodingState.first = c1.code
                val c2 = chars[DecodingState.index + 1]
                DecodingState.second = c2.code
                // A pair of identical characters skips the grid and has shift subtracted from each
                // character.
                if (c1 == c2) {
                    decoded[DecodingState.index] = (c1.code - shift).toChar()
                    decoded[DecodingState.index + 1] = (c2.code - shift).toChar()
                } else {
                    DecodingState.firstRow = c1.code / rd
                    DecodingState.firstColumn = c1.code % rd
                    DecodingState.secondRow = c2.code / rd
                    DecodingState.secondColumn = c2.code % rd
                    // When both characters share a column, each row moves up one with wraparound.
                    // With rd = 5, row 0 becomes (0 + 4) % 5 = 4.
                    if (DecodingState.firstColumn == DecodingState.secondColumn) {
                        DecodingState.firstRow = (DecodingState.firstRow + rd - 1) % rd
                        DecodingState.secondRow = (DecodingState.secondRow + rd - 1) % rd
                        val k1 =
                            DecodingState.firstRow * rd + DecodingState.firstColumn
                        val k2 =
                            DecodingState.secondRow * rd + DecodingState.secondColumn
                        decoded[DecodingState.index] = h[k1]
                        decoded[DecodingState.index + 1] = h[k2]
                    } else if (DecodingState.firstRow == DecodingState.secondRow) {
                        DecodingState.firstColumn = (DecodingState.firstColumn + rd - 1) % rd
                        DecodingState.secondColumn = (DecodingState.secondColumn + rd - 1) % rd
                        val k1 =
                            DecodingState.firstRow * rd + DecodingState.firstColumn
                        val k2 =
                            DecodingState.secondRow * rd + DecodingState.secondColumn
                        decoded[DecodingState.index] = h[k1]
                        decoded[DecodingState.index + 1] = h[k2]
                    } else {
                        val k1 =
                            DecodingState.firstRow * rd + DecodingState.secondColumn
                        val k2 =
                            DecodingState.secondRow * rd + DecodingState.firstColumn
                        decoded[DecodingState.index] = h[k1]
                        decoded[DecodingState.index + 1] = h[k2]
                    }
                }
                DecodingState.index += 2
            }
        }

        // The XOR pass covers all len characters, including the odd tail decoded above, and runs
        // after all grid lookups.
        for (i in 0 until len) {
            decoded[i] = (decoded[i].code xor 13722).toChar()
        }

        // The String is built inside the synchronized block, so the lock is released only after
        // construction.
        String(decoded)
    }
}
