package dop

/** Base of the decoded-constant class that extends it: holds its two strings. */
open class StringPairHolder(val first: String, val second: String)
