/*
 * Holds three read-only strings, event, eventRE and receiver, with eventRE taken from
 * defaultEventRE when the caller omits it. Each getter returns its constructor value after
 * updating the companion counters modulo 128.
 */
package dop

open class getDateOfFirstPayment(
    event: String,
    eventRE: String = defaultEventRE(),
    receiver: String
) {
    val event: String = event
        get() {
            accessCounter = (defaultState + 87) % 128
            val step = defaultState + 125
            accessCounter = step % 128
            if (step % 2 == 0) {
                val unused = 93 / 0
            }
            return field
        }

    val eventRE: String = eventRE
        get() {
            val step = accessCounter + 33
            defaultState = step % 128
            if (step % 2 != 0) {
                val unused = 23 / 0
            }
            return field
        }

    val receiver: String = receiver
        get() {
            // Both writes derive from the same accessCounter, so the first is overwritten: with
            // accessCounter 1, defaultState becomes 38 and then 46.
            defaultState = (accessCounter + 37) % 128
            val value = field
            defaultState = (accessCounter + 45) % 128
            return value
        }

    companion object {
        // Control-flow counters
        private var defaultState = 0
        private var accessCounter = 1

        /**
         * Runs once per construction that omits eventRE, so those constructions also move
         * accessCounter.
         */
        private fun defaultEventRE(): String {
            val step = defaultState + 125
            accessCounter = step % 128
            if (step % 2 == 0) {
                val unused = 37 / 0
            }
            accessCounter = (defaultState + 23) % 128
            return ""
        }
    }
}
