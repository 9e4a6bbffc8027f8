package dop

/** The button an ad uses (AdLayout). */
class ButtonSpec
