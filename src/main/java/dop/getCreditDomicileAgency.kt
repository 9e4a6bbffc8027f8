/*
 * Holds four values (two required strings, a defaulted string and an optional getPreApproved
 * constant) and carries them through an Android Parcel. writeToParcel writes the fields in
 * declaration order, with an int marker before the enum name, and AgencyCreator reads them back in
 * that same order, so the two must change together. equals and hashCode use the same four fields.
 * toString joins the fields with text from the companion's decode helper, which copies a slice of
 * a shared character table and transforms it while holding a lock.
 */
package dop

import android.os.Parcel
import android.os.Parcelable

/**
 * onMessageChannelReady defaults to an empty string and onNavigationEvent to null, so callers can
 * pass only the two required strings.
 */
class getCreditDomicileAgency
    (
    val extraCallback: String,
    var onMessageChannelReady: String = "",
    var onNavigationEvent: getPreApproved? = null,
    val extraCallbackWithResult: String,
) : Parcelable {


    class AgencyCreator : Parcelable.Creator<getCreditDomicileAgency> {

        /**
         * The reads mirror writeToParcel: string, string, int marker, an enum name only when the
         * marker is nonzero, then string. valueOf throws if the name matches no constant, and each
         * cast throws if a null string was read.
         */
        override fun createFromParcel(parcel: Parcel) =
            getCreditDomicileAgency(
                parcel.readString() as String,
                parcel.readString() as String,
                if (parcel.readInt() != 0) getPreApproved.valueOf(parcel.readString() as String) else null,
                parcel.readString() as String
            )

        override fun newArray(size: Int): Array<getCreditDomicileAgency?> = arrayOfNulls(size)

        companion object {
            private val decodeTable: CharArray = charArrayOf()

            // Each character is XORed with its index times the key and with the given seed
            private fun decodeConfig(seed: Char, length: Int, offset: Int): String = synchronized(ConfigDecodeState.extraCallbackWithResult) { CharArray(length).also { ConfigDecodeState.extraCallback = 0; while (ConfigDecodeState.extraCallback < length) { it[ConfigDecodeState.extraCallback] = (decodeTable[ConfigDecodeState.extraCallback + offset].toLong() xor (ConfigDecodeState.extraCallback * decodeKey) xor seed.toLong()).toInt().toChar(); ConfigDecodeState.extraCallback++ } }.let { String(it) } }
            private const val decodeKey: Long = -2598868930685978218

        }
    }

    // Returns no content flags because nothing but strings and an int is written.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(extraCallback)
        parcel.writeString(onMessageChannelReady)
        // The local copy of the mutable property lets the compiler smart-cast it to non-null.
        val mode_val = onNavigationEvent
        if (mode_val != null) {
            // A marker of 1 tells createFromParcel that a name follows, and 0 tells it that
            // nothing follows.
            parcel.writeInt(1)
            parcel.writeString(mode_val.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(extraCallbackWithResult)
    }

    override fun toString(): String = StringBuilder(decode(byteArrayOf(), false, intArrayOf()).intern()).apply { append(extraCallback); append(decode(byteArrayOf(), false, intArrayOf()).intern()); append(onMessageChannelReady); append(decode(byteArrayOf(), false, intArrayOf()).intern()); append(onNavigationEvent); append(decode(byteArrayOf(), false, intArrayOf()).intern()); append(extraCallbackWithResult); append(')') }.toString()

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is getCreditDomicileAgency -> false
        extraCallback != other.extraCallback -> false
        onMessageChannelReady != other.onMessageChannelReady -> false
        onNavigationEvent != other.onNavigationEvent -> false
        extraCallbackWithResult != other.extraCallbackWithResult -> false
        else -> true
    }

    // Mixes the same fields as equals with the multiplier 31, so equal instances hash equally; a
    // null enum adds 0. For field hashes 1, 2, null and 3 the result is ((1*31+2)*31+0)*31+3 =
    // 31716.
    override fun hashCode(): Int {
        var result = extraCallback.hashCode()
        result = 31 * result + onMessageChannelReady.hashCode()
        result = 31 * result + (onNavigationEvent?.hashCode() ?: 0)
        result = 31 * result + extraCallbackWithResult.hashCode()
        return result
    }

    companion object {
        /**
         * Every decode call copies its slice out of this table by offset and length.
         */
        private var decodeTable: CharArray = initChars()

        @JvmField
        val CREATOR: Parcelable.Creator<getCreditDomicileAgency> = AgencyCreator()

        // Takes a slice of the character table, then optionally unpacks it bitwise, rotates it, reverses it and shifts it down
        private fun decode(flags: ByteArray?, reverse: Boolean, params: IntArray): String = synchronized(DecodeState.extraCallback) {
            // params must hold at least four entries: offset, length, shift and rotation, in that
            // order.
            val offset = params[0]
            val length = params[1]
            val shift = params[2]
            val rotation = params[3]
            var chars = CharArray(length)
            System.arraycopy(decodeTable, offset, chars, 0, length)
            if (flags != null) {
                val unpacked = CharArray(length)
                // The loop counter is stored in DecodeState, so the whole method runs under the
                // DecodeState.extraCallback lock.
                DecodeState.onNavigationEvent = 0
                var previous = 0
                while (DecodeState.onNavigationEvent < length) {
                    if (flags[DecodeState.onNavigationEvent].toInt() == 1) {
                        // Each output char is twice the input char, plus 1 where the flag is 1,
                        // minus the previous output char. For example, input 5 with flag 1 after a
                        // previous output of 3 gives 10+1-3 = 8.
                        unpacked[DecodeState.onNavigationEvent] = ((chars[DecodeState.onNavigationEvent].code shl 1) + 1 - previous).toChar()
                    } else {
                        unpacked[DecodeState.onNavigationEvent] = ((chars[DecodeState.onNavigationEvent].code shl 1) - previous).toChar()
                    }
                    previous = unpacked[DecodeState.onNavigationEvent].code
                    DecodeState.onNavigationEvent++
                }
                chars = unpacked
            }
            // Rotates left by rotation places: for length 5 and rotation 2, "abcde" becomes
            // "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal runs after the rotation, so the order of the two steps changes the result.
            if (reverse) {
                val reversed = CharArray(length)
                DecodeState.onNavigationEvent = 0
                while (DecodeState.onNavigationEvent < length) {
                    reversed[DecodeState.onNavigationEvent] = chars[length - DecodeState.onNavigationEvent - 1]
                    DecodeState.onNavigationEvent++
                }
                chars = reversed
            }
            if (shift > 0) {
                DecodeState.onNavigationEvent = 0
                while (DecodeState.onNavigationEvent < length) {
                    // params[2] is the same value as shift, so each char is lowered by shift.
                    chars[DecodeState.onNavigationEvent] = (chars[DecodeState.onNavigationEvent].code - params[2]).toChar()
                    DecodeState.onNavigationEvent++
                }
            }
            String(chars)
        }

        private fun initChars() = CharArray(0)

    }
}
