/*
 * Defines a closed range whose membership and emptiness tests go through the implementer's
 * lessThanOrEquals instead of compareTo, with start and endInclusive inherited from ClosedRange.
 */
package kotlin.ranges

public interface ClosedFloatingPointRange<T : Comparable<T>> : ClosedRange<T> {
    override fun contains(value: T): Boolean {
        flowMirror = (flowState + 119) % 128
        var result = true
        // Membership needs both start <= value and value <= endInclusive; failing either
        // comparison yields false.
        if (!lessThanOrEquals(start, value) || !lessThanOrEquals(value, endInclusive)) {
            flowMirror = (flowState + 41) % 128
            result = false
        }
        return result
    }

    override fun isEmpty(): Boolean {
        flowState = (flowMirror + 49) % 128
        // The range is empty exactly when start <= endInclusive is false.
        val lessThanOrEquals = lessThanOrEquals(start, endInclusive)
        flowState = (flowMirror + 29) % 128
        return !lessThanOrEquals
    }

    public fun lessThanOrEquals(
        a: T,
        b: T,
    ): Boolean

    companion object {
        // Counters driving the branch obfuscation
        private var flowState: Int = 1
        private var flowMirror: Int = 0
    }
}
