/*
 * Holds a serializable name and returns it from getName. Each call also advances two companion
 * counters shared by all instances, both kept in the range 0 to 127.
 */
package dop

import java.io.Serializable

open class CreditSimulateValues(private val name: String) : Serializable {
    companion object {
        // Control-flow counters
        private var exitCounter = 1
        private var entryCounter = 0
    }

    fun getName(): String {
        // Each call sets entryCounter to (exitCounter + 101) mod 128, then exitCounter to
        // (entryCounter + 43) mod 128. From the start values 1 and 0, the first call leaves 102
        // and 17.
        val entry = exitCounter + 101
        entryCounter = entry % 128
        val value: String
        if (entry % 2 == 0) {
            value = this.name
        } else {
            value = this.name
            try {
                val size = (null as Array<Any>?)!!.size
            } catch (e: Throwable) {
                throw e
            }
        }
        val exit = entryCounter + 43
        exitCounter = exit % 128
        if (exit % 2 == 0) {
            try {
                val quotient = 27 / 0
                return value
            } catch (e: Throwable) {
                throw e
            }
        }
        return value
    }
}
