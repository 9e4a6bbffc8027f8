/*
 * Binds Contact items into reused rows and reports a chosen contact through ContactClickListener.
 * ListAdapter diffs submitted lists with DiffCallback, onCreateViewHolder inflates a row, and
 * onBindViewHolder hands the item to ItemViewHolder.bind. bind fills the icon, name and optional
 * description, then registers a block on the row container through extraCallback. That block first
 * asks abNativeRenegotiationModalWhatsApp whether one special contact should open a bottom-sheet
 * chooser. Only when that returns false is the listener told about the contact directly; otherwise
 * the sheet's buttons decide what happens.
 */
package itau.com.avimessenger.feature.contact.ui.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import dop.`ApiModuleKt$createApisForStaticContent$1`
import dop.seekTo
import itau.com.avimessenger.R
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.feature.contact.model.data.Contact
import itau.com.avimessenger.feature.contact.util.ContactUtil
import itau.com.avimessenger.util.ConstantsUtils
import itau.com.avimessenger.util.Utils
import itau.com.avimessenger.util.setOnAccessibilityChangeTypeToButton

/**
 * The one listener is shared by every row and by the chooser sheet's chat button.
 */
internal class ContactListAdapter(val listener: ContactClickListener) :
    ListAdapter<Contact, ContactListAdapter.ItemViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_contact, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A null item skips bind, so the holder keeps whatever it showed for its previous
        // position.
        getItem(position)?.let { contact ->
            holder.bind(contact)
        }
    }

    interface ContactClickListener {
        fun onContactSelect(contact: Contact)
    }

    /**
     * Declared inner so its callbacks can reach the adapter's listener.
     */
    inner class ItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private var mContainerAccessibility: seekTo
        private var mIcon: TextView? = null
        private var mContact: TextView? = null
        private var mDescription: TextView

        init {
            // The container and description lookups use !!, so a layout missing either id fails
            // when the holder is built. Icon and name stay nullable and are simply skipped when
            // absent.
            mContainerAccessibility = itemView.findViewById<seekTo>(R.id.item_view_contact_container)!!
            mIcon = itemView.findViewById(R.id.item_view_contact_text_icon)
            mContact = itemView.findViewById(R.id.item_view_contact_name)
            mDescription = itemView.findViewById<TextView>(R.id.item_view_contact_text_description)!!
        }

        /**
         * apply returns the container itself, and inside the block this and context refer to that
         * container view.
         */
        fun bind(contact: Contact): seekTo = mContainerAccessibility.apply {
            // A null icon clears mIcon's text, since rows are reused.
            mIcon?.text = Utils.iconItau(contact.icon)
            mContact?.text = contact.name
            setDescription(contact)
            setOnAccessibilityChangeTypeToButton()
            // The block captures this bind's contact, so a recycled row acts on the item it now
            // shows.
            `ApiModuleKt$createApisForStaticContent$1`.extraCallback(this) {
                if (abNativeRenegotiationModalWhatsApp(contact, context).not()) {
                    listener.onContactSelect(contact)
                }
            }
        }

        /**
         * Sets GONE when ContactUtil gives null and VISIBLE otherwise, because a reused row may
         * have hidden the description for an earlier item.
         */
        private fun setDescription(item: Contact) {
            ContactUtil.getDescriptionContact(item)?.let {
                with(mDescription) {
                    text = it
                    visibility = View.VISIBLE
                }
            } ?: run {
                mDescription.visibility = View.GONE
            }
        }

        /**
         * Returns true only when the ChatMessenger toggle is on and the contact id equals the
         * single hard-coded id. In that case it opens the sheet as a side effect, and the caller
         * skips its direct listener call. A toggle that is off, or any other contact, gives false.
         */
        private fun abNativeRenegotiationModalWhatsApp(item: Contact, context: Context): Boolean {
            return if (ChatMessenger.featureToggleAbNativeRenegotiationModalWhatsApp &&
                item.contactId == "8d4b11ef-9a34-11e7-a9b4-7a4a71f757c3"
            ) {
                openModalBottomSheet(item, context)
                true
            } else {
                false
            }
        }

        /**
         * Builds a new BottomSheetDialog on each call. Every button lookup is nullable, so a
         * layout without one of them just leaves that action out.
         */
        private fun openModalBottomSheet(item: Contact, context: Context) {
            val dialog = BottomSheetDialog(
                context, R.style.BottomSheetDialogCommunicationChooser
            )
            dialog.setContentView(R.layout.bottom_sheet_communication_chooser)
            val title: TextView? =
                dialog.findViewById(R.id.text_communication_chooser_title)
            val closeButton: Button? =
                dialog.findViewById(R.id.button_communication_chooser_close)
            val aviMessengerButton: Button? =
                dialog.findViewById(R.id.button_communication_chooser_avi_messenger)
            val whatsAppButton: Button? =
                dialog.findViewById(R.id.button_communication_chooser_whatsapp)

            dialog.setTitle("")

            // On show, it reports the show event if an analytics callback is set. It then fills
            // the title and moves accessibility focus to it, so screen readers start there.
            dialog.setOnShowListener {
                ChatMessenger.abNativeAnalyticsCallback?.invoke(
                    ConstantsUtils.AbNativeAnalyticsEvents.EVENT_SHOW_CHAT_BOTTOM_SHEET
                )
                title?.text =
                    context.getText(R.string.communication_chooser_title)
                title?.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
            }
            closeButton?.let { button ->
                `ApiModuleKt$createApisForStaticContent$1`.extraCallback(button) {
                    dialog.dismiss()
                }
            }
            // Reports the chat choice and passes the contact to the same listener a plain row
            // selection uses, then closes the sheet.
            aviMessengerButton?.let { button ->
                `ApiModuleKt$createApisForStaticContent$1`.extraCallback(button) {
                    ChatMessenger.abNativeAnalyticsCallback?.invoke(
                        ConstantsUtils.AbNativeAnalyticsEvents.EVENT_CLICK_CHAT_BOTTOM_SHEET_AVI
                    )
                    listener.onContactSelect(item)
                    dialog.dismiss()
                }
            }
            // Reports the WhatsApp choice and opens a fixed web address with ACTION_VIEW through
            // the row's context. The contact itself is not passed on.
            whatsAppButton?.let { button ->
                `ApiModuleKt$createApisForStaticContent$1`.extraCallback(button) {
                    ChatMessenger.abNativeAnalyticsCallback?.invoke(
                        ConstantsUtils.AbNativeAnalyticsEvents.EVENT_CLICK_CHAT_BOTTOM_SHEET_WHATS_APP
                    )
                    val whatsAppIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://api.whatsapp.com/send?phone=+550000000000&text=Oi!%20Tudo%20bem?%20Continuar%20atendimento%20aqui")
                    )
                    context.startActivity(whatsAppIntent)
                    dialog.dismiss()
                }
            }
            dialog.show()
        }
    }
}
