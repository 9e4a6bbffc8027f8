/*
 * Orders deprecation records first by level and, on a tie, ranks a record that propagates to
 * overrides ahead of one that does not. compareTo also steps a pair of companion counters, and
 * their parity picks the branch. The companion holds a lock-guarded string decoder keyed by a
 * fixed long.
 */
package kotlin.reflect.jvm.internal.impl.resolve.deprecation

import dop.CharDecodeLock

abstract class DeprecationInfo : Comparable<DeprecationInfo> {
    abstract val deprecationLevel: DeprecationLevelValue

    abstract val propagatesToOverrides: Boolean

    override fun compareTo(other: DeprecationInfo): Int {
        val i = predicateSeed + 61
        predicateState = i % 128
        var result = deprecationLevel.compareTo(other.deprecationLevel)
        // Equal levels: this record compares as 0 if it propagates; otherwise it compares as 1
        // when the other record propagates, and as 0 when neither does.
        if (result == 0) {
            val i2 = predicateState + 69
            // Starting from seed 0, i2 keeps the seed's parity, so the seed stays even and the
            // first branch is the one taken.
            predicateSeed = i2 % 128
            if (i2 % 2 == 0) {
                if (propagatesToOverrides) {
                    return result
                }
            } else {
                val propagates = propagatesToOverrides
                // Opaque branch: throws ArithmeticException
                19 / 0
                if (propagates) {
                    return result
                }
            }
            if (other.propagatesToOverrides) {
                result = 1
            }
        }
        return result
    }

    companion object {
        private var predicateSeed = 0
        private var predicateState = 1
        private val decodeKey = 5111835950223859118L

        // Unpacks the chars, then XORs everything after the 4-char header with it and a position-based key
        private fun decodeString(
            chars: CharArray?,
            start: Int,
        ): String {
            synchronized(CharDecodeLock.lock) {
                val decoded = CharDecodeLock.unpack(
                    decodeKey,
                    chars,
                    start
                )

                CharDecodeLock.index = 4

                while (CharDecodeLock.index < decoded.size) {
                    CharDecodeLock.position = CharDecodeLock.index - 4
                    // Truncating to Int and then Char keeps only the low 16 bits of the combined
                    // XOR.
                    decoded[CharDecodeLock.index] = (decoded[CharDecodeLock.index].code.toLong() xor
                            decoded[CharDecodeLock.index % 4].code.toLong() xor
                            (CharDecodeLock.position * decodeKey)).toInt().toChar()
                    CharDecodeLock.index = CharDecodeLock.index + 1
                }

                return String(decoded, 4, decoded.size - 4)
            }
        }
    }
}
