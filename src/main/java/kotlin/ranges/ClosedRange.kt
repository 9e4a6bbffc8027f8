/*
 * Describes a range that includes both ends and answers membership and emptiness with the
 * elements' own compareTo. Each method also updates a pair of companion counters that belong to
 * this interface alone, kept in 0 to 127 by the modulo.
 */
package kotlin.ranges

public interface ClosedRange<T : Comparable<T>> {
    public val start: T

    public val endInclusive: T

    public operator fun contains(value: T): Boolean {
        if (value >= start) {
            val step = flowState + 19
            flowMirror = step % 128
            // The upper-bound comparison is computed once, before the parity of step chooses which
            // branch reads it.
            val compareTo = value.compareTo(endInclusive)
            if (step % 2 != 0) {
                // Obfuscation branch: dereferences null and throws
                (null as Array<Any>?)!!.size
                if (compareTo <= 0) {
                    flowState = (flowMirror + 61) % 128
                    return true
                }
            } else if (compareTo <= 0) {
                flowState = (flowMirror + 61) % 128
                return true
            }
        }
        // Reached when value is below start or above endInclusive, for example 9 in the range
        // 1..5.
        flowState = (flowMirror + 117) % 128
        return false
    }

    public fun isEmpty(): Boolean {
        val result: Boolean
        // A range such as 5..3 has start greater than its end and so holds no values.
        if (start > endInclusive) {
            flowState = (flowMirror + 119) % 128
            result = true
            flowMirror = (flowState + 69) % 128
        } else {
            result = false
        }
        return result
    }

    companion object {
        // Counters driving the branch obfuscation
        private var flowState: Int = 1
        private var flowMirror: Int = 0
    }
}
