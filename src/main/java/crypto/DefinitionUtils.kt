/*
 * throwOverride raises Koin's override error naming the existing definition. flatten walks groups
 * depth-first, putting each group's children ahead of the remaining list and adding every visited
 * group to the result set.
 */
@file:JvmName("DefinitionUtils")

package crypto

import org.koin.core.error.DefinitionOverrideException
import org.koin.core.instance.InstanceFactory

fun throwOverride(
    beanDefinition: InstanceFactory<*>,
    secondaryTypeName: String
) {
    throw DefinitionOverrideException("Already existing definition for ${beanDefinition.beanDefinition}" + secondaryTypeName)
}

fun flatten(allow: List<Deeplink>, current: Set<Deeplink>): Set<Deeplink> {
    var allowList = allow
    var result = current
    while (allowList.isNotEmpty()) {
        val mod: Deeplink = allowList.first()
            ?: error("Flatten - No head element in list")
        allowList = allowList.subList(1, allowList.size)
        if (mod.children.isEmpty()) {
            result = result + mod
        } else {
            // Example: for [A, B] where A has child C, groups are visited in the order A, C, B; a
            // group seen twice is kept once by the set.
            allowList = mod.children + allowList
            result = result + mod
        }
    }
    return result
}
