package crypto

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

/**
 * Buffered input stream reader.
 *
 * Purpose of this class is to wrap an input stream connected to a
 * slow data source. If some data has already been read and buffered,
 * we could return it immediately without making a blocking read call
 * to underlying stream.
 */
internal class LineReader(
    private val inputStream: InputStream,
    capacity: Int,
    private val charset: Charset
) : Closeable {

    private var buffer: ByteArray?
    private var pos = 0
    private var end = 0

    constructor(inputStream: InputStream, charset: Charset) : this(inputStream, 8192, charset)

    init {
        if (capacity < 0) {
            throw IllegalArgumentException("capacity <= 0")
        }
        if (charset != EncodingConstants.LINE_CHARSET) {
            throw IllegalArgumentException("Unsupported encoding")
        }
        buffer = ByteArray(capacity)
    }

    override fun close() {
        synchronized(inputStream) {
            if (buffer != null) {
                buffer = null
                inputStream.close()
            }
        }
    }

    /**
     * Reads the next line. A line ends with `"\n"` or `"\r\n"`,
     * this end of line marker is not included in the result.
     *
     * @return the next line from the stream.
     * @throws EOFException
     * for unterminated line.
     */
    @Throws(IOException::class)
    fun readLine(): String {
        synchronized(inputStream) {
            val buf = buffer ?: throw IOException("LineReader is closed")
            // Read more data if we are at the end of the buffered data.
            if (pos >= end) fillBuffer()
            // Try to find LF in the buffered data and return the line if successful.
            val historicPos = pos
            var bufferIndex = historicPos
            while (bufferIndex != end) {
                if (buf[bufferIndex] == '\n'.code.toByte()) {
                    val offset = if (bufferIndex != historicPos && buf[bufferIndex - 1] == '\r'.code.toByte()) {
                        bufferIndex - 1
                    } else bufferIndex
                    val res = String(buf, historicPos, offset - historicPos, charset)
                    pos = bufferIndex + 1
                    return res
                }
                bufferIndex++
            }

            // Let's anticipate up to 80 characters on top of those already read.
            val out = object : ByteArrayOutputStream(end - historicPos + 80) {
                override fun toString(): String {
                    val length = if (count > 0 && this.buf[count - 1] == '\r'.code.toByte()) count - 1 else count
                    return try {
                        String(this.buf, 0, length, charset)
                    } catch (e: UnsupportedEncodingException) {
                        throw AssertionError(e) // Since we control the charset this will never happen.
                    }
                }
            }
            while (true) {
                out.write(buf, pos, end - pos)
                // Mark unterminated line in case fillBuffer throws EOFException.
                end = -1
                fillBuffer()
                // Try to find LF in the buffered data and return the line if successful.
                bufferIndex = pos
                while (bufferIndex != end) {
                    if (buf[bufferIndex] == '\n'.code.toByte()) {
                        if (bufferIndex != pos) out.write(buf, pos, bufferIndex - pos)
                        pos = bufferIndex + 1
                        return out.toString()
                    }
                    bufferIndex++
                }
            }
        }
    }

    /**
     * Reads new input data into the buffer. Call only with pos == end or
     * end == -1, depending on the desired outcome if the function throws.
     */
    @Throws(IOException::class)
    private fun fillBuffer() {
        val buf = buffer!!
        val result = inputStream.read(buf, 0, buf.size)
        when {
            result == -1 -> throw EOFException()
            else -> {
                pos = 0
                end = result
            }
        }
    }
}
