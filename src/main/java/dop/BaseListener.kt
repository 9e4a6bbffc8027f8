/*
 * A marker interface with no members, so implementing it demands nothing.
 */
package dop

interface BaseListener
