/*
 * Builds a tag string from an object's full class name and hash code.
 */
package dop

import org.koin.ext.getFullName

object ObjectTags {
    @JvmStatic
    fun <T : Any> tagOf(o: T): String = o::class.getFullName() + "@" + o.hashCode()
}
