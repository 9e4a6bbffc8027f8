/*
 * Builds CreditOperationType from a FragmentContainer and the Establishment, both looked up by
 * type in the given scope. The invoke operator forwards to create, letting the object act as a
 * definition function.
 */
package dop

internal object CreditOperationFactory : (SdkResponse, AttributionInput) -> CreditOperationType {

    override fun invoke(scope: SdkResponse, parameters: AttributionInput): CreditOperationType {
        return create(scope, parameters)
    }

    private fun create(scope: SdkResponse, parameters: AttributionInput): CreditOperationType {
        val mainFragment: FragmentContainer = scope.get(FragmentContainer::class, null, null)
        val establishment: Establishment = scope.get(Establishment::class, null, null)
        return CreditOperationType(mainFragment, establishment)
    }
}
