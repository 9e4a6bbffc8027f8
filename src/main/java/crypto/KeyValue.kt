package crypto

/** Base of the decoded-constant class that extends it: holds its two strings. */
open class KeyValue(val first: String, val second: String)
