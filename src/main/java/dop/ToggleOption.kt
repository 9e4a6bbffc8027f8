package dop

// The toggle options stand where the credit configurations take their retention amounts.
typealias ToggleOption = RetentionAmount
