package dop

/** Refreshes the screen that set [onRefresh] (the income report totals' click, [DirfAmountMonthlyTotalizer]). */
object Refresher {
    var onRefresh: (() -> Unit)? = null

    @JvmStatic
    fun refresh() {
        onRefresh?.invoke()
    }
}
