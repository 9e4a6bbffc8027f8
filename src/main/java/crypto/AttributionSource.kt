/*
 * Declares a source that returns one string value on request.
 */
package crypto

interface AttributionSource {

    fun fetchValue(): String
}
