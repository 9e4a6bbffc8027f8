package crypto

/** Base of the decoded-constant class that extends it: holds its one string. */
open class BaseNamedKey(val value: String)
