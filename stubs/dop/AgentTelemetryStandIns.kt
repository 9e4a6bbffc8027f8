// Stand-ins for the app-performance agent's internals (the agent is not served) that its copies in
// dop call: JSON event writers and event bases, the agent's event hub and remote configuration, its
// HTTP request base and timers. Nothing is sent: events are written to in-memory writers.
package dop

import android.util.Log
import com.google.gson.stream.JsonWriter
import java.io.InputStream
import java.io.OutputStream
import java.io.StringWriter
import java.io.Writer
import java.net.URL

/** Writes an event's fields as JSON to a writer. */
open class JsonEventWriter(out: Writer) {
    private val json = JsonWriter(out)

    fun name(name: String): JsonEventWriter = apply { json.name(name) }
    fun value(value: String?): JsonEventWriter = apply { json.value(value) }
    fun value(value: Int?): JsonEventWriter = apply { json.value(value) }
    fun value(value: Boolean?): JsonEventWriter = apply { json.value(value) }
    fun numberValue(value: Long): JsonEventWriter = apply { json.value(value) }
    fun number(value: Long): JsonEventWriter = apply { json.value(value) }
    fun beginObject(): JsonEventWriter = apply { json.beginObject() }
    fun endObject(): JsonEventWriter = apply { json.endObject() }
    fun beginArray(): JsonEventWriter = apply { json.beginArray() }
    fun endArray(): JsonEventWriter = apply { json.endArray() }
}

class MetricsWriter(out: Writer) : JsonEventWriter(out)

class JsonStreamWriter(out: Writer) : JsonEventWriter(out)

/** Turns an event into the JSON that [MetricsWriter] writes. */
class EventSerializer {
    fun serialize(event: dop.agent.Event): String {
        val out = StringWriter()
        val writer = MetricsWriter(out)
        writer.beginObject()
        writer.name("type").value(event.type)
        event.write(writer)
        writer.endObject()
        return out.toString()
    }
}

/** An event of the agent, stamped with the time it happened. */
abstract class BaseEvent(@JvmField val timestamp: Long) {
    abstract fun toJson(): String
    abstract fun writeJson(writer: Writer)
}

/** Writes an event's parameters grouped by the class that set them. */
fun interface ParameterSerializer {
    fun serialize(writer: JsonEventWriter, parameters: Map<*, *>?)
}

object EventParameters {
    @JvmStatic
    fun write(writer: JsonEventWriter, parameters: Map<*, *>) {
        parameters.values.forEach { group -> (group as Map<*, *>).forEach { (key, value) -> writer.name(key.toString()).value(value?.toString()) } }
    }
}

/** A named value of a telemetry event (an id, a connection class). */
class EventAttribute(@JvmField val value: String)

/** A telemetry event of a type: its id and connection class, and what [writeFields] writes. */
abstract class TelemetryEvent(
    @JvmField val type: String,
    @JvmField val id: EventAttribute?,
    @JvmField val connectionClass: EventAttribute?,
) {
    @JvmField var classAttributes: Map<*, *>? = null

    abstract fun writeFields(builder: JsonStreamWriter)
}

/** What a network request's answer told: its timings. */
class RequestDetails {
    class Timing(@JvmField val btId: String, @JvmField val time: Long, @JvmField val estimatedTime: Long)

    @JvmField var crg: String? = null
    @JvmField var sst: String? = null
    @JvmField var bgan: String? = null
    @JvmField var bts: List<Timing> = emptyList()
    @JvmField var see: Long = 0
}

object StackTraceFormatter {
    @JvmStatic
    fun format(throwable: Throwable): String = Log.getStackTraceString(throwable)
}

/** The agent's event hub: posts each event to the listeners subscribed to its class. */
class EventHub {
    fun interface Listener {
        fun onEvent(event: Any)
    }

    class Dispatcher {
        private val listeners = HashMap<Class<*>, MutableList<Listener>>()

        @Synchronized
        fun subscribe(eventClass: Class<*>, listener: Listener) {
            listeners.getOrPut(eventClass) { ArrayList() }.add(listener)
        }

        fun post(event: Any) {
            synchronized(this) { listeners[event.javaClass]?.toList() }?.forEach { it.onEvent(event) }
        }
    }

    @JvmField val dispatcher = Dispatcher()
}

/** Whether the app lets the agent report. */
class ReportingSettings(@JvmField val enabled: Boolean)

/** The agent's configuration, as the server sends it (each field null when it sends none). */
class RemoteConfig {
    @JvmField var timestamp: Long? = null
    @JvmField var token: String? = null
    @JvmField var reportingEnabled: Boolean? = null
    @JvmField var accountId: String? = null
    @JvmField var applicationId: String? = null
    @JvmField var errorSettings: Any? = null
    @JvmField var traceSettings: Any? = null
    @JvmField var transactionSettings: Any? = null
    @JvmField var actionSettings: Any? = null
    @JvmField var sessionSettings: Any? = null
    @JvmField var requestSettings: Any? = null
    @JvmField var responseSettings: Any? = null
    @JvmField var eventSettings: Any? = null
    @JvmField var samplingSettings: Any? = null
    @JvmField var reportInterval: Long? = null
    @JvmField var headerSettings: Any? = null
}

/** The agent's reporter: the configuration it runs with. */
class ReceivablesReportsApi(private var config: RemoteConfig = RemoteConfig()) {
    fun getConfig(): RemoteConfig = config

    fun applyConfig(config: RemoteConfig) {
        this.config = config
    }
}

object ReportingState {
    @JvmField var suspended: Boolean = false

    @JvmStatic
    fun isSuspended(): Boolean = suspended
}

object ReportingLog {
    @JvmStatic
    fun warn(message: String, throwable: Throwable?) {
        Log.w("Agent", message, throwable)
    }
}

/** A running timer of the agent. */
class Timer(@JvmField val startMillis: Long)

/** Starts ([cancel] false) or stops a named timer. */
class TimerMessage(@JvmField val name: String, @JvmField val timer: Timer, @JvmField val cancel: Boolean)

/** A stopped timer: where it started and where it stopped. */
class TimerExpired(@JvmField val name: String, @JvmField val start: Timer, @JvmField val end: Timer)

/** An HTTP request of the agent: its address, method, time-outs and headers. */
abstract class ApiRequest {
    fun interface Factory {
        fun newRequest(): ApiRequest
    }

    @JvmField var url: URL? = null
    @JvmField var method: String = "GET"
    @JvmField var readTimeout: Int = 0
    @JvmField var connectTimeout: Int = 0
    private val headers = LinkedHashMap<String, List<String>>()

    fun getHeaders(): Map<String, List<String>> = headers

    abstract fun getOutputStream(): OutputStream
    @Throws(java.io.IOException::class)
    abstract fun getInputStream(): InputStream
    abstract fun getResponseCode(): Int
}

/** The collector that a request goes to, by its resource id; it adds nothing to a request. */
class RequestContext(@JvmField val resourceId: String?) {
    fun applyTo(request: ApiRequest) {}
}
