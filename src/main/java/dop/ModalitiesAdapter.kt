/*
 * Shows a list of Modality entries in a RecyclerView, inflating one ModalityItemBinding row per
 * item and giving each holder the shared TerminalManager. Callers replace the whole list through
 * setModalities, which triggers a full rebind.
 */
package dop

import androidx.recyclerview.widget.RecyclerView

import android.view.LayoutInflater
import android.view.ViewGroup
import br.com.nornetro.salessimulation.entity.response.Modality

class ModalitiesAdapter(private val terminalManager: TerminalManager) : RecyclerView.Adapter<ModalityViewHolder>() {

    private var modalities: List<Modality> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModalityViewHolder {
        val binding = ModalityItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ModalityViewHolder(binding, terminalManager)
    }

    override fun onBindViewHolder(holder: ModalityViewHolder, position: Int) {
        // Passes the row position and the list size along with the item, for example position 2 of
        // 3.
        holder.bind(modalities[position], position, modalities.size)
    }

    override fun getItemCount(): Int = modalities.size

    fun setModalities(modalities: List<Modality>) {
        this.modalities = modalities
        // Redraws every row, because the old and new lists are never compared.
        notifyDataSetChanged()
    }

}
