/*
 * Describes an event by its category and its name.
 */
package dop

interface EventDescriptor {
    fun category(): String

    fun name(): String
}
