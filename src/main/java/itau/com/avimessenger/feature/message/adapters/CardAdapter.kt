/*
 * Shows a list of AviCard items in a RecyclerView and lets the user pick one. Each row shows the
 * card name, its final digits and a flag image. Rows are inflated in onCreateViewHolder and filled
 * by the inner holder's bind. A tap sends the choice to the view model, hides two controls in the
 * adapter's outer view, empties the list so every row disappears, and then asks the view model to
 * move focus.
 */
package itau.com.avimessenger.feature.message.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import dop.seekTo
import itau.com.avimessenger.R
import itau.com.avimessenger.feature.message.model.Message
import itau.com.avimessenger.feature.message.ui.AviMessageViewModel
import itau.com.avimessenger.socket.model.AviCard
import itau.com.avimessenger.util.customviews.icon.ButtonIconView
import itau.com.avimessenger.util.setOnAccessibilityChangeTypeToButton

class CardAdapter(
    val viewModel: AviMessageViewModel,
    var listCard: List<AviCard>,
    val message: Message,
    val view: View,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The local view hides the adapter's view property only inside this block. The holders still
     * reach the adapter's view through the inner class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = run {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_agent_list_card,
            parent,
            false
        )
        MessengerCardViewHolder(
            view
        )
    }

    override fun getItemCount(): Int = listCard.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds MessengerCardViewHolder.
        val card = listCard[position]
        (holder as MessengerCardViewHolder).bind(card)
    }

    /**
     * Swapping in an empty list and calling notifyDataSetChanged makes getItemCount return zero,
     * so every card row is removed after a selection.
     */
    private fun closeOptionCardClarify() {
        listCard = emptyList()
        notifyDataSetChanged()
    }

    inner class MessengerCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The !! makes holder creation fail at once if the item_agent_list_card layout lacks any
         * of these ids.
         */
        private val mCardName: TextView = itemView.findViewById<TextView>(R.id.item_agent_list_card_text)!!
        private val mFinalCard: TextView = itemView.findViewById<TextView>(R.id.item_agent_list_card_number)!!
        private val mImageFlag: ImageView =
            itemView.findViewById<ImageView>(R.id.item_agent_list_card_image_flag)!!
        private val mContainerCard: seekTo = itemView.findViewById<seekTo>(R.id.item_agent_list_card_container)!!

        fun bind(card: AviCard) {
            // An empty finalCard hides the digits row instead of formatting an empty value into
            // the string resource.
            if (card.finalCard.isEmpty()) {
                mFinalCard.visibility = View.GONE
            } else {
                mFinalCard.text = getFinalCard(card)
            }
            mCardName.text = card.nameCard
            // The container gets one description that joins the card name and final digits, so a
            // screen reader announces the row as a whole.
            mContainerCard.contentDescription =
                getContentDescriptionContainer(card)
            mContainerCard.setOnAccessibilityChangeTypeToButton()
            // Flags match regardless of case because both sides are uppercased. For example, a
            // flag of "visa" picks the blue Visa drawable, and any flag that matches no branch
            // falls back to the payment account drawable.
            mImageFlag.setImageResource(
                when (card.flag.uppercase()) {
                    "VISA".uppercase() -> {
                        R.drawable.bandeira_visa_azul
                    }

                    "MASTERCARD".uppercase() -> {
                        R.mipmap.bandeira_master_branco
                    }

                    "CARTÃO INEXISTENTE".uppercase() -> {
                        R.mipmap.messenger_cartao_indisponivel
                    }

                    else -> {
                        R.drawable.bandeira_conta_pagamento
                    }
                }
            )
            itemView.setOnClickListener {
                viewModel.onClickSelectedCard(message, card)
                // This view is the adapter's constructor view, not the row, so the see-more
                // container and the change-subject button outside the list are the ones hidden.
                view.findViewById<seekTo>(R.id.layout_button_see_more_container)!!.visibility =
                    View.GONE
                view.findViewById<ButtonIconView>(R.id.item_view_agent_links_change_subject)!!.visibility =
                    View.GONE
                // The rows are cleared only after the view model has received message and card,
                // and focus is moved last, once the list is already empty.
                closeOptionCardClarify()
                viewModel.setFocusAfterClickOption()
            }

        }

        private fun getFinalCard(card: AviCard) =
            context.getString(R.string.avi_item_list_card_text_final, card.finalCard)

        private fun getContentDescriptionContainer(card: AviCard) =
            context.getString(R.string.avi_item_list_description_card, card.nameCard, card.finalCard)
    }
}
