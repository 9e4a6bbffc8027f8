/*
 * A base sink whose report does nothing until a subclass overrides it.
 */
package dop

abstract class ErrorReportSink {
    open fun report(
        tag: String,
        priority: Int,
        message: String?,
        throwable: Throwable?,
        context: ReportContext
    ) {
    }
}
