// Stand-ins for the app-performance agent's event types (the agent is not served) that its copies in
// dop extend: loggers write their events into fields of a payload, which stays in memory.
package dop

import crypto.LogConfig

/** A payload of named fields, each with one value. */
class MetricPayload {
    class Field {
        var value: String? = null
            private set

        fun setValue(value: String?): Field = apply { this.value = value }
    }

    val fields = LinkedHashMap<String, Field>()

    fun field(name: String): Field = fields.getOrPut(name) { Field() }
}

class EventParameter(val name: String, val value: String)

abstract class TrackedEvent(val type: String, vararg val parameters: EventParameter) {
    abstract fun writeTo(metricToSend: MetricPayload)
}

class LogEvent {
    var name: String? = null
        private set
    var value: String? = null
        private set

    fun name(name: String): LogEvent = apply { this.name = name }
    fun value(value: String): LogEvent = apply { this.value = value }
}

abstract class BaseLogger(val type: String, val config: LogConfig) {
    abstract fun writeEvent(event: LogEvent)
}
