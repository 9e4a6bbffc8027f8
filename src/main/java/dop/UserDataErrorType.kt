/*
 * Turns a list of TimelineStep items into timeline rows, each showing a status label and colors,
 * title, description, connecting lines, an optional FAQ link and, when the step has history, a
 * collapsible history list. At most one row's history is open at a time, tracked in
 * expandedPosition; tapping a row sets or clears it and rebinds every row. The FAQ link writes the
 * chosen id into the shared FaqStore.faq before starting FaqAnswerActivity.
 */
package dop

import androidx.recyclerview.widget.RecyclerView

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager

class UserDataErrorType(
    private val context: Context,
) : BaseListAdapter<TimelineStep, UserDataErrorType.ItemHolder>(ReceiptsNotFoundError()) {

    // Position of the step whose history is expanded, or -1 when none is.
    private var expandedPosition: Int = -1

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): ItemHolder {
        return inflateHolder(group)
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        bindHolder(holder, position)
    }

    private fun inflateHolder(group: ViewGroup): ItemHolder {
        val view: View = LayoutInflater.from(group.context)
            .inflate(R.layout.item_timeline_faq, group, false)
        return ItemHolder(view)
    }

    private fun bindHolder(callback: ItemHolder, position: Int) {
        val itemView = callback.itemView
        val scroll = ItemTimelineFaqBinding.bind(itemView)
        val item = getItem(position)

        scroll.statusText.text = itemView.context.getString(
            BlockRationalDetails.statusLabel(item.status())
        )

        scroll.statusText.setTextColor(
            BlockRationalDetails.statusTextColor(item, itemView.context)
        )
        // mutate() gives this row its own drawable state, so setting the color does not recolor
        // other rows that share the same background.
        val drawable = (scroll.statusIndicator.background.mutate() as GradientDrawable)
        drawable.setColor(
            BlockRationalDetails.statusBackgroundColor(item, itemView.context)
        )

        // A null description becomes an empty string so the text never reads "null"; for example
        // step 2 of 5 titled Envio gives "Etapa 2 de 5 Envio ".
        callback.itemView.contentDescription = String.format(
            "Etapa %d de %d %s %s",
            item.step(),
            item.totalSteps(),
            item.title(),
            (item.description() ?: "")
        )
        val inTimeline = item.hasHistory()
        if (inTimeline) {
            // A new history adapter and layout manager are attached on every bind, so a recycled
            // row never shows another step's history.
            val index = ServiceReceiptsTypeErrors()
            scroll.historyList.layoutManager = LinearLayoutManager(itemView.context)
            scroll.historyList.adapter = index
            index.submitList(item.history())
            // showMore is captured by the click handler below: tapping an open row sets -1 and
            // closes it, otherwise this position replaces the open one. For example, with row 3
            // open, tapping row 1 opens row 1 and closes row 3.
            val showMore = position == expandedPosition
            scroll.historyList.visibility = if (showMore) View.VISIBLE else View.GONE
            if (showMore) {
                scroll.toggleIcon.text = ""
                scroll.toggleText.text = "ver menos"
            } else {
                scroll.toggleText.text = "ver anteriores"
                scroll.toggleIcon.text = ""
            }
            scroll.toggleButton.contentDescription =
                "${scroll.toggleText.text} botão"
            callback.itemView.isActivated = showMore
            callback.itemView.doOnClick {
                if (showMore) {
                    expandedPosition = -1
                    notifyDataSetChanged()
                } else {
                    expandedPosition = position
                    notifyDataSetChanged()
                }
            }

        } else {
            scroll.historyList.visibility = View.GONE
            callback.itemView.isActivated = false
            // Clearing the listener and clickability stops a recycled row that once had history
            // from toggling expansion.
            callback.itemView.setOnClickListener(null)
            callback.itemView.isClickable = false
        }

        val inTimelineVisibility = if (inTimeline) View.VISIBLE else View.GONE
        scroll.toggleText.visibility = inTimelineVisibility
        scroll.toggleIcon.visibility = inTimelineVisibility
        scroll.titleText.text = item.title()
        scroll.descriptionText.text = item.description()
        // INVISIBLE keeps the line's space, so the layout stays aligned when lines are hidden.
        scroll.topLine.visibility = if (item.hideLines()) View.INVISIBLE else View.VISIBLE
        scroll.bottomLine.visibility =
            if (item.hideLines()) View.INVISIBLE else View.VISIBLE
        scroll.faqLink.visibility =
            if (item.faqLabel() != null) View.VISIBLE else View.GONE
        scroll.faqLink.text = item.faqLabel()
        scroll.faqLink.doOnClick {
            // With a label but no id, the tap does nothing.
            item.faqId()?.let { faqId -> openFaq(faqId) }
        }
    }

    fun openFaq(faqId: String) {
        // The id has to be set before the intent is built, because the intent is made from this
        // same shared object.
        FaqStore.faq.selectedId = faqId
        val intent = FaqAnswerActivity.newIntent(
            context,
            FaqStore.faq
        )
        context.startActivity(intent)
    }

    inner class ItemHolder(private val view: View) : RecyclerView.ViewHolder(view)

    companion object {
        private const val EMPTY = ""
    }
}
