/*
 * Lets implementers override only onTextChanged, since the before and after callbacks default to
 * doing nothing.
 */
package itau.com.avimessenger.util

import android.text.Editable
import android.text.TextWatcher

interface MessageWatcher : TextWatcher {
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
        // not implemented
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int)

    override fun afterTextChanged(s: Editable?) {
        // not implemented
    }
}
