package dop

import java.util.regex.Pattern

/**
 * Utility class for writing logs.
 */
object TaggedLogger {

    /**
     * The sink whose messages will be logged to.
     */
    @JvmStatic var sink = LogSink()

    /**
     * Names of the logging classes themselves.
     */
    private val ignoredClasses = listOf(
        TaggedLogger::class.java.name,
        LogSink::class.java.name,
        LogTarget::class.java.name,
        LogFormatter::class.java.name,
        LogEntry::class.java.name)

    /**
     * The pattern to find synthetic suffixes in a class name.
     */
    private val suffixPattern = Pattern.compile("(\\\$\\d+)+$")

    /**
     * Convenience function for writing debug messages.
     */
    @JvmStatic fun debug(message: String, local: LogEntry) = sink.log(tag(), android.util.Log.DEBUG, message, null, local)

    /**
     * Convenience function for writing error messages.
     */
    @JvmStatic fun error(message: String, throwable: Throwable?, local: LogEntry)
            = sink.log(tag(), android.util.Log.ERROR, message, throwable, local)

    /**
     * The tag attached to log messages; always empty.
     */
    @JvmStatic fun tag() : String {
        // debug and error pass this value to sink.log, so every entry gets it.
        return ""
    }

}
