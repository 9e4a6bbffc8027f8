package dop

// An annotation the Moshi entities carry under a renamed name.

typealias `findByOperantionType$default` = androidx.annotation.Keep
