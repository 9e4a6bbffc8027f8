/*
 * Two accessors, read together: one offset for each segment, in the same order.
 */
package dop

/** Data split into segments, with the running end offset of each segment (searched by segmentIndex). */
interface SegmentedData {
    fun offsets(): IntArray
    fun segments(): Array<ByteArray>
}
