/*
 * Groups Koin instance factories under a random identity, with child groups for nesting. register
 * stores each factory by Koin's index key built from primary type, qualifier and scope qualifier.
 */
package crypto

import org.koin.core.definition.indexKey
import org.koin.core.instance.InstanceFactory
import org.koin.core.instance.SingleInstanceFactory

class Deeplink(val createdAtStart: Boolean = false) {
    private val key: String = PlatformTools.randomId()
    var granularOptions = HashSet<SingleInstanceFactory<*>>()
    val utilsByKey = HashMap<String, InstanceFactory<*>>()
    val sources = HashSet<AttributionSource>()
    internal val children = mutableListOf<Deeplink>()

    fun register(definition: InstanceFactory<*>) {
        definition.run {
            val mapKey = indexKey(
                beanDefinition.primaryType,
                beanDefinition.qualifier,
                beanDefinition.scopeQualifier
            )

            // A later factory with the same index key replaces the earlier one.
            utilsByKey[mapKey] = this
        }
    }

    /**
     * Equality and hashing use only the random key, so two groups with identical contents stay
     * distinct in sets.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Deeplink
        if (key != other.key) return false
        return true
    }

    override fun hashCode(): Int = key.hashCode()
}
