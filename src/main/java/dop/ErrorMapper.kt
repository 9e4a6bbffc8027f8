/*
 * One method converts any caught exception into an Error value for callers.
 */
package dop

import br.com.nornetro.network.errors.Error

/** Turns any failure of a call into the app's Error. */
interface ErrorMapper {
    fun map(exception: Exception): Error
}
