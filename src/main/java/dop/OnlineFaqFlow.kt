package dop

/** A request from the main screen's view model to open the help (FAQ) area; the tree names no field of it. */
class OnlineFaqFlow
