package dop

// The dirf permission-error event's name for the default simulate values.
typealias TaxesHolder = DefaultSimulateValues
