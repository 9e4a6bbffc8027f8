// Stand-ins for the crash-report SDK's report pieces (the SDK is not served) that its copy of a
// stack-trace attachment (StackTraceAttachment) extends and calls: an entry of a report, the
// report's fields, and the writer of a stack trace. Nothing is sent.
package dop

/** A field of a crash report (the thread, the cause). */
class ReportField

/** An entry of a crash report: its name and fields, and the details it writes. */
abstract class ReportEntry(val name: String, val thread: ReportField, val cause: ReportField) {
    abstract fun writeDetails(output: JsonOutput)
}

/** Writes a stack trace as a JSON array of its frames. */
object StackTraceWriter {
    @JvmStatic
    fun writeStackTrace(output: JsonOutput, stackTrace: Array<StackTraceElement>) {
        output.beginArray()
        stackTrace.forEach { output.value(it.toString()) }
        output.endArray()
    }
}
