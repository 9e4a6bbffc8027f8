/*
 * Defers looking up a named Destination in the dependency container until destination is first
 * read, rather than doing it at construction.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package dop

import crypto.Destination
import org.koin.core.qualifier.Qualifier

/** Lazily resolves a [Destination] registered under the given name. */
class NamedDestinationComponent(name: String) : ContainerComponent {
    @JvmField
    val destination: Lazy<Any?>

    init {
        val component: ContainerComponent = this
        val qualifier = NameQualifier(name) as Qualifier
        // Resolution uses this component's own scope when it is a ScopedComponent, and otherwise
        // the root scope of whichever container is current at first access.
        destination = lazy(PlatformDefaults.lazyMode()) {
            (if (component is ScopedComponent) component.scope() else component.container().registry.rootScope)
                .resolve(Destination::class, qualifier, null)
        }
    }

    override fun container(): Container {
        return PlatformDefaults.context().currentContainer()
    }
}
