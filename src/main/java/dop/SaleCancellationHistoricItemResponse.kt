package dop

import androidx.recyclerview.widget.RecyclerView

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView

/**
 * Adapter for a list of cancellation items shown in four view types,
 * each with its own view holder.
 */
class SaleCancellationHistoricItemResponse(
    private val listener: CancellationClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = listOf<CancellationListItem>()


    /**
     * Creates appropriate ViewHolder based on viewType.
     *
     * @param group The ViewGroup into which the new View will be added
     * @param viewType The view type of the new View
     * @return A new ViewHolder instance
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding = DetailedCancellationItemBinding.inflate(
                    LayoutInflater.from(group.context),
                    group
                )
                DetailedCancellationViewHolder(binding, listener)
            }
            1 -> {
                val binding = CancellationItemBinding.inflate(
                    LayoutInflater.from(group.context),
                    group
                )
                CancellationViewHolder(binding, listener)
            }
            2 -> {
                val binding = ImageItemBinding.inflate(
                    LayoutInflater.from(group.context),
                    group
                )
                ImageViewHolder(binding)
            }
            3 -> {
                val binding = ActionItemBinding.inflate(
                    LayoutInflater.from(group.context),
                    group
                )
                ActionViewHolder(binding, listener)
            }
            else -> throw RuntimeException(
                decode(charArrayOf(), ExpandableListView.getPackedPositionType(0L) + 59243).intern()
            )
        }
    }

    /**
     * Returns total number of items in the list.
     */
    override fun getItemCount(): Int = items.size

    /**
     * Binds data to the ViewHolder based on its type.
     *
     * @param holder The ViewHolder to bind data to
     * @param position The position of the item in the data set
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is DetailedCancellationViewHolder -> holder.bind(items[position] as DetailedCancellationItem)
            is CancellationViewHolder -> holder.bind(items[position] as CancellationItem)
            is ImageViewHolder -> holder.bind()
            is ActionViewHolder -> holder.bind()
        }
    }

    /**
     * Updates the data set and refreshes the list.
     *
     * @param items New list of items to display
     */
    fun setItems(items: List<CancellationListItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Determines the view type for the item at the specified position.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is DetailedCancellationItem -> 0
            is CancellationItem -> 1
            is ReceivablesDailyV2Response -> 2
            is ActionItem -> 3
        }
    }

    // region ViewHolder Classes

    /**
     * ViewHolder for view type 0.
     */
    class DetailedCancellationViewHolder(
        private val binding: DetailedCancellationItemBinding,
        private val listener: CancellationClickListener
    ) : RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Binds the item data to the view.
         */
        fun bind(item: DetailedCancellationItem) {
            binding.container.setContentDescription(item.contentDescription())
            ViewClicks.setOnClick(binding.container) {
                listener.onDetailedItemClick(item)
            }
            binding.badge.visibility = if (item.status().isHighlighted()) View.VISIBLE else View.GONE
            binding.secondaryBadge.visibility = if (item.status().isHighlighted()) View.VISIBLE else View.GONE

            binding.titleText.text = item.title()
            binding.titleText.setTextColor(item.titleColor())

            binding.subtitleText.text = item.subtitle()
            binding.subtitleText.setTextColor(item.subtitleColor())


            binding.valueText.text = item.value()
            binding.secondaryValueText.text = item.secondaryValue()

            AmountStyler.applyStyle(
                binding.valueText,
                item.status().style(),
                item.state()
            )
            AmountStyler.applyStyle(
                binding.secondaryValueText,
                item.status().style(),
                item.state()
            )

            binding.labelText.setTextColor(item.subtitleColor())
            binding.noteContainer.visibility = if (item.hasNote()) View.VISIBLE else View.GONE
            binding.noteText.text = item.note()
            binding.icon.setImageResource(item.iconRes())
        }
    }

    /**
     * ViewHolder for view type 1.
     */
    class CancellationViewHolder(
        private val binding: CancellationItemBinding,
        private val listener: CancellationClickListener
    ) : RecyclerView.ViewHolder(binding.getRoot()) {
        /**
         * Binds the item data to the view.
         */
        fun bind(item: CancellationItem) {
            binding.container.contentDescription = item.contentDescription()

            ViewClicks.setOnClick(binding.container) {
                listener.onItemClick(item)
            }
            binding.badge.visibility = if (item.status().isHighlighted()) View.VISIBLE else View.GONE
            binding.secondaryBadge.visibility = if (item.status().isHighlighted()) View.VISIBLE else View.GONE
            binding.titleText.text = item.title()
            binding.titleText.setTextColor(item.titleColor())

            binding.subtitleText.text = item.subtitle()
            binding.subtitleText.setTextColor(item.subtitleColor())


            binding.valueText.text = item.value()
            binding.secondaryValueText.text = item.secondaryValue()

            AmountStyler.applyStyle(
                binding.valueText,
                item.status().style(),
                item.state()
            )
            AmountStyler.applyStyle(
                binding.secondaryValueText,
                item.status().style(),
                item.state()
            )

            binding.labelText.setTextColor(item.subtitleColor())

            binding.icon.setImageResource(item.iconRes())
        }
    }

    /**
     * ViewHolder for view type 3; its button forwards clicks to the listener.
     */
    class ActionViewHolder(
        private val binding: ActionItemBinding,
        private val listener: CancellationClickListener
    ) : RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind() {
            ViewClicks.setOnClick(binding.actionButton) {
                listener.onActionClick()
            }
        }
    }

    /**
     * ViewHolder for view type 2; hands the image's drawable on once the view is laid out.
     */
    open class ImageViewHolder(
        private val binding: ImageItemBinding
    ) : RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind() {
            binding.image.post {
                val drawable = binding.image.drawable
                Drawables.refresh(drawable)
            }
        }
    }

    // endregion

    companion object {
        private const val STRING_KEY = 5784552711761652293L

        // XOR-decodes an obfuscated string literal
        private fun decode(chars: CharArray, key: Int): String {
            synchronized(StringDecoderState.lock) {
                StringDecoderState.key = key
                val result = CharArray(chars.size)
                StringDecoderState.index = 0
                while (StringDecoderState.index < chars.size) {
                    result[StringDecoderState.index] = (chars[StringDecoderState.index].code.toLong()
                        xor (StringDecoderState.index * StringDecoderState.key).toLong()
                        xor STRING_KEY).toInt().toChar()
                    StringDecoderState.index++
                }
                return String(result)
            }
        }
    }
}
