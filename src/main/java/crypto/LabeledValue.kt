/*
 * An open base holding a fixed label and value, both non-null.
 */
package crypto

open class LabeledValue(val label: String, val value: String)
