package dop

// What an error report carries along to its sink (ErrorReportSink.report); its users read no members of it.
interface ReportContext
