/*
 * Holds one boolean, exposed to Java as a plain field.
 */
package dop

class ShowFlag(@JvmField val show: Boolean)
