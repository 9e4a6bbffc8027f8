/*
 * Defines a singleton credit product built from the DEFAULT values of several companion types,
 * plus a string that decodeStrings produces while the object is initialized. decodeStrings maps
 * each cipher element through a private char table and subtracts a fixed key, reading the input
 * from last to first. Two file-level flags choose which branch runs, and a lock guards the shared
 * index state.
 */
package dop

import android.view.ViewConfiguration

/**
 * The shift by 8 yields 0 for any touch slop below 256, giving keyIndex 127 in that case. intern
 * returns the canonical pooled copy of the decoded string.
 */
object StringTable : CreditProduct(
        ProtocolResponses.DEFAULT as CreditProtocolResponse,
        CreditRates.DEFAULT as CreditRate,
        CreditSubscriptionPayment.DEFAULT as CreditDebit,
        CreditSimulations.DEFAULT as CreditSimulateValues,
        arrayOf(CreditRetentions.DEFAULT as CreditRetention),
        decodeStrings(null, null, (127 - (ViewConfiguration.getWindowTouchSlop() shr 8)), byteArrayOf(-122, -124, -125, -126, -119, -120, -111, -117, -116, -124, -114, -120, -112, -119, -122, -113, -114, -120, -124, -116, -115, -116, -117, -122, -118, -126, -124, -125, -126, -119, -120, -121, -122, -123, -126, -124, -125, -126, -127)).intern()
    ) {
    init {
        decodeCounter = (decodeCounterAlt + 41) % 128
        if (decodeCounter % 2 == 0) {
            throw NullPointerException()
        }
    }
}

private var decodeTable: CharArray =
    charArrayOf(255.toChar(), 272.toChar(), 281.toChar(), 287.toChar(), 249.toChar(), 282.toChar(), 289.toChar(), 268.toChar(), 280.toChar(), 254.toChar(), 279.toChar(), 276.toChar(), 270.toChar(), 285.toChar(), 238.toChar(), 283.toChar(), 275.toChar())

private var decodeKey: Int = 171

private var decodeFlagA: Boolean = true

private var decodeFlagB: Boolean = true

private var decodeCounter: Int = 1

private var decodeCounterAlt: Int = 0

/**
 * With decodeFlagB set, the byte branch runs and byteCipher must be non-null. Each byte b picks
 * table[keyIndex + b] minus key; for example, keyIndex 10 and b of -3 read table[7]. The other two
 * branches index the table with a char code or int minus keyIndex.
 */
private fun decodeStrings(indexTable: IntArray?, charTable: CharArray?, keyIndex: Int, byteCipher: ByteArray?): String {
    // DecodeBuffer.length and index are shared fields, so the lock keeps concurrent decodes from
    // overwriting each other's progress.
    synchronized(DecodeBuffer.ObjectLock2) {
        val table = decodeTable
        val key = decodeKey
        var result: CharArray
        if (decodeFlagB) {
            DecodeBuffer.length = byteCipher!!.size
            result = CharArray(DecodeBuffer.length)
            DecodeBuffer.index = 0
            while (DecodeBuffer.index < DecodeBuffer.length) {
                result[DecodeBuffer.index] = table[keyIndex + byteCipher[DecodeBuffer.length - 1 - DecodeBuffer.index].toInt()] - key
                DecodeBuffer.index++
            }
            return String(result)
        } else if (decodeFlagA) {
            DecodeBuffer.length = charTable!!.size
            result = CharArray(DecodeBuffer.length)
            DecodeBuffer.index = 0
            while (DecodeBuffer.index < DecodeBuffer.length) {
                result[DecodeBuffer.index] = table[charTable[DecodeBuffer.length - 1 - DecodeBuffer.index].code - keyIndex] - key
                DecodeBuffer.index++
            }
            return String(result)
        } else {
            DecodeBuffer.length = indexTable!!.size
            result = CharArray(DecodeBuffer.length)
            DecodeBuffer.index = 0
            while (DecodeBuffer.index < DecodeBuffer.length) {
                result[DecodeBuffer.index] = table[indexTable[DecodeBuffer.length - 1 - DecodeBuffer.index] - keyIndex] - key
                DecodeBuffer.index++
            }
            return String(result)
        }
    }
}
