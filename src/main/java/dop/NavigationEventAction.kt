/*
 * Captures a holder, a code and a message: invoking it forwards the code and message to
 * postMessage on the object sessionOf returns for the holder.
 */
package dop

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class NavigationEventAction(
    private val callback: CallbackHolder,
    private val code: Int,
    private val message: String
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return CallbackHolder.sessionOf(callback).postMessage(code, message)
    }
}
