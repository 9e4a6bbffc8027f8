/*
 * A singleton of mutable counters and two monitor objects. Through @JvmField and @JvmStatic these
 * appear to Java callers as plain static fields and methods; CellListItemBinding.decodeString, for
 * example, holds lock while it uses index and offset. All seven transform functions return the
 * array they are given, unchanged, ignoring key and offset. The !! makes a null array throw
 * NullPointerException rather than pass through.
 */
package dop

/** Shared state of the string decoders that synchronize on it. */
object CharDecodeLock {
    @JvmField var i: Int = 0
    @JvmField var index: Int = 0
    @JvmField var key: Int = 0
    @JvmField var keyIndex: Int = 0
    @JvmField var keyOffset: Int = 0
    @JvmField var length: Int = 0
    @JvmField val lock = Any()
    /**
     * A second monitor, separate from lock. Holding one does not exclude threads that hold the
     * other.
     */
    @JvmField val monitor = Any()
    @JvmField var offset: Int = 0
    @JvmField var offsetKey: Int = 0
    @JvmField var position: Int = 0
    @JvmField var prev: Int = 0
    @JvmField var round: Int = 0
    @JvmField var shift: Int = 0
    @JvmField var step: Int = 0
    @JvmField var temp: Int = 0
    @JvmField var tmp: Int = 0

    @JvmStatic
    fun decode(key: Long, chars: CharArray?, offset: Int): CharArray = chars!!

    @JvmStatic
    fun decodeChars(key: Long, chars: CharArray?, offset: Int): CharArray = chars!!

    @JvmStatic
    fun decrypt(key: Long, chars: CharArray?, offset: Int): CharArray = chars!!

    @JvmStatic
    fun expand(key: Long, chars: CharArray?, offset: Int): CharArray = chars!!

    @JvmStatic
    fun prepare(key: Long, chars: CharArray?, offset: Int): CharArray = chars!!

    @JvmStatic
    fun transform(key: Long, chars: CharArray?, offset: Int): CharArray = chars!!

    @JvmStatic
    fun unpack(key: Long, chars: CharArray?, offset: Int): CharArray = chars!!
}
