/*
 * Supplies the ClipboardManager singleton. invoke is the two-argument factory that a definition
 * calls, and it forwards to lookup, which reads the Android context from the scope and asks it for
 * the clipboard service. The companion keeps two counters that invoke and lookup advance in turn,
 * each modulo 128. The parity of each step picks a branch, so results depend on how many calls
 * came before. decodeBits turns a slice of the shared data array into a service-name string for
 * the older-API path.
 */
package dop

import android.content.ClipboardManager
import android.os.Build
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext

/**
 * The arity of 2 matches the two parameters of invoke.
 */
internal class ClipboardLookup : Lambda<ClipboardManager?>(2), Function2<DependencyScope, RequestBody2, ClipboardManager?> {

    override fun invoke(
        p1: DependencyScope,
        p2: RequestBody2,
    ): ClipboardManager? {
        // With the starting counters, the first call gives step = 1 + 49 = 50, which is even, so
        // it returns.
        val step = counter + 49
        counter2 = step % 128
        val manager = lookup(
            p1, p2,
        )
        // an odd step makes the call fail after the lookup
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return manager
    }

    companion object {
        private var data: CharArray = CharArray(0)
        private var counter: Int = 1
        private var counter2: Int = (counter + 83) % 128
        /**
         * This single shared factory is handed to the bean definition.
         */
        val instance: ClipboardLookup = ClipboardLookup()

        private fun lookup(iConfigModuleI: DependencyScope, iRequestModuleI: RequestBody2): ClipboardManager? {
            // On the first call counter2 starts at (1 + 83) % 128 = 84, so step = 127, counter
            // becomes 127 and minSdk is 23.
            val step = counter2 + 43
            counter = step % 128
            // the API level needed for the class-based lookup depends on the step's parity
            val minSdk =
                if (step % 2 == 0) 91 else 23
            val context = iConfigModuleI.androidContext()
            // At or above minSdk the class-based getSystemService overload is used; below it, the
            // name-based lookup runs.
            if (Build.VERSION.SDK_INT >= minSdk) {
                counter2 = (counter + 15) % 128
                return context.getSystemService(
                    ClipboardManager::class.java,
                )
            }
            // A null service from the name lookup becomes an exception rather than a null result.
            val systemService = context.getSystemService(decodeBits(ByteArray(0), false, IntArray(0)).intern()) ?: throw NullPointerException(
                decodeBits(ByteArray(0), true, IntArray(0)).intern(),
            )
            counter2 = (counter + 15) % 128
            return systemService as
                ClipboardManager
        }

        private fun decodeBits(bs: ByteArray?, z: Boolean, iss: IntArray): String {
            // index lives in DecodeState and is shared, so the whole decode holds the lock.
            return synchronized(DecodeState.lock) {
                with(DecodeState) {
                    // iss holds, in order, the offset into data, the length, a value subtracted
                    // from every char, and a rotation count.
                    val i1 = iss[0]
                    val i2 = iss[1]
                    val i3 = iss[2]
                    val i4 = iss[3]

                    var cs = CharArray(i2)
                    data.copyInto(cs, 0, i1, i1 + i2)

                    // When bs is given, each output char is twice the input char, plus the
                    // matching bit from bs, minus the previous output char; the first char uses
                    // zero as its predecessor.
                    bs?.also {
                        val cs2 = CharArray(i2)

                        var c = '\u0000'

                        index = 0
                        while (index < i2) {
                            cs2[index] =
                                if (it[index].toInt() == 1) {
                                    (cs[index].code.shl(1) + 1 - c.code)
                                        .toChar()
                                } else {
                                    (cs[index].code.shl(1) - c.code)
                                        .toChar()
                                }

                            c = cs2[index]
                            index++
                        }

                        cs = cs2
                    }
                    // Rotates left by i4: with length 4 and i4 = 1, "abcd" becomes "bcda".
                    if (i4 > 0) {
                        val cs3 = CharArray(i2)

                        cs.copyInto(cs3, 0, 0, i2)

                        val i6 = i2 - i4

                        cs3.copyInto(cs, i6, 0, i4)
                        cs3.copyInto(cs, 0, i4, i6 + i4)
                    }
                    // When z is true, the chars are reversed after the rotation.
                    if (z) {
                        val cs4 = CharArray(i2)

                        index = 0
                        while (index < i2) {
                            cs4[index] = cs[i2 - index - 1]
                            index++
                        }

                        cs = cs4
                    }
                    if (i3 > 0) {
                        index = 0

                        while (index < i2) {
                            cs[index] =
                                (cs[index] - iss[2])

                            index++
                        }
                    }
                    String(cs)
                }
            }
        }
    }
}
