/*
 * Builds DirfDetailViewModel for its Koin definition by fetching both use cases from the resolving
 * scope.
 */
package dop

import org.koin.core.scope.Scope

internal object DefaultCallback : Function2<Scope, AttributionInput, DirfDetailViewModel> {

    override fun invoke(scope: Scope, params: AttributionInput): DirfDetailViewModel {
        // Both lookups pass no qualifier and no parameters.
        val useCase = scope.get<DirfDetailUseCase>(DirfDetailUseCase::class, null, null)
        val payment = scope.get<DirfPaymentUseCase>(DirfPaymentUseCase::class, null, null)
        return DirfDetailViewModel(useCase, payment)
    }
}
