package dop

/** Observes a screen's state ([StateEventObserver] also gets its events). */
interface StateObserver
