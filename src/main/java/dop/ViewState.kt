package dop

/** A screen's view state, under the name that this package's screens use. */
typealias ViewState = core.ViewState
