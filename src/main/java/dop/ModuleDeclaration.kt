package dop

import android.app.KeyguardManager
import android.content.Context

internal object ModuleDeclaration : (DeeplinkState) -> Unit {

    private val keyguardDefinition: (SdkResponse, AttributionInput) -> KeyguardManager = { scope, _ ->
        LinkResolver.resolve(scope).getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    }

    override fun invoke(module: DeeplinkState) {
        declare(module)
    }

    private fun declare(module: DeeplinkState) {
        val callback = SingletonFactory(
            InstanceDefinition(
                ScopeQualifiers.defaultQualifier(),
                CreditTypeErrors::class,
                null,
                CreditErrorsFactory,
                DefinitionKind.Singleton,
                emptyList()
            )
        )
        module.register(callback)
        if (module.createdAtStart) {
            module.eagerFactories.add(callback)
        }
        ModuleDefinition(module, callback)

        val callback1 = SingletonFactory(
            InstanceDefinition(
                ScopeQualifiers.defaultQualifier(),
                CreditOperationType::class,
                null,
                CreditOperationFactory,
                DefinitionKind.Singleton,
                emptyList()
            )
        )
        module.register(callback1)
        if (module.createdAtStart) {
            module.eagerFactories.add(callback1)
        }
        ModuleDefinition(module, callback1)

        val callback2 = SingletonFactory(
            InstanceDefinition(
                ScopeQualifiers.defaultQualifier(),
                Establishment::class,
                null,
                EstablishmentFactory,
                DefinitionKind.Singleton,
                emptyList()
            )
        )
        module.register(callback2)
        if (module.createdAtStart) {
            module.eagerFactories.add(callback2)
        }
        ModuleDefinition(module, callback2)

        // A factory definition: a new instance on every lookup, never created eagerly
        val callback3 = NewInstanceFactory(
            InstanceDefinition(
                ScopeQualifiers.defaultQualifier(),
                KeyguardManager::class,
                null,
                keyguardDefinition,
                DefinitionKind.Factory,
                emptyList()
            )
        )
        module.register(callback3)
        SessionChecker.bind(ModuleDefinition(module, callback3), KeyguardManager::class)
    }
}
