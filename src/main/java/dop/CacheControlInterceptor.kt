/*
 * Sets a cache header on responses passing through the OkHttp chain. intercept proceeds with the
 * unchanged request. When a CacheControl was given, it rebuilds the response with one header set
 * to that directive's string form. The header name comes from decodeString, which shifts, rotates
 * and optionally reverses chars under a shared lock. The companion counters seed and headerSeed
 * are shared by all instances, stepped on each call and kept in 0..127.
 */
package dop

import android.view.View
import android.view.ViewConfiguration
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

class CacheControlInterceptor(private val cacheControl: CacheControl?) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val start = seed + 5
        headerSeed = start % 128
        start % 2
        var proceed = chain.proceed(chain.request())
        // With a null cacheControl the response from the chain is returned untouched.
        if (cacheControl != null) {
            val next = headerSeed + 83
            seed = next % 128
            next % 2
            // header() replaces any existing value under that name rather than adding a second
            // one.
            proceed = proceed.newBuilder()
                .header(decodeString(CharArray(0), 288 - (ViewConfiguration.getScrollBarSize() shr 8), false, 10 - View.getDefaultSize(0, 0), (ViewConfiguration.getWindowTouchSlop() shr 8) + 13).intern(), cacheControl.toString())
                .build()
        }
        val end = headerSeed + 33
        seed = end % 128
        end % 2
        return proceed
    }

    // Decodes an obfuscated string: shifts each char, rotates the array and optionally reverses it.
    private fun decodeString(chars: CharArray, offset: Int, reverse: Boolean, rotation: Int, length: Int): String {
        // The lock keeps concurrent calls from sharing ShiftDecodeState.index mid-loop.
        synchronized(ShiftDecodeState.lock) {
            val charArray = CharArray(length)
            ShiftDecodeState.index = 0
            while (ShiftDecodeState.index < length) {
                ShiftDecodeState.current = chars[ShiftDecodeState.index]
                // Each char becomes char + offset - 192; for example 'A' (65) with offset 200
                // gives 73.
                charArray[ShiftDecodeState.index] = ShiftDecodeState.current + offset
                charArray[ShiftDecodeState.index] = (charArray[ShiftDecodeState.index] - xorKey.toChar()).toChar()
                ShiftDecodeState.index++
            }
            // Rotates left by rotation places, so abcde with rotation 2 becomes cdeab; a rotation
            // above length makes arraycopy throw.
            if (rotation > 0) {
                ShiftDecodeState.rotation = rotation
                val charArray2 = CharArray(length)
                System.arraycopy(charArray, 0, charArray2, 0, length)
                System.arraycopy(charArray2, 0, charArray, length - ShiftDecodeState.rotation, ShiftDecodeState.rotation)
                System.arraycopy(charArray2, ShiftDecodeState.rotation, charArray, 0, length - ShiftDecodeState.rotation)
            }
            val charArray3: CharArray
            if (reverse) {
                charArray3 = CharArray(length)
                ShiftDecodeState.index = 0
                while (ShiftDecodeState.index < length) {
                    charArray3[ShiftDecodeState.index] = charArray[length - ShiftDecodeState.index - 1]
                    ShiftDecodeState.index++
                }
            } else {
                charArray3 = charArray
            }
            return String(charArray3)
        }
    }

    private companion object {
        private var seed: Int = 1
        private var headerSeed: Int = 0
        val xorKey: Int = 192

    }
}
