package dop

/** Track tint mode state kept by AppStateHolder. */
class TrackTintModeState
