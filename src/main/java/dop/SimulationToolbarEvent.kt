/*
 * Defines a stateless singleton member of the sealed toolbar event hierarchy.
 */
package dop

object SimulationToolbarEvent : HiringToolbarEvent()
