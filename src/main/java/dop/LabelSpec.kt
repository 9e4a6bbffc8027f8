package dop

/** The label an ad uses (AdLayout). */
class LabelSpec
