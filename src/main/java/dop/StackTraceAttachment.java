/*
 * Report entry with an empty first value that writes its stack trace under the javaStackTrace
 * name; when the trace is null, writeDetails writes nothing.
 */
package dop;

public class StackTraceAttachment extends ReportEntry {
    private StackTraceElement[] stackTrace;

    public StackTraceAttachment(ReportField thread, ReportField cause, StackTraceElement[] stackTrace) {
        super("", thread, cause);
        this.stackTrace = stackTrace;
    }

    @Override
    public final void writeDetails(JsonOutput output) {
        if (this.stackTrace != null) {
            output.name("javaStackTrace");
            StackTraceWriter.writeStackTrace(output, this.stackTrace);
        }
    }
}
