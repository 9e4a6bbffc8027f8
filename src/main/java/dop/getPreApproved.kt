package dop

/** The mode a getCreditDomicileAgency carries, parcelled by name; no file names a constant. */
enum class getPreApproved
