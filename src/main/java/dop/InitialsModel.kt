package dop

/** The model that InitialsItemBinding's layout binds; no implementation of the binding reads it. */
class InitialsModel
