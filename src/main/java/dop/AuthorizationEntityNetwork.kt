package dop

/** Base of the decoded-constant class that extends it: holds its one string. */
open class AuthorizationEntityNetwork(val value: String)
