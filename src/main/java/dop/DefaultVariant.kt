/*
 * A single shared Variant instance that declares no members of its own.
 */
package dop

object DefaultVariant : Variant()
