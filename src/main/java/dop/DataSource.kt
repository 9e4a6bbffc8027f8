/*
 * Closeable contract that reads into a DataBuffer by byte count and exposes a SourceTimeout.
 */
package dop

import java.io.Closeable

interface DataSource : Closeable {
    fun read(buffer: DataBuffer, byteCount: Long): Long
    fun timeout(): SourceTimeout
    override fun close()
}
