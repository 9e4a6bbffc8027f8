/*
 * Koin definition function that wraps one captured activity in a new WeakReference on each call,
 * ignoring the scope and parameters it receives.
 */
package dop

import android.app.Activity
import java.lang.ref.WeakReference
import org.koin.core.scope.Scope

internal class ActivityReferenceFactory constructor(private val activity: Activity) :
    (Scope, RequestBody2) -> WeakReference<Activity> {

    private fun reference(response: Scope, o: RequestBody2): WeakReference<Activity> {
        val reference = WeakReference<Activity>(activity)
        val step = callIndex + 3
        lastIndex = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return reference
    }

    /**
     * callIndex is never written, so it stays 1: step here is 118 and inside reference it is 4,
     * both even, so neither throw is reached.
     */
    override fun invoke(p1: Scope, p2: RequestBody2): WeakReference<Activity> {
        val step = callIndex + 117
        lastIndex = step % 128
        val reference = reference(p1, p2)
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        return reference
    }

    companion object {
        // Call counters; an odd value makes the call throw.
        private var callIndex: Int = 1
        private var lastIndex = 0
    }

}
