package dop

abstract class ErrorReporter {
    open fun report(
        tag: String,
        priority: Int,
        message: String?,
        throwable: Throwable?,
        context: ReportContext
    ) {
    }
}
