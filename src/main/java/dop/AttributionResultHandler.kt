package dop

/** The call a CallbackRunnable carries; it is not consulted. */
interface AttributionResultHandler
