/*
 * A single-method provider of a string, with a default that builds a new random UUID string on
 * every call.
 */
package dop

import java.util.UUID

/** Gives the salt that a login request carries in its header and body. */
fun interface HeaderValueProvider {
    fun provide(): String

    companion object {
        /** A new random salt for each request. */
        val RANDOM = HeaderValueProvider { UUID.randomUUID().toString() }
    }
}
