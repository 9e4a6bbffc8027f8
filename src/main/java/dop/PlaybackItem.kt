package dop

/** What PlaybackControl plays. */
interface PlaybackItem
