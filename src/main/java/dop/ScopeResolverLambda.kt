package dop

class ScopeResolverLambda(
    private val holder: ScopeHolder,
    private val qualifier: ClassKey,
    private val parameters: Function0<*>
) : Function0<Any?> {
    override fun invoke(): Any? {
        val receiver = if (this.holder is ScopedComponent) this.holder.registry() else this.holder.scope().registry.root
        return receiver.resolve(DeepLinkAnticipationRequest.Companion::class, this.qualifier, parameters)
    }
}
