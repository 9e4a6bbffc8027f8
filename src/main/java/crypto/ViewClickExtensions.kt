package crypto

import android.view.View

/** Runs [action] when the view is clicked, as dop's click helper does. */
fun View.setOnClickAction(action: (View) -> Unit) = dop.ViewClickHelper.setOnClickAction(this, action)
