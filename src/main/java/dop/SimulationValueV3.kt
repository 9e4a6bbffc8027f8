/*
 * Declares SimulationValueV3 with an empty nested Creator class and no other members.
 */
package dop

class SimulationValueV3 {
    class Creator
}
