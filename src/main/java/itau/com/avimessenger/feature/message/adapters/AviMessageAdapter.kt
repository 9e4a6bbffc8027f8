/*
 * Shows a chat conversation in a RecyclerView, with one row layout per kind of message: customer
 * text, agent text, agent options or cards, a saved card, a typing indicator and a date separator.
 * getItemViewType turns each message's sender type into a numeric view type. onCreateViewHolder
 * builds the matching inner holder, and onBindViewHolder sends the item to that holder's bind
 * method. The holders share the adapter's helpers for the avatar, the time-and-status row and the
 * option lists. They also read shared session state from MessengerSession and ChatMessenger, and
 * the card holders share the adapter-level isInitial flag.
 */
package itau.com.avimessenger.feature.message.adapters

import androidx.recyclerview.widget.RecyclerView
import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import dop.BindingUtils
import dop.CharDecodeLock
import dop.IdsIcon as endI
import androidx.recyclerview.widget.ListAdapter
import androidx.fragment.app.FragmentManager as initViewTreeOwners
import androidx.core.view.ViewCompat as onPlaybackPositionUpdate
import androidx.core.view.AccessibilityDelegateCompat as onRewind
import dop.requestExtraBinder
import dop.seekTo
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DefaultItemAnimator as setPadding
import androidx.recyclerview.widget.DiffUtil
import itau.com.avimessenger.AppExecutors
import itau.com.avimessenger.R
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.builder.listener.NavigationListener
import itau.com.avimessenger.feature.contact.model.data.Contact
import itau.com.avimessenger.feature.likeDislike.likeDislikeBottomDialog.LikeDislikeBottomSheet
import itau.com.avimessenger.feature.message.mapper.ExternalUrlMapper
import itau.com.avimessenger.feature.message.model.MessageOptions
import itau.com.avimessenger.feature.message.model.StatusMessage
import itau.com.avimessenger.feature.message.ui.AviMessageViewModel
import itau.com.avimessenger.socket.model.AviCard
import itau.com.avimessenger.util.MessengerSession
import itau.com.avimessenger.util.Utils
import itau.com.avimessenger.util.accessibilityMessageLongClick
import itau.com.avimessenger.util.disableNumberOfItemsReader
import itau.com.avimessenger.util.focusAccessibility
import itau.com.avimessenger.util.getColorFromAttr
import itau.com.avimessenger.util.isToday
import itau.com.avimessenger.util.isYesterday
import itau.com.avimessenger.util.toAccessibilityHeaderType
import itau.com.avimessenger.util.toCurrentTimeZone
import itau.com.avimessenger.util.toDateString
import itau.com.avimessenger.util.toHourString
import itau.com.avimessenger.util.analytics.AnalyticsUtil
import itau.com.avimessenger.util.analytics.GA4AnalyticsUtil
import itau.com.avimessenger.util.analytics.toPascalCase
import itau.com.avimessenger.util.analytics.toSnakeCase
import itau.com.avimessenger.util.customviews.icon.TextIconView
import itau.com.avimessenger.util.customviews.richtext.RichTextView
import java.util.Date
import java.util.Locale

/**
 * The fragment manager is used only to show the like/dislike bottom sheet, and the view model
 * receives copy, card and subject actions from the rows. navigationListener and externalUrlMapper
 * are only passed on to each OptionAdapter.
 */
internal class AviMessageAdapter(private val fragmentManager: initViewTreeOwners,
                        executors: AppExecutors,
                        callback: DiffUtil.ItemCallback<MessageOptions>,
                        val viewModel: AviMessageViewModel,
                        val context: Context,
                        private val navigationListener: NavigationListener,
                        private val externalUrlMapper: ExternalUrlMapper?
) : ListAdapter<MessageOptions, RecyclerView.ViewHolder>(
        AsyncDifferConfig.Builder<MessageOptions>(callback).apply {
            /**
             * List diffing runs on the diskIO executor instead of the default background pool, so
             * the DiffUtil callback must be safe to run off the main thread.
             */
            setBackgroundThreadExecutor(executors.diskIO())
        }.build()) {

    companion object {
        /**
         * Text size in sp applied to the specialist's icon-font avatar.
         */
        private const val SPECIALIST_ICON_SIZE = 29f
        /**
         * Key passed to CharDecodeLock.decode and multiplied into the per-character mask in
         * decodeString.
         */
        private const val DECODE_KEY = -1085822075878731376L

        // Decodes an obfuscated string constant
        private fun decodeString(encoded: CharArray, offset: Int): String {
            // CharDecodeLock.index and position are shared static fields used as loop counters, so
            // every caller must hold this lock; otherwise two threads would advance each other's
            // counter.
            synchronized(CharDecodeLock.lock) {
                val chars = CharDecodeLock.decode(DECODE_KEY, encoded, offset)
                // The first four characters are not unmasked themselves; they act as a repeating
                // four-character mask for the rest.
                CharDecodeLock.index = 4
                while (CharDecodeLock.index < chars.size) {
                    CharDecodeLock.position = CharDecodeLock.index - 4
                    // Each character from index 4 on is XORed with one of the first four
                    // characters (chosen by index modulo 4) and with its position times
                    // DECODE_KEY. The result is then narrowed back to a Char.
                    chars[CharDecodeLock.index] = (chars[CharDecodeLock.index].code.toLong()
                            xor chars[CharDecodeLock.index % 4].code.toLong()
                            xor CharDecodeLock.position * DECODE_KEY).toInt().toChar()
                    CharDecodeLock.index++
                }
                // Drops the four mask characters, so the returned string is four characters
                // shorter than the array.
                return String(chars, 4, chars.size - 4)
            }
        }
    }

    // A single flag on the adapter, not one per row. Every card-selection row's see-more click
    // reads and flips it, so it tracks the last toggle across all such rows.
    private var isInitial = false

    // Maps the sender's user type to the view type used by this adapter
    override fun getItemViewType(position: Int): Int {
        // getItem can only be null here if the submitted list holds nulls; that case, and any
        // unmatched sender type, falls back to view type 0.
        getItem(position)?.let {
            val type = Utils.getIdUserUserType(it.message.userType)
            // Sender type 1 is a saved card row and maps straight to view type 1, which
            // onCreateViewHolder inflates as MessengerCardViewHolder.
            if (type == 1) {
                return 1
            } else {
                // Customer (10) and agent (20) messages get a view type from Utils based on
                // message content. Types 40 and 70 pass through unchanged, and 101 becomes 160;
                // for example, a type-101 message is drawn with the agent options layout.
                return when (type) {
                    10 -> Utils.getViewTypeCustomerByType(it.message)
                    20 -> Utils.getViewTypeAgentByType(it.message)
                    40 -> 40
                    70 -> 70
                    101 -> 160
                    else -> 0
                }
            }
        }
        return 0
    }

    fun getItemAtPosition(position: Int): MessageOptions? {
        // Bounds-checks the position and returns null for a negative or past-the-end index instead
        // of throwing as getItem would.
        return if (position >= 0 && position < itemCount) {
            getItem(position)
        } else null
    }

    // Each view type here must match a case in onBindViewHolder. Type 0 and any customer or agent
    // type not listed fall to the customer text layout.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            when (viewType) {
                130 -> MessengerAgentTextViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_agent_text, parent, false))
                90, 160 -> MessengerAgentClarifyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_agent_links, parent, false))
                1 -> MessengerCardViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.messenger_item_message_card_constraint, parent, false))
                40 -> MessengerTypingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_agent_typing, parent, false))
                70 -> MessengerDateTextViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_date_text, parent, false))
                else -> MessengerCustomerTextViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_view_customer_text, parent, false))
            }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val temp = getItem(position)
        // The switch is on holder.itemViewType rather than a new lookup, so each cast matches the
        // holder that onCreateViewHolder built for that type.
        when (holder.itemViewType) {
            130 -> (holder as MessengerAgentTextViewHolder).bindAgentText(temp)
            90, 160 -> (holder as MessengerAgentClarifyViewHolder).bindAgentClarify(temp, context)
            // The card row ignores the list item and binds from the view model's card list.
            1 -> (holder as MessengerCardViewHolder).bind(viewModel)
            40 -> (holder as MessengerTypingViewHolder).bindTyping(temp)
            70 -> (holder as MessengerDateTextViewHolder).bindDateText(temp)
            else -> (holder as MessengerCustomerTextViewHolder).bindCustomerText(temp)
        }
    }

    // Shown through the adapter's fragment manager, using the fragment's own tag as the
    // transaction tag.
    fun showLikeDislikeBottomSheet(interactionId: String, isLike: Boolean) {
        val bottomSheetDialogFragment = LikeDislikeBottomSheet.newInstance(interactionId, isLike)
        bottomSheetDialogFragment.show(fragmentManager, bottomSheetDialogFragment.tag)
    }

    private fun trackEndSessionMessageViewed(item: MessageOptions) {
        val messageText = item.message.text
        // Analytics are sent only when the text matches this closing phrase exactly, character for
        // character.
        val isEndSessionMessage =  messageText ==  "Conte com a gente sempre que precisar. Posso finalizar seu atendimento?"
        if (!isEndSessionMessage) return
        // The contact name is PascalCased for the Universal Analytics screen and event. The same
        // value is then snake-cased for the GA4 screen path, and the subject name is snake-cased
        // for the GA4 event.
        val contactSelected = MessengerSession.contactSelected?.name.toString().toPascalCase()
        val subjectSelected = MessengerSession.selectedSubject?.name ?: ""
        val gaEvent = "$contactSelected:Especialista:FinalizarAtendimento"
        AnalyticsUtil.trackActionViewed("$contactSelected:Especialista", gaEvent)
        val ga4Event = String.format("obv:chat:transbordo:%s:especialista:finalizar-atendimento", subjectSelected.toSnakeCase())
        val ga4Screen = String.format("/chat/sucesso/%s/%s", "joined", contactSelected.toSnakeCase())
        GA4AnalyticsUtil.trackVisualization(ga4Event, ga4Screen)
    }

    private fun setUpAvatarIcon(aviImageView: ImageView, specialistTextIconView: TextIconView, from: String) {
        // The segment is compared in upper case using the default locale, so any casing of the
        // segment name switches the avatar to the transparent background.
        if (ChatMessenger.segment.uppercase(Locale.getDefault()) == "PERSONNALITE") {
            aviImageView.setBackgroundColor(requestExtraBinder.getColor(aviImageView.context, R.color.messenger_background_transparent))
        }
        // Exactly one of the two avatar views stays visible: the AVI image for AVI senders, and
        // otherwise the specialist icon-font view filled from the selected contact.
        if (Utils.fromIsAVI(from)) {
            aviImageView.visibility = View.VISIBLE
            specialistTextIconView.visibility = View.GONE
            aviImageView.setImageResource(ChatMessenger.avatarAvi)
            aviImageView.contentDescription = aviImageView.context.getString(R.string.avi_avatar_icon_description)
        } else {
            aviImageView.visibility = View.GONE
            specialistTextIconView.visibility = View.VISIBLE
            setUpAvatarAgent(specialistTextIconView)
        }
    }

    // The icon glyph is set only when the selected contact has an icon. Otherwise the view keeps
    // whatever text it had, which matters for recycled rows.
    private fun setUpAvatarAgent(specialistIcon: TextIconView) {
        specialistIcon.setTextSize(TypedValue.COMPLEX_UNIT_SP, SPECIALIST_ICON_SIZE)
        getContactSelected()?.icon?.let {
            specialistIcon.text = ChatMessenger.getAvatarIconSpecialist(it)
        }
        specialistIcon.contentDescription = getContactSelected()?.name.toString()
    }

    private fun getContactSelected(): Contact? {
        return MessengerSession.contactSelected
    }

    private fun setUpStatusMessage(layoutStatus: View, item: MessageOptions, colorStatus: Int) {
        // A message without a status object hides the whole time-and-status row. With one, both
        // the time and the icon are refreshed.
        val status = item.message.status
        if (status != null) {
            layoutStatus.visibility = View.VISIBLE
            setHourStatusMessage(layoutStatus, status, colorStatus)
            setIconStatusMessage(layoutStatus, item, status)
        } else {
            layoutStatus.visibility = View.GONE
        }
    }

    // colorStatus is a theme attribute, not a color. The customer row passes the user status
    // attribute and the agent rows pass the AVI one.
    private fun setHourStatusMessage(layoutStatusBinding: View, statusMessage: StatusMessage, colorStatus: Int) {
        val textLayoutStatus = layoutStatusBinding.findViewById<TextView>(R.id.layout_status_text)!!
        textLayoutStatus.text = getHours(statusMessage)
        textLayoutStatus.setTextColor(textLayoutStatus.getColorFromAttr(colorStatus))
    }

    // Uses the local-time hour of the received timestamp. If that cannot be converted, it falls
    // back to the current time formatted by getData.
    private fun getHours(statusMessage: StatusMessage): String? {
        var hour = statusMessage.received.toCurrentTimeZone()?.toHourString()
        if (hour == null) {
            hour = getData(decodeString(charArrayOf(), View.MeasureSpec.makeMeasureSpec(0, 0)).intern())
        }
        return hour
    }

    // Status Message
    private fun setIconStatusMessage(layoutStatus: View, item: MessageOptions, statusMessage: StatusMessage) {
        // The checks run in order and only the first match applies. Backend senders hide the icon,
        // and messages addressed to the value from decodeString always show the read icon in the
        // unread color. Only after those come the timestamp-based states.
        when {
            isMessageFromBackend(item) -> {
                layoutStatus.findViewById<TextIconView>(R.id.layout_status_icon)!!.visibility = View.GONE
            }
            isMessageToAvi(item) -> {
                changeIconStatus(layoutStatus.findViewById(R.id.layout_status_icon)!!, R.string.avi_icon_status_read, R.string.avi_chat_status_read, R.attr.messenger_color_icon_status_unread)
            }
            // Received, delivered and read are checked as cumulative stages. For example, received
            // and delivered set with read empty gives the received glyph with the delivered
            // description. A mix such as read set with received empty matches no branch, and the
            // icon is left untouched.
            messageReceived(statusMessage) -> {
                changeIconStatus(layoutStatus.findViewById(R.id.layout_status_icon)!!, R.string.avi_icon_status_received, R.string.avi_chat_status_received, R.attr.messenger_color_icon_status_unread)
            }
            messageDelivered(statusMessage) -> {
                changeIconStatus(layoutStatus.findViewById(R.id.layout_status_icon)!!, R.string.avi_icon_status_received, R.string.avi_chat_status_delivered, R.attr.messenger_color_icon_status_unread)
            }
            messageRead(statusMessage) -> {
                changeIconStatus(layoutStatus.findViewById(R.id.layout_status_icon)!!, R.string.avi_icon_status_read, R.string.avi_chat_status_read, R.attr.messenger_color_icon_status_read)
            }
            // No timestamps at all means the message has not been confirmed yet, so a clock glyph
            // is shown.
            messageNotSend(statusMessage) -> {
                changeIconStatus(layoutStatus.findViewById(R.id.layout_status_icon)!!, R.string.avi_icon_clock, R.string.avi_chat_status_not_send, R.attr.messenger_color_icon_status_unread)
            }
        }
    }

    private fun isMessageToAvi(item: MessageOptions): Boolean {
        // Exact string comparison of the recipient against the decodeString result, interned so
        // the constant is shared.
        return item.message.to == decodeString(charArrayOf(),
                ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L) + 1).intern()
    }

    private fun messageNotSend(statusMessage: StatusMessage): Boolean {
        // isNullOrEmpty treats null and "" the same, so an empty timestamp counts as absent in all
        // four stage checks.
        return statusMessage.received.isNullOrEmpty() && statusMessage.delivered.isNullOrEmpty() && statusMessage.read.isNullOrEmpty()
    }

    private fun messageReceived(statusMessage: StatusMessage): Boolean {
        return !statusMessage.received.isNullOrEmpty() && statusMessage.delivered.isNullOrEmpty() && statusMessage.read.isNullOrEmpty()
    }

    private fun messageDelivered(statusMessage: StatusMessage): Boolean {
        return !statusMessage.received.isNullOrEmpty() && !statusMessage.delivered.isNullOrEmpty() && statusMessage.read.isNullOrEmpty()
    }

    private fun messageRead(statusMessage: StatusMessage): Boolean {
        return !statusMessage.received.isNullOrEmpty() && !statusMessage.delivered.isNullOrEmpty() && !statusMessage.read.isNullOrEmpty()
    }

    // A sender counts as backend if it equals the decodeString result, "agent" or "Itau". The
    // comparisons are exact and case-sensitive.
    private fun isMessageFromBackend(item: MessageOptions): Boolean {
        val from = item.message.from
        return from == decodeString(charArrayOf(), android.os.Process.myPid() shr 22).intern()
                || from == "agent"
                || from == "Itau"
    }

    // Makes the icon visible again, since a recycled row may have had it hidden by the backend
    // branch. It then sets the glyph text, the spoken description and the theme color.
    private fun changeIconStatus(layoutStatusIcon: TextIconView, iconResource: Int, contentDescriptionResource: Int, colorResource: Int) {
        layoutStatusIcon.visibility = View.VISIBLE
        layoutStatusIcon.text = layoutStatusIcon.context?.getString(iconResource)
        layoutStatusIcon.contentDescription = layoutStatusIcon.context?.getString(contentDescriptionResource)
        layoutStatusIcon.setTextColor(layoutStatusIcon.getColorFromAttr(colorResource))
    }

    // Formats the current time with the given pattern through Utils.
    private fun getData(pattern: String) = Utils.convertDateString(Date(Date().time), pattern)

    inner class MessengerCustomerTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val mBackground: seekTo = itemView.findViewById<seekTo>(R.id.item_view_customer_text_background)!!
        private val mMessage: RichTextView = itemView.findViewById<RichTextView>(R.id.item_view_customer_text_message)!!
        private val mIncludedStatus: View = itemView.findViewById<View>(R.id.item_view_customer_text_layout_status)!!
        private val mRecyclerLinksAvi: RecyclerView = itemView.findViewById<RecyclerView>(R.id.item_view_agent_links_list)!!

        // Long-pressing the bubble copies the message text through the view model. The listener
        // returns true so the long press is consumed and no click follows.
        fun bindCustomerText(item: MessageOptions) {
            mMessage.text = item.message.text
            // Only swaps the item animator on the nested list; nothing is bound to that list in
            // this row.
            getitemAnimator(mRecyclerLinksAvi)
            setUpStatusMessage(mIncludedStatus, item, R.attr.messenger_color_text_status_user)
            mBackground.accessibilityMessageLongClick(mBackground.context.getString(R.string.avi_chat_copy_message_accessibility))
            mBackground.setOnLongClickListener {
                viewModel.copyTextMessage(item.message.text)
                true
            }
        }
    }

    inner class MessengerAgentTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mAvatarAviIcon: ImageView = itemView.findViewById<ImageView>(R.id.item_view_agent_avi_icon)!!
        private val mAvatarSpecialistIcon: TextIconView = itemView.findViewById<TextIconView>(R.id.item_view_agent_specialist_icon)!!
        private val mNickname: TextView = itemView.findViewById<TextView>(R.id.item_view_agent_text_title)!!
        private val mMessage: RichTextView = itemView.findViewById<RichTextView>(R.id.item_view_agent_text_message)!!
        private val mBackgroundMessage: seekTo = itemView.findViewById<seekTo>(R.id.item_view_agent_text_background_message)!!
        private val mIncludedStatus: View = itemView.findViewById<View>(R.id.item_view_agent_text_layout_status)!!
        private val mLikeButton: endI = itemView.findViewById<endI>(R.id.conversation_fragment_like_button)!!
        private val mDislikeButton: endI = itemView.findViewById<endI>(R.id.conversation_fragment_dislike_button)!!

        /**
         * Installs an anonymous onRewind subclass that overrides nothing, through
         * onPlaybackPositionUpdate.setAccessibilityDelegate. This replaces any delegate the view
         * had.
         */
        private fun View.setAccessibilityAsButton() {
            onPlaybackPositionUpdate.setAccessibilityDelegate(this, object : onRewind() {})
        }

        /**
         * Called before the icons change on either click, so a second tap on either button does
         * nothing.
         */
        private fun disableFeedback() {
            mLikeButton.isEnabled = false
            mLikeButton.isClickable = false
            mDislikeButton.isEnabled = false
            mDislikeButton.isClickable = false
        }

        fun bindAgentText(item: MessageOptions) {
            val isLikeDislikeNeeded = item.message.npsLikeDislike
            val interactionId = item.message.interactionId

            // npsLikeDislike is compared with true, so null hides both buttons just like false.
            mLikeButton.visibility = if (isLikeDislikeNeeded == true) View.VISIBLE else View.GONE
            mDislikeButton.visibility = if (isLikeDislikeNeeded == true) View.VISIBLE else View.GONE

            mLikeButton.setAccessibilityAsButton()
            mDislikeButton.setAccessibilityAsButton()

            // A like fills the like icon and outlines the dislike one. The bottom sheet opens only
            // when the message has an interaction id; without one, the buttons are disabled and
            // restyled but nothing is sent.
            BindingUtils.setOnClickListener(mLikeButton) {
                disableFeedback()
                mLikeButton.setIcon("curtir")
                mDislikeButton.setIcon("descurtir_outline")
                interactionId?.let { showLikeDislikeBottomSheet(interactionId, true) }
            }

            BindingUtils.setOnClickListener(mDislikeButton) {
                disableFeedback()
                mDislikeButton.setIcon("descurtir")
                mLikeButton.setIcon("curtir_outline")
                interactionId?.let { showLikeDislikeBottomSheet(interactionId, false) }
            }

            // The avatar is chosen by the sender, while the title comes from Utils based on the
            // whole message.
            setUpAvatarIcon(mAvatarAviIcon, mAvatarSpecialistIcon, item.message.from)
            mNickname.text = Utils.getNameSendedMessage(item.message)
            mNickname.toAccessibilityHeaderType()

            mMessage.text = item.message.text

            // The AVI status color attribute is passed, so agent rows color their time differently
            // from customer rows.
            setUpStatusMessage(mIncludedStatus, item, R.attr.messenger_color_text_status_avi)
            mBackgroundMessage.accessibilityMessageLongClick(mBackgroundMessage.context.getString(R.string.avi_chat_copy_message_accessibility))
            mBackgroundMessage.setOnLongClickListener {
                viewModel.copyTextMessage(item.message.text)
                true
            }
        }
    }

    inner class MessengerAgentClarifyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mAvatarIcon: ImageView = itemView.findViewById<ImageView>(R.id.item_view_agent_avi_links_icon)!!
        private val mAvatarSpecialistIcon: TextIconView = itemView.findViewById<TextIconView>(R.id.item_view_agent_specialist_links_icon)!!
        private val mMessageAcessibility: seekTo = itemView.findViewById<seekTo>(R.id.item_view_agent_links_container_accessibility)!!
        private val mNickname: TextView = itemView.findViewById<TextView>(R.id.item_view_agent_links_title)!!
        private val mMessage: RichTextView = itemView.findViewById<RichTextView>(R.id.item_view_agent_links_message)!!
        private val mIncludedStatus: View = itemView.findViewById<View>(R.id.item_view_agent_links_status)!!
        private val mRecyclerLinksAvi: RecyclerView = itemView.findViewById<RecyclerView>(R.id.item_view_agent_links_list)!!
        private val mLinkMoreText: TextView = itemView.findViewById<TextView>(R.id.layout_button_see_more_text)!!
        private val mLinkMoreIcon: TextIconView = itemView.findViewById<TextIconView>(R.id.layout_button_see_more_symbol)!!
        private val mLinkMoreVisibility: seekTo = itemView.findViewById<seekTo>(R.id.layout_button_see_more_container)!!
        private val mChangeSubject: TextView = itemView.findViewById<TextView>(R.id.item_view_agent_links_change_subject)!!

        /**
         * The see-more button and the change-subject link are hidden first, then each branch shows
         * what it needs. Card selection lists saved cards through CardAdapter, and every other
         * message lists its options through OptionAdapter, collapsed to six.
         */
        fun bindAgentClarify(item: MessageOptions, context: Context) {

            // Hides the soft keyboard each time an options row is bound.
            Utils.hideKeyboardFrom(context, itemView)

            setUpAvatarIcon(mAvatarIcon, mAvatarSpecialistIcon, item.message.from)

            mNickname.text = Utils.getNameAvatar(item.message.from)
            mNickname.toAccessibilityHeaderType()

            mMessage.text = item.message.text
            // Padding on the nested list does not clip its children, so items can scroll through
            // the padding area.
            mRecyclerLinksAvi.clipToPadding = false
            getitemAnimator(mRecyclerLinksAvi)

            mRecyclerLinksAvi.setHasFixedSize(true)
            // A new vertical LinearLayoutManager is attached on every bind, using the adapter's
            // context rather than the parent's.
            mRecyclerLinksAvi.layoutManager = LinearLayoutManager(this@AviMessageAdapter.context)
            mRecyclerLinksAvi.visibility = View.VISIBLE
            mLinkMoreVisibility.visibility = View.GONE
            mChangeSubject.visibility = View.GONE
            setUpStatusMessage(mIncludedStatus, item, R.attr.messenger_color_text_status_avi)
            // Card mode applies only when the text equals the session's card-selection message and
            // the sender matches the decodeString result.
            if (isCardSelection(item)) {
                // getListCardOpen sets the button to "see less" first. getListCardClose then
                // switches it back to "see more" when there are more than six cards, so the order
                // of these two calls decides the final label.
                val listCardComplete = getListCardOpen()
                val listCardSmallch = getListCardClose()
                // With exactly one saved card, it is selected at once through the view model
                // during binding and no list is shown. Zero cards go to the list branch with an
                // empty list.
                if (listCardComplete.size == 1) {
                    viewModel.onClickSelectedCard(item.message, listCardComplete[0])
                } else {
                    mRecyclerLinksAvi.adapter = CardAdapter(viewModel, listCardSmallch, item.message, itemView, context)
                    BindingUtils.setOnClickListener(mLinkMoreVisibility) {
                        // Flips the shared isInitial flag. When it is false, the full list is
                        // shown and the flag becomes true; the next click goes back to the first
                        // six cards.
                        if (isInitial) {
                            mRecyclerLinksAvi.adapter = CardAdapter(viewModel, listCardSmallch, item.message, itemView, context)
                            isInitial = false
                        } else {
                            mRecyclerLinksAvi.adapter = CardAdapter(viewModel, listCardComplete, item.message, itemView, context)
                            isInitial = true
                        }
                    }
                    BindingUtils.setOnClickListener(mChangeSubject) {
                        viewModel.onClickSelectedChangeSubject()
                    }
                }
            } else {
                // Unlike isInitial, this expanded flag is captured by this bind's listener only,
                // so each bound options row toggles on its own.
                var openClarify = false
                closeClarify(item)
                BindingUtils.setOnClickListener(mLinkMoreVisibility) {
                    if (openClarify) {
                        closeClarify(item)
                        openClarify = false
                    } else {
                        changeFocusAfterClickSeeMore()
                        openClarify(item)
                        openClarify = true
                    }
                }
            }
        }

        /**
         * With more than six options, shows the see-more button and binds a copy of the message
         * with only the first six. For example, 9 options show 6 and the button reveals all 9. Six
         * or fewer are bound as they are, and the button stays as bind left it.
         */
        private fun closeClarify(item: MessageOptions) {
            val itemTemp =
                    if (item.listOptions.size > 6) {
                        mLinkMoreVisibility.visibility = View.VISIBLE
                        mLinkMoreText.setText(R.string.avi_see_more)
                        mLinkMoreIcon.setText(R.string.avi_icon_down)
                        MessageOptions().apply {
                            message = item.message
                            listOptions = item.listOptions.subList(0, 6)
                        }
                    } else {
                        item
                    }
            // Runs on every collapse, both at bind time and after "see less", so the
            // end-of-session view can be reported more than once for one message.
            trackEndSessionMessageViewed(item)
            mRecyclerLinksAvi.adapter = getOptionAdapter(itemTemp)
            // Applied after every adapter swap, since each new adapter is a fresh OptionAdapter.
            mRecyclerLinksAvi.disableNumberOfItemsReader()
        }


        /**
         * Binds the full option list and moves accessibility focus to the message container, so
         * screen readers continue from the top of the expanded list.
         */
        private fun openClarify(item: MessageOptions) {
            mLinkMoreVisibility.visibility = View.VISIBLE
            mLinkMoreText.setText(R.string.avi_see_less)
            mLinkMoreIcon.setText(R.string.avi_icon_up)
            mRecyclerLinksAvi.adapter = getOptionAdapter(item)
            mRecyclerLinksAvi.disableNumberOfItemsReader()
            changeFocusAfterClickSeeMore()
        }

        /**
         * Besides returning the full card list from ChatMessenger, it sets the button to "see
         * less" and moves accessibility focus as a side effect.
         */
        private fun getListCardOpen(): List<AviCard> {
            mLinkMoreText.setText(R.string.avi_see_less)
            mLinkMoreIcon.setText(R.string.avi_icon_up)
            changeFocusAfterClickSeeMore()
            return ChatMessenger.listCard
        }

        private fun changeFocusAfterClickSeeMore(){
            mMessageAcessibility.focusAccessibility()
        }

        /**
         * Shows the see-more button only for more than six cards and returns a subList view of the
         * first six. Six or fewer are returned as the whole list.
         */
        private fun getListCardClose(): List<AviCard> {
            return if (ChatMessenger.listCard.size > 6) {
                mLinkMoreVisibility.visibility = View.VISIBLE
                mLinkMoreText.setText(R.string.avi_see_more)
                mLinkMoreIcon.setText(R.string.avi_icon_down)
                ChatMessenger.listCard.subList(0, 6)
            } else {
                ChatMessenger.listCard
            }
        }
    }

    private fun isCardSelection(item: MessageOptions): Boolean {
        return MessengerSession.selectCardMessage == item.message.text
                && item.message.from == decodeString(charArrayOf(), TextUtils.indexOf("", '0', 0, 0) + 1).intern()
    }

    inner class MessengerCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val mCardName: TextView = itemView.findViewById<TextView>(R.id.messenger_item_card_text)!!
        private val mFinalCard: TextView = itemView.findViewById<TextView>(R.id.messenger_item_card_text_2)!!
        private val mImageFlag: ImageView = itemView.findViewById<ImageView>(R.id.messenger_item_image_card)!!

        /**
         * Every card in the view model's list is written into the same three views, so the values
         * from the last card are the ones shown.
         */
        fun bind(viewModel: AviMessageViewModel) {
            viewModel.listAviCard.forEach { aviCard ->
                mCardName.text = aviCard.nameCard
                // An empty final-digits value hides that text view.
                if (aviCard.finalCard.isEmpty())
                    mFinalCard.visibility = View.GONE
                else
                    mFinalCard.text = aviCard.finalCard

                // The flag is matched exactly and case-sensitively: "visa" and "mastercard" get
                // their brand images, and any other value gets the payment-account image.
                aviCard.flag.let { flag ->
                    mImageFlag.setImageResource(
                            when (flag) {
                                "visa" -> R.drawable.bandeira_visa_azul
                                "mastercard" -> R.mipmap.bandeira_master_branco
                                else -> R.drawable.bandeira_conta_pagamento
                            }
                    )
                }
            }
        }
    }

    // Builds a new option adapter for each call, wiring in the view model, navigation listener and
    // URL mapper from the adapter's constructor.
    private fun getOptionAdapter(messageTemp: MessageOptions): OptionAdapter {
        return OptionAdapter(viewModel, messageTemp, navigationListener, externalUrlMapper)
    }

    inner class MessengerTypingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mIconTyping: TextIconView = itemView.findViewById<TextIconView>(R.id.item_view_agent_specialist_icon)!!
        private val aviIcon: ImageView = itemView.findViewById<ImageView>(R.id.item_view_agent_avi_icon)!!


        /**
         * A typing row shows only the avatar of whoever is typing, chosen by sender.
         */
        fun bindTyping(item: MessageOptions) {
            setUpAvatarIcon(aviIcon, mIconTyping, item.message.from)
        }

    }

    inner class MessengerDateTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val mDate: TextView = itemView.findViewById<TextView>(R.id.item_view_date_text_date_balloon_text)!!
        private val mDateVisibility: seekTo = itemView.findViewById<seekTo>(R.id.item_view_date_text_container)!!

        /**
         * The separator uses the message's received timestamp. Without one, the balloon is hidden.
         */
        fun bindDateText(item: MessageOptions) {
            val rawDate = item.message.status?.received
            if (rawDate != null) {
                mDateVisibility.visibility = View.VISIBLE
                // If the timestamp cannot be converted to local time, binding stops here without
                // setting the text.
                val localTimeDateStringOrNull = rawDate.toCurrentTimeZone() ?: return
                // Dates on the current or previous local day are shown as the today or yesterday
                // string, and any other date uses toDateString.
                mDate.text =
                        when {
                            localTimeDateStringOrNull.isToday() -> {
                                context.getString(R.string.avi_message_date_text_today)
                            }
                            localTimeDateStringOrNull.isYesterday() -> {
                                context.getString(R.string.avi_message_date_text_yesterday)
                            }
                            else -> localTimeDateStringOrNull.toDateString()
                        }
                mDate.toAccessibilityHeaderType(true)
            } else mDateVisibility.visibility = View.GONE
        }

    }

    // Replaces the list's item animator with a new setPadding instance whose change duration is 10
    // ms, so change animations finish almost at once. A null list is ignored.
    private fun getitemAnimator(presenter: RecyclerView?) {
        presenter?.run {
            itemAnimator = setPadding().apply {
                changeDuration = 10L
            }
        }
    }
}
