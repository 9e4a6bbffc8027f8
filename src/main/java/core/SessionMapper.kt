/*
 * Converts SessionData into UserInfo and AccountInfo, reading its user, company and establishments
 * parts. toUserInfo fills absent values with empty strings or 0, while toAccountInfo keeps
 * absences as nulls and returns null for a null session. Each mapping step advances the object's
 * flowSeed and flowCounter counters, whose parity (flowSeed odd, flowCounter even) must hold or
 * the mapper throws ArithmeticException or NullPointerException.
 */
package core

object SessionMapper {
    /**
     * Shared by every call, as SessionMapper is a single object; these vars are updated without
     * locking.
     */
    private var flowCounter: Int = 0
    private var flowSeed: Int = 1
    private var encodedChars: CharArray = charArrayOf()

    /**
     * Arguments map in order: user description, email, cellphone text, an empty string every time,
     * company segment code, company code (0 with no company) and user type.
     */
    @JvmStatic
    fun toUserInfo(child: SessionData) = UserInfo(
        child.user?.description ?: "",
        child.user?.let {
            // Runs only if user is present; odd flowSeed plus 103 gives an even flowCounter, e.g.
            // 1 + 103 = 104.
            val step = flowSeed + 103
            flowCounter = step % 128
            it.email ?: ""
        } ?: "",
        child.user?.let {
            // step = flowSeed + 89 is even while flowSeed is odd, e.g. 1 + 89 = 90, so flowCounter
            // becomes 90.
            val step = flowSeed + 89
            flowCounter = step % 128
            val phone = it.cellphone.toString()
            // Integrity trap: never taken while the counters keep their parity
            if (step % 2 != 0) throw ArithmeticException("/ by zero")
            phone
        } ?: "",
        "",
        child.company?.let {
            val step = flowSeed + 3
            flowCounter = step % 128
            it.segmentCode ?: ""
        } ?: "",
        child.company?.code ?: 0,
        child.user?.type ?: run {
            val step = flowCounter + 5
            flowSeed = step % 128
            ""
        }
    ).also {
        // After building, even flowCounter plus 63 is odd, e.g. 104 + 63 = 167, so the even-step
        // throw is skipped and flowSeed becomes 167 % 128 = 39, still odd.
        val step = flowCounter + 63
        flowSeed = step % 128
        if (step % 2 == 0) throw ArithmeticException("/ by zero")
    }

    @JvmStatic
    fun toAccountInfo(child: SessionData?): AccountInfo? {
        // Odd flowSeed plus 65 is even, e.g. 1 + 65 = 66, so flowCounter becomes 66.
        val step = flowSeed + 65
        flowCounter = step % 128
        // Integrity trap: never taken while the counters keep their parity
        if (step % 2 != 0) throw ArithmeticException("/ by zero")
        // A null session gives null, but the counter step and check above still run first.
        return if (child == null) null else {
            AccountInfo(
                child.user?.cpfEncrypted,
                child.user?.type,
                child.company?.let {
                    val next = flowSeed + 81
                    flowCounter = next % 128
                    it.code
                },
                child.company?.let {
                    val cnpj = it.encryptedCnpj
                    val next = flowCounter + 21
                    flowSeed = next % 128
                    cnpj
                },
                child.company?.let {
                    val next = flowSeed + 55
                    flowCounter = next % 128
                    val segmentCode = it.segmentCode
                    if (next % 2 != 0) throw ArithmeticException("/ by zero")
                    segmentCode
                },
                child.company?.branchCode,
                child.establishments?.items()?.let {
                    // Even flowCounter plus 45 is odd, e.g. 66 + 45 = 111, so the even-value throw
                    // is skipped and flowSeed stays odd.
                    val next = flowCounter + 45
                    flowSeed = next % 128
                    val size = it.size
                    if (next % 2 == 0) throw NullPointerException()
                    size
                })
        }

    }

    // Decodes an obfuscated string; DecodeState serves as lock and shared loop index
    private fun decode(bytes: ByteArray?, reverse: Boolean, params: IntArray): String = synchronized(DecodeState.lock) {
        val start = params[0]
        val length = params[1]
        val shift = params[2]
        val rotation = params[3]
        var chars = encodedChars.copyOfRange(start, start + length)
        if (bytes != null) {
            val decoded = CharArray(length)
            DecodeState.index = 0
            var previous = 0.toChar()
            while (DecodeState.index < length) {
                decoded[DecodeState.index] = (if (bytes[DecodeState.index].toInt() == 1) {
                    (chars[DecodeState.index].code shl 1) + 1 - previous.code
                } else {
                    (chars[DecodeState.index].code shl 1) - previous.code
                }).toChar()
                previous = decoded[DecodeState.index]
                DecodeState.index++
            }
            chars = decoded
        }
        if (rotation > 0) {
            val copy = CharArray(length)
            chars.copyInto(copy)
            copy.copyInto(chars, length - rotation, 0, rotation)
            copy.copyInto(chars, 0, rotation)
        }
        if (reverse) {
            val reversed = CharArray(length)
            DecodeState.index = 0
            while (DecodeState.index < length) {
                reversed[DecodeState.index] = chars[(length - DecodeState.index) - 1]
                DecodeState.index++
            }
            chars = reversed
        }
        if (shift > 0) {
            DecodeState.index = 0
            while (DecodeState.index < length) {
                chars[DecodeState.index] = (chars[DecodeState.index].code - params[2]).toChar()
                DecodeState.index++
            }
        }
        String(chars)
    }
}
