package dop

// The keep marker that response entities carry under a renamed name.
typealias ResponseModel = androidx.annotation.Keep
