package itau.com.avimessenger.feature.contact.util

import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.feature.contact.model.DescriptionContact
import itau.com.avimessenger.feature.contact.model.data.Contact

/**
 * Responsável por obter a descrição do contato dentro da lista de descrições de contato, com base no ID fornecido.
 */
object ContactUtil {

    fun getDescriptionContact(contact: Contact): String? {
        val listDescriptionContact: MutableList<DescriptionContact> =
            ChatMessenger.listDescriptionContact
        val descriptionContactSelected: DescriptionContact? =
            listDescriptionContact.firstOrNull { it.contactId == contact.contactId }

        return descriptionContactSelected?.description
    }
}
