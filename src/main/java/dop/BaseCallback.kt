/*
 * A marker interface with no members, so any class can implement it without adding code.
 */
package dop

interface BaseCallback
