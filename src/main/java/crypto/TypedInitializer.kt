/*
 * Pairs a Component class with a CreationContext-receiver lambda that builds instances.
 */
package crypto

internal class TypedInitializer<T : Component>(
    val clazz: java.lang.Class<T>,
    val initializer: (CreationContext.() -> T)
)
