/*
 * Static scratch values and four monitors in a Kotlin object. @JvmField makes each one a plain
 * static field, so Java code reads and writes them directly, without getters. Every field is
 * shared process-wide and keeps its last value between calls, so callers reset what they use and
 * hold one monitor throughout.
 */
package dop

/** Shared state of the string decoders that synchronize on it. */
object DecodeState {
    @JvmField val LOCK = Any()
    @JvmField val ObjectLock2 = Any()
    @JvmField var charA: Int = 0
    @JvmField var charB: Int = 0
    @JvmField var colA: Int = 0
    @JvmField var colB: Int = 0
    @JvmField var count: Int = 0
    @JvmField var current: Char = '\u0000'
    @JvmField val extraCallback = Any()
    @JvmField var first: Int = 0
    @JvmField var firstColumn: Int = 0
    @JvmField var firstRow: Int = 0
    @JvmField var index: Int = 0
    @JvmField var key: Int = 0
    @JvmField var length: Int = 0
    @JvmField val lock = Any()
    @JvmField var onNavigationEvent: Int = 0
    @JvmField var pn: Int = 0
    @JvmField var pointer: Int = 0
    @JvmField var pos: Int = 0
    @JvmField var position: Int = 0
    @JvmField var previous: Char = '\u0000'
    @JvmField var rowA: Int = 0
    @JvmField var rowB: Int = 0
    @JvmField var second: Int = 0
    @JvmField var secondColumn: Int = 0
    @JvmField var secondRow: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var step: Int = 0
    @JvmField var temp: Char = '\u0000'

    @JvmStatic
    fun decodeChars(key: Long, chars: CharArray?, offset: Int): CharArray = chars!!

    @JvmStatic
    fun expand(key: Long, chars: CharArray?, offset: Int): CharArray = chars!!
}
