/*
 * An empty interface: implementing it requires no members.
 */
package dop

interface Landmark
