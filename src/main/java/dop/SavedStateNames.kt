package dop

// AndroidX's saved-state registry under the name that this package's owners declare it by.
typealias StateRegistry = androidx.savedstate.SavedStateRegistry
