/*
 * Shows a message's reply options as buttons and sends each tap to the view model or the
 * navigation listener, chosen by the option's typeAvi. The item count and binding read
 * message.listOptions directly, so the buttons come from the mutable message rather than from the
 * ListAdapter's submitted list. Every tap ends by emptying that list and asking the view model to
 * set focus, so a set of options can be answered only once.
 */
package itau.com.avimessenger.feature.message.adapters

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import dop.ShareReceivablesOptInStatus
import androidx.recyclerview.widget.ListAdapter
import itau.com.avimessenger.R
import itau.com.avimessenger.builder.listener.NavigationListener
import itau.com.avimessenger.feature.message.mapper.ExternalUrlMapper
import itau.com.avimessenger.feature.message.model.MessageOptions
import itau.com.avimessenger.feature.message.model.Options
import itau.com.avimessenger.feature.message.ui.AviMessageViewModel
import itau.com.avimessenger.util.MessengerSession

/**
 * message is a var, and its listOptions is replaced on a tap, so anything holding the same
 * MessageOptions sees the cleared list.
 */
internal class OptionAdapter(
        val viewModel: AviMessageViewModel,
        var message: MessageOptions,
        val navigationListener: NavigationListener,
        val externalUrlMapper: ExternalUrlMapper?
) : ListAdapter<Options, OptionAdapter.MessengerOptionViewHolder>(DiffCallback()) {

    /**
     * With three options, three buttons show until a tap, and zero after it.
     */
    override fun getItemCount(): Int = message.listOptions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessengerOptionViewHolder {
        val view = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_agent_link, parent, false)
        return MessengerOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: MessengerOptionViewHolder, position: Int) =
            holder.bind(message.listOptions[position], position)


    /**
     * Uses notifyDataSetChanged because the count comes from message, not from lists that
     * DiffCallback would compare.
     */
    private fun closeOptionsClarify() {
        message.listOptions = listOf()
        notifyDataSetChanged()
    }

    inner class MessengerOptionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The !! makes a layout without item_agent_link_text fail when the holder is created.
         */
        private val mLabelOption: Button = itemView.findViewById<Button>(R.id.item_agent_link_text)!!

        fun bind(item: Options, position: Int) {

            mLabelOption.text = item.label

            ShareReceivablesOptInStatus.setClickAction(mLabelOption) {

                // A typeAvi that matches no branch does nothing here, but the options are still
                // cleared below.
                when (item.next.typeAvi) {

                    "NavUrl" -> {

                        when {
                            item.next.value == "NPS_FINAL_JORNADA" -> {
                                MessengerSession.enableOpenFeedback = false
                                viewModel.sendNPSEndJourney()
                            }
                            // The feedback flag is left unchanged only for this value.
                            item.next.value == "TRANSBORDO_CB" -> {
                                viewModel.openExternalChat()
                            }
                            else -> {
                                MessengerSession.enableOpenFeedback = false
                                navigationListener.onClickInternalOption(item.next.value)
                            }
                        }

                    }

                    "Clarify" -> {
                        viewModel.sendMessageClarify(message, position)
                    }

                    "ExternalUrl" -> {
                        // The flag is cleared even when the mapper is null or parseToUri returns
                        // null, and in those cases nothing opens.
                        MessengerSession.enableOpenFeedback = false
                        externalUrlMapper?.parseToUri(item.next.value)?.let { uriType ->
                            navigationListener.onClickExternalOption(uriType)
                        }
                    }

                    "end_session" -> {
                        viewModel.onClickOptionEndSession(message, position)
                    }

                    "transaction" -> {
                        viewModel.onClickOptionTransaction(message, position)
                    }

                }
                // Runs after the branch, so the view model calls above get message and position
                // while listOptions still holds the tapped option.
                closeOptionsClarify()
                viewModel.setFocusAfterClickOption()
            }

        }
    }
}
