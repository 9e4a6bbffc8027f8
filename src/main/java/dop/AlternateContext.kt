/*
 * Declares AlternateContext as a single shared ExecutionContext instance.
 */
package dop

object AlternateContext : ExecutionContext()
