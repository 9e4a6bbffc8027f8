/*
 * Shows tag strings as toggle buttons in a RecyclerView. ListAdapter diffs each submitted list
 * against the previous one on a background thread and rebinds only the rows that changed.
 */
package itau.com.avimessenger.feature.feedback.ui.comment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import itau.com.avimessenger.R

/**
 * The tags of a grade as toggle buttons; FeedbackCommentsFragment reads each button's text and
 * checked state back as a Tag.
 */
class FeedbackCommentsAdapter : ListAdapter<String, FeedbackCommentsAdapter.TagViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagViewHolder =
        TagViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.layout_tags_evaluation, parent, false))

    override fun onBindViewHolder(holder: TagViewHolder, position: Int) = holder.bind(getItem(position))

    class TagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tag = itemView.findViewById<ToggleButton>(R.id.layout_tags_evaluation_tag)!!

        // A toggle button shows textOn or textOff, so both carry the tag.
        fun bind(item: String) {
            tag.textOn = item
            tag.textOff = item
            // Sets the shown text as well, so the label is right at once, whatever the button's
            // checked state.
            tag.text = item
        }
    }

    /**
     * A tag string is its own identity and content, so going from ["a","b"] to ["b","c"] removes
     * a, keeps b and adds c.
     */
    private class DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
