/*
 * Extension helpers for no-argument click actions and GONE-based visibility, and one that sets an
 * image through AppCompatResources, which also loads vector drawables on older platforms.
 */
package dop

import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources

/** Click and visibility helpers the custom views call on their children. */
fun View.onClick(action: () -> Unit) = setOnClickListener { action() }

fun View.setPresent(present: Boolean) {
    visibility = if (present) View.VISIBLE else View.GONE
}

fun ImageView.setSvgResource(id: Int) = setImageDrawable(AppCompatResources.getDrawable(context, id))
