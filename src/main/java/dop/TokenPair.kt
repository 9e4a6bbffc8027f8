/*
 * Pairs a token with a unique token; open for subclassing.
 */
package dop

open class TokenPair(
    val token: String,
    val uniqueToken: String
)
