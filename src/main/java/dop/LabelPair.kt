package dop

/** Base of the decoded-constant class that extends it: holds its two strings. */
open class LabelPair(val first: String, val second: String)
