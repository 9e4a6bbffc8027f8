package dop

/** Base of the decoded-constant class that extends it: holds its two strings. */
open class CancelableMessage(val first: String, val second: String)
