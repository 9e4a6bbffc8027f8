/*
 * Defines a contract for getting a result through an Intent. createIntent builds the Intent from
 * the input, and parseResult turns the result code and a possibly null Intent into an O.
 */
package dop

import android.content.Context
import android.content.Intent

abstract class ResultContract<in I, O> {
    /**
     * Returns null; subclasses may supply a result directly.
     */
    open fun getImmediateResult(context: Context, input: I): ImmediateResult<O>? {
        return null
    }

    abstract fun createIntent(context: Context, input: I): Intent

    class ImmediateResult<T>(
        @JvmField val value: T
    )

    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}
