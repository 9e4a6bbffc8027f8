package dop

/**
 * The Okio-like sink that crypto declares (`crypto.Sink`), under the name that this package's Java
 * files give it (a Kotlin typealias isn't seen from Java).
 */
interface Sink : crypto.Sink
