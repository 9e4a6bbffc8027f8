package dop

/** Base of the constant that extends it: holds the value it is built with. */
open class GroupedCancellationsBase(val value: Any?)
