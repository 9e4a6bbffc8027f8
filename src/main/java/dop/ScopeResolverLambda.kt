/*
 * Resolves a DeepLinkAnticipationRequest.Companion instance on demand, using the given qualifier
 * and parameters. It is taken from the holder's own scope when the holder is a KoinScopeComponent,
 * and from Koin's root scope otherwise.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package dop

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ScopeResolverLambda(
    private val holder: KoinComponent,
    private val qualifier: Qualifier,
    private val parameters: Function0<*>
) : Function0<Any?> {
    override fun invoke(): Any? {
        val receiver = if (this.holder is KoinScopeComponent) this.holder.scope else this.holder.getKoin().scopeRegistry.rootScope
        return receiver.resolve(DeepLinkAnticipationRequest.Companion::class, this.qualifier, parameters as ParametersDefinition?)
    }
}
