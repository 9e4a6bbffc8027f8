package crypto

/** Base of the decoded-constant class that extends it: holds its three strings. */
open class DecodedStringsBase(val first: String, val second: String, val third: String)
