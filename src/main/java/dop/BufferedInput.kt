/*
 * Declares a reading contract that is both a ByteSource and a ReadableByteChannel. It exposes its
 * DataBuffer alongside operations to read numbers, strings and byte runs, search and match byte
 * sequences, check how much data is available, and wrap itself as an InputStream or another
 * BufferedInput. No behavior is defined here, so implementations decide it.
 */
package dop

import java.io.InputStream
import java.nio.channels.ReadableByteChannel
import java.nio.charset.Charset

public interface BufferedInput : ByteSource, ReadableByteChannel {
    public val buffer: DataBuffer

    public fun indexOf(bytes: ByteSequence): Long

    public fun readByteSequence(byteCount: Long): ByteSequence

    public fun exhausted(): Boolean

    public fun require(byteCount: Long)

    public fun readByte(): Byte

    public fun readLong(): Long

    public fun readUtf8(byteCount: Long): String

    public fun readString(charset: Charset): String

    public fun readFully(sink: ByteArray)

    public fun startsWith(bytes: ByteSequence): Boolean

    public fun select(options: SelectOptions): Int

    public fun readAll(sink: ByteSink): Long

    @Deprecated(
        message = "moved to val: use getBuffer() instead",
        replaceWith = ReplaceWith(expression = "buffer", imports = []),
        level = DeprecationLevel.WARNING,
    )
    /**
     * Coexists with the buffer property because a property and a function may share a name; the
     * warning level keeps existing calls compiling.
     */
    public fun buffer(): DataBuffer

    public fun readShort(): Short

    public fun peek(): BufferedInput

    public fun readLongLe(): Long

    public fun readInt(): Int

    public fun readDecimalLong(): Long

    public fun readIntoBuffer(sink: DataBuffer, byteCount: Long)

    public fun readByteArray(byteCount: Long): ByteArray

    public fun indexOfElement(targetBytes: ByteSequence): Long

    public fun request(byteCount: Long): Boolean

    public fun inputStream(): InputStream

    public fun skip(byteCount: Long)

    public fun readRemainingBytes(): ByteArray

    public fun readRemainingUtf8(): String
}
