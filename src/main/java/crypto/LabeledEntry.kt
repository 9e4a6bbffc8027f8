package crypto

/** A named entry with an optional label: the base of the decoded-constant entries (LookupEntry, SeededEntry, ...). */
open class LabeledEntry(val name: String, val label: String?)
