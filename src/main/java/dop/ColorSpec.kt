package dop

/** The color an ad uses (AdLayout). */
class ColorSpec
