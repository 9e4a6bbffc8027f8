/*
 * Gives a lambda object a fixed arity and a string form: toString passes the whole object to
 * Reflection.renderLambdaToString, and getArity returns the count given to the constructor. Both
 * methods also update two shared companion counters, which the modulo keeps within 0 to 127.
 */
package kotlin.jvm.internal

import java.io.Serializable

abstract class Lambda<out R>(private val arity: Int) : FunctionBase<R>, Serializable {
    override fun toString(): String {
        val step = flowMirror + 9
        flowState = step % 128
        val rendered: String = Reflection.renderLambdaToString(this)
        flowMirror = (flowState + 121) % 128
        return rendered
    }

    override fun getArity(): Int {
        // Starting from flowState 1, step is 58, which is even, so the else branch supplies the
        // arity.
        val step = flowState + 57
        flowMirror = step % 128
        val result: Int
        if (step % 2 != 0) {
            result = this.arity
            // Obfuscation branch: dereferences null and throws
            (null as Lambda<*>?)!!.superHashCode()
        } else {
            result = this.arity
        }
        flowMirror = (flowState + 49) % 128
        return result
    }

    private fun superHashCode(): Int = super.hashCode()

    private companion object {
        // Counters driving the branch obfuscation
        var flowState: Int = 1
        var flowMirror: Int = 0
    }
}
