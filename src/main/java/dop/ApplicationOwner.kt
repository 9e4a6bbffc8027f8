/*
 * A contract with one property; each implementer decides which Application instance it exposes.
 */
package dop

import android.app.Application

/** Holds the [Application] whose resources StringResources reads texts, plurals and colours from. */
interface ApplicationOwner {
    val application: Application
}
