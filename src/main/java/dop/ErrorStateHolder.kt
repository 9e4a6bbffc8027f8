package dop

// The bound error references in dop name the error-state holder of crypto.
typealias ErrorStateHolder = crypto.ErrorStateHolder
