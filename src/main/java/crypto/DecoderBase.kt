package crypto

/** Base of the decoded-constant class that extends it: holds its two strings. */
open class DecoderBase(val first: String, val second: String)
