/*
 * Binds one list item: the holder's root view comes from status, and bind passes
 * value.extraCommand() to setText on status.onNavigationEvent. The companion decode builds a
 * string of controlKey characters. When charBias plus keyBias is -1, it first reads that length
 * from a key table. It then walks the byte table, or the short table when byteKeys is null,
 * downward, adding each adjusted entry to the previous character. Its working fields sit in
 * DecodeState2 under that object's lock.
 */
package crypto

import androidx.recyclerview.widget.RecyclerView
import android.view.View

class OfferCodeViewHolder constructor(private val status: PixProtocolStatus) : RecyclerView.ViewHolder(status.extraCallbackWithResult() as View) {
    fun bind(value: getHasContractOrOffer) {
        // bind never reads these counters; its only visible effect is the setText call.
        stateCounter = (stateOffset + 65) % 128
        status.onNavigationEvent.setText(value.extraCommand() as CharSequence)
        stateCounter = (stateOffset + 107) % 128
    }
    private companion object {
        private var keyOffset: Int = -2030335056

        private var shortKeys: ShortArray? = null

        private var keySeed: Int = 2015562560

        private var stateCounter: Int = 1

        private var stateOffset: Int = 0

        private var byteKeys: ByteArray? = byteArrayOf()

        private var keyBias: Int = 71

        // Decodes an obfuscated string constant from the byte or short key table.
        @JvmStatic
        fun decode(start: Int, charBias: Int, charSeed: Int, byteBias: Byte, shortBias: Short): String {
            return synchronized(DecodeState2.ICustomTabsCallback) {
                val cs2 = StringBuilder()
                var controlKey = charBias + keyBias
                val isByteIterationMode = controlKey == -1
                if (isByteIterationMode) {
                    controlKey = if (byteKeys != null) {
                        (byteKeys!![keyOffset + start] + keyBias).toByte().toInt()
                    } else {
                        (shortKeys!![keyOffset + start] + keyBias).toShort().toInt()
                    }
                }
                // A length of zero or less leaves the builder empty, so decode returns an empty
                // string.
                if (controlKey > 0) {
                    // This is the last table index to read, and the loop counts down from it.
                    // Example outside the -1 branch: controlKey 3 gives start + keyOffset + 1, so
                    // the two reads hit that index and then start + keyOffset.
                    DecodeState2.extraCallback = start + controlKey - 2 + keyOffset + (if (isByteIterationMode) 1 else 0)

                    // The first character comes from charSeed plus keySeed, not from either table.
                    DecodeState2.extraCallbackWithResult = (charSeed + keySeed).toChar()

                    cs2.append(DecodeState2.extraCallbackWithResult)
                    DecodeState2.onNavigationEvent = DecodeState2.extraCallbackWithResult

                    DecodeState2.onMessageChannelReady = 1

                    while (DecodeState2.onMessageChannelReady < controlKey) {
                        DecodeState2.extraCallbackWithResult = if (byteKeys != null) {
                            val byteValue = byteKeys!![DecodeState2.extraCallback--]
                            (DecodeState2.onNavigationEvent.code + ((byteValue + shortBias).toByte().toInt() xor byteBias.toInt())).toChar()
                        } else {
                            val shortValue = shortKeys!![DecodeState2.extraCallback--]
                            (DecodeState2.onNavigationEvent.code + ((shortValue + shortBias).toShort().toInt() xor byteBias.toInt())).toChar()
                        }
                        cs2.append(DecodeState2.extraCallbackWithResult)
                        DecodeState2.onNavigationEvent = DecodeState2.extraCallbackWithResult
                        DecodeState2.onMessageChannelReady++
                    }
                }
                cs2.toString()
            }
        }
    }
}
