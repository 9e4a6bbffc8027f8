/*
 * Holds a serializable list of integer years, set directly or built from a DirfYearResponse. The
 * response path turns each string year into an Int and keeps only years strictly before the
 * current calendar year. The companion computes the string KEY once, when the class initialises,
 * using a table-driven char routine that runs under a shared lock.
 */
package br.com.nornetro.dirf.entity

import android.text.AndroidCharacter
import br.com.nornetro.dirf.entity.response.DirfYearResponse
import dop.DecodeBuffer
import java.io.Serializable
import java.util.Calendar

class DirfYears() : Serializable {

    /**
     * Starts empty, and each secondary constructor replaces it after delegating to the no-arg
     * constructor.
     */
    var years: List<Int> = ArrayList()

    constructor(years: List<Int>) : this() {
        this.years = years
    }

    /**
     * Filters against the clock at construction time: if the current year is Y, a response of Y-1,
     * Y and Y+1 keeps only Y-1.
     */
    constructor(response: DirfYearResponse) : this() {
        val yearsList = mutableListOf<Int>()
        val calendar = Calendar.getInstance()
        val yearsInt = getIntYearsList(response.years)
        for (year in yearsInt) {
            // The strict comparison drops both the current year and any later year.
            if (year < calendar.get(Calendar.YEAR)) yearsList.add(year)
        }
        years = yearsList
    }

    /**
     * A null list yields an empty result, so a response with no years produces an empty DirfYears
     * rather than failing.
     */
    private fun getIntYearsList(years: List<String>?): List<Int> {
        val yearsInt = mutableListOf<Int>()
        if (years != null) {
            for (year in years) {
                // A non-numeric entry makes toInt throw NumberFormatException, which aborts the
                // whole constructor.
                yearsInt.add(year.toInt())
            }
        }
        return yearsInt
    }

    companion object {

        private val decodeTable = charArrayOf()
        private val decodeOffset = 266
        private val decodeFromBytes = true
        private val decodeFromChars = true

        /**
         * Evaluated once when the companion initialises. The shift argument comes from a mirrored
         * character code plus a constant, and interning makes equal strings share one instance.
         */
        var KEY: String = decodeString(null, null, AndroidCharacter.getMirror('0').code + 79, byteArrayOf()).intern()

        // Decodes an obfuscated string constant by reading the table backwards through the given indices.
        private fun decodeString(ints: IntArray?, chars: CharArray?, shift: Int, bytes: ByteArray?): String {
            // DecodeBuffer's length and index are shared static scratch fields, so the lock keeps
            // concurrent callers from overwriting each other's loop state.
            synchronized(DecodeBuffer.lock) {
                val table = decodeTable
                val offset = decodeOffset
                if (decodeFromBytes) {
                    DecodeBuffer.length = bytes!!.size
                    val decoded = CharArray(DecodeBuffer.length)
                    DecodeBuffer.index = 0
                    while (DecodeBuffer.index < DecodeBuffer.length) {
                        // Walks the input from its last element backwards. It adds shift to each
                        // element to pick a table entry, then subtracts offset from that entry's
                        // code.
                        decoded[DecodeBuffer.index] =
                            (table[bytes[DecodeBuffer.length - 1 - DecodeBuffer.index] + shift].code - offset).toChar()
                        DecodeBuffer.index++
                    }
                    return String(decoded)
                }
                if (decodeFromChars) {
                    DecodeBuffer.length = chars!!.size
                    val decoded = CharArray(DecodeBuffer.length)
                    DecodeBuffer.index = 0
                    while (DecodeBuffer.index < DecodeBuffer.length) {
                        decoded[DecodeBuffer.index] =
                            (table[chars[DecodeBuffer.length - 1 - DecodeBuffer.index].code - shift].code - offset).toChar()
                        DecodeBuffer.index++
                    }
                    return String(decoded)
                }
                DecodeBuffer.length = ints!!.size
                val decoded = CharArray(DecodeBuffer.length)
                DecodeBuffer.index = 0
                while (DecodeBuffer.index < DecodeBuffer.length) {
                    decoded[DecodeBuffer.index] =
                        (table[ints[DecodeBuffer.length - 1 - DecodeBuffer.index] - shift].code - offset).toChar()
                    DecodeBuffer.index++
                }
                return String(decoded)
            }
        }

    }

}
