/*
 * Supplies an ElementHandle singleton factory: invoke runs decipher twice, discards the results,
 * then wraps the ElementHandleSource obtained from params. decipher takes the input two ints at a
 * time, runs each pair through a keyed Feistel network using a copy of gammaPad, and writes the
 * output as 16-bit chars. Its working values live in CipherState, so decipher holds
 * CipherState.lock for the whole decode.
 */
package crypto

import android.telephony.cdma.CdmaCellLocation
import android.view.ViewConfiguration

internal object ElementCipherLambda : (ServiceHost, RequestBody2) -> ElementHandle {
    // Round keys used by decipher
    private val gammaPad = intArrayOf()

    override fun invoke(params: ServiceHost, platform: RequestBody2): ElementHandle {
        // convertQuartSecToDecDegrees(0) gives 0.0, so the sign term below is 0 and the requested
        // length is 12.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        decipher(intArrayOf(), 12 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1))
        // Any touch slop under 256 shifts to 0, giving a length of 2.
        decipher(intArrayOf(96942385, -1860419042), (ViewConfiguration.getTouchSlop() shr 8) + 2)
        return ElementHandle(params.resolve(ElementHandleSource::class, null, null) as ElementHandleSource)
    }

    // Decodes pairs of ints with a 16-round Feistel network and keeps the first `out` chars
    private fun decipher(data: IntArray, out: Int): String {
        synchronized(CipherState.lock) {
            // expandKey receives this copy, never gammaPad itself; the rounds read keys[0] to
            // keys[17], so at least 18 entries are needed.
            val keys = gammaPad.clone()
            val packet = CharArray(data.size shl 1)
            val workA = CharArray(4)
            val workB = CharArray(4)
            CipherState.index = 0
            while (CipherState.index < data.size) {
                // Each block reads data[index] and data[index + 1], so data needs an even size;
                // splitting into 16-bit halves and rejoining restores the int, e.g. -1 becomes
                // 0xFFFF, 0xFFFF and rejoins to -1.
                workA[0] = (data[CipherState.index] shr 16).toChar()
                workA[1] = data[CipherState.index].toChar()
                workA[2] = (data[CipherState.index + 1] shr 16).toChar()
                workA[3] = data[CipherState.index + 1].toChar()
                CipherState.left = (workA[0].code shl 16) + workA[1].code
                CipherState.right = (workA[2].code shl 16) + workA[3].code
                CipherState.expandKey(keys)
                var k = 0
                while (k < 16) {
                    CipherState.left = CipherState.left xor keys[k]
                    CipherState.right = CipherState.mixRound(CipherState.left) xor CipherState.right
                    val tmp = CipherState.left
                    CipherState.left = CipherState.right
                    CipherState.right = tmp
                    k++
                }
                val tmp = CipherState.left
                CipherState.left = CipherState.right
                CipherState.right = tmp
                CipherState.right = CipherState.right xor keys[16]
                CipherState.left = CipherState.left xor keys[17]
                val outA = CipherState.left
                val outB = CipherState.right
                workB[0] = (outA ushr 16).toChar()
                workB[1] = outA.toChar()
                workB[2] = (outB ushr 16).toChar()
                workB[3] = outB.toChar()
                CipherState.expandKey(keys)
                // The block starting at int index i fills chars 2i to 2i+3, e.g. index 2 writes
                // packet[4..7].
                workB.copyInto(packet, CipherState.index shl 1)
                CipherState.index += 2
            }
            return String(packet, 0, out)
        }
    }

}
