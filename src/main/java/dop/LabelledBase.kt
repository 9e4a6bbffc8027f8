package dop

/** Base of the decoded-constant class that extends it: holds its two strings. */
open class LabelledBase(val first: String, val second: String)
