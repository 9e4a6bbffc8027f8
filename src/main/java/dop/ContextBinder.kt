/*
 * Extends ConfigBase with attach, which takes a Context and returns a ContextBinder.
 */
package dop

import android.content.Context

interface ContextBinder : ConfigBase {
    fun attach(context: Context): ContextBinder
}
