/*
 * Builds a tracking event whose final field is not passed in but rebuilt by the companion routine
 * from a byte or short table and interned. The other five fields come from shared holders cast to
 * their event types. The routine matches ContactTrackingEvent's except for its constants. Both
 * copies lock DecodeState2.lock while using its shared fields, so calls from these two classes do
 * not interleave.
 */
package crypto

import android.graphics.Color
import android.os.Process
import android.view.ViewConfiguration
import android.widget.ExpandableListView

/**
 * Color.red(0) is 0, so the offset argument is the negation of tableOffset and table reads are
 * counted from index 0.
 */
class PresetTrackingEvent : TrackingEvent(
    ProtocolValues.protocol as CreditProtocolResponse,
    CategoryValues.category as EventCategory,
    CreditSubscriptionPayment.action as EventAction,
    AnticipationBalanceFlagResponse.simulateValues as CreditSimulateValues,
    arrayOf(ParameterValues.parameter as EventParameter),
    decode(
        Color.red(0) - 577231135,
        -60 - (Process.myPid() shr 22),
        -1937720067 - Color.rgb(0, 0, 0),
        ((ViewConfiguration.getDoubleTapTimeout() shr 16) - 106).toByte(),
        ExpandableListView.getPackedPositionGroup(0L).toShort()
    ).intern()
) {
    companion object {
        private var shortTable: ShortArray? = null
        private var tableOffset = 577231135
        private var charSeed = 1920942924
        private var byteTable: ByteArray? = byteArrayOf()
        private var lengthOffset = 73

        // Rebuilds an obfuscated string constant, each char as a delta on the previous one.
        private fun decode(offset: Int, length: Int, seed: Int, key: Byte, delta: Short): String {
            return synchronized(DecodeState2.lock) {
                val builder = StringBuilder()
                // Counts of zero or less skip the loop and return an empty string; a sum of -1
                // takes the count from the table entry instead.
                var charCount = length + lengthOffset
                val lengthFromTable = if (charCount == -1) {
                    1
                } else {
                    0
                }
                if (lengthFromTable != 0) {
                    charCount = if (byteTable != null) {
                        (byteTable!![tableOffset + offset] + lengthOffset).toByte().toInt()
                    } else {
                        (shortTable!![tableOffset + offset] + lengthOffset).toShort().toInt()
                    }
                }
                if (charCount > 0) {
                    // Reading starts at the highest entry used and moves down, one value for each
                    // char after the first.
                    DecodeState2.index = offset + charCount - 2 + tableOffset + (if (lengthFromTable != 0) {
                        1
                    } else {
                        0
                    })
                    DecodeState2.current = (seed + charSeed).toChar()
                    builder.append(DecodeState2.current)
                    DecodeState2.previous = DecodeState2.current
                    DecodeState2.count = 1
                    while (DecodeState2.count < charCount) {
                        // byteTable is used whenever it is non-null, and shortTable only when
                        // byteTable is null. Each value is narrowed to its table's width after
                        // adding delta.
                        if (byteTable != null) {
                            val value = byteTable!![DecodeState2.index--]
                            DecodeState2.current = (DecodeState2.previous.code + ((value + delta).toByte().toInt() xor key.toInt())).toChar()
                        } else {
                            val value = shortTable!![DecodeState2.index--]
                            DecodeState2.current = (DecodeState2.previous.code + ((value + delta).toShort().toInt() xor key.toInt())).toChar()
                        }
                        builder.append(DecodeState2.current)
                        DecodeState2.previous = DecodeState2.current
                        DecodeState2.count++
                    }
                }
                builder.toString()
            }
        }
    }
}
