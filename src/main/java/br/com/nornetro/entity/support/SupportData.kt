/*
 * Carries a list of machines, optional establishment data and an error title, and flattens them
 * into an Android Parcel and back. writeToParcel writes a count-prefixed machine list, a presence
 * flag with the establishment data, then the title. Creator.readFromParcel reads the same fields
 * in the same order, so the two must change together. toString builds its labels with decodeString
 * from a character table set up once in the companion. Companion counters shared by all instances
 * are updated on most calls and steer some branches by their parity.
 */
package br.com.nornetro.entity.support

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.view.KeyEvent
import android.view.ViewConfiguration
import br.com.nornetro.entity.api.response.Machine
import crypto.DecodeState
import dop.DecodeState2

/**
 * Defaults allow construction with no arguments; errorTitle is a var, so it can be reassigned
 * after construction while machines and establishmentData stay fixed.
 */
data class SupportData(
    val machines: List<Machine> = emptyList(),
    val establishmentData: EstablishmentData? = null,
    var errorTitle: String = ""
) : Parcelable {

    /**
     * Returns 1 or 0 by the parity of counter + 27, and stores that sum modulo 128 in stateSlot;
     * for example counter 1 gives 28, so 1 is returned and stateSlot becomes 28.
     */
    override fun describeContents(): Int {
        val i = counter + 27
        stateSlot = i % 128
        return if (i % 2 == 0) 1 else 0
    }

    /**
     * Writes in a fixed order that readFromParcel depends on: machine count, each machine through
     * its own writeToParcel, an int marker followed by establishment data when present, then
     * errorTitle.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val i = stateSlot + 97
        counter = i % 128
        val i1 = i % 2
        parcel.apply {
            // The count comes first so the reader can size its list and knows how many machines to
            // read back.
            writeInt(machines.size)
            val iterator = machines.iterator()
            while (iterator.hasNext()) {
                val i = counter + 43
                stateSlot = i % 128
                if (i % 2 == 0) {
                    iterator.next().writeToParcel(parcel, flags)
                    try {
                        val i = 91 / 0
                    } catch (e: Throwable) {
                        throw e
                    }
                } else {
                    iterator.next().writeToParcel(parcel, flags)
                }
            }
            // Marker 1 means establishment data follows and 0 means it was null, so the reader can
            // tell the two cases apart before reading further.
            establishmentData?.let {
                writeInt(1)
                establishmentData.writeToParcel(parcel, flags)
            } ?: run {
                val i = stateSlot + 101
                counter = i % 128
                if (i % 2 != 0) {
                }
                writeInt(0)
            }
            // Written last, matching the final readString in readFromParcel.
            writeString(errorTitle)
        }
    }

    /**
     * Joins three decoded label fragments with machines, establishmentData and errorTitle, then
     * closes with a parenthesis; each label's shift argument to decodeString is computed from a
     * platform value, and intern returns the pooled copy of each fragment.
     */
    override fun toString(): String {
        val s = StringBuilder(decodeString(null, null, 127 - Color.alpha(0), byteArrayOf()).intern())
            .append(machines)
            .append(decodeString(null, null, 126 - KeyEvent.getModifierMetaStateMask().toByte(), byteArrayOf()).intern())
            .append(establishmentData)
            .append(decodeString(null, null, 127 - (ViewConfiguration.getKeyRepeatDelay() shr 16), byteArrayOf()).intern())
            .append(errorTitle).append(')').toString()
        val i = counter + 5
        stateSlot = i % 128
        val i1 = i % 2
        return s
    }

    companion object {
        /**
         * Shared by every instance; each update stores a sum modulo 128, so values that start
         * non-negative stay within 0..127.
         */
        private var stateSlot = 1
        private var counter = 0
        /**
         * Filled by initDecodeTables; decodeString looks up chars here and subtracts decodeOffset
         * from each one.
         */
        private lateinit var decodeTable: CharArray
        private var decodeOffset = 0
        private var useByteKeys = false
        private var useCharKeys = false

        /**
         * Companion initializers run in textual order, so the tables are set before CREATOR is
         * built and before any decode can run.
         */
        init {
            initDecodeTables()
        }

        @JvmField
        val CREATOR: Parcelable.Creator<SupportData> = Creator()

        init {
            val i = counter + 93
            stateSlot = i % 128
            if ((if (i % 2 == 0) 16 else 66) != 66) {
                try {
                    val length = (null as Array<*>).size
                } catch (e: Throwable) {
                    throw e
                }
            }
        }

        /**
         * Sets both flags to true, so while these values hold, decodeString always takes its
         * byte-key branch.
         */
        private fun initDecodeTables() {
            decodeTable = charArrayOf()
            decodeOffset = 126
            useByteKeys = true
            useCharKeys = true
        }

        // Decodes an obfuscated string by reading the keys backwards through the decode table
        @JvmStatic
        private fun decodeString(
            intKeys: IntArray?,
            charKeys: CharArray?,
            i: Int,
            byteKeys: ByteArray?
        ): String {
            // DecodeState.length and index are shared static fields, so the lock keeps concurrent
            // calls from overwriting each other's loop state. Output position k takes the key at
            // length-1-k, so with three keys the first char comes from key 2. The byte branch adds
            // i to the key, the other branches subtract it, and the looked-up table char minus
            // decodeOffset becomes the output char.
            synchronized(DecodeState.lock) {
                val decodeTable = decodeTable
                val i1 = decodeOffset
                return if (useByteKeys) {
                    // The !! throws NullPointerException if the array for the chosen branch is
                    // null.
                    DecodeState.length = byteKeys!!.size
                    val cs1 = CharArray(DecodeState.length)
                    DecodeState.index = 0
                    while (DecodeState.index < DecodeState.length) {
                        cs1[DecodeState.index] =
                            decodeTable[byteKeys[DecodeState.length - 1 - DecodeState.index] + i] - i1
                        DecodeState.index++
                    }
                    String(cs1)
                } else if (useCharKeys) {
                    DecodeState.length = charKeys!!.size
                    val cs2 = CharArray(DecodeState.length)
                    DecodeState.index = 0
                    while (DecodeState.index < DecodeState.length) {
                        cs2[DecodeState.index] =
                            decodeTable[charKeys[DecodeState.length - 1 - DecodeState.index].code - i] - i1
                        DecodeState.index++
                    }
                    String(cs2)
                } else {
                    DecodeState.length = intKeys!!.size
                    val cs3 = CharArray(DecodeState.length)
                    DecodeState.index = 0
                    while (DecodeState.index < DecodeState.length) {
                        cs3[DecodeState.index] =
                            decodeTable[intKeys[DecodeState.length - 1 - DecodeState.index] - i] - i1
                        DecodeState.index++
                    }
                    String(cs3)
                }
            }
        }
    }

    /**
     * Rebuilds SupportData from a Parcel and creates typed arrays for the Parcelable framework
     * through CREATOR.
     */
    class Creator : Parcelable.Creator<SupportData> {

        companion object {
            /**
             * Key arrays for decodeParcelString; byteKeys is used whenever it is non-null,
             * otherwise shortKeys.
             */
            private var shortKeys: ShortArray? = null
            private var stubCounter = 1
            private var indexOffset = -1559477660
            private var charOffset = -1339710360
            private var stateSlot2 = 0
            private var byteKeys: ByteArray? = byteArrayOf()
            private var lengthOffset = 36

            // Decodes an obfuscated string where each char is derived from the previous one
            @JvmStatic
            private fun decodeParcelString(
                i: Int, i1: Int, i2: Int, b: Byte, s: Short
            ): String {
                // The length is i1 + lengthOffset; if that is -1, the length is instead read from
                // the key array at indexOffset + i, and the start position moves one further. The
                // first char is i2 + charOffset. Each next char is the previous one plus (key + s,
                // truncated to the key's width) xor b, with keys read backwards. For example, with
                // length 3 and no indexing, the keys at i+1+indexOffset and then i+indexOffset are
                // used. A length of 0 or less gives an empty result.
                synchronized(DecodeState2.lock) {
                    val stringBuilder = StringBuilder()
                    var length = i1 + lengthOffset
                    val indexed = length == -1
                    if (indexed) {
                        length = if (byteKeys != null) {
                            (byteKeys!![indexOffset + i] + lengthOffset).toByte().toInt()
                        } else {
                            (shortKeys!![indexOffset + i] + lengthOffset).toShort().toInt()
                        }
                    }
                    if (length > 0) {
                        DecodeState2.position = i + length - 2 + indexOffset + if (indexed) 1 else 0
                        DecodeState2.current = (i2 + charOffset).toChar()
                        stringBuilder.append(DecodeState2.current)
                        DecodeState2.previous = DecodeState2.current
                        DecodeState2.count = 1
                        while (DecodeState2.count < length) {
                            if (byteKeys != null) {
                                val b1 = byteKeys!![DecodeState2.position--]
                                DecodeState2.current =
                                    (DecodeState2.previous.code + ((b1 + s).toByte().toInt() xor b.toInt())).toChar()
                            } else {
                                val s2 = shortKeys!![DecodeState2.position--]
                                DecodeState2.current =
                                    (DecodeState2.previous.code + ((s2 + s).toShort().toInt() xor b.toInt())).toChar()
                            }
                            stringBuilder.append(DecodeState2.current)
                            DecodeState2.previous = DecodeState2.current
                            DecodeState2.count++
                        }
                    }
                    return stringBuilder.toString()
                }
            }
        }

        /**
         * Both parity branches read the parcel the same way through readFromParcel.
         */
        override fun createFromParcel(parcel: Parcel): SupportData {
            val i = stubCounter + 13
            stateSlot2 = i % 128
            val data: SupportData
            if (i % 2 == 0) {
                data = readFromParcel(parcel)
            } else {
                data = readFromParcel(parcel)
                try {
                    val length = (null as Array<*>).size
                } catch (e: Throwable) {
                    throw e
                }
            }
            return data
        }

        /**
         * Delegates to newDataArray, which returns an array of size nulls for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<SupportData?> {
            val i = stubCounter + 67
            stateSlot2 = i % 128
            val i1 = i % 2
            val datas = newDataArray(size)
            val i2 = stubCounter + 33
            stateSlot2 = i2 % 128
            if (i2 % 2 != 0) {
                try {
                    val length = (null as Array<*>).size
                } catch (e: Throwable) {
                    throw e
                }
            }
            return datas
        }

        /**
         * Reads in exactly the order writeToParcel writes: count, that many machines, a presence
         * marker with optional establishment data, then the title.
         */
        private fun readFromParcel(parcel: Parcel): SupportData {
            val readInt = parcel.readInt()
            // Capacity is preset from the count; a negative count would make the ArrayList
            // constructor throw IllegalArgumentException.
            val list = ArrayList<Machine>(readInt).apply {
                for (i4 in 0 until readInt) {
                    val i = stubCounter + 9
                    stateSlot2 = i % 128
                    val i6 = i % 2
                    add(Machine.CREATOR.createFromParcel(parcel))
                }
            }
            // Any nonzero marker, not only 1, is taken as meaning establishment data follows.
            val parcelable: EstablishmentData? =
                if (parcel.readInt() != 0) EstablishmentData.CREATOR.createFromParcel(parcel) else null
            // The !! throws NullPointerException if the title read back is null; writeToParcel
            // always writes the non-null errorTitle, so a matching parcel yields a string.
            val supportData = SupportData(list, parcelable, parcel.readString()!!)
            val i = stateSlot2 + 53
            stubCounter = i % 128
            if ((if (i % 2 == 0) 'c' else '2') != '2') {
                try {
                    (null as Creator).equals(null)
                } catch (e: Throwable) {
                    throw e
                }
            }
            return supportData
        }

        private fun newDataArray(size: Int): Array<SupportData?> {
            val i = stateSlot2 + 115
            stubCounter = i % 128
            val datas: Array<SupportData?>
            if (i % 2 != 0) {
                datas = arrayOfNulls(size)
            } else {
                datas = arrayOfNulls(size)
                val i1 = 81 / 0
            }
            val i2 = stubCounter + 15
            stateSlot2 = i2 % 128
            val i3 = i2 % 2
            return datas
        }
    }
}
