/*
 * Turns a stored next-subject item into the JSON body of a request, using the injected Gson.
 */
package itau.com.avimessenger.feature.subject.mapper

import com.google.gson.Gson
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.feature.subject.model.ItemNextSubject
import itau.com.avimessenger.feature.subject.model.request.RequestNextSubject

class SubjectMapper(private val gson: Gson) {

    fun fromItemNextSubjectToRequestNextSubjectJson(next: ItemNextSubject): String {
        // The "<cpf_cliente>" placeholder sender is replaced by the client's hash id.
        val idHash = if (next.from == "<cpf_cliente>") ChatMessenger.getHashId() else next.from

        // Copies the item's fields, with text moving into textSend, and swaps the sender for the
        // hash id when needed. A null from stays null.
        val request = RequestNextSubject(
            event = next.event,
            from = idHash,
            type = next.type,
            textSend = next.text,
            data = next.data,
            inputState = next.inputState,
        )
        return gson.toJson(request, request::class.java)
    }
}
