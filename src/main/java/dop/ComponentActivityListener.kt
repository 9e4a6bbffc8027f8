/*
 * Declares an empty interface in the dop package; it defines no members.
 */
package dop

interface ComponentActivityListener {
}
