/*
 * A Koin qualifier keyed by class name. Its value, equality and hash all use the name that
 * KoinPlatformTools derives from the KClass, so two keys for the same class match.
 */
package dop

import kotlin.reflect.KClass
import org.koin.core.qualifier.Qualifier
import org.koin.mp.KoinPlatformTools

class TypeKey(private val type: KClass<*>) : Qualifier {
    @JvmField
    val name: String = KoinPlatformTools.getClassName(type)

    override val value: String get() = name
    override fun toString(): String = "$name'"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so no subclass instance equals a TypeKey.
        if (other?.javaClass != javaClass) return false

        other as TypeKey

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int = name.hashCode()
}
