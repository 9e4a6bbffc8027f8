/*
 * Adds to a DependencyModule a root-scope singleton bound to WebViewSetup and qualified by the
 * given name; its supplier always returns the held instance. It builds the BeanDefinition and
 * SingleInstanceFactory by hand, indexes the factory, marks it eager when asked and binds the
 * type. The caller must still load the module into Koin, as ServiceMenuRepository.webViewUrl does.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package dop

import kotlin.reflect.KClass
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.dsl.bind

class SessionEventLambda(
    private val qualifierName: String,
    private val createdAtStart: Boolean,
    private val instance: Any?
) : (DependencyModule) -> Unit {

    override fun invoke(module: DependencyModule) {
        registerDefinition(module)
    }

    private fun registerDefinition(module: DependencyModule) {
        val qualifier: Qualifier = NamedQualifier(qualifierName)
        val eager = createdAtStart
        val definition = SessionResponseLambda(instance)
        val rootQualifier: Qualifier = ScopeRegistry.rootScopeQualifier
        val kind = Kind.Singleton
        val secondaryTypes = emptyList<KClass<*>>()
        val beanDefinition = BeanDefinition(
            rootQualifier,
            WebViewSetup::class,
            qualifier,
            definition,
            kind,
            secondaryTypes
        )
        // The factory caches the first instance it produces, which the supplier fixes to the held
        // instance in any case.
        val factory = SingleInstanceFactory(beanDefinition)
        module.indexPrimaryType(factory)
        // The definition becomes eager when this lambda asks for it or when the whole module was
        // created with createdAtStart; otherwise it is created on first resolve.
        if (eager) {
            module.eagerInstances.add(factory)
        } else if (module._createdAtStart) {
            module.eagerInstances.add(factory)
        }
        // The cast only changes the static type; bind adds WebViewSetup as a secondary type of
        // this definition.
        KoinDefinition(module, factory as org.koin.core.instance.InstanceFactory<WebViewSetup>).bind(WebViewSetup::class)
    }
}
