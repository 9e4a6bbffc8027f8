/*
 * Builds one Koin module, not created at start, filled by DeeplinkOptionsAdder.
 */
package dop

import org.koin.core.module.Module

object DeeplinkHolder {

    val check = Module(false).apply(DeeplinkOptionsAdder)
}
