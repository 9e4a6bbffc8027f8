/*
 * Returns the provider's current flag, or null without a provider.
 */
package dop

object FlagState {
    private var provider: FlagProvider? = null

    @JvmStatic
    fun flag(): Boolean? = provider?.currentFlag()
}
