/*
 * Adapts Java output and input streams, sockets and files to Sink and Source. Plain streams get a
 * new Timeout, while sockets get a SocketTimeout that also wraps the returned sink or source. File
 * sinks either truncate the file or append to it.
 */
@file:JvmName("getMaxDelayStart")
@file:JvmMultifileClass

package dop

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.util.logging.Logger

internal val logger: Logger = Logger.getLogger("dop.getMaxDelayStart")

fun OutputStream.sink(): Sink {
    return OutputStreamSink(this, Timeout())
}

fun InputStream.source(): Source {
    return InputStreamSource(this, Timeout())
}

fun Socket.sink(): Sink {
    val timeout = SocketTimeout(this)
    val streamSink = OutputStreamSink(getOutputStream(), timeout)
    return timeout.sink(streamSink)
}

fun Socket.source(): Source {
    val timeout = SocketTimeout(this)
    val streamSource = InputStreamSource(getInputStream(), timeout)
    return timeout.source(streamSource)
}

fun File.sink(): Sink {
    // false opens the file for overwrite, so existing content is truncated.
    return FileOutputStream(this, false).sink()
}

/**
 * Same result as appendingSink.
 */
fun File.appendSink(): Sink {
    return appendingSink()
}

fun File.appendingSink(): Sink {
    // true opens in append mode, so writes land after the existing bytes.
    return FileOutputStream(this, true).sink()
}

fun File.source(): Source {
    return FileInputStream(this).source()
}

// True when the error has a cause and reports a failed getsockname call
inline fun AssertionError.isGetsocknameFailure(): Boolean {
    // A local copy lets the nullable message be smart-cast after its null check.
    val message = message
    return cause != null && message != null && message.contains("getsockname failed")
}
