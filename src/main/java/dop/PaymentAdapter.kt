/*
 * Shows a list of Pix key items in a RecyclerView. It creates one holder type that receives the
 * PixProtocolResponse. Each bind passes the item together with the response's hasMore flag.
 * setResponse replaces all the data and triggers a full refresh.
 */
package dop

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.nornetro.entity.api.response.PixKeyResponse
import br.com.nornetro.entity.api.response.PixProtocolResponse

class PaymentAdapter(
    private val pixProtocol: PixProtocolResponse
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Both fields are replaced only by setResponse, and until then the list is empty with no rows.
     */
    private var items: List<PixKeyModel> = emptyList()
    private var hasMore: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         return createHolder(parent)
    }

    private fun createHolder(parent: ViewGroup): PixKeyViewHolder {
        val binding = PixKeyItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return PixKeyViewHolder(binding, pixProtocol)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only PixKeyViewHolder is ever created, so any other holder type would simply be left
        // unbound.
        when (holder) {
            is PixKeyViewHolder -> {
                holder.bind(items[position], hasMore)
            }
        }
    }

    /**
     * Replaces the whole list rather than merging it, so every row is redrawn.
     */
    fun setResponse(response: PixKeyResponse) {
        this.items = response.getContent()
        this.hasMore = response.hasMore()
        notifyDataSetChanged()
    }
}
