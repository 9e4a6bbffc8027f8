/*
 * Holds the lowest, highest and selected dates, as Long millisecond values, together with a
 * CalendarConstraints.DateValidator, which is the set of limits a Material date picker works
 * within. equals and hashCode both cover all four fields, so two instances match only when every
 * value and the validator match. toString joins text segments produced by the companion's decrypt
 * with each field's value and a closing parenthesis.
 */
package dop

import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.google.android.material.datepicker.CalendarConstraints

class `PaymentsApiFilters$Type` (
    val minSelectableDateInMillis: Long,
    val maxSelectableDateInMillis: Long,
    val selectedDateInMillis: Long,
    val validator: CalendarConstraints.DateValidator
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is `PaymentsApiFilters$Type`) {
            return false
        }
        // The validators are compared with their own equals, so whether two instances are equal
        // depends on how the validator class defines equality.
        return this.minSelectableDateInMillis == other.minSelectableDateInMillis && this.maxSelectableDateInMillis == other.maxSelectableDateInMillis && this.selectedDateInMillis == other.selectedDateInMillis && this.validator == other.validator
    }

    override fun hashCode(): Int {
        // Folds the four field hashes with multiplier 31 in the order the fields are declared.
        // These are the same fields equals compares, so equal instances always get equal hashes.
        return ((this.minSelectableDateInMillis.hashCode() * 31 + this.maxSelectableDateInMillis.hashCode()) * 31 + this.selectedDateInMillis.hashCode()) * 31 + this.validator.hashCode()
    }

    override fun toString(): String {
        // The length of each segment is computed at run time from a platform call plus or minus a
        // constant, and the field values are appended between the segments.
        return decrypt(charArrayOf(), (ViewConfiguration.getJumpTapTimeout() shr 16) + 57).intern() + minSelectableDateInMillis.toString() + decrypt(charArrayOf(), 28 - (ViewConfiguration.getFadingEdgeLength() shr 16)).intern() + maxSelectableDateInMillis.toString() + decrypt(charArrayOf(), 23 - TextUtils.indexOf("", "", 0, 0)).intern() + selectedDateInMillis.toString() + decrypt(charArrayOf(), ExpandableListView.getPackedPositionChild(0L) + 13).intern() + validator.toString() + ')'
    }

    companion object {
        private val keyA: Int = 63732
        private val keyB: Int = 1760
        private val keyC: Int = 3557
        private val keyD: Int = 9909

        // Decodes an obfuscated string: 16 TEA-style rounds over each pair of chars.
        private fun decrypt(data: CharArray, length: Int): String {
            // DecryptState.index is shared state, and the decrypt in PeriodResponse locks the same
            // DecryptState.lock. Holding the lock stops concurrent calls from moving each other's
            // position.
            synchronized(DecryptState.lock) {
                val result = CharArray(data.size)
                DecryptState.index = 0
                val v = IntArray(2)
                // Chars are read in pairs, so data needs an even size for the index + 1 read to
                // stay in bounds.
                while (DecryptState.index < data.size) {
                    v[0] = data[DecryptState.index].code
                    v[1] = data[DecryptState.index + 1].code

                    var sum = 0xE390
                    val delta = 0x9E37
                    // Each round updates v[1] from v[0] first and then v[0] from the new v[1], and
                    // lowers sum by delta. Every step is masked to 16 bits so the results fit back
                    // into a Char.
                    for (i in 0 until 16) {
                        v[1] = (v[1] - (((v[0] shl 4) + keyB) xor (v[0] + sum) xor ((v[0] ushr 5) + keyA))) and 0xFFFF
                        v[0] = (v[0] - (((v[1] shl 4) + keyC) xor (v[1] + sum) xor ((v[1] ushr 5) + keyD))) and 0xFFFF
                        sum -= delta
                    }

                    result[DecryptState.index] = v[0].toChar()
                    result[DecryptState.index + 1] = v[1].toChar()
                    DecryptState.index += 2
                }
                // Only the first length chars are kept, so length must not be greater than
                // data.size.
                return String(result, 0, length)
            }
        }
    }
}
