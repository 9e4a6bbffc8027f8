package dop

/** The default retention amount of a credit configuration (a value of [CreditConfig.amounts]). */
object DefaultRetentionAmount : RetentionAmount(DefaultRetentionAmount::class.java.simpleName)
