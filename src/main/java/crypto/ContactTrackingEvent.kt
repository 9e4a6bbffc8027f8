/*
 * Builds a tracking event from shared protocol, category, action, simulate-value and parameter
 * holders plus the caller's selected contact. It also carries a routine that rebuilds a string
 * from a byte or short table. That routine keeps its cursor in DecodeState2, which
 * PresetTrackingEvent's copy shares under the same lock.
 */
package crypto

/**
 * Each holder value is cast with as, so a holder of another type throws ClassCastException while
 * the event is constructed.
 */
class ContactTrackingEvent(selectedContact: String) : TrackingEvent(
    ProtocolValues.protocol as CreditProtocolResponse,
    CreditResumeResponse.category as EventCategory,
    CreditSubscriptionPayment.action as EventAction,
    SimulateValueHolder.simulateValues as CreditSimulateValues,
    arrayOf(ContactParameterValues.parameter as EventParameter),
    selectedContact
) {
    companion object {
        private var tableOffset = 761766846
        private var shortTable: ShortArray? = null
        private var charSeed = -1031901674
        private var byteTable: ByteArray? = byteArrayOf()
        private var lengthOffset = 4

        // Rebuilds an obfuscated string constant, each char as a delta on the previous one.
        private fun decode(offset: Int, length: Int, seed: Int, key: Byte, delta: Short): String {
            return synchronized(DecodeState2.lock) {
                val builder = StringBuilder()
                // A sum of -1 means the count is read from the table at tableOffset + offset;
                // otherwise length 3 with lengthOffset 4 gives 7 chars.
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
                    // Reads walk downward. For 7 chars without a table count, index starts at
                    // tableOffset + offset + 5 and six values are read down to tableOffset +
                    // offset. With a table count, the extra 1 stops the reads just above the count
                    // entry.
                    DecodeState2.index = offset + charCount - 2 + tableOffset + (if (lengthFromTable != 0) {
                        1
                    } else {
                        0
                    })
                    // The first char is the low 16 bits of seed + charSeed. Each later char adds
                    // (value + delta), narrowed and XORed with key, to the previous one.
                    DecodeState2.current = (seed + charSeed).toChar()
                    builder.append(DecodeState2.current)
                    DecodeState2.previous = DecodeState2.current
                    DecodeState2.count = 1
                    while (DecodeState2.count < charCount) {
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
