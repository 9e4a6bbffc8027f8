/*
 * Hands out one shared lock object and the Kotlin Metadata annotation class to callers.
 */
package dop

import kotlin.Metadata

object MetadataHolder {

    private val metadataType: Class<Metadata> = Metadata::class.java
    private val lockObject: Any = Any()

    fun lock(): Any = lockObject

    fun metadataClass(): Class<*> = this.metadataType
}
