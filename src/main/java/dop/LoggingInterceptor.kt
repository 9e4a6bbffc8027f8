/*
 * Rebuilds each outgoing request and lets the request decorator configured in ApiClientHolder
 * modify its builder. It then sends the request and logs both the request and the timed response
 * through the given HttpLogger. Each log message comes from String.format, with a format string
 * rebuilt at runtime by decode and then interned. An exception while logging goes to the logger's
 * error method and is not rethrown, so it does not stop the request or the response. The companion
 * counters are shared by all instances.
 */
package dop

import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.util.Arrays

class LoggingInterceptor(private val color: HttpLogger) : Interceptor {



    override fun intercept(chain: Interceptor.Chain): Response {
        counterB = (counterA + 11) % 128
        // newBuilder keeps the method, headers and body, and gives the decorator a mutable builder
        // for the same URL.
        val newRequest = chain.request().newBuilder().url(chain.request().url.toString())
        ApiClientHolder.instance.config.requestDecorator.decorate(newRequest)
        val request = newRequest.build()
        // The timer starts before logRequest runs, so the reported duration includes request
        // logging as well as the network call.
        val startNanos = System.nanoTime()

        logRequest(request = request, chain = chain)
        val response = chain.proceed(request)
        logResponse(response, startNanos)
        val step = counterB + 105
        counterA = step % 128
        if (step % 2 != 0) {
            // throws NullPointerException on this path
            (null as Array<Any>?)!!.size
        }
        return response
    }

    private fun logResponse(response: Response, startNanos: Long) {
        counterB = (counterA + 31) % 128
        try {
            val nanoTime = System.nanoTime()
            // The three format arguments are the URL, the elapsed milliseconds and the headers;
            // for example, 2,500,000 ns divided by 1e6 gives 2.5.
            val args = Arrays.copyOf(
                arrayOf(
                    response.request.url,
                    (nanoTime - startNanos) / 1.0e6,
                    response.headers
                ), 3
            )
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val message = String.format(
                decode(
                    727807985 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 20,
                    1373262448 - KeyEvent.keyCodeFromString(""),
                    (android.os.Process.myPid() shr 22).toByte(),
                    (-37 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toShort()
                ).intern(), *args
            )
            HttpLogger.Companion.log(color, message, null)
        } catch (e: Exception) {
            // On failure the method returns early, which skips the counter update below.
            color.error(e)
            return
        }
        val step = counterA + 95
        counterB = step % 128
        if (step % 2 == 0) {
            // throws ArithmeticException on this path
            4 / 0
        }
    }

    private fun logRequest(request: Request, chain: Interceptor.Chain) {
        counterA = (counterB + 39) % 128
        try {
            // chain.connection() is null for application-level interceptors, and String.format
            // then prints it as null.
            val args = Arrays.copyOf(arrayOf(request.url, chain.connection(), request.headers), 3)
            val scrollFriction = ViewConfiguration.getScrollFriction()
            val message = String.format(
                decode(
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 727807930,
                    TextUtils.lastIndexOf("", '0') + 15,
                    1373262449 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    (ViewConfiguration.getTouchSlop() shr 8).toByte(),
                    (-127 - MotionEvent.axisFromString("")).toShort()
                ).intern(), *args
            )
            HttpLogger.Companion.log(color, message, null)
        } catch (e: Exception) {
            color.error(e)
            return
        }
        counterB = (counterA + 93) % 128

    }

    // Rebuilds a string from the byte (or short) table, each char relative to the previous one
    private fun decode(base: Int, lengthOffset: Int, firstChar: Int, mask: Byte, delta: Short): String {
        // The lock is needed because position, current, previous and count are shared DecodeState2
        // fields, not locals.
        synchronized(DecodeState2.lock) {
            val sb = StringBuilder()
            var length = lastChar + lengthOffset
            // A computed length of -1 means the real length is stored in the table at index base +
            // keyA.
            val fromTable = length == -1
            if (fromTable) {
                length =
                    if (byteTable != null) (byteTable!![base + keyA] + lastChar).toByte().toInt() else (shortTable!![
                        base + keyA
                    ] + lastChar).toShort().toInt()
            }
            // A length of zero or less gives an empty string.
            if (length > 0) {
                // Entries are read backwards, starting at the end of the run and moving down one
                // index per char.
                DecodeState2.position = base + length - 2 + keyA + (if (fromTable) 1 else 0)
                // The first char comes from firstChar plus keyB and not from the table.
                DecodeState2.current = (firstChar + keyB).toChar()
                sb.append(DecodeState2.current)
                DecodeState2.previous = DecodeState2.current
                DecodeState2.count = 1
                while (DecodeState2.count < length) {
                    val decodedUnicodeI = DecodeState2.position
                    DecodeState2.position =
                        decodedUnicodeI - 1
                    // Each later char is the previous char plus the table entry shifted by delta,
                    // truncated to the table's element width, then XORed with mask.
                    DecodeState2.current =
                        (DecodeState2.previous.code + (if (byteTable != null) (byteTable!![decodedUnicodeI] + delta).toByte().toInt() xor mask.toInt() else (shortTable!![
                            decodedUnicodeI
                        ] + delta).toShort().toInt() xor mask.toInt())).toChar()
                    sb.append(DecodeState2.current)
                    DecodeState2.previous = DecodeState2.current
                    DecodeState2.count++
                }
            }
            return sb.toString()
        }
    }

    companion object {
        private var shortTable: ShortArray? = null
        private var counterA = 0
        private var keyA = -727807925
        private var keyB = -1373262366
        private var counterB = 1
        /**
         * When byteTable is non-null it is used; shortTable is read only while byteTable is null.
         */
        private var byteTable: ByteArray? = ByteArray(0)
        private var lastChar = 22
    }

}
