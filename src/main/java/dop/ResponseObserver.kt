/*
 * Wires an anticipation balance result handler to the screen held in key. On success the screen
 * shows the available amount, on failure it shows the failure message, and while loading it shows
 * the loading state. invoke is the entry point, but it only registers the callbacks, and these
 * fire later through the handler. The companion counters are shared by all instances and advanced
 * on most call paths. The three private decoders each run their loop under their own lock object.
 */
package dop

import br.com.nornetro.anticipation.entity.api.response.AnticipationBalanceAPIResponse

internal class ResponseObserver(
    private val key: AnticipationBalanceScreen
) :
    (ResultHandler<AnticipationBalanceAPIResponse>) -> Unit {

    companion object {
        // Counters whose parity keeps the throwing branches unreachable
        private var seedA: Long = 6427842886341511623L
        private var stateC: Int = 0
        private var stateD: Int = 1
        private var stateA: Int = 0
        private var stateB: Int = 1
        private var decodeTable: CharArray = charArrayOf()
        private var seedB: Long = -1130653485688868571L
        private var stateE: Int = 1
        private var stateF: Int = 0
        private var keyC: Int = 0
        private var keyD: Char = '\u0000'
        /**
         * Uses ints as start, length, subtraction and rotation. ints needs at least four entries,
         * and start plus length must fit in decodeTable, or arraycopy throws. The chars are
         * copied, may be rebuilt from the flags in bs, then rotated, then reversed when z is set,
         * and finally reduced.
         */
        private fun decodeChars(bs: ByteArray?, z: Boolean, ints: IntArray): String {
            return synchronized(DecodeState.lock) {
                val i = ints.get(0)
                val i1 = ints.get(1)
                val i2 = ints.get(2)
                val i3 = ints.get(3)
                var cs: CharArray = decodeTable
                var cs1 = CharArray(i1)
                System.arraycopy(cs, i, cs1, 0, i1)
                if (bs != null) {
                    val cs2 = CharArray(i1)
                    var c = 0.toChar()
                    DecodeState.index = 0
                    while (DecodeState.index < i1) {
                        val k = DecodeState.index
                        if (bs[k].toInt() == 1) {
                            // Each char is doubled, plus one when its flag is 1, minus the
                            // previous output char. For example, stored 65 with flag 1 and
                            // previous 0 gives 131, and 131 is then the previous char for the next
                            // step.
                            cs2[k] =
                                ((((cs1[k].code shl 1) + 1) - c.code).toChar())
                        } else {
                            cs2[k] =
                                (((cs1[k].code shl 1) - c.code).toChar())
                        }
                        c = cs2[k]
                        DecodeState.index++
                    }
                    cs1 = cs2
                }
                if (i3 > 0) {
                    val cs2 = CharArray(i1)
                    System.arraycopy(cs1, 0, cs2, 0, i1)
                    // Moves the first i3 chars to the end. With i1 = 5 and i3 = 2, abcde becomes
                    // cdeab.
                    val i4 = i1 - i3
                    System.arraycopy(cs2, 0, cs1, i4, i3)
                    System.arraycopy(cs2, i3, cs1, 0, i4)
                }
                if (z) {
                    val cs2 = CharArray(i1)
                    DecodeState.index = 0
                    while (DecodeState.index < i1) {
                        val k = DecodeState.index
                        cs2[k] = cs1[i1 - k - 1]
                        DecodeState.index++
                    }
                    cs1 = cs2
                }
                if (i2 > 0) {
                    DecodeState.index = 0
                    while (DecodeState.index < i1) {
                        val k = DecodeState.index
                        // Subtracts ints[2], the same value tested as i2, from every char.
                        cs1[k] = cs1[k] - ints[2]
                        DecodeState.index++
                    }
                }
                String(cs1)
            }
        }

        /**
         * XORs each char with its index times i and with seedA, then cuts the result to a char.
         * Index 0 is therefore XORed only with seedA.
         */
        private fun decodeKey(cs: CharArray, i: Int): String {
            return synchronized(XorDecodeState.lock) {
                XorDecodeState.key = i
                val cs1 = CharArray(cs.size)
                XorDecodeState.index = 0
                while (XorDecodeState.index < cs.size) {
                    val idx = XorDecodeState.index
                    cs1[idx] = ((cs[idx].code.toLong() xor (idx * XorDecodeState.key).toLong() xor seedA).toInt().toChar())
                    XorDecodeState.index++
                }
                String(cs1)
            }
        }

        /**
         * Works on clones of cs1 and cs2, so the caller's arrays are left unchanged. Both need at
         * least four slots. The first is seeded by XOR with c and the second by adding i at slot
         * 2. Each step then mixes the two states and XORs the new value, seedB, keyC and keyD into
         * the matching char of cs.
         */
        private fun decodeInstallment(cs: CharArray, cs1: CharArray, cs2: CharArray, i: Int, c: Char): String {
            return synchronized(CipherState3.lock) {
                val cs3 = cs1.clone() as CharArray
                val cs4 = cs2.clone() as CharArray
                cs3[0] = ((c.code xor cs3[0].code).toChar())
                cs4[2] = ((cs4[2].code + i).toChar())
                val length = cs.size
                val cs5 = CharArray(length)
                CipherState3.index = 0
                while (CipherState3.index < length) {
                    val i1 = (CipherState3.index + 2) % 4
                    val i2 = (CipherState3.index + 3) % 4
                    // The four slots are used in turn. Step k reads slots k mod 4 and (k+2) mod 4
                    // and writes slot (k+3) mod 4. For example, k = 0 reads slots 0 and 2 and
                    // writes slot 3.
                    CipherState3.nextValue = ((((cs3[CipherState3.index % 4]).code * 32718 + (cs4[i1]).code) % 65535).toChar())
                    cs4[i2] =
                        ((((cs4[i1]).code + 32718 * (cs3[i2]).code) / 65535).toChar())
                    cs3[i2] = CipherState3.nextValue
                    val idx = CipherState3.index
                    cs5[idx] = ((cs[idx].code.toLong() xor cs3[i2].code.toLong() xor seedB xor keyC.toLong() xor keyD.code.toLong()).toInt().toChar())
                    CipherState3.index++
                }
                String(cs5)
            }
        }
    }

    /**
     * Nothing is delivered here. The handler only receives its callbacks.
     */
    override fun invoke(t: ResultHandler<AnticipationBalanceAPIResponse>) {
        var i = stateC + 69
        stateD = i % 128
        registerCallbacks(t)
        i = stateD + 115
        stateC = i % 128
        if (i % 2 != 0) {
            var length = (null as Array<Any>).size
        }
    }

    private fun registerCallbacks(t: ResultHandler<AnticipationBalanceAPIResponse>) {
        // The success response goes to applyBalance.
        t.onSuccess {
            val i = stateA + 99
            stateB = i % 128
            applyBalance(it)
            if (i % 2 == 0) {
                (null as Any).hashCode()
            }
            stateB = (stateA + 33) % 128
        }
        // The second callback argument is ignored, so only the failure info reaches the screen.
        t.onFailure { failure, _ ->
            val i = stateE + 91
            stateF = i % 128
            applyInstallment(failure)
            if (i % 2 != 0) {
                (null as Any).hashCode()
            }
            val j = stateE + 1
            stateF = j % 128
            if (j % 2 != 0) {
                val k = 36 / 0
            }
        }
        // The loading state goes straight to the screen, with no counter update.
        t.onLoading {
            AnticipationBalanceScreen.showLoading(key)
        }
        stateC = (stateD + 43) % 128
    }

    /**
     * Method to apply balance and update balance.
     */
    private fun applyBalance(it: AnticipationBalanceAPIResponse) {
        var i = stateB + 55
        stateA = i % 128
        // Only amountAvailable() from the response reaches the screen.
        AnticipationBalanceScreen.showAvailableAmount(key, it.amountAvailable())
        i = stateA + 49
        stateB = i % 128
        if (i % 2 == 0) {
            (null as Any).hashCode()
        }
    }

    /**
     * Passes the failure's message on to the screen.
     */
    private fun applyInstallment(it: FailureInfo) {
        var i = stateF + 69
        stateE = i % 128
        // Only the failure's message is passed to showFailure.
        AnticipationBalanceScreen.showFailure(key, it.message())
        i = stateF + 3
        stateE = i % 128
        if (i % 2 == 0) {
            val k = 90 / 0
        }
    }
}
