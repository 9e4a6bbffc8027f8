/*
 * Both extensions delegate to ViewClickHelper, which wraps the lambda in an OnClickListener that
 * receives the clicked view.
 */
package dop

import android.view.View

// Click helpers that views and holders of this package call on their children.

fun View.setOnClick(action: (View) -> Unit) = ViewClickHelper.setOnClick(this, action)

fun View.setOnClickAction(action: (View) -> Unit) = ViewClickHelper.setOnClickAction(this, action)
