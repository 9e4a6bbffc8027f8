/*
 * Registers four definitions on a Koin module by building directly the structures the Koin DSL
 * would build, which needs the internal Koin APIs opted into here. CreditTypeErrors,
 * CreditOperationType and Establishment become root-scope singletons produced by the factory
 * objects of matching names, while KeyguardManager becomes a factory resolved afresh on each
 * lookup. Every block follows the same order: wrap a BeanDefinition in an instance factory, index
 * it under its primary type, queue it for eager creation when the module requests that, then wrap
 * it in a KoinDefinition.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package dop

import android.app.KeyguardManager
import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

internal object ModuleDeclaration : (Module) -> Unit {

    /**
     * Reads the keyguard system service from the scope's Android context; the cast assumes the
     * platform returns a KeyguardManager for that service name.
     */
    private val keyguardDefinition: (SdkResponse, AttributionInput) -> KeyguardManager = { scope, _ ->
        scope.androidContext().getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    }

    override fun invoke(module: Module) {
        declare(module)
    }

    private fun declare(module: Module) {
        // With the Singleton kind and a SingleInstanceFactory, the first lookup runs
        // CreditErrorsFactory and later lookups reuse that result; no qualifier and no secondary
        // types are given.
        val callback = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                CreditTypeErrors::class,
                null,
                CreditErrorsFactory,
                DefinitionKind.Singleton,
                emptyList()
            )
        )
        // Indexing under the primary class is what lets scope.get(CreditTypeErrors::class, null,
        // null) find this factory.
        module.indexPrimaryType(callback)
        // For the module built by ExtraCallbackHolder with Module(false) this branch is skipped,
        // so the singleton is created only on its first lookup.
        if (module._createdAtStart) {
            module.eagerInstances.add(callback)
        }
        KoinDefinition(module, callback)

        val callback1 = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                CreditOperationType::class,
                null,
                CreditOperationFactory,
                DefinitionKind.Singleton,
                emptyList()
            )
        )
        module.indexPrimaryType(callback1)
        if (module._createdAtStart) {
            module.eagerInstances.add(callback1)
        }
        KoinDefinition(module, callback1)

        val callback2 = SingleInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                Establishment::class,
                null,
                EstablishmentFactory,
                DefinitionKind.Singleton,
                emptyList()
            )
        )
        module.indexPrimaryType(callback2)
        if (module._createdAtStart) {
            module.eagerInstances.add(callback2)
        }
        KoinDefinition(module, callback2)

        // A factory definition: a new instance on every lookup, never created eagerly
        val callback3 = FactoryInstanceFactory(
            BeanDefinition(
                ScopeRegistry.rootScopeQualifier,
                KeyguardManager::class,
                null,
                keyguardDefinition,
                DefinitionKind.Factory,
                emptyList()
            )
        )
        module.indexPrimaryType(callback3)
        // bind also indexes this definition under KeyguardManager as a secondary type, the same
        // class already indexed as primary above.
        KoinDefinition(module, callback3).bind(KeyguardManager::class)
    }
}
