package dop

/** Drawable state kept by AppStateHolder. */
class DrawableState
