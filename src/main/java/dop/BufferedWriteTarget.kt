/*
 * Declares a byte sink that is both a WriteTarget and a java.nio WritableByteChannel. Each write
 * method for arrays, ImmutableBytes, UTF-8 text and numbers returns a BufferedWriteTarget, so
 * calls can be chained; emit, emitCompleteSegments and flush are separate calls.
 */
package dop

import java.nio.channels.WritableByteChannel

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

interface BufferedWriteTarget : WriteTarget, WritableByteChannel {
    /**
     * The count comes back as a Long, so totals past the Int range still fit.
     */
    fun writeAll(source: ReadSource): Long

    fun write(source: ImmutableBytes): BufferedWriteTarget

    fun write(source: ByteArray): BufferedWriteTarget

    fun write(source: ByteArray, offset: Int, byteCount: Int): BufferedWriteTarget

    fun writeUtf8(string: String): BufferedWriteTarget

    fun writeUtf8(string: String, beginIndex: Int, endIndex: Int): BufferedWriteTarget

    fun emit(): BufferedWriteTarget
    fun emitCompleteSegments(): BufferedWriteTarget

    /** Returns direct access to this sink's internal buffer. */
    @Deprecated(
        level = DeprecationLevel.WARNING,
        replaceWith = ReplaceWith(expression = "buffer"),
        message = "moved to val: use getBuffer() instead"
    )
    fun buffer(): SegmentBuffer

    override fun flush()

    fun writeByte(b: Int): BufferedWriteTarget

    fun writeShort(s: Int): BufferedWriteTarget

    fun writeInt(i: Int): BufferedWriteTarget

    fun writeDecimalLong(v: Long): BufferedWriteTarget

    fun writeHexadecimalLong(v: Long): BufferedWriteTarget
}
