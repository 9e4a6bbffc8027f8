/*
 * Implements Downloader by handing every enqueue and remove call unchanged to a DownloadClient,
 * returning the delegate's download id from enqueue. The companion holds a private char decoder
 * whose loop counter lives in the shared ConfigDecodeState, so it runs under that object's lock.
 */
package crypto

import android.app.DownloadManager
import android.net.Uri

class DelegatingDownloader(private val delegate: DownloadClient) : Downloader {

    companion object {
        private var xorKey = 1245836310289776718L
        private var encodedChars: CharArray = CharArray(0)

        /**
         * Each output char is the char at index+offset of encodedChars XORed with index times
         * xorKey and with key, keeping the low 16 bits; offset+length must not exceed
         * encodedChars.size.
         */
        private fun decode(key: Char, length: Int, offset: Int): String {
            synchronized(ConfigDecodeState.lock) {
                val decoded = CharArray(length)
                ConfigDecodeState.index = 0
                while (ConfigDecodeState.index < length) {
                    decoded[ConfigDecodeState.index] =
                        (encodedChars[ConfigDecodeState.index + offset].code.toLong() xor (ConfigDecodeState.index * xorKey) xor key.code.toLong()).toInt()
                            .toChar()
                    ConfigDecodeState.index++
                }
                return String(decoded)
            }
        }
    }


    override fun remove(downloadId: Long) {
        delegate.remove(downloadId)
    }

    override fun enqueue(request: DownloadManager.Request, title: String, onComplete: (Uri, Long) -> Unit): Long =
        delegate.enqueue(request, title, onComplete)

}
