package dop

/** Marks the icon views; no caller uses a member. */
interface IconComponent
