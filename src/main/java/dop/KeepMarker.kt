package dop

// The keep marker that response entities carry under a renamed name.
typealias KeepMarker = androidx.annotation.Keep
