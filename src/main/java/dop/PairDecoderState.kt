/*
 * @JvmField exposes each field as a plain Java static, so Java code reads and writes
 * PairDecoderState.first directly. lock is the monitor that keeps those shared writes from
 * interleaving.
 */
package dop

/** Shared state of the string decoders that synchronize on it. */
object PairDecoderState {
    @JvmField var first: Int = 0
    @JvmField var firstChar: Int = 0
    @JvmField var firstColumn: Int = 0
    @JvmField var firstRow: Int = 0
    @JvmField var index: Int = 0
    @JvmField val lock = Any()
    @JvmField var position: Int = 0
    @JvmField var second: Int = 0
    @JvmField var secondChar: Int = 0
    @JvmField var secondColumn: Int = 0
    @JvmField var secondRow: Int = 0
}
