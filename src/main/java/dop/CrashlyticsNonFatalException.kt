package dop

/** Base of the rows that MultiTypeAdapter shows: each subclass is one view type. */
abstract class CrashlyticsNonFatalException(@Suppress("UNUSED_PARAMETER") marker: Any? = null)
