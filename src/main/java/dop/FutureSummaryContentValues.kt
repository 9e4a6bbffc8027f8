/*
 * Keeps one enum values() array and returns that same array every call.
 */
package dop

object FutureSummaryContentValues {

    private val cachedValues = FutureSummaryContent.values()

    @JvmStatic
    fun values(): Array<FutureSummaryContent> {
        return cachedValues
    }
}
