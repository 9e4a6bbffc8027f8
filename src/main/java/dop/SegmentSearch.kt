@file:JvmName("SegmentSearch")

package dop

/**
 * Looks up `routeUrl + 1` in the offsets of [route], limited to the number of segments.
 * Returns the matching index, or the insertion point if there is no exact match.
 */
fun segmentIndex(route: SegmentedData, routeUrl: Int): Int {
    val keys = route.offsets()
    val index = binarySearch(keys, routeUrl + 1, 0, route.segments().size)
    return if (index < 0) index.inv() else index
}

/**
 * Binary search of [target] in [array] between [from] (inclusive) and [to] (exclusive).
 * Returns the index found, or `-(insertionPoint + 1)`.
 */
private fun binarySearch(array: IntArray, target: Int, from: Int, to: Int): Int {
    var low = from
    var high = to - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val midVal = array[mid]
        when {
            midVal < target -> low = mid + 1
            midVal == target -> return mid
            else -> high = mid - 1
        }
    }
    return -(low + 1)
}
