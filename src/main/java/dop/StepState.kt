/*
 * Holds whether a step is present, together with the current step number.
 */
package dop

class StepState(
    internal val present: Boolean,
    internal val currentStep : Int
)
