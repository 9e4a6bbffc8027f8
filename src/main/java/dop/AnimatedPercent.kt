package dop

/** The percent that ProgressCircleView passes on to its animation; skipNextUpdate drops one value. */
class AnimatedPercent(var percent: Float = 0f, var skipNextUpdate: Boolean = false)
