/*
 * Gives Okio's Sink, Source and BufferedSink this package's names by typealias, opens files, JDK
 * streams and sockets as Okio sinks and sources, and forwards every BufferedInput call to one Okio
 * buffered source. Buffering, timeouts and end-of-stream errors all come from Okio.
 */
package dop

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.nio.ByteBuffer
import java.nio.charset.Charset
import okio.appendingSink
import okio.buffer
import okio.sink
import okio.source

// The names that Streams.kt (a copy of Okio's stream functions) gives Okio's types, and the
// adapters it hands on to: each is Okio's public function of that kind.

typealias ByteOutput = okio.Sink
typealias ByteInput = okio.Source
typealias BufferedOutput = okio.BufferedSink
internal typealias DiscardingOutput = DiscardingSink

object StreamAdapters {
    /** A file's sink that truncates it (StreamSinkSources' `File.sink`). */
    fun fileOutput(file: File): ByteOutput = file.sink()

    /** A file's sink that appends to it (StreamSinkSources' `File.appendSink`). */
    fun openFileOutput(file: File): ByteOutput = file.appendingSink()

    /** A file's sink that appends to it (StreamSinkSources' `File.appendingSink`). */
    fun newFileOutput(file: File): ByteOutput = file.appendingSink()

    fun fileInput(file: File): ByteInput = file.source()

    fun streamInput(stream: InputStream): ByteInput = stream.source()

    fun streamOutput(stream: OutputStream): ByteOutput = stream.sink()

    fun socketInput(socket: Socket): ByteInput = socket.source()

    fun socketOutput(socket: Socket): ByteOutput = socket.sink()

    /** True for the AssertionError that Android throws when getsockname fails on a closed socket. */
    fun isKnownAssertionError(e: AssertionError): Boolean =
        e.cause != null && e.message?.contains("getsockname failed") == true
}

/** A [BufferedInput] on Okio's buffered source over [ByteInput]. */
class BufferedInputImpl private constructor(private val source: okio.BufferedSource) : BufferedInput {
    /**
     * The primary constructor is private, so a BufferedInputImpl always sits on a buffered source;
     * peek passes Okio's peek source to it directly.
     */
    constructor(input: ByteInput) : this(input.buffer())

    /**
     * This is Okio's own buffer of fetched but unread bytes; taking bytes from it consumes them
     * from this input.
     */
    override val buffer: DataBuffer get() = source.buffer
    @Deprecated("moved to val: use getBuffer() instead", ReplaceWith("buffer"))
    override fun buffer(): DataBuffer = source.buffer
    override fun indexOf(bytes: ByteSequence): Long = source.indexOf(bytes)
    override fun readByteSequence(byteCount: Long): ByteSequence = source.readByteString(byteCount)
    override fun exhausted(): Boolean = source.exhausted()
    override fun require(byteCount: Long) = source.require(byteCount)
    override fun readByte(): Byte = source.readByte()
    override fun readLong(): Long = source.readLong()
    override fun readUtf8(byteCount: Long): String = source.readUtf8(byteCount)
    override fun readString(charset: Charset): String = source.readString(charset)
    override fun readFully(sink: ByteArray) = source.readFully(sink)
    /**
     * rangeEquals fetches as needed but consumes nothing: on input abc, startsWith(ab) is true and
     * the next readByte still returns a.
     */
    override fun startsWith(bytes: ByteSequence): Boolean = source.rangeEquals(0, bytes)
    /**
     * Okio's select consumes the matched option and returns its index, or returns -1 and consumes
     * nothing.
     */
    override fun select(options: SelectOptions): Int = source.select(options)
    override fun readAll(sink: ByteSink): Long = source.readAll(sink)
    override fun readShort(): Short = source.readShort()
    /**
     * The peek input reads ahead without consuming from this one, and is valid only until this
     * input is next read or closed.
     */
    override fun peek(): BufferedInput = BufferedInputImpl(source.peek())
    /**
     * Little-endian, unlike readLong: bytes 01 00 00 00 00 00 00 00 read as 1 here but as 2^56 by
     * readLong.
     */
    override fun readLongLe(): Long = source.readLongLe()
    override fun readInt(): Int = source.readInt()
    /**
     * Reads an optional minus sign and digits: on -42x it returns -42 and leaves x unread.
     */
    override fun readDecimalLong(): Long = source.readDecimalLong()
    /**
     * Throws EOFException if fewer than byteCount bytes arrive, where read below returns what it
     * has, or -1 at the end.
     */
    override fun readIntoBuffer(sink: DataBuffer, byteCount: Long) = source.readFully(sink, byteCount)
    override fun readByteArray(byteCount: Long): ByteArray = source.readByteArray(byteCount)
    override fun indexOfElement(targetBytes: ByteSequence): Long = source.indexOfElement(targetBytes)
    override fun request(byteCount: Long): Boolean = source.request(byteCount)
    override fun inputStream(): InputStream = source.inputStream()
    override fun skip(byteCount: Long) = source.skip(byteCount)
    override fun readRemainingBytes(): ByteArray = source.readByteArray()
    override fun readRemainingUtf8(): String = source.readUtf8()
    override fun read(sink: DataBuffer, byteCount: Long): Long = source.read(sink, byteCount)
    override fun read(dst: ByteBuffer): Int = source.read(dst)
    override fun timeout(): SourceTimeout = source.timeout()
    override fun isOpen(): Boolean = source.isOpen
    override fun close() = source.close()
}

/** Okio's buffered sink over [output] (Okio's BufferedSink is sealed, so this is a factory function). */
@Suppress("FunctionName")
fun BufferedOutputImpl(output: ByteOutput): BufferedOutput = output.buffer()
