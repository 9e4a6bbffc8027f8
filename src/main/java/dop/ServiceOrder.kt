/*
 * Declares ServiceOrder, an empty class with no members or state.
 */
package dop

class ServiceOrder
