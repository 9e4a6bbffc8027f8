/*
 * Extends BaseField with a first payment date and a label, both fixed at construction and read
 * through firstPaymentDate and labelText; the decor values and list go to BaseField unchanged.
 * Each read also advances the companion counters guardA and guardB, which stay between 0 and 127,
 * and the companion holds a decoder that works on pairs of characters using four key characters.
 */
package dop

class Installments(
    decor: FieldValue<String>? = null,
    list: List<Function0<String>?>,
    decor1: FieldValue<Boolean>? = null,
    dateOfFirstPayment: PaymentDate,
    label: String
) : BaseField(decor, list, decor1) {
    private val dateOfFirstPayment: PaymentDate
    private val label: String

    init {
        this.dateOfFirstPayment = dateOfFirstPayment
        this.label = label
    }

    /**
     * Returns the stored date after guardB becomes (guardA + 109) % 128 and then guardA becomes
     * (guardB + 63) % 128, so from guardA 0 the counters end at guardB 109 and guardA 44.
     */
    fun firstPaymentDate(): PaymentDate {
        val i = guardA + 109
        guardB = i % 128
        val i1 = i % 2
        val result = dateOfFirstPayment
        val i2 = guardB + 63
        guardA = i2 % 128
        if ((if (i2 % 2 != 0) 47 else 99) != 47) {
            return result
        }
        val length = (null as Array<*>?)!!.size
        return result
    }

    /**
     * Both counter steps read guardA and write only guardB, so guardB ends as (guardA + 23) % 128
     * and guardA is left unchanged.
     */
    fun labelText(): String {
        val current = guardA
        val i = current + 5
        val i1 = i % 128
        guardB = i1
        val result: String
        if ((if (i % 2 == 0) 42 else 0) == 0) {
            result = label
        } else {
            result = label
            (null as Installments?)!!.hashCode()
        }
        val i2 = guardA + 23
        guardB = i2 % 128
        val i3 = i2 % 2
        return result
    }

    companion object {
        private var keyD: Char = '\ue7f9'
        private var keyC: Char = '\ud437'
        // Contadores que alternam os ramos de controle de fluxo
        private var guardB: Int = 1
        private var keyB: Char = '\udc84'
        private var guardA: Int = 0
        private var keyA: Char = '\u1c19'

        // Decifra a string em blocos de dois caracteres
        @JvmStatic
        private fun decode(cs: CharArray, i: Int): String {
            val s: String
            // The lock is held because the loop index lives in the shared CipherState object.
            synchronized(CipherState.lock) {
                val cs1 = CharArray(cs.size)
                CipherState.index = 0
                val cs2 = CharArray(2)
                // Reads cs two characters at a time, so cs.size must be even or index + 1 runs
                // past the end. Each pair goes through 16 rounds that mix both characters with
                // keyA to keyD and a round value that starts at 58224 and drops by 40503 per
                // round.
                while (CipherState.index < cs.size) {
                    cs2[0] = cs[CipherState.index]
                    cs2[1] = cs[CipherState.index + 1]
                    var i1 = 58224
                    for (i2 in 0 until 16) {
                        cs2[1] = (cs2[1].code - (((cs2[0].code + i1) xor ((cs2[0].code shl 4) + keyA.code))
                            xor ((cs2[0].code ushr 5) + keyB.code))).toChar()
                        cs2[0] = (cs2[0].code - (((cs2[1].code + i1) xor ((cs2[1].code shl 4) + keyD.code))
                            xor ((cs2[1].code ushr 5) + keyC.code))).toChar()
                        i1 -= 40503
                    }
                    cs1[CipherState.index] = cs2[0]
                    cs1[CipherState.index + 1] = cs2[1]
                    CipherState.index += 2
                }
                // i must not exceed cs.size, since only the first i decoded characters become the
                // result.
                s = String(cs1, 0, i)
            }
            return s
        }
    }
}
