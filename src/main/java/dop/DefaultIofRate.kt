package dop

/** The default IOF rate of a credit configuration (the second value of [CreditConfig]). */
object DefaultIofRate : IofRate(DefaultIofRate::class.java.simpleName)
