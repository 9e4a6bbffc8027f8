/*
 * A marker interface with no members, which any class can implement.
 */
package dop

interface Sku
