/*
 * Supplies the Koin factory for ServiceImpl: it fetches four dependencies from the given scope,
 * each without a qualifier, and passes them to the constructor in that order.
 */
package crypto

internal object ServiceDefinition : (Scope, RequestBody2) -> ServiceImpl {

    override fun invoke(scope: Scope, parameters: RequestBody2): ServiceImpl {
        return create(scope, parameters)
    }

    private fun create(scope: Scope, parameters: RequestBody2): ServiceImpl {
        return ServiceImpl(
            scope.get(TransitionListener::class, null, null),
            scope.get(ViewType::class, null, null),
            scope.get(InsetOffsetY::class, null, null),
            scope.get(ReferencedIds::class, null, null)
        )
    }
}
