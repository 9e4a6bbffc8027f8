/*
 * Callback pair that receives a text and the Context to act in.
 */
package dop

import android.content.Context

interface TextActionListener {
    fun onPrimaryAction(text: String, context: Context)

    fun onSecondaryAction(text: String, context: Context)
}
