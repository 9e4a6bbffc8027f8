/*
 * Exposes refresh as a static Java method through @JvmStatic; calling it has no effect.
 */
package dop

/**
 * The refresh that the income report totals' click ([DirfAmountMonthlyTotalizer]) asks for; the tree
 * names no screen that it refreshes, so it refreshes nothing.
 */
object Refresher {
    @JvmStatic
    fun refresh() {
    }
}
