package dop

/**
 * Binds an AttendanceSchedule to one list row by writing the schedule's label, converted with
 * toDisplayText, into the row's scheduleText view. setSchedule is the only binding step and also
 * advances the companion counters. The companion's decode turns a slice of its char table into a
 * string in four stages, in this order: unfold, rotate, reverse, subtract.
 */
class BranchNumber(
    private val onSchedule: AttendanceScheduleBinding
) : BaseViewHolder(onSchedule.root) {

    /**
     * Must be called for each row being bound, since the text is replaced rather than appended.
     */
    fun setSchedule(schedule: AttendanceSchedule) {
        val e = tickA + 17
        tickB = e % 128

        onSchedule.scheduleText.text = schedule.label.toDisplayText()

        val f = tickA + 31
        tickB = f % 128
    }

    companion object {
        private var tickA = 1
        private var tickB = 0

        private var table: CharArray = CharArray(0)

        // Copies a slice of the table, optionally unfolds it bitwise, rotates, reverses and shifts it back.
        private fun decode(bs: ByteArray?, z: Boolean, params: IntArray): String {
            synchronized(DecodeState.lock) {
                val start = params[0]
                val count = params[1]
                val subtract = params[2]
                val shiftRight = params[3]

                // Takes count chars from the table starting at start; start + count must not
                // exceed the table's size.
                var out = CharArray(count)
                val src = table
                System.arraycopy(src, start, out, 0, count)

                // Unfolding makes each char twice the source char plus its flag bit, minus the
                // previous result: sources 3 and 5 with bits 1 and 0 give 7, then 10 - 7 = 3.
                if (bs != null) {
                    val temp = CharArray(count)
                    var previous = 0.toChar()

                    DecodeState.index = 0

                    while (DecodeState.index < count) {
                        if (bs[DecodeState.index].toInt() == 1) {
                            temp[DecodeState.index] = ((out[DecodeState.index].code shl 1) + 1 - previous.code).toChar()
                        } else {
                            temp[DecodeState.index] = ((out[DecodeState.index].code shl 1) - previous.code).toChar()
                        }
                        previous = temp[DecodeState.index]
                        DecodeState.index++
                    }

                    out = temp
                }

                // Moves the first shiftRight chars to the end; with count 4 and shiftRight 1, wxyz
                // becomes xyzw.
                if (shiftRight > 0) {
                    val temp = CharArray(count)
                    System.arraycopy(out, 0, temp, 0, count)
                    System.arraycopy(temp, 0, out, count - shiftRight, shiftRight)
                    System.arraycopy(temp, shiftRight, out, 0, count - shiftRight)
                }

                if (z) {
                    val reversed = CharArray(count)
                    DecodeState.index = 0
                    while (DecodeState.index < count) {
                        reversed[DecodeState.index] = out[count - DecodeState.index - 1]
                        DecodeState.index++
                    }
                    out = reversed
                }

                // Subtraction runs last, after reversing, so it lowers the final chars by
                // params[2].
                if (subtract > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < count) {
                        out[DecodeState.index] = (out[DecodeState.index].code - params[2]).toChar()
                        DecodeState.index++
                    }
                }

                return String(out)
            }
        }
    }

}
