package dop

open class NamedSetting(val name: String)
