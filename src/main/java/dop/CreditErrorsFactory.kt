/*
 * Builds the CreditTypeErrors object by looking up its collaborators by type in the scope it is
 * given and passing them to the constructor. The invoke operator only forwards to create, so the
 * object itself serves as the definition function that ModuleDeclaration registers for
 * CreditTypeErrors.
 */
package dop

import android.app.KeyguardManager
import android.os.Build

internal object CreditErrorsFactory : (SdkResponse, AttributionInput) -> CreditTypeErrors {

    override fun invoke(scope: SdkResponse, parameters: AttributionInput): CreditTypeErrors {
        return create(scope, parameters)
    }

    private fun create(scope: SdkResponse, parameters: AttributionInput): CreditTypeErrors {
        val errors: CreditTypeErrors
        // The credit operation type is only resolved on API 23 and above
        if (Build.VERSION.SDK_INT >= 23) {
            // Each lookup passes no qualifier and no parameters, so the scope resolves the
            // definition registered for that class alone.
            val sdkEstablishment: Establishment = scope.get(Establishment::class, null, null)
            val keyguardManager: KeyguardManager = scope.get(KeyguardManager::class, null, null)
            val type: CreditOperationType = scope.get(CreditOperationType::class, null, null)
            val onFocusChangeListener: FocusChangeListener = scope.get(FocusChangeListener::class, null, null)
            val creditInfo: PreDrawListener = scope.get(PreDrawListener::class, null, null)
            errors = CreditTypeErrors(sdkEstablishment, keyguardManager, type, onFocusChangeListener, creditInfo)
        } else {
            val sdkEstablishment: Establishment = scope.get(Establishment::class, null, null)
            val keyguardManager: KeyguardManager = scope.get(KeyguardManager::class, null, null)
            val onFocusChangeListener: FocusChangeListener = scope.get(FocusChangeListener::class, null, null)
            val creditInfo: PreDrawListener = scope.get(PreDrawListener::class, null, null)
            // Below API 23 the operation type slot is null, so on API 22, for example, only four
            // lookups run and CreditTypeErrors must cope without a CreditOperationType.
            errors = CreditTypeErrors(sdkEstablishment, keyguardManager, null, onFocusChangeListener, creditInfo)
        }
        return errors
    }
}
