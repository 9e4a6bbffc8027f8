/*
 * Defines a CreditStep subclass whose constructor passes fixed shared instances, a one-element
 * array and a message string built by decodeOffers. decodeOffers takes a length either from its
 * arguments or from the key arrays, then produces each character by adding a transformed key to
 * the previous character, using DecodeScratch fields under its lock as loop state.
 */
package dop

import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration

class ContractedOffersData : CreditStep(
    DefaultProtocolResponse.instance,
    DefaultIofRate.instance,
    CreditSubscriptionPayment.instance,
    CreditSimulateResponse.instance,
    arrayOf(
        ActiveProductsResponse.instance,
    ),
    decodeOffers(
        -594615921 - (android.os.Process.myTid() shr 22),
        (android.os.Process.myPid() shr 22) - 51,
        View.MeasureSpec.getMode(0) + 611148412,
        TextUtils.getOffsetAfter("", 0).toByte(),
        (ViewConfiguration.getTapTimeout() shr 16).toShort()
    ).intern()
) {
    companion object {
        private var offset = 50
        private var byteKeys: ByteArray? = ByteArray(0)
        private var seed = 594615921
        private var counterBase = -611148328
        private var shortKeys: ShortArray? = null

        // Decodes a string from byteKeys, or from shortKeys when there are no byte keys.
        private fun decodeOffers(first: Int, second: Int, third: Int,
                                 fourth: Byte,
                                 fifth: Short): String {
            synchronized(DecodeScratch.sync) {
                var counter: Int
                val latestOffers = StringBuilder()
                // The length is read from the key array at index seed + first only when second +
                // offset is exactly -1; otherwise second + offset is itself the length, so second
                // = -47 gives 3.
                val isShort = if (second + offset == -1) 1 else 0
                val chunkLen = if (isShort == 1) {
                    if (byteKeys != null) {
                        (byteKeys!![seed + first] + offset).toByte().toInt()
                    } else {
                        (shortKeys!![seed + first] + offset).toShort().toInt()
                    }
                } else {
                    second + offset
                }
                if (chunkLen <= 0) return latestOffers.toString()
                // Start index for reading keys, which are then consumed downward; with seed +
                // first = 0, length 3 and no stored length, reading takes indexes 1 then 0. The
                // added 1 for a stored length moves the range up by one so the slot holding that
                // length is not read as a key.
                DecodeScratch.counter = first + chunkLen - 2 + seed + (if (isShort == 1) 1 else 0)
                DecodeScratch.current = (third + counterBase).toChar()
                latestOffers.append(DecodeScratch.current)
                DecodeScratch.previous = DecodeScratch.current
                DecodeScratch.index = 1
                while (DecodeScratch.index < chunkLen) {
                    if (byteKeys != null) {
                        counter = byteKeys!![DecodeScratch.counter--].toInt()
                        // Each new char is the previous one plus ((key + fifth) cut to a byte, xor
                        // fourth); previous 65, key 2, fifth 0 and fourth 1 give 65 + 3 = 68.
                        DecodeScratch.current = (DecodeScratch.previous.code + ((counter + fifth).toByte().toInt() xor fourth.toInt())).toChar()
                    } else {
                        counter = shortKeys!![DecodeScratch.counter--].toInt()
                        DecodeScratch.current = (DecodeScratch.previous.code + ((counter + fifth).toShort().toInt() xor fourth.toInt())).toChar()
                    }
                    latestOffers.append(DecodeScratch.current)
                    DecodeScratch.previous = DecodeScratch.current
                    DecodeScratch.index++
                }
                return latestOffers.toString()
            }
        }
    }
}
