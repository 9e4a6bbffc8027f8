package dop

import java.io.EOFException
import java.io.IOException
import java.util.zip.DataFormatException
import java.util.zip.Inflater

class InflaterSource(
    private val upstream: BufferedByteSource,
    private val inflater: Inflater
) : ByteSource {

    constructor(source: ByteSource, inflater: Inflater) : this(
        ByteSources.buffered(source), inflater
    )


    private var closed = false


    private var bufferBytesHeldByInflater = 0

    override fun read(sink: SegmentBuffer, byteCount: Long): Long {
        while (true) {
            val result = readOrInflate(sink, byteCount)
            if (result > 0) return result
            if (inflater.finished() || inflater.needsDictionary()) return -1L
            if (upstream.exhausted()) throw EOFException("source exhausted prematurely")
        }
    }

    private fun readOrInflate(sink: SegmentBuffer, byteCount: Long): Long {
        require(byteCount >= 0) { "byteCount < 0: $byteCount" }
        check(!closed) { "closed" }
        if (byteCount == 0L) return 0L

        try {
            // Prepare to write a segment for the inflated bytes.
            val tail: BufferSegment = sink.writableSegment(1)
            val toRead = minOf(byteCount, (8192 - tail.limit).toLong()).toInt()

            // Give the inflater more input from the upstream if it needs some.
            refill()

            val bytesInflated = inflater.inflate(
                tail.data,
                tail.limit,
                toRead
            )

            // Release the input bytes the inflater has consumed.
            releaseConsumed()

            if (bytesInflated > 0) {
                tail.limit += bytesInflated
                sink.setSize(sink.size() + bytesInflated)
                return bytesInflated.toLong()
            }

            /*
         * The Inflater has no bytes to give us at the moment. We need more input.
         * Recycle the tail segment if nothing was written to it.
         */
            if (tail.pos == tail.limit) {
                sink.head = tail.pop()
                SegmentRecycler.recycle(tail)
            }

            return 0
        } catch (e: DataFormatException) {
            throw IOException(e)
        }
    }

    /**
     * Feeds the inflater with the upstream's buffered bytes when it needs input.
     * Returns true if the inflater needs input but the upstream is exhausted.
     */
    private fun refill(): Boolean {
        if (!inflater.needsInput()) return false

        if (upstream.exhausted()) return true

        // Assign buffer bytes from the upstream to the inflater input.
        val head: BufferSegment = upstream.buffer().head!!
        bufferBytesHeldByInflater = head.limit - head.pos
        inflater.setInput(head.data, head.pos, bufferBytesHeldByInflater)
        return false
    }

    private fun releaseConsumed() {
        if (bufferBytesHeldByInflater == 0) return

        val toRelease = bufferBytesHeldByInflater - inflater.remaining
        bufferBytesHeldByInflater -= toRelease
        upstream.skip(toRelease)
    }

    override fun timeout(): IoTimeout = upstream.timeout()

    override fun close() {
        if (closed) return
        inflater.end()
        closed = true
        upstream.close()
    }




}
