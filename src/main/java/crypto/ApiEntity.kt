package crypto

// The keep marker that two response entities carry under a renamed name.
typealias ApiEntity = androidx.annotation.Keep
