/*
 * A fun interface, so a Kotlin lambda can stand in for an implementation.
 */
package crypto

/** What a [RealizedExtraCallback] calls back when it runs. */
fun interface Realized {
    fun onCallback()
}
