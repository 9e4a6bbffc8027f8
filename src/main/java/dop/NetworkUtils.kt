/*
 * Provides helpers that read a stream into one string and check connectivity. readHtml appends a
 * separator after every line, produced by a private two-character block decoder. The decoder uses
 * four keys set in the init block, so they are ready before any call. Its counter lives in
 * TeaDecoderState under that object's lock.
 */
package dop

import android.content.Context
import android.graphics.PointF
import android.net.ConnectivityManager
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

object NetworkUtils {
    private var k0 = '\u0000'

    private var k1 = '\u0000'

    private var k2 = '\u0000'

    private var k3 = '\u0000'

    init {
        initKeys()
    }

    @JvmStatic
    fun readHtml(
            inputStream: InputStream
    ): String {
        try {
            val bufferedReader = BufferedReader(InputStreamReader(inputStream, "utf-8"))
            var str = bufferedReader.readLine()
            val responseBuilder = StringBuilder()
            while (str != null) {
                responseBuilder.append(str)
                // The size argument works out to 1, because the length of (0, 0) is 0 and
                // compareTo returns 0. As a result, only the first decoded character is appended.
                responseBuilder.append(
                        decode(charArrayOf('\u8dec', '\u3b63'), PointF.length(0f, 0f).compareTo(0f) + 1).intern()
                )
                str = bufferedReader.readLine()
            }
            return responseBuilder.toString()
        } catch (e: Exception) {
            // Any exception while reading is rethrown as a RuntimeException, and finally closes
            // the stream on success and failure alike.
            throw RuntimeException("Can't parse HTML file.")
        } finally {
            inputStream.close()
        }
    }

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // With no active network, the method returns false.
        val networkInfo = connectivityManager.activeNetworkInfo ?: return false
        return networkInfo.isConnected
    }

    // Decodes an obfuscated string, two characters per block
    private inline fun decode(
            data: CharArray,
            size: Int
    ): String {
        synchronized(TeaDecoderState.lock) {
            val arr = CharArray(data.size)
            TeaDecoderState.index = 0
            val tempArr = CharArray(2)
            // Blocks are read at index and index+1, so data needs an even length, and size then
            // trims the result.
            while (TeaDecoderState.index < data.size) {
                tempArr[0] = data[TeaDecoderState.index]
                tempArr[1] = data[TeaDecoderState.index + 1]
                var sum = 58224
                // Each block gets sixteen rounds, and each round undoes the second value and then
                // the first. The sum starts at 58224 and drops by 40503 per round, and toChar
                // truncates every result to 16 bits.
                repeat(16) {
                    val v0 = tempArr[0].code
                    tempArr[1] = (tempArr[1].code - ((v0 + sum) xor ((v0 shl 4) + k2.code) xor
                            ((v0 ushr 5) + k3.code))).toChar()
                    val v1 = tempArr[1].code
                    tempArr[0] = (tempArr[0].code - ((v1 + sum) xor ((v1 shl 4) + k0.code) xor
                            ((v1 ushr 5) + k1.code))).toChar()
                    sum -= 40503
                }
                arr[TeaDecoderState.index] = tempArr[0]
                arr[TeaDecoderState.index + 1] = tempArr[1]
                TeaDecoderState.index += 2
            }
            return String(arr, 0, size)
        }
    }

    private fun initKeys() {
        k3 = '\u698f'
        k0 = '\u4cfa'
        k2 = '\u4f38'
        k1 = '\u6a90'
    }
}
