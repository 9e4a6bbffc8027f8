package dop

import kotlin.reflect.KClass

class TypeKey(private val type: KClass<*>) : NamedKey {
    @JvmField
    val name: String = ClassNames.nameOf(type)

    override fun value(): String = name
    override fun toString(): String = "$name'"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as TypeKey

        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int = name.hashCode()
}
