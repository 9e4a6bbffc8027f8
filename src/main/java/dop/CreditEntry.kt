/*
 * An empty class with no members or state; it serves only as a type.
 */
package dop

class CreditEntry
