package dop

/** The model a range-item layout binds: its texts, visibility flags and action value. */
data class RangeModel(
    val description: String? = null,
    val labelAText: String? = null,
    val labelBText: String? = null,
    val labelCText: String? = null,
    val labelEText: String? = null,
    val labelGText: String? = null,
    val labelHText: String? = null,
    val labelIText: String? = null,
    val actionValue: Int = 0,
    val isInnerViewVisible: Boolean = false,
    val isPrimaryVisible: Boolean = false,
    val isSecondaryVisible: Boolean = false
)
