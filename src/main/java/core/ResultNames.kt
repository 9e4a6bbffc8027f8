/*
 * A source reports whether it is empty and gives its payload; a provider returns a ProviderResult
 * wrapping a payload, or null.
 */
package core

/** What [SourceResultProvider] reads: whether it holds anything, and its payload. */
interface ResultSource {
    fun isEmpty(): Boolean

    fun payload(): Any?
}

/** Hands out a result, or null when there is none ([SourceResultProvider]). */
interface ResultProvider {
    fun result(): ProviderResult?
}

/** A result built from a source's payload. */
class ProviderResult(val payload: Any?)
