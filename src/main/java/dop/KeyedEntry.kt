/*
 * An open class that holds a read-only string key and value.
 */
package dop

open class KeyedEntry(val key: String, val value: String)
