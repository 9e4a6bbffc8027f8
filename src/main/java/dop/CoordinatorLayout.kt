/*
 * extraCallback wraps whatever payload it gets, null included, in a new ProviderResult.
 */
package dop

/** Builds a provider's result from its source's payload, under the name that [core.SourceResultProvider] calls. */
object CoordinatorLayout {
    fun extraCallback(payload: Any?): core.ProviderResult = core.ProviderResult(payload)
}
