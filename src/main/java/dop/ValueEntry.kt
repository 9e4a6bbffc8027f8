package dop

/** Base of the constant that extends it: holds the value it is built with. */
open class ValueEntry(val value: Any?)
