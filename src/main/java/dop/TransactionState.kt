package dop

/** Base type of the class that extends it; no members of it are used. */
open class TransactionState
