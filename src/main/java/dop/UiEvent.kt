package dop

/** A one-time UI event, under the name that this package's screens observe it by. */
typealias UiEvent<T> = crypto.OneTimeEvent<T>
