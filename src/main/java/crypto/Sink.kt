/*
 * Defines a contract for writing bytes from okio Buffers, with flush, timeout and close.
 */
package crypto

import java.io.Closeable
import okio.Buffer
import okio.Timeout
import java.io.Flushable

interface Sink : Closeable, Flushable {
    fun write(source: Buffer, byteCount: Long)

    override fun flush()

    fun timeout(): Timeout

    override fun close()
}
