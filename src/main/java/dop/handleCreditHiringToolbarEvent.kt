package dop

/** The base the Dirf object extends (no member is used in the tree). */
open class handleCreditHiringToolbarEvent
