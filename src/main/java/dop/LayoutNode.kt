package dop

/** The rating RatingListener.onRating receives; nobody reads its members. */
interface LayoutNode
