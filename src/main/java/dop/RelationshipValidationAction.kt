/*
 * Captures a holder, a code and a text: invoking it passes them to postMessage on the object
 * binderOf returns for the holder.
 */
package dop

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RelationshipValidationAction(
    private val callback: CallbackHolder,
    private val code: Int,
    private val text: String
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return CallbackHolder.binderOf(callback).postMessage(code, text)
    }
}
