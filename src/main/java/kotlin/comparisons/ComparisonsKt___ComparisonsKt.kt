/*
 * Picks the greatest or least of two, three or many values under a caller-supplied Comparator. The
 * three-value overloads fold through the two-value ones, and the vararg overloads scan the array
 * from left to right. Each overload also rewrites the file-level guardValue and guardCounter.
 * Every such write adds an odd constant to the other field, which keeps guardValue odd and
 * guardCounter even, so each parity test always picks the same branch. The vararg overloads decode
 * a parameter name for their null check through decodeString, which shares CipherState with other
 * callers and holds its lock throughout.
 */
@file:JvmMultifileClass
@file:JvmName("ComparisonsKt")

package kotlin.comparisons

import android.text.TextUtils
import android.view.Gravity
import dop.CipherState
import java.util.Comparator
import kotlin.jvm.internal.Intrinsics

/**
 * guardValue starts odd and guardCounter starts even, and every write keeps that parity, which the
 * branch choices below rely on.
 */
private var guardValue: Int = 1
private var guardCounter: Int = 0
/**
 * Key schedule source; it is cloned on each decode so that prepareKeys changes only the copy.
 */
private var decodeKeyTable: IntArray = intArrayOf()

public fun <T> maxOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
    val start = guardCounter + 35
    guardValue = start % 128
    // Nests the two-value overload: b and c are compared first, then a is compared against that
    // winner.
    val result = maxOf(a, maxOf(b, c, comparator), comparator)
    val end = guardCounter + 33
    guardValue = end % 128
    return result
}

public fun <T> maxOf(a: T, b: T, comparator: Comparator<in T>): T {
    val start = guardValue + 45
    guardCounter = start % 128
    var max = a
    // start is an even value plus 45, with guardValue odd, so it is even and this branch always
    // runs; ties keep a, since only a strict less-than switches to b.
    if (start % 2 == 0) {
        if (comparator.compare(a, b) < 0) {
            max = b
        }
    } else {
        // Never taken: guardValue is always odd and guardCounter always even.
        val compare = comparator.compare(a, b)
        val missing: Any? = null
        missing!!.hashCode()
        if (compare < 0) {
            max = b
        }
    }
    val end = guardValue + 125
    guardCounter = end % 128
    return max
}

public fun <T> maxOf(a: T, vararg other: T, comparator: Comparator<in T>): T {
    val start = guardCounter + 31
    guardValue = start % 128
    var max = a
    var index: Int
    // start is an even value plus 31, so it is odd, and the else branch runs, starting the scan at
    // index 0.
    if (start % 2 == 0) {
        // The parameter name for the null check is decoded at runtime, and its length argument is
        // computed from platform calls.
        Intrinsics.checkNotNullParameter(
            other,
            decodeString(
                intArrayOf(-192510785, 1010878773, 1416159163, 1573058028),
                TextUtils.indexOf("", 'Q', 1, 1) * 2
            ).intern()
        )
        index = 1
    } else {
        Intrinsics.checkNotNullParameter(
            other,
            decodeString(
                intArrayOf(-192510785, 1010878773, 1416159163, 1573058028),
                4 - TextUtils.indexOf("", '0', 0, 0)
            ).intern()
        )
        index = 0
    }
    val length = other.size
    // With equal elements the earliest one stays, because only a strict less-than replaces max; an
    // empty other returns a.
    while (index < length) {
        val step = guardCounter + 9
        guardValue = step % 128
        val it = other[index]
        val larger: Boolean
        if (step % 2 == 0) {
            val compare = comparator.compare(max, it)
            // Never taken: guardCounter is always even, so step is odd.
            val divisor = 0
            45 / divisor
            larger = compare < 0
        } else {
            larger = comparator.compare(max, it) < 0
        }
        if (larger) {
            val update = guardValue + 31
            guardCounter = update % 128
            max = it
        }
        index++
    }
    return max
}

public fun <T> minOf(a: T, b: T, c: T, comparator: Comparator<in T>): T {
    val start = guardCounter + 57
    guardValue = start % 128
    val result = minOf(a, minOf(b, c, comparator), comparator)
    val end = guardCounter + 121
    guardValue = end % 128
    return result
}

public fun <T> minOf(a: T, b: T, comparator: Comparator<in T>): T {
    val start = guardCounter + 63
    guardValue = start % 128
    var min = a
    // Only strictly greater replaces a, so on a tie a is returned.
    if (comparator.compare(a, b) > 0) {
        val update = guardValue + 71
        guardCounter = update % 128
        min = b
    }
    return min
}

public fun <T> minOf(a: T, vararg other: T, comparator: Comparator<in T>): T {
    val encoded = intArrayOf(-192510785, 1010878773, 1416159163, 1573058028)
    Intrinsics.checkNotNullParameter(other, decodeString(encoded, Gravity.getAbsoluteGravity(0, 0) + 5).intern())
    var min = a
    val length = other.size
    var index = 0
    while (index < length) {
        val it = other[index]
        // As in maxOf, ties keep the earlier value, and an empty other returns a.
        if (comparator.compare(min, it) > 0) {
            val update = guardValue + 93
            guardCounter = update % 128
            min = it
        }
        index++
    }
    val end = guardValue + 23
    guardCounter = end % 128
    if (end % 2 != 0) {
        // Never taken: guardValue is always odd, so end is even.
        val missing: IntArray? = null
        missing!!.size
    }
    return min
}

private fun decodeString(data: IntArray, length: Int): String {
    // CipherState's index, left and right are shared fields, so the whole decode runs under its
    // lock.
    return synchronized(CipherState.lock) {
        val block = CharArray(4)
        // Each pair of ints yields four chars, so data needs an even size; for example, four ints
        // make two blocks and eight chars.
        val array = CharArray(data.size shl 1)
        val keys = decodeKeyTable.clone()

        CipherState.index = 0
        while (CipherState.index < data.size) {
            // Splits each int into its high and low 16-bit halves, then rebuilds left and right
            // from them.
            block[0] = (data[CipherState.index] shr 16).toChar()
            block[1] = data[CipherState.index].toChar()
            block[2] = (data[CipherState.index + 1] shr 16).toChar()
            block[3] = data[CipherState.index + 1].toChar()
            CipherState.left = (block[0].code shl 16) + block[1].code
            CipherState.right = (block[2].code shl 16) + block[3].code
            CipherState.prepareKeys(keys)
            // Sixteen Feistel rounds, each XORing a round key into left, mixing it into right and
            // swapping the halves.
            for (i in 0 until 16) {
                CipherState.left = CipherState.left xor keys[i]
                CipherState.right = CipherState.feistel(CipherState.left) xor CipherState.right
                val swap = CipherState.left
                CipherState.left = CipherState.right
                CipherState.right = swap
            }

            // Undoes the last round's swap, then whitens the halves with keys 16 and 17.
            val swap = CipherState.left
            CipherState.left = CipherState.right
            CipherState.right = swap
            CipherState.right = swap xor keys[16]
            CipherState.left = CipherState.left xor keys[17]
            block[0] = (CipherState.left ushr 16).toChar()
            block[1] = CipherState.left.toChar()
            block[2] = (CipherState.right ushr 16).toChar()
            block[3] = CipherState.right.toChar()
            CipherState.prepareKeys(keys)
            array[CipherState.index shl 1] = block[0]
            array[(CipherState.index shl 1) + 1] = block[1]
            array[(CipherState.index shl 1) + 2] = block[2]
            array[(CipherState.index shl 1) + 3] = block[3]
            CipherState.index += 2
        }
        // Returns only the first length chars, so length must not exceed twice data.size.
        array.concatToString(0, length)
    }
}
