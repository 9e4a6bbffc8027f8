/*
 * A name and value pair, open so subclasses can extend it.
 */
package crypto

open class Destination(val name: String, val value: String)
