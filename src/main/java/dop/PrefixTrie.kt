/*
 * Matches bytes in a chain of buffer segments against a flattened option trie, and compares byte
 * ranges across segment boundaries. select reads node headers from ByteOptions.trie while stepping
 * through segment bytes, moving to the next segment at each limit and treating a return to the
 * head segment as the end of the buffer. The other helpers read a string that ends in a terminator
 * and bind a cursor to a buffer.
 */
package dop

object PrefixTrie {
    /**
     * Lowercase hex digit characters as bytes, indexed by nibble value 0 to 15.
     */
    @JvmStatic
    val hexDigits: ByteArray = "0123456789abcdef".toByteArray()

    /**
     * Compares bytes from bytesOffset up to bytesLimit with segment data starting at segmentPos,
     * following next at each limit. The buffer must hold enough bytes, because a missing next
     * segment throws; an empty range returns true.
     */
    @JvmStatic
    fun rangeMatches(
        segment: BufferSegment,
        segmentPos: Int,
        bytes: ByteArray,
        bytesOffset: Int,
        bytesLimit: Int
    ): Boolean {
        var current = segment
        var limit = current.limit
        var data = current.data
        var pos = segmentPos
        var index = bytesOffset
        while (index < bytesLimit) {
            if (pos == limit) {
                current = current.next!!
                data = current.data
                pos = current.pos
                limit = current.limit
            }
            if (data[pos] != bytes[index]) return false
            pos++
            index++
        }
        return true
    }

    /**
     * Reads end bytes and consumes the terminator: for "ab\r\n" with end 3, the CR at index 2 is
     * dropped, "ab" is returned and two bytes are skipped; otherwise one byte is skipped.
     */
    @JvmStatic
    fun readUtf8At(buffer: SegmentedBuffer, end: Long): String =
        if (end > 0 && buffer.getByte(end - 1) == 0x0D.toByte()) {
            buffer.readString(end - 1).also { buffer.skip(2L) }
        } else {
            buffer.readString(end).also { buffer.skip(1L) }
        }


    @JvmStatic
    fun select(buffer: SegmentedBuffer, selector: ByteOptions): Int =
        select(buffer, selector, false)

    /**
     * Walks the option trie over the buffer's segments. Returns the matched value,
     * else the last prefix value seen; when the buffer runs out first and
     * [selectTruncated] is set, returns -2.
     */
    @JvmStatic
    fun select(
        buffer: SegmentedBuffer,
        selector: ByteOptions,
        selectTruncated: Boolean
    ): Int {
        val head = buffer.head
            ?: return if (selectTruncated) -2 else -1

        var data = head.data
        var pos = head.pos
        var limit = head.limit
        val options = selector.trie

        var node: BufferSegment? = head
        // Index of the current node: options[n] is a scan length or choice count, and options[n+1]
        // is the node's value or -1.
        var scanOrByteMask = 0
        var result = -1

        outer@ while (true) {
            val scanOrByte = options[scanOrByteMask]
            val valueIndex = scanOrByteMask + 1
            val trieValue = options[valueIndex]
            scanOrByteMask = valueIndex + 1
            // Keeps the deepest value seen, which is returned when a later byte fails to match.
            if (trieValue != -1) result = trieValue

            // The buffer has been fully consumed
            if (node == null) break

            var nextStep = 0
            var nextPos = 0
            if (scanOrByte < 0) {
                // Match an inlined byte string of -scanOrByte bytes
                val scanEnd = scanOrByte * -1 + scanOrByteMask
                var i = scanOrByteMask
                while (true) {
                    nextPos = pos + 1
                    val c = data[pos].toInt() and 0xff
                    if (c != options[i++]) return result
                    val scanComplete = i == scanEnd

                    // Advance to the next segment
                    if (nextPos == limit) {
                        node = node!!.next!!
                        nextPos = node.pos
                        data = node.data
                        limit = node.limit
                        // Segments form a ring, so reaching head again means the buffer is
                        // exhausted; if this happens before the scan completes, the walk ends as
                        // truncated.
                        if (node === head) {
                            if (!scanComplete) break@outer
                            node = null
                        }
                    }

                    if (scanComplete) {
                        nextStep = options[i]
                        break
                    }
                    pos = nextPos
                }
            } else {
                // Pick one of scanOrByte single-byte choices
                nextPos = pos + 1
                val c = data[pos].toInt() and 0xff
                var i = scanOrByteMask
                while (true) {
                    // The choice bytes are followed by the same number of steps; with count 2,
                    // bytes at i and i+1 take their steps from i+2 and i+3.
                    if (i == scanOrByteMask + scanOrByte) return result
                    if (c == options[i]) {
                        nextStep = options[i + scanOrByte]
                        if (nextPos == limit) {
                            node = node!!.next!!
                            nextPos = node.pos
                            data = node.data
                            limit = node.limit
                            if (node === head) node = null
                        }
                        break
                    }
                    i++
                }
            }

            // A non-negative step is a value, a negative one an offset into the trie
            if (nextStep >= 0) {
                return nextStep
            }
            scanOrByteMask = -nextStep
            pos = nextPos
        }

        // Reached when the buffer ends before a final value is found.
        return if (selectTruncated) -2 else result
    }

    @JvmStatic
    fun attach(buffer: SegmentedBuffer, event: SegmentedBuffer.Cursor): SegmentedBuffer.Cursor {
        // A cursor can be bound to only one buffer, and binding also marks it writable.
        if (event.buffer != null) throw IllegalStateException("already attached to a buffer")
        event.buffer = buffer
        event.writable = true
        return event
    }
}
