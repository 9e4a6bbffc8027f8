// Stand-ins for two bases of the app-performance agent (not served) whose names the app's dop
// package already gives to other classes (its LiveData event wrapper `Event`, the Facebook SDK
// `Logger` copy): the agent's event base, which writes its fields as JSON, and the agent's logger,
// which writes to logcat. The agent's copies import them from here.
package dop.agent

import android.util.Log
import dop.EventSerializer
import dop.MetricsWriter

/** An agent event of a type: [write] writes its fields. */
abstract class Event(@JvmField val type: String, @JvmField val serializer: EventSerializer) {
    abstract fun write(writer: MetricsWriter)
}

/** The agent's logger: messages at [level] or above go to logcat. */
object Logger {
    @JvmField var level: Int = crypto.LogConfig.logLevel

    @JvmStatic
    fun log(level: Int, format: String, vararg args: Any?) {
        if (level >= Logger.level) Log.println(Log.INFO, "Agent", String.format(format, *args))
    }
}

/** Where a beacon was sent from: two coordinates of the screen. */
class Domicile(@JvmField val firstValue: Long, @JvmField val secondValue: Long)
