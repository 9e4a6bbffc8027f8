/*
 * A single-method interface, so a Kotlin lambda returning Any? can stand for it.
 */
package dop

/** Provides the service that the credit module's repository calls ([WebsiteMapper]). */
fun interface ServiceProvider {
    fun provide(): Any?
}
