package dop

open class ToggleOption(val name: String)
