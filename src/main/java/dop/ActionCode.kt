/*
 * Holds one integer action value, exposed to Java as a plain field.
 */
package dop

class ActionCode(@JvmField val action: Int)
