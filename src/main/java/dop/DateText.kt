/*
 * Formats LocalDateTime values as text, converts them to UTC epoch milliseconds, truncates them to
 * midnight and counts whole days between two of them. Format pattern strings come from decode,
 * which runs a 16-round Feistel over int pairs under the BlockCipher lock, using a copy of
 * keyTable. The init block therefore has to call initStandard before its first decode call. Each
 * public method also derives counter or savedCounter from the other, modulo 128, so both shared
 * fields stay within 0..127.
 */
package dop

import android.view.KeyEvent
import android.view.ViewConfiguration
import java.time.Duration
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

object DateText {
    /**
     * Every update stores a value modulo 128, so this and savedCounter always lie in 0..127.
     */
    private var counter = 1
    private lateinit var keyTable: IntArray
    private var savedCounter = 0

    @JvmField
    val decodedText: String

    /**
     * keyTable is lateinit and decode clones it, so initStandard must run before decode or the
     * access throws.
     */
    init {
        initStandard()
        decodedText = decode(
            intArrayOf(),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 10
        ).intern()
        val i = counter + 87
        savedCounter = i % 128
    }

    @JvmStatic
    fun formatDate(time: LocalDateTime): String {
        val i = counter + 81
        savedCounter = i % 128
        // The parity of counter + 81 picks one of two decode lengths; for example, counter 1 gives
        // 82, which is even, so the first branch runs.
        val k1 = if (i % 2 == 0) {
            decode(intArrayOf(), 10 - (KeyEvent.getMaxKeyCode() shr 16)).intern()
        } else {
            decode(intArrayOf(), (KeyEvent.getMaxKeyCode() shl 1) + 85).intern()
        }
        return formatWith(time, k1)
    }

    @JvmStatic
    fun formatWith(time: LocalDateTime, d: String): String {
        val i = counter + 65
        savedCounter = i % 128
        // ofPattern throws IllegalArgumentException if d is not a valid pattern.
        val formatted = time.format(DateTimeFormatter.ofPattern(d))
        val i2 = counter + 39
        savedCounter = i2 % 128
        return formatted
    }

    @JvmStatic
    fun toEpochMillis(time: LocalDateTime): Long {
        val i = savedCounter + 9
        counter = i % 128
        // The local time is read as UTC and the system zone is never used, so 1970-01-01T00:00:01
        // gives 1000.
        val e = ZoneOffset.UTC
        return toEpochMillisAt(time, e)
    }

    private fun toEpochMillisAt(time: LocalDateTime, offset: ZoneOffset): Long {
        val i = counter + 37
        savedCounter = i % 128
        val epochMillis = time.atOffset(offset).toInstant().toEpochMilli()
        val i2 = counter + 119
        savedCounter = i2 % 128
        return epochMillis
    }

    @JvmStatic
    fun startOfDay(time: LocalDateTime): LocalDateTime {
        val i = savedCounter + 35
        counter = i % 128
        // truncatedTo also drops nanoseconds, so 14:30:15.5 becomes 00:00 on the same date.
        val start = time.withHour(0).withMinute(0).withSecond(0).truncatedTo(ChronoUnit.SECONDS)
        val i2 = savedCounter + 101
        counter = i2 % 128
        return start
    }

    @JvmStatic
    fun daysBetween(time: LocalDateTime, time2: LocalDateTime): Long {
        val i = savedCounter + 1
        counter = i % 128
        // toDays truncates toward zero and is negative when time2 is earlier; 1 day 23 hours gives
        // 1.
        val daysBetween = Duration.between(time, time2).toDays()
        val i2 = savedCounter + 31
        counter = i2 % 128
        // This is even exactly when savedCounter is odd.
        if (i2 % 2 == 0) {
            // Dereferences null on purpose, so this path throws a NullPointerException.
            val target: DateText? = null
            target!!.baseHashCode()
        }
        return daysBetween
    }

    internal fun initStandard() {
        keyTable = intArrayOf()
    }

    // Decrypts pairs of ints as 16-round Feistel blocks and keeps the first `length` chars.
    private fun decode(keys: IntArray, length: Int): String {
        val s: String
        // index, left and right live in shared BlockCipher state, so concurrent decodes must not
        // interleave.
        synchronized(BlockCipher.lock) {
            val block = CharArray(4)
            val out = CharArray(keys.size shl 1)
            // The clone lets updateKeys change only a private copy, leaving keyTable as it was.
            val roundKeys = keyTable.clone()
            BlockCipher.index = 0
            while (BlockCipher.index < keys.size) {
                // Each int splits into high and low 16-bit chars, so two ints make one 64-bit
                // block.
                block[0] = (keys[BlockCipher.index] shr 16).toChar()
                block[1] = keys[BlockCipher.index].toChar()
                block[2] = (keys[BlockCipher.index + 1] shr 16).toChar()
                block[3] = keys[BlockCipher.index + 1].toChar()
                BlockCipher.left = (block[0].code shl 16) + block[1].code
                BlockCipher.right = (block[2].code shl 16) + block[3].code
                BlockCipher.updateKeys(roundKeys)
                for (round in 0 until 16) {
                    BlockCipher.left = BlockCipher.left xor roundKeys[round]
                    BlockCipher.right = BlockCipher.roundFunction(BlockCipher.left) xor BlockCipher.right
                    val swap = BlockCipher.left
                    BlockCipher.left = BlockCipher.right
                    BlockCipher.right = swap
                }
                // This undoes the last round's swap, then whitens with entries 16 and 17, so
                // roundKeys needs at least 18 entries.
                val swap = BlockCipher.left
                BlockCipher.left = BlockCipher.right
                BlockCipher.right = swap
                BlockCipher.right = swap xor roundKeys[16]
                BlockCipher.left = BlockCipher.left xor roundKeys[17]
                block[0] = (BlockCipher.left ushr 16).toChar()
                block[1] = BlockCipher.left.toChar()
                block[2] = (BlockCipher.right ushr 16).toChar()
                block[3] = BlockCipher.right.toChar()
                BlockCipher.updateKeys(roundKeys)
                // index advances two ints at a time, so each pair writes four chars starting at
                // index × 2.
                out[BlockCipher.index shl 1] = block[0]
                out[(BlockCipher.index shl 1) + 1] = block[1]
                out[(BlockCipher.index shl 1) + 2] = block[2]
                out[(BlockCipher.index shl 1) + 3] = block[3]
                BlockCipher.index += 2
            }
            // length may not exceed keys.size × 2, or the String constructor throws.
            s = String(out, 0, length)
        }
        return s
    }

    private fun baseHashCode(): Int {
        // This returns the identity-based hash from Any.
        return super.hashCode()
    }
}
