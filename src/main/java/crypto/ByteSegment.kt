/*
 * Holds bytes in a fixed 8192-byte array, with pos and limit marking the readable range data[pos
 * until limit]. Segments link into a circular doubly linked list through push and pop. writeTo
 * moves readable bytes from this segment's front onto another segment's end and advances both
 * ranges.
 */
package crypto

class ByteSegment(
    @JvmField val data: ByteArray,
    @JvmField var pos: Int,
    @JvmField var limit: Int,
    @JvmField var shared: Boolean,
    @JvmField var owner: Boolean,
) {
    /**
     * Default segment: a new 8192-byte array with an empty range, not shared and owned.
     */
    constructor() : this(ByteArray(8192), 0, 0, false, true)

    @JvmField var next: ByteSegment? = null
    @JvmField var prev: ByteSegment? = null
    /**
     * Returns a segment over a full copy of the array, with the same range, not shared and owned.
     */
    fun sharedCopy(): ByteSegment {
        val copy = data.copyOf()
        return ByteSegment(copy, pos, limit, false, true)
    }
    /**
     * Unlinks this segment and returns its predecessor, or null when prev points back to itself,
     * meaning this was the list's only member.
     */
    fun pop(): ByteSegment? {
        val result = if (prev === this) null else prev
        next!!.prev = prev
        prev!!.next = next
        prev = null
        next = null
        return result
    }
    /**
     * Inserts segment just before this one, so with this as the head it becomes the tail. Returns
     * the inserted segment.
     */
    fun push(segment: ByteSegment): ByteSegment {
        segment.next = this
        segment.prev = prev
        prev!!.next = segment
        prev = segment
        return segment
    }
    // Moves byteCount bytes into sink, compacting sink to the front first when they would not fit.
    fun writeTo(sink: ByteSegment, byteCount: Int) {
        if (!sink.owner) error("only owner can write")
        val sinkLimit = sink.limit
        val newLimit = sinkLimit + byteCount
        // Example: sink pos 5000, limit 8000, byteCount 1000 gives newLimit 9000. Since 9000 -
        // 5000 fits, bytes 5000..8000 shift to 0..3000, and the write lands at 3000..4000.
        if (newLimit > 8192) {
            if (sink.shared) throw IllegalArgumentException()
            val sinkPos = sink.pos
            if (newLimit - sinkPos > 8192) throw IllegalArgumentException()
            val sinkData = sink.data
            // copyInto handles the overlapping source and destination ranges within the same
            // array.
            sinkData.copyInto(sinkData, 0, sinkPos, sinkLimit)
            sink.limit -= sink.pos
            sink.pos = 0
        }
        data.copyInto(sink.data, sink.limit, pos, pos + byteCount)
        sink.limit += byteCount
        // Consumes the moved bytes from this segment's readable range.
        pos += byteCount
    }
    companion object
}
