package dop

/** The integration a log line comes from; its name tags the line. */
enum class LogSource { FIREBASE, ADJUST }
