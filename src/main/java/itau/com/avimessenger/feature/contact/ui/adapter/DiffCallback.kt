/*
 * Both checks compare only name, so contacts sharing a name count as one unchanged item, and
 * changes to other fields trigger no rebind.
 */
package itau.com.avimessenger.feature.contact.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import itau.com.avimessenger.feature.contact.model.data.Contact

internal class DiffCallback : DiffUtil.ItemCallback<Contact>() {

    override fun areItemsTheSame(oldItem: Contact, newItem: Contact): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: Contact, newItem: Contact): Boolean {
        return oldItem.name == newItem.name
    }
}
