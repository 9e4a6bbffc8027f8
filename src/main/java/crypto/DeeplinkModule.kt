/*
 * Builds a Koin module by hand that offers ServiceImpl as a root-scope singleton built by
 * ServiceDefinition and also reachable as ScopeAware. Creating the deeplink module runs
 * DeeplinkInitializer on it, which calls register. register wraps the definition in a
 * single-instance factory, indexes it under ServiceImpl, and queues it for eager creation only if
 * the module asks for that.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package crypto

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

object DeeplinkModule {

    @JvmStatic
    val deeplink = Module(_createdAtStart = false).also(DeeplinkInitializer)

    @JvmStatic
    fun register(module: Module) {
        val definition: (Scope, RequestBody2) -> ServiceImpl =
            ServiceDefinition

        val mapping = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier as Qualifier,
                ServiceImpl::class,
                null,
                definition,
                Kind.Singleton,
                emptyList<Nothing>(),
            ),
        )
        val instanceFactory: InstanceFactory<ServiceImpl> = mapping
        module.indexPrimaryType(instanceFactory)
        if (module._createdAtStart) {
            module.eagerInstances.add(mapping)
        }
        // bind adds ScopeAware as a second type, so lookups for ScopeAware return the same
        // singleton.
        KoinDefinition(
            module,
            instanceFactory,
        ).bind(ScopeAware::class)
    }
}
