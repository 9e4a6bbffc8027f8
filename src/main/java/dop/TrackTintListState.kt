package dop

/** Track tint list state kept by AppStateHolder. */
class TrackTintListState
