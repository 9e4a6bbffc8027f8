/*
 * Describes a half-open range that contains start but stops short of endExclusive, and decides
 * membership and emptiness through compareTo. Its companion counters are separate from those of
 * ClosedRange.
 */
package kotlin.ranges

public interface OpenEndRange<T : Comparable<T>> {
    public val start: T

    public val endExclusive: T

    public operator fun contains(value: T): Boolean {
        flowMirror = (flowState + 27) % 128
        val result: Boolean
        // For 0 until 3, value 3 fails the strict upper check and is not contained.
        if (value >= start && value < endExclusive) {
            flowMirror = (flowState + 1) % 128
            result = true
        } else {
            flowState = (flowMirror + 43) % 128
            result = false
        }
        return result
    }

    public fun isEmpty(): Boolean {
        flowMirror = (flowState + 79) % 128
        val result: Boolean
        // Equal bounds give an empty range, since no value can be both >= start and <
        // endExclusive.
        if (start >= endExclusive) {
            flowMirror = (flowState + 117) % 128
            result = true
        } else {
            result = false
        }
        val step = flowMirror + 121
        flowState = step % 128
        if (step % 2 == 0) {
            // Obfuscation branch: dereferences null and throws
            (null as Any?)!!.hashCode()
            return result
        }
        return result
    }

    companion object {
        // Counters driving the branch obfuscation
        private var flowState: Int = 1
        private var flowMirror: Int = 0
    }
}
