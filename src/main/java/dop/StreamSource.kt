package dop

import java.io.IOException
import java.io.InputStream

/**
 * A [Source] backed by an [InputStream].
 */
internal class StreamSource(
    private val input: InputStream,
    timeoutValue: Timeout,
) : Source {
    private val timeout = timeoutValue

    override fun read(sink: Buffer, byteCount: Long): Long {
        require(byteCount >= 0L) {
            "byteCount < 0: $byteCount"
        }
        if (byteCount == 0L) return 0

        try {
            timeout.throwIfReached()

            // Read straight into the writable tail segment of the sink.
            val tail = sink.writableSegment(1)
            val maxToCopy = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()
            val bytesRead = input.read(tail.data, tail.limit, maxToCopy)
            if (bytesRead == -1) {
                if (tail.pos == tail.limit) {
                    // We allocated a tail segment, but didn't end up needing it. Recycle!
                    sink.head = tail.pop()
                    SegmentPool.recycle(tail)
                }
                return -1
            }
            tail.limit += bytesRead
            sink.size += bytesRead
            return bytesRead.toLong()
        } catch (e: AssertionError) {
            // Matching assertion errors are rethrown as IOExceptions.
            if (e.isAndroidGetsocketnameError) throw IOException(e)
            throw e
        }
    }

    override fun close() = input.close()

    override fun timeout() = timeout

    override fun toString() = "source($input)"
}
