/*
 * Top-level factories that present files, streams and sockets as ByteInput or ByteOutput. Most
 * delegate to StreamAdapters, while the discarding and buffered variants construct their
 * implementations here. JvmName makes Java callers see these as static methods of a Streams class.
 */
@file:JvmName("Streams")

package dop

import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket

/**
 * Creates a new DiscardingOutput on every call.
 */
fun discardingOutput(): ByteOutput = DiscardingOutput()
fun fileOutput(file: File): ByteOutput = StreamAdapters.fileOutput(file)
fun openFileOutput(file: File): ByteOutput = StreamAdapters.openFileOutput(file)
fun newFileOutput(file: File): ByteOutput = StreamAdapters.newFileOutput(file)
fun fileInput(file: File): ByteInput = StreamAdapters.fileInput(file)
fun streamInput(stream: InputStream): ByteInput = StreamAdapters.streamInput(stream)
fun streamOutput(stream: OutputStream): ByteOutput = StreamAdapters.streamOutput(stream)
fun socketInput(socket: Socket): ByteInput = StreamAdapters.socketInput(socket)
fun socketOutput(socket: Socket): ByteOutput = StreamAdapters.socketOutput(socket)
fun isKnownAssertionError(e: AssertionError): Boolean = StreamAdapters.isKnownAssertionError(e)
/**
 * Buffering wraps any ByteInput, so it can layer over the file, stream or socket inputs above.
 */
fun bufferedInput(input: ByteInput): BufferedInput = BufferedInputImpl(input)
fun bufferedOutput(output: ByteOutput): BufferedOutput = BufferedOutputImpl(output)
