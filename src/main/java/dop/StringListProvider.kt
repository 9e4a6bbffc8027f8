/*
 * Each default delegates to the other, so an implementation must override at least one of them, or
 * calls recurse without end.
 */
package dop

/**
 * Provides a list of strings (SingleStringProvider hands back its one decoded entry). The two
 * providers implement it under two names of the same member, each naming the other's.
 */
interface StringListProvider {
    fun strings(): List<String> = values()

    fun values(): List<String> = strings()
}
