/*
 * An open class that only keeps the string it was built with, for subclasses to read.
 */
package dop

open class BaseDecoder(val value: String)
