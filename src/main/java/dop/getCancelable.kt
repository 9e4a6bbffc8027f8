package dop

// The named entry with a label under the name that some entries extend it by.
typealias getCancelable = crypto.LabeledEntry
