/*
 * Implements CreditAdministrationUserProvider by calling getMyUser on the given source, unwrapping
 * that through ResponseUnwrapper.unwrap and casting it to the credit administration user response
 * type. The companion's tick and slot are shared by every instance and are rewritten modulo 128 on
 * each call. decryptWithKeys copies two key arrays, mixes c into the first and i into the second,
 * and then derives one char per input position from them. It XORs that char with the input, key,
 * salt and mask, all under CipherState.lock, because the loop position and the running value live
 * in CipherState.
 */
package dop

import crypto.CreditAdministrationUserProvider

class UserResponseProvider(private val source: CreditAdministrationUserApi) :
    CreditAdministrationUserProvider {

    companion object {
        private var tick = 0
        private var slot = 1
        private var mask: Char = 0.toChar()
        private var salt = 81512854
        private var key = 0L

        // Decodes an obfuscated string literal
        private fun decryptWithKeys(
            cs: CharArray,
            cs2: CharArray,
            cs3: CharArray,
            i: Int,
            c: Char
        ): String {
            var s = ""
            synchronized(CipherState.lock) {
                // Works on copies, so the caller's key arrays stay unchanged. Both arrays need at
                // least four chars, because slots up to index 3 are read.
                val arrayOf = cs2.copyOf()
                val arrayOf2 = cs3.copyOf()
                arrayOf[0] = (c.code xor arrayOf[0].code).toChar()
                arrayOf2[2] = (arrayOf2[2].code + i).toChar()
                val length = cs.size
                val arrayOfChar = CharArray(length)
                CipherState.index = 0
                while (CipherState.index < length) {
                    val i1 = (CipherState.index + 2) % 4
                    val i2 = (CipherState.index + 3) % 4
                    // The value is (first[index % 4] * 32718 + second[i1]) mod 65535. At index 0,
                    // i1 is 2 and i2 is 3.
                    CipherState.value =
                        ((arrayOf[CipherState.index % 4].code * 32718 + arrayOf2[i1].code) % 65535).toChar()
                    // The quotient stored as the carry uses first[i2], and it must be computed
                    // before the next line overwrites first[i2].
                    arrayOf2[i2] = ((arrayOf[i2].code * 32718 + arrayOf2[i1].code) / 65535).toChar()
                    arrayOf[i2] = CipherState.value
                    // The output char is the new first[i2], XORed with the input char and with
                    // key, salt and mask, keeping the low 16 bits.
                    arrayOfChar[CipherState.index] = ((arrayOf[i2].code xor cs[CipherState.index].code).toLong()
                            xor key xor salt.toLong() xor mask.code.toLong()).toInt().toChar()
                    CipherState.index++
                }
                s = String(arrayOfChar)
            }
            return s
        }
    }

    override fun getAdministrationUser(): br.com.nornetro.credit.entity.api.response.CreditAdministrationUserResponse {
        // With tick at 0, i is 19 and slot becomes 19; 19 is odd, so the next branch is skipped.
        val i = tick + 19
        slot = i % 128
        val response = ResponseUnwrapper.unwrap(
            source.getMyUser()
        ) as br.com.nornetro.credit.entity.api.response.CreditAdministrationUserResponse
        if (i % 2 == 0) {
            try {
                (null as UserResponseProvider?)!!.hashCode()
            } catch (e: Throwable) {
                throw e
            }
        }
        // tick is only read here, so with tick at 0, i1 is 59, slot becomes 59 and the odd value
        // skips the branch.
        val i1 = tick + 59
        slot = i1 % 128
        if (i1 % 2 == 0) {
            try {
                (null as UserResponseProvider?)!!.hashCode()
                return response
            } catch (e: Throwable) {
                throw e
            }
        }
        return response
    }
}
