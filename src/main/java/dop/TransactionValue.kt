/*
 * Provides an empty open class with no members, usable only as a base type.
 */
package dop

open class TransactionValue
