/*
 * Supplies the ConnectivityManager singleton through the same two-argument factory shape. invoke
 * forwards to lookup, which uses the class-based getSystemService from API 23 and a name-based
 * lookup below it. invoke and lookup advance counter and counter2 alternately, modulo 128, and
 * their parity decides whether each call returns. decodeChars rebuilds the service name from a
 * char array using key.
 */
package dop

import android.net.ConnectivityManager
import android.os.Build
import android.os.Process
import android.view.KeyEvent
import kotlin.jvm.internal.Lambda
import org.koin.android.ext.koin.androidContext

internal class ConnectivityLookup : Lambda<ConnectivityManager?>(2), Function2<DependencyScope, RequestBody2, ConnectivityManager?> {

    override fun invoke(
        p1: DependencyScope,
        p2: RequestBody2,
    ): ConnectivityManager? {
        // On the first call counter2 starts at 64, so step = 89, which is odd, and invoke returns;
        // lookup then computes 89 + 81 = 170, which is even, so it also returns.
        val step = counter2 + 25
        counter = step % 128
        val manager = lookup(
            p1, p2,
        )
        // an even step makes the call fail after the lookup
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return manager
    }

    companion object {
        private var key: Long = -6951207173246144252L
        private var counter: Int = 1
        private var counter2: Int = (counter + 63) % 128
        val instance: ConnectivityLookup = ConnectivityLookup()

        private fun lookup(iConfigProvider: DependencyScope, iIdsProvider: RequestBody2): ConnectivityManager? {
            val context = iConfigProvider.androidContext()
            val manager: ConnectivityManager? = if (Build.VERSION.SDK_INT >= 23) {
                context.getSystemService(
                    ConnectivityManager::class.java,
                )
            } else {
                val systemService = context.getSystemService(decodeChars(CharArray(0), -1 - Process.getGidForName(""))
                    .intern()) ?: throw NullPointerException(
                    decodeChars(CharArray(0), KeyEvent.keyCodeFromString(""))
                        .intern(),
                )
                counter = (counter2 + 69) % 128
                systemService as
                    ConnectivityManager
            }
            val step = counter + 81
            counter2 = step % 128
            // an odd step makes the lookup fail
            if (step % 2 != 0) {
                throw NullPointerException()
            }
            return manager
        }

        private fun decodeChars(cs: CharArray, shift: Int): String {
            // index and offset are shared fields of CharDecodeLock, which is why the whole decode
            // holds the lock.
            return synchronized(CharDecodeLock.lock) {
                with(CharDecodeLock) {
                    val code = unpack(
                        this@Companion.key,
                        cs,
                        shift,
                    )

                    // The first four chars of the unpacked array act as a repeating mask; each
                    // later char is xored with code[index % 4] and with the low 32 bits of offset
                    // times key.
                    index = 4
                    while (index < code.size) {
                        offset = index - 4
                        code[index] =
                            (code[index].code xor code[index % 4].code).xor((offset * this@Companion.key).toInt()).toChar()

                        index++
                    }

                    // The four mask chars are dropped from the result.
                    String(code, 4, code.size - 4)
                }
            }
        }
    }
}
