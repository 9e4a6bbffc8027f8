package common

// The keep marker that response entities carry under a renamed name.
typealias ModelMarker = androidx.annotation.Keep
