/*
 * Small text and byte helpers: a shared lowercase hex digit table, parsing of one hex digit back
 * to its value, a fixed-size copy between Okio buffers, and a UTF-8 scanner. The scanner measures
 * a prefix of at most 64 code points in UTF-16 chars and rejects control characters, U+FFFD and
 * malformed encodings. No state is kept between calls apart from the constant table.
 */
package crypto

private val HEX_DIGITS = charArrayOf(
    '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
)

/**
 * Returns the table instance itself, so a caller that writes into it changes it for every later
 * caller.
 */
fun hexDigits(): CharArray {
    return HEX_DIGITS
}

/**
 * The count is widened to Long for Okio, which moves exactly that many bytes from source into
 * sink.
 */
fun writeBytes(source: okio.BufferedSource, sink: okio.BufferedSink, count: Int) {
    sink.write(source, count.toLong())
}

// Counts the UTF-16 chars taken by the first 64 code points. Returns -1 when a control
// character, U+FFFD or malformed UTF-8 shows up before that limit is reached.
fun utf8Length(bs: ByteArray): Int {
    val length = bs.size
    // i is the byte offset, i1 the code points accepted so far and i2 the UTF-16 chars they need.
    // Example: "hi" plus a newline gives 3, "é" encoded as C3 A9 adds 1, and a four-byte emoji
    // adds 2.
    var i = 0
    var i1 = 0
    var i2 = 0
    while (i < length) {
        val b = bs[i].toInt()
        if (b >= 0) {
            var i3 = i1 + 1
            // The limit is checked before the next code point is validated, so bytes past the 64th
            // code point are never inspected; 65 ASCII letters return 64.
            if (i1 == 64) break

            // Newline and carriage return pass; other C0 controls and DEL make the whole result
            // -1.
            if (b != 10 && b != 13
                && (b in 0..31 || b in 127..159) || b == 65533
            ) {
                return -1
            }
            i2 += if ((b < 65536)) 1 else 2
            i++
            while (true) {
                i1 = i3
                if (i >= length) break
                val b1 = bs[i].toInt()
                if (b1 < 0) break

                i++
                i3 = i1 + 1
                if (i1 == 64) return i2

                if (b1 != 10 && b1 != 13
                    && (b1 in 0..31 || b1 in 127..159) || b1 == 65533
                ) {
                    return -1
                }
                i2 += if ((b1 < 65536)) 1 else 2
            }

            continue
        } else {
            // Bytes are signed, so shifting right by 5 gives -2 only for a 110xxxxx lead; this
            // branch handles 1110xxxx and 11110xxx leads and any other high-bit byte.
            if (b shr 5 != -2) {
                val i3: Int
                if (b shr 4 == -2) {
                    val i4 = i + 2
                    if (length <= i4) {
                        // Truncated or malformed input returns -1 unless exactly 64 code points
                        // were already accepted, in which case the count so far is returned.
                        if (i1 != 64) return -1

                        return i2
                    }
                    val b1 = bs.get((i + 1)).toInt()
                    if (((b1 and 0xc0)
                                != 0x80)
                    ) {
                        if (i1 != 64) return -1

                        return i2
                    }
                    val b2 = bs.get(i4).toInt()
                    if ((b2 and 0xc0)
                        != 0x80
                    ) {
                        if (i1 != 64) return -1

                        return i2
                    }
                    // Merges the payload bits of the lead and both continuation bytes into one
                    // code point.
                    val i5 = (b shl 12
                            xor
                            (b2 xor -0x1e080
                                    xor (b1 shl 6)))
                    // Values below 2048 are overlong encodings, and surrogates U+D800..U+DFFF are
                    // not scalar values; both are treated as malformed.
                    if (i5 < 2048) {
                        if (i1 != 64) return -1

                        return i2
                    }
                    if (55296 <= i5 && 57343 >= i5) {
                        if (i1 != 64) return -1

                        return i2
                    }
                    i3 = i1 + 1
                    if (i1 == 64) return i2

                    if (i5 != 10 && i5 != 13
                        && (i5 in 0..31 || i5 in 127..159) || i5 == 65533
                    ) {
                        return -1
                    }
                    i2 += if ((i5 < 65536)) 1 else 2
                    i += 3
                } else {
                    // Any other byte with the high bit set, such as a stray continuation byte, is
                    // malformed.
                    if (b shr 3 != -2) {
                        if (i1 != 64) return -1

                        return i2
                    }
                    val i4 = i + 3
                    if (length <= i4) {
                        if (i1 != 64) return -1

                        return i2
                    }
                    val b1 = bs.get((i + 1)).toInt()
                    if (((b1 and 0xc0)
                                != 0x80)
                    ) {
                        if (i1 != 64) return -1

                        return i2
                    }
                    val b2 = bs.get((i + 2)).toInt()
                    if ((b2 and 0xc0)
                        != 0x80
                    ) {
                        if (i1 != 64) return -1

                        return i2
                    }
                    val b3 = bs.get(i4).toInt()
                    if ((b3 and 0xc0)
                        != 0x80
                    ) {
                        if (i1 != 64) return -1

                        return i2
                    }
                    val i5 = (b shl 18
                            xor
                            (b3 xor 3678080
                                    xor (b2 shl 6)
                                    xor (b1 shl 12)))
                    // A four-byte sequence must decode to U+10000..U+10FFFF; larger values,
                    // surrogates and overlong forms are rejected.
                    if (i5 > 1114111) {
                        if (i1 != 64) return -1

                        return i2
                    }
                    if (55296 <= i5 && 57343 >= i5) {
                        if (i1 != 64) return -1

                        return i2
                    }
                    if (i5 < 65536) {
                        if (i1 != 64) return -1

                        return i2
                    }
                    i3 = i1 + 1
                    if (i1 == 64) return i2

                    if (i5 != 10 && i5 != 13
                        && (i5 in 0..31 || i5 in 127..159) || i5 == 65533
                    ) {
                        return -1
                    }
                    // Code points above U+FFFF need a surrogate pair in UTF-16, so this adds 2.
                    i2 += if ((i5 < 65536)) 1 else 2
                    i += 4
                }
                i1 = i3
                continue
            }

            val i3 = i + 1
            if (length <= i3) {
                if (i1 != 64) return -1
                break
            }

            val b1 = bs[i3].toInt()
            if ((b1 and 0xc0)
                != 0x80
            ) {
                if (i1 != 64) return -1
                break
            }
            // The lead and continuation byte combine into a code point that must be at least 128
            // to not be overlong; for C3 A9 it is 233.
            val i4 = (b shl 6 xor (b1 xor 3968))
            if (i4 < 128) {
                if (i1 != 64) return -1
                break
            }

            val i5 = i1 + 1
            if (i1 == 64) return i2

            // Decoded C1 controls U+0080..U+009F also make the result -1 here.
            if (i4 != 10 && i4 != 13
                && (i4 in 0..31 || i4 in 127..159) || i4 == 65533
            ) {
                return -1
            }
            i2 += if ((i4 < 65536)) 1 else 2
            i += 2
            i1 = i5
        }
    }
    return i2
}

/**
 * Maps 0-9, a-f and A-F to 0..15, so 'C' gives 12; any other char throws IllegalArgumentException.
 */
fun hexDigitValue(c: Char): Int {
    return if ((('0').code <= c.code && ('9').code >= c.code)) {
        c.code - 48
    } else if ((('a').code <= c.code && ('f').code >= c.code)) {
        c.code - 97 + 10
    } else if ((('A').code <= c.code && ('F').code >= c.code)) {
        c.code - 65 + 10
    } else {
        throw IllegalArgumentException(
            "Unexpected hex digit: $c"
        )
    }
}
