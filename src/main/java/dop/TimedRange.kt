package dop

/** Base of the decoded-constant range that extends it: its start and end. */
open class TimedRange(val start: String, val end: String)
