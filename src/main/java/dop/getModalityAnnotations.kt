/*
 * Provides a RecyclerView adapter over a list read once at construction from the
 * getTypePaymentAnnotations source. onCreateViewHolder inflates a getItemViewType layout and wraps
 * it in a getTypeNegotiationAnnotations holder. onBindViewHolder hands that holder the item at the
 * position together with the source. Each override also moves two shared companion counters
 * forward, modulo 128. The companion has a decoder that builds a string char by char from a byte
 * or short table read backwards, deriving each char from the previous one.
 */
package dop

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

class getModalityAnnotations(private val extraCallbackWithResult: getTypePaymentAnnotations) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * baseKey offsets the first char; indexBase is added to every table index; valueBias is
         * added to the requested length.
         */
        private var baseKey: Int = 231664985
        private var indexBase: Int = 1743254810
        private var valueBias: Int = 17973
        private var ICustomTabsCallbackDefault: Int = 1
        /**
         * When this is null, the decoder reads shortKeys instead, which starts empty.
         */
        private var byteKeys: ByteArray? = null
        private var ICustomTabsCallbackStub: Int = 0
        private var shortKeys: ShortArray = ShortArray(0)

        private fun decodeMessage(
            offsetIndex: Int,
            length: Int,
            baseChar: Int,
            keyBase: Byte,
            rotationStep: Short
        ): String {
        // All loop state lives in DecodeScratch fields, so calls are serialised on one shared
        // lock.
        synchronized(DecodeScratch.ICustomTabsCallback) {
            val output = StringBuilder()

            // The length is read from the table only when length + valueBias equals -1, for
            // example when length is -17974.
            var length2 = length + valueBias
            val useByteKey = length2 == -1
            if (useByteKey) {
                // byteKeys wins when present; the sum is cut to Byte or Short before use as a
                // length.
                length2 = if (byteKeys != null) {
                    (byteKeys!![indexBase + offsetIndex] + valueBias).toByte().toInt()
                } else {
                    (shortKeys[indexBase + offsetIndex] + valueBias).toShort().toInt()
                }
            }

            // A zero or negative length gives an empty string.
            if (length2 > 0) {
                // Start index for the backward read. For example, if offsetIndex + indexBase is 10
                // and length2 is 4 with no table read, it reads indices 12, 11 and 10 for the
                // three chars after the first.
                DecodeScratch.extraCallback = offsetIndex + length2 - 2 + indexBase + if (useByteKey) 1 else 0
                // The first char comes only from baseChar + baseKey, cut to 16 bits; no table
                // entry is used.
                DecodeScratch.extraCallbackWithResult = (baseChar + baseKey).toChar()
                output.append(DecodeScratch.extraCallbackWithResult)

                DecodeScratch.onNavigationEvent = DecodeScratch.extraCallbackWithResult
                DecodeScratch.onMessageChannelReady = 1
                while (DecodeScratch.onMessageChannelReady < length2) {
                    if (byteKeys != null) {
                        val byteKey = byteKeys!![DecodeScratch.extraCallback--]
                        // Each later char is ((entry + rotationStep) cut to a byte) xor the
                        // sign-extended keyBase, plus the code of the previous char, so every char
                        // depends on all the chars before it.
                        val encoded = ((byteKey + rotationStep).toByte().toInt()) xor keyBase.toInt()
                        val decodedKey = (encoded + DecodeScratch.onNavigationEvent.code).toChar()
                        DecodeScratch.extraCallbackWithResult = decodedKey
                    } else {
                        val shortKey = shortKeys[DecodeScratch.extraCallback--]
                        val encoded = ((shortKey + rotationStep).toShort().toInt()) xor keyBase.toInt()
                        val decodedKey = (encoded + DecodeScratch.onNavigationEvent.code).toChar()
                        DecodeScratch.extraCallbackWithResult = decodedKey
                    }

                    output.append(DecodeScratch.extraCallbackWithResult)
                    DecodeScratch.onNavigationEvent = DecodeScratch.extraCallbackWithResult
                    DecodeScratch.onMessageChannelReady++
                }
            }
            return output.toString()
        }
        }
    }

    /**
     * Read once, so later changes in the source are not seen. The !! throws NullPointerException
     * if getValue() returns null, and the element type is unchecked; only List itself is verified.
     */
    private val onNavigationEvent = extraCallbackWithResult.ICustomTabsCallback().getInterfaceDescriptor().getValue()!! as List<getNetAmountAnnotations>

    /**
     * file must be a getTypeNegotiationAnnotations, which holds because onCreateViewHolder makes
     * only that type.
     */
    override fun onBindViewHolder(file: RecyclerView.ViewHolder, i: Int) {
        // From the start values, i2 is 60, so ICustomTabsCallbackStub becomes 60 before binding.
        val i2 = ICustomTabsCallbackDefault + 59
        ICustomTabsCallbackStub = i2 % 128
        val i3 = i2 % 2
        extraCallbackWithResult(file as getTypeNegotiationAnnotations, i)
        val i4 = ICustomTabsCallbackStub + 67
        ICustomTabsCallbackDefault = i4 % 128
        val i5 = i4 % 2
    }

    /**
     * The view type i is ignored; every row uses the same holder type.
     */
    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val i2 = ICustomTabsCallbackDefault + 17
        val i3 = i2 % 128
        ICustomTabsCallbackStub = i3
        val i4 = i2 % 2

        val file: RecyclerView.ViewHolder = try {
            extraCallbackWithResult(group)
        } catch (e: Exception) {
            throw e
        }
        val i5 = ICustomTabsCallbackStub + 111
        ICustomTabsCallbackDefault = i5 % 128
        val i6 = i5 % 2

        return file
    }

    /**
     * The count is the size of the list captured at construction.
     */
    override fun getItemCount(): Int {
        val i = ICustomTabsCallbackDefault + 95
        ICustomTabsCallbackStub = i % 128
        val result = if (i % 2 != 0) {
            val size = this.onNavigationEvent.size
            (null as Array<Any>?)!!.size
            size
        } else {
            try {
                this.onNavigationEvent.size
            } catch (e: Exception) {
                throw e
            }
        }
        return result
    }

    /**
     * The position i indexes the list directly; a position out of range throws
     * IndexOutOfBoundsException.
     */
    private fun extraCallbackWithResult(holder: getTypeNegotiationAnnotations, i: Int) {
        val i2 = ICustomTabsCallbackStub + 95
        ICustomTabsCallbackDefault = i2 % 128
        val i3 = i2 % 2
        // The holder receives both the row item and the whole source object.
        holder.onNavigationEvent(this.onNavigationEvent[i], extraCallbackWithResult)
        val i4 = ICustomTabsCallbackStub + 91
        ICustomTabsCallbackDefault = i4 % 128
        if (i4 % 2 == 0) {
            (null as getModalityAnnotations?)!!.superHashCode()
        }
    }

    private fun extraCallbackWithResult(group: ViewGroup): getTypeNegotiationAnnotations {
        val inflater = LayoutInflater.from(group.context)
        // The inflated object is cast to onLayout and then to getItemViewType, so it must be both.
        val layout = getItemViewType.extraCallbackWithResult(inflater, group) as onLayout
        val type = layout as getItemViewType
        val holder = getTypeNegotiationAnnotations(type)
        val i9 = ICustomTabsCallbackStub + 31
        ICustomTabsCallbackDefault = i9 % 128
        val i10 = i9 % 2
        return holder
    }

    private fun superHashCode(): Int = super.hashCode()
}
