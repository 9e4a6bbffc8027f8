/*
 * Declares start and stop operations, plus isActive for querying the current state.
 */
package dop

interface Startable {

    fun isActive(): Boolean

    fun start()

    fun stop()
}
