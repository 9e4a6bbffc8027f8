package dop

import android.view.View

/** One row of a MenuItemAdapter: its title, an optional left icon and what a tap on it does. */
data class MenuEntry(
    val title: String,
    val iconRes: Int? = null,
    val action: () -> Unit,
)

/** Runs [action] when the view is tapped. */
fun View.bindAction(action: () -> Unit) = setOnClickListener { action() }
