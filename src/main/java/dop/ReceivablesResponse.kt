package dop

/** The receivables that [AwaitReceivables] awaits, named only as a type. */
class ReceivablesResponse
