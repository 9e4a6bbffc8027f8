/*
 * Defines one shared named entry whose name is rebuilt at class load from a byte array through a
 * ten-character table. The companion fills the table and key, builds INSTANCE (whose superclass
 * argument calls decode), then updates its counters. decode picks one of three input forms using
 * the flags that initTable sets.
 */
package dop

import android.view.View

/**
 * The offset is 0 plus 127, so each negative byte becomes a table index: for example, -124 + 127 =
 * 3. The bytes here map into 0 to 9. The decoded name is interned.
 */
class ResultSimulationRequest private constructor() : NamedEntry(decode(null, null, View.combineMeasuredStates(0, 0) + 127, byteArrayOf(-124, -118, -119, -126, -120, -124, -127, -121, -126, -122, -123, -124, -125, -126, -127)).intern()) {

    companion object {
        private var stubCounter: Int = 1
        private var defaultCounter: Int = 0
        private var flag: Boolean = false
        private var withResult: Boolean = false
        private var key: Int = 0
        private var chars: CharArray = charArrayOf()

        // The lookup table must be ready before the instance decodes its name.
        init {
            initTable()
        }

        @JvmField
        val INSTANCE: ResultSimulationRequest = ResultSimulationRequest()

        init {
            // Starting from stubCounter 1, next is 22, so defaultCounter becomes 22.
            val next = stubCounter + 21
            defaultCounter = next % 128
            if (next % 2 != 0) null!!.hashCode()
        }

        // Reads the encoded indices backwards, maps each through the lookup table and subtracts the key.
        private fun decode(ints: IntArray?, charData: CharArray?, offset: Int, bytes: ByteArray?): String {
            // The loop index and length live in the shared DecodeState, so holding its lock stops
            // concurrent decodes from overwriting each other's position.
            return synchronized(DecodeState.lock) {
                val currentTable: CharArray = chars
                val currentKey: Int = key
                return@synchronized when {
                    // initTable sets withResult, so this byte branch is the one taken. Each branch
                    // uses !! on its own input, so the matching argument must be non-null.
                    withResult -> {
                        DecodeState.length = bytes!!.size
                        DecodeState.index = 0
                        val data = CharArray(bytes.size)
                        while (DecodeState.index < DecodeState.length) {
                            // Output position i reads the input from its end, so the characters
                            // come out in reverse byte order.
                            data[DecodeState.index] = (currentTable[bytes[DecodeState.length - 1 - DecodeState.index] + offset].code - currentKey).toChar()
                            DecodeState.index++
                        }
                        String(data)
                    }
                    flag -> {
                        DecodeState.length = charData!!.size
                        DecodeState.index = 0
                        val data1 = CharArray(charData.size)
                        while (DecodeState.index < DecodeState.length) {
                            data1[DecodeState.index] = (currentTable[charData[DecodeState.length - 1 - DecodeState.index].code - offset].code - currentKey).toChar()
                            DecodeState.index++
                        }
                        String(data1)
                    }
                    else -> {
                        DecodeState.length = ints!!.size
                        DecodeState.index = 0
                        val data2 = CharArray(ints.size)
                        while (DecodeState.index < DecodeState.length) {
                            data2[DecodeState.index] = (currentTable[ints[DecodeState.length - 1 - DecodeState.index] - offset].code - currentKey).toChar()
                            DecodeState.index++
                        }
                        String(data2)
                    }
                }
            }
        }

        internal fun initTable() {
            // The table has ten entries, so every computed index must fall in 0 to 9 or the lookup
            // throws.
            chars = charArrayOf(290.toChar(), 323.toChar(), 338.toChar(), 319.toChar(), 330.toChar(), 326.toChar(), 337.toChar(), 308.toChar(), 332.toChar(), 322.toChar())
            key = 222
            withResult = true
            flag = true
        }
    }
}
