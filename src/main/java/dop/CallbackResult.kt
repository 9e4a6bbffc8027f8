package dop

/** The result a ResultCallback receives with onResult, under its name. */
interface CallbackResult
