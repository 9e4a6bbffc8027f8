package dop

/** The default values that `TrackerViewModel` tracks; the tree gives no value, so each holds its own name. */
object Defaults {
    @JvmField
    val installments = Installments(list = emptyList(), dateOfFirstPayment = PaymentDate(), label = "installments")
}
