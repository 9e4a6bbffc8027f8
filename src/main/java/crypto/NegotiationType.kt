/*
 * Declares an enum with no constants, so no value of the type can exist.
 */
package crypto

enum class NegotiationType
