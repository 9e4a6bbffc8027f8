/*
 * Builds a Koin module that declares ConfigEntry as a singleton in the root scope, built by
 * DefaultFactory and indexed under its own type only, with no secondary types. The module is
 * created with eager start turned off.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package crypto

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

val defaultConfig = Module(false).apply {
    registerDefaults(this)
}

private fun registerDefaults(config: Module) {
    SingleInstanceFactory(
        BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            ConfigEntry::class,
            null,
            DefaultFactory,
            Kind.Singleton,
            emptyList()
        )
    ).also {
        config.indexPrimaryType(it)
        // Only an eager module queues the instance for creation at start; Module(false) above
        // leaves it lazy, built on first resolve.
        if (config._createdAtStart) {
            config.eagerInstances += it
        }
        KoinDefinition(config, it)
    }
}
