/*
 * Wraps a View as a BaseItemHolder and adds no members of its own.
 */
package dop

import android.view.View

class PlainItemHolder(view: View)
    : BaseItemHolder(view)
