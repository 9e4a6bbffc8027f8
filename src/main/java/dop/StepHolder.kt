/*
 * Holds one fixed step number, exposed to Java as a plain field.
 */
package dop

class StepHolder(@JvmField val currentStep: Int)
