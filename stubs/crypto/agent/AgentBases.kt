// Stand-ins for the app-performance agent's custom-event base (not served) whose names the app's
// crypto package already gives to other classes (`Event`, the LiveData event wrapper;
// `EventBuilder`, the Firebase event builder): the event's fields go into a builder's map in memory.
package crypto.agent

/** What an event was recorded in: the session it belongs to. */
class EventContext(@JvmField val session: String)

/** Collects an event's named fields. */
class EventBuilder {
    class Param(private val fields: MutableMap<String, Any?>, private val name: String) {
        fun setString(value: String?): Param = apply { fields[name] = value }
        fun setLong(value: Long): Param = apply { fields[name] = value }
    }

    @JvmField val fields = LinkedHashMap<String, Any?>()

    fun param(name: String): Param = Param(fields, name)
}

/** An agent event of a type in its context: [populate] writes its fields. */
abstract class Event(@JvmField val type: String, @JvmField val context: EventContext) {
    abstract fun populate(eventBuilder: EventBuilder)
}
