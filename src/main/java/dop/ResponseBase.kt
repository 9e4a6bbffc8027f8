/*
 * Holds either a column pair with installments or a view. The secondary constructor nulls both
 * data fields, so rows made from a view carry no columns.
 */
package dop

import android.view.View

/**
 * A step of a credit hiring: its column resource and position, and the installments it offers
 * ([CursorConfig]); or a row made on its view ([PaddedResponseView]).
 */
open class ResponseBase(val columnTypes: Pair<Int, Int>?, val bindings: Installments?, val view: View? = null) {
    constructor(view: View) : this(null, null, view)
}

/** What a cursor step is made with before its installments are known. */
class BeginTransactionCallback
