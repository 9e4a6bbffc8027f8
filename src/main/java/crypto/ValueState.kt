/*
 * An open holder of one nullable value of any type, for subclasses to extend.
 */
package crypto

open class ValueState(val value: Any?)
