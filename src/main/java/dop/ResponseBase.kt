package dop

/** A step of a credit hiring: its column resource and position, and the installments it offers ([CursorConfig]). */
open class ResponseBase(val columnTypes: Pair<Int, Int>, val bindings: Installments)

/** What a cursor step is made with before its installments are known. */
class BeginTransactionCallback
