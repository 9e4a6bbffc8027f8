/*
 * Binds one modality into a modality_row: the label gets the modality's label, and the divider is
 * hidden on the last row. ModalityItemBinding inflates the row and finds both views with
 * ViewCompat.requireViewById. That call throws if an id is missing, so a layout without them fails
 * at inflate rather than at bind.
 */
package dop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.nornetro.salessimulation.entity.response.Modality

/** A modality's row ([ModalitiesAdapter]): its label, and a divider below every row but the last. */
class ModalityViewHolder(private val binding: ModalityItemBinding, private val terminalManager: TerminalManager) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(modality: Modality, position: Int, count: Int) {
        binding.label.text = modality.modalityLabel
        // With count 3, positions 0 and 1 show the divider and position 2 hides it. count must be
        // the current item count, or the wrong row loses its divider. VISIBLE is set explicitly
        // because a recycled holder may still carry GONE from an earlier last row.
        binding.divider.visibility = if (position == count - 1) View.GONE else View.VISIBLE
    }
}

/** The views of a modality's row (R.layout.modality_row). */
class ModalityItemBinding private constructor(val root: View, val label: TextView, val divider: View) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): ModalityItemBinding {
            // attach is passed through as is; a RecyclerView row needs false here.
            val root = inflater.inflate(R.layout.modality_row, parent, attach)
            return ModalityItemBinding(root, ViewCompat.requireViewById(root, R.id.modality_label),
                ViewCompat.requireViewById(root, R.id.modality_divider))
        }
    }
}

/** The terminal whose modalities the rows list; the rows call none of its members. */
interface TerminalManager
