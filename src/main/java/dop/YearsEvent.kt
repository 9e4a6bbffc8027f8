/*
 * Defines another stateless singleton event in the sealed toolbar hierarchy.
 */
package dop

object YearsEvent : HiringToolbarEvent() {
}
