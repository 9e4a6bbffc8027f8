// Stand-ins for the tracking SDK's internals (not served) that its tracker copy (CryptoHelper)
// calls: the events it tracks, their filter, context, ids, builders and records, and its executor.
// The records are built in memory and handed to the tracker's event processor; nothing is sent.
package crypto

import java.util.concurrent.Executors

interface TrackEvent

/** An event of an in-app message: its type, tags and the context it was shown in. */
interface InAppEvent {
    fun interface Context {
        fun value(): String
    }

    fun type(): String
    fun tags(): List<String>
    fun context(): Context
}

/** An event of an API call: its type, tags and payload. */
interface ApiEvent {
    fun type(): String
    fun tags(): List<String>
    fun payload(): Any?
}

fun interface EventProcessor {
    fun process(event: TrackEvent)
}

class TrackerOptions

/** The context that tracked records carry; [update] sets its value. */
open class TrackingContext {
    var value: String? = null
        private set

    fun update(value: String) {
        this.value = value
    }
}

class DefaultTrackingContext : TrackingContext()

fun interface ContextFactory {
    fun create(payload: Any?): DefaultTrackingContext
}

fun interface EventFilter {
    fun isEnabled(type: String): Boolean
}

fun interface IdProvider {
    fun currentId(): String
}

enum class Source {
    IN_APP;

    fun category(): String = name.lowercase()
}

enum class Format {
    JSON;

    fun category(): String = name.lowercase()
}

/** What a record is built from. */
class RecordData {
    var context: DefaultTrackingContext? = null
    var id: String? = null
    var source: Source? = null
    var format: Format? = null
    var attributes: Map<String, Array<String>> = emptyMap()
    var category: String? = null
}

class RecordBuilder {
    val data = RecordData()
}

/** Makes the builders of the records of events. */
class EventFactory {
    fun initialize() {}

    fun newBuilder(event: Any): RecordBuilder = RecordBuilder()
}

class InAppRecord(val data: RecordData) : TrackEvent
class FormattedRecord(val data: RecordData) : TrackEvent

/** Runs the tracker's work off the caller's thread, one task at a time. */
object TrackerExecutor {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(block: () -> Unit) {
        executor.execute(block)
    }
}
