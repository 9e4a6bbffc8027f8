package dop

/** A feature toggle that the toggle property classes name with its two decoded values. */
open class FeatureToggle(val name: String, val value: String)
