package dop

import kotlin.comparisons.compareValues

// Orders descriptions by their total value, highest first.
class DescriptionComparator<T> : Comparator<SalesDescription> {
    override fun compare(t1: SalesDescription, t2: SalesDescription): Int {
        return compareValues(t2.total().value(), t1.total().value())
    }
}
