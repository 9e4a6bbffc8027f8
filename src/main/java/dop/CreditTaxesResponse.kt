/*
 * Exposes PIN generation as an asynchronous call: generatePin passes the request to the injected
 * GeneratePinDataSource inside CoroutineRunner.runAsync and returns the resulting Deferred to the
 * caller. A static helper hands out the data source held by a given instance. Both paths also
 * update the two companion counters, flowCounter and flowMirror. Every write to these counters
 * takes a sum modulo 128, so they stay within 0..127.
 */
package dop

import kotlinx.coroutines.Deferred
import dop.getPeriodRate
import br.com.nornetro.redeotp.entity.request.GeneratePinRequest
import br.com.nornetro.redeotp.entity.response.GeneratePinResponse

/**
 * Implements GeneratePinApi by delegating to pinDataSource. The instance holds no other state, and
 * the same data source serves every call.
 */
public class CreditTaxesResponse(private val pinDataSource: GeneratePinDataSource) : GeneratePinApi {
     override fun generatePin(request: GeneratePinRequest): Deferred<getPeriodRate<GeneratePinResponse>> {
         // The data-source call is wrapped in CoroutineRunner.runAsync, so this method returns a
         // Deferred instead of the response itself.
         val deferred = CoroutineRunner.runAsync { pinDataSource.generatePin(request) }
         // With flowCounter at its start value 0, i is 63, so flowMirror becomes 63. Because 63 is
         // odd, the even-i branch below is not taken.
         val i = flowCounter + 63
         flowMirror = i % 128
         if (i % 2 == 0) {
             // Opaque branch: raises a NullPointerException when taken
             val length = (null as Array<Any>?)!!.size
         }
         return deferred
     }
    companion object {
         @JvmStatic
         fun dataSourceOf(response: CreditTaxesResponse): GeneratePinDataSource {
             val i = flowCounter + 97
             flowMirror = i % 128
             val dataSource = response.pinDataSource
             // Traced from flowCounter 0: flowMirror becomes 97, i2 is 184 and flowCounter becomes
             // 56. Because 184 is even, i3 is '.', so the first return hands back dataSource.
             val i2 = flowMirror + 87
             flowCounter = i2 % 128
             val i3 = if (i2 % 2 != 0) '%' else '.'
             if (i3 == '.') {
                 return dataSource
             } else {
                 val i1 =  61 / 0
                 return dataSource
             }
         }
        /**
         * The companion counters start at 0 and 1. They are shared by every instance of the class,
         * because they live in the companion.
         */
        private var flowCounter = 0
        private var flowMirror = 1
        private var stringKey : IntArray = intArrayOf()

        // Decodes an obfuscated string packed as pairs of ints, two chars per int.
        private fun decode(ints: IntArray, i: Int) : String {
            synchronized(CipherState.lock) {
                val cs = CharArray(4)
                val cs1 = CharArray(ints.size shl 1)
                val is1 = stringKey.copyOf()
                CipherState.index = 0
                while (CipherState.index < ints.size) {
                    cs[0] = (ints[CipherState.index] shr '\u0010'.code).toChar()
                    cs[1] = ints.get(CipherState.index).toChar()
                    cs[2] = (ints[CipherState.index + 1] shr '\u0010'.code).toChar()
                    cs[3] = ints[CipherState.index + 1].toChar()
                    CipherState.left = (cs[0].code shl '\u0010'.code) + cs[1].code
                    CipherState.right = (cs[2].code shl '\u0010'.code) + cs[3].code
                    CipherState.prepareKey(is1)
                    for (i1 in 0..15) {
                        CipherState.left = CipherState.left xor is1[i1]
                        CipherState.right = CipherState.feistel(CipherState.left) xor CipherState.right
                        val swap = CipherState.left
                        CipherState.left = CipherState.right
                        CipherState.right = swap
                    }
                    val swap = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = swap
                    CipherState.right = swap xor is1.get(16)
                    CipherState.left = CipherState.left xor is1.get(17)
                    cs[0] = (CipherState.left ushr '\u0010'.code).toChar()
                    cs[1] = CipherState.left.toChar()
                    cs[2] = (CipherState.right ushr '\u0010'.code).toChar()
                    cs[3] = CipherState.right.toChar()
                    CipherState.prepareKey(is1)
                    cs1[CipherState.index shl 1] = cs[0].toChar()
                    cs1[(CipherState.index shl 1) + 1] = cs[1].toChar()
                    cs1[(CipherState.index shl 1) + 2] = cs[2].toChar()
                    cs1[(CipherState.index shl 1) + 3] = cs[3].toChar()
                    CipherState.index += 2
                }
                return String(cs1, 0, i)
            }
        }
    }
}
