/*
 * Wraps an integer zone id, exposed to Java as a plain field through JvmField.
 */
package dop

class ZoneIdHolder(@JvmField val zoneId: Int)
