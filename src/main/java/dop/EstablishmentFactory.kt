/*
 * Creates an Establishment around the Android context held by the scope, so a context must be
 * registered with Koin before the first lookup.
 */
package dop

import org.koin.android.ext.koin.androidContext

internal object EstablishmentFactory : (SdkResponse, AttributionInput) -> Establishment {

    override fun invoke(scope: SdkResponse, parameters: AttributionInput): Establishment {
        return create(scope, parameters)
    }

    private fun create(scope: SdkResponse, parameters: AttributionInput): Establishment {
        return Establishment(scope.androidContext())
    }
}
