/*
 * Wraps one Initials value, set at construction and kept private.
 */
package dop

class NegotiationType(private val initials: Initials)
