/*
 * Declares a memberless abstract base type, so all behavior comes from subclasses.
 */
package dop

abstract class BlocksDetailsResponse
