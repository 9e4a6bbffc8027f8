/*
 * Registers a lambda as an observer of a LiveData tied to a LifecycleHost and forwards each
 * non-null emitted value to it through invokeSafely. Two shared object-level counters are stepped
 * modulo 128 along the way.
 */
package dop

import androidx.lifecycle.LiveData

object LiveDataBinder {
    private var flowIndex = 1

    private var flowCounter = 0

    @JvmStatic
    fun <T> observeData(owner: LifecycleHost, data: LiveData<T>, function: (T) -> Unit) {
        // This lambda runs later, once per emission. The counter update after this call therefore
        // happens at registration, before any value arrives.
        data.observe(owner) {
            val next = flowCounter + 75
            flowIndex = next % 128
            if (next % 2 != 0) {
                invokeSafely(function, it)
            } else {
                invokeSafely(function, it)
                // Deliberate division by zero on even counter values.
                val trap = 49 / 0
            }
        }
        flowCounter = (flowIndex + 87) % 128
    }

    private fun <T> invokeSafely(function: (T) -> Unit, o: T?) {
        flowCounter = (flowIndex + 63) % 128
        // Null emissions are dropped, so the callback only ever sees non-null values.
        if (o != null) {
            function(o)
            flowCounter = (flowIndex + 75) % 128
        }
        val next = flowCounter + 113
        flowIndex = next % 128
        if (next % 2 == 0) {
            // Deliberate division by zero on even counter values.
            val trap = 10 / 0
        }
    }

}
