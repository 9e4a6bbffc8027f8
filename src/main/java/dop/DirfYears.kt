package dop

/** The years DirfYearsValues lists; no file names a constant. */
enum class DirfYears
