/*
 * Turns socket payloads into stored models and builds the JSON requests sent back over the socket.
 * Requests read session values from ChatMessenger and MessengerSession and are serialised with the
 * injected Gson. Incoming JSON is parsed with the same Gson into response classes, then mapped to
 * Welcome, Contact, Subject and ItemNextSubject. Each specialist method takes the raw JSON and
 * parses it again, so one payload mapped to a welcome, subjects and next subjects is parsed three
 * times.
 */
package itau.com.avimessenger.feature.contact.mapper

import com.google.gson.Gson
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.feature.base.ToggleTokenFlow
import itau.com.avimessenger.feature.contact.model.Info
import itau.com.avimessenger.feature.contact.model.ValueReceive
import itau.com.avimessenger.feature.contact.model.data.Contact
import itau.com.avimessenger.feature.contact.model.data.Welcome
import itau.com.avimessenger.feature.contact.model.request.RequestJoin
import itau.com.avimessenger.feature.contact.model.request.RequestJoinContact
import itau.com.avimessenger.feature.contact.model.response.ResponseJoined
import itau.com.avimessenger.feature.contact.model.response.ResponseJoinedContactAVI
import itau.com.avimessenger.feature.contact.model.response.ResponseJoinedContactNext
import itau.com.avimessenger.feature.contact.model.response.ResponseJoinedContactSpecislist
import itau.com.avimessenger.feature.message.model.request.RequestMessageJoinedContact
import itau.com.avimessenger.feature.message.model.response.ResponseRejoinedContact
import itau.com.avimessenger.feature.subject.model.DataSubject
import itau.com.avimessenger.feature.subject.model.ItemNextSubject
import itau.com.avimessenger.feature.subject.model.Subject
import itau.com.avimessenger.feature.subject.model.response.ResponseSubject
import itau.com.avimessenger.util.MessengerSession
import itau.com.avimessenger.util.TokenUtil

/**
 * Maps the contact events of the socket to the stored contacts, subjects and welcome texts, and
 * builds the join requests from the session.
 */
class ContactMapper(private val gson: Gson) {

    /** The join request, or null when the token flow gives no usable token. */
    fun fetchAndValidateAccessToken(): String? {
        // A Success with a null or empty token ends in null, and so does Error. Disabled still
        // builds the request, only with a null accessToken.
        val accessToken = when (val tokenFlow = TokenUtil.getAccessToken()) {
            is ToggleTokenFlow.Success -> tokenFlow.accessToken?.takeIf { it.isNotEmpty() } ?: return null
            is ToggleTokenFlow.Error -> return null
            is ToggleTokenFlow.Disabled -> null
        }
        // Only the session fields and the segment come from ChatMessenger. contacts is always
        // true, and the other text fields go out as empty strings alongside a new Info.
        val request = RequestJoin(
            hashId = ChatMessenger.getHashId(),
            nickname = ChatMessenger.nickName,
            tenantId = ChatMessenger.tenantId,
            bklSession = ChatMessenger.bklSession,
            contacts = true,
            channelTransaction = "",
            contactId = ChatMessenger.contactId,
            userType = "",
            eEmissor = "",
            info = Info(),
            card = "",
            tenantIdAVI = "",
            valueReceive = ValueReceive(segment = ChatMessenger.segment),
            nomeCliente = "",
            chaveChat = "",
            rede = "",
            accessToken = accessToken
        )
        return gson.toJson(request, RequestJoin::class.java)
    }

    /**
     * Builds the request for any contact id; requestJoinContactToJson passes the selected id or
     * the module's id.
     */
    fun fromContactToRequestJoinContactJson(contactId: String): String {
        val request = RequestJoinContact(
            hashId = ChatMessenger.getHashId(),
            nickname = ChatMessenger.nickName,
            tenantId = ChatMessenger.tenantId,
            bklSession = ChatMessenger.bklSession,
            contactId = contactId,
            segment = ChatMessenger.segment,
            managerId = ChatMessenger.managerId
        )
        return gson.toJson(request, RequestJoinContact::class.java)
    }

    /** The join_contact request for the session's contact, or for the module's contact before one is chosen. */
    fun requestJoinContactToJson(): String =
        fromContactToRequestJoinContactJson(MessengerSession.contactSelected?.contactId ?: ChatMessenger.contactId)

    /**
     * The id is always 0L and a null title or subtitle becomes an empty string. The welcome is
     * tagged TYPE_CONTACT, unlike the subject welcomes below.
     */
    fun fromResponseJoinedToWelcome(responseJoined: ResponseJoined): Welcome =
        Welcome(0L, responseJoined.title.orEmpty(), responseJoined.subtitle.orEmpty(), TYPE_CONTACT)

    /**
     * A null contact list gives an empty list, and entries whose item is null are dropped, so
     * three entries with one null item yield two contacts.
     */
    fun fromResponseJoinedToListContact(responseJoined: ResponseJoined): MutableList<Contact> =
        responseJoined.responseItemContacts.orEmpty()
            .mapNotNull { it.item }
            .map { Contact(it) }
            .toMutableList()

    fun fromOnJoinedContactJsonToResponseJoinedContactSpecislist(json: String): ResponseJoinedContactSpecislist =
        gson.fromJson(json, ResponseJoinedContactSpecislist::class.java)

    fun fromStartSessionAviJsonToResponseJoinedContactAVI(json: String): ResponseJoinedContactAVI =
        gson.fromJson(json, ResponseJoinedContactAVI::class.java)

    /**
     * Copies the next step into a message request and rewrites only from. A step whose from equals
     * the placeholder constant is sent from the session hash id; any other from passes through
     * unchanged.
     */
    fun serializeRequestMessageJoinedContactToJson(next: ResponseJoinedContactNext): String {
        val request = RequestMessageJoinedContact(
            tenantId = next.tenantId,
            type = next.type,
            from = if (next.from == CLIENT_PLACEHOLDER) ChatMessenger.getHashId() else next.from,
            text = next.text,
            to = next.to,
            nickname = next.nickname,
            data = next.data
        )
        return gson.toJson(request, RequestMessageJoinedContact::class.java)
    }

    fun fromResponseJoinedContactSpecislistToWelcome(json: String): Welcome? {
        val response = fromOnJoinedContactJsonToResponseJoinedContactSpecislist(json)
        // A payload with neither title nor subtitle gives no welcome. With only a title, say "Hi",
        // the result is Welcome(0L, "Hi", "", TYPE_SUBJECT).
        if (response.title == null && response.subtitle == null) return null
        return Welcome(0L, response.title.orEmpty(), response.subtitle.orEmpty(), TYPE_SUBJECT)
    }

    /**
     * Maps each non-null item to a Subject in payload order; a payload without items gives an
     * empty list.
     */
    fun fromResponseJoinedContactSpecislistToListSubject(json: String): List<Subject> =
        subjectsOf(fromOnJoinedContactJsonToResponseJoinedContactSpecislist(json)).map { toSubject(it) }

    fun fromResponseJoinedContactSpecislistToListNextSubject(json: String): List<ItemNextSubject> {
        val response = fromOnJoinedContactJsonToResponseJoinedContactSpecislist(json)
        // Flattens every subject's next chain, tagging each step with its subject's id and with
        // the payload's contactId, or an empty string when that is null. For example, S1 with next
        // A then B, and S2 with no next, give items A and B, both with subjectId S1.id.
        return subjectsOf(response).flatMap { toNextSubjects(it, response.contactId.orEmpty()) }
    }

    fun fromResponseRejoinedContactJsonToWelcome(response: ResponseRejoinedContact): Welcome =
        Welcome(0L, response.title.orEmpty(), response.subtitle.orEmpty(), TYPE_SUBJECT)

    /**
     * Rejoined responses arrive already parsed, so these map their items directly, with no
     * re-parsing and no null filtering.
     */
    fun fromResponseRejoinedContactToListSubject(response: ResponseRejoinedContact): List<Subject> =
        response.items.map { toSubject(it.item) }

    fun fromResponseRejoinedContactToListNextSubject(response: ResponseRejoinedContact): List<ItemNextSubject> =
        response.items.flatMap { toNextSubjects(it.item, response.contactId) }

    /** The contact id that a joined_transfer event moves the session to. */
    fun getContactIdNew(json: String): String? =
        gson.fromJson(json, ResponseJoinedContactAVI::class.java)?.contactId?.takeIf { it.isNotEmpty() }

    /**
     * Skips entries whose item is null and treats a missing items list as empty.
     */
    private fun subjectsOf(response: ResponseJoinedContactSpecislist): List<ResponseSubject> =
        response.items.orEmpty().mapNotNull { it.item }

    private fun toSubject(subject: ResponseSubject) =
        Subject(subject.id, subject.event, subject.priority, subject.name, subject.icon, subject.disable)

    /** One item for each step of the subject's chain of next events, in order. */
    private fun toNextSubjects(subject: ResponseSubject, contactId: String): List<ItemNextSubject> =
        generateSequence(subject.next) { it.next }.map { next ->
            ItemNextSubject(
                id = 0L,
                subjectId = subject.id,
                event = next.event,
                from = next.from,
                type = next.type,
                text = next.text,
                data = next.data?.let { gson.fromJson(gson.toJsonTree(it), DataSubject::class.java) },
                contactId = contactId,
                inputState = next.inputState
            )
        }.toList()

    /**
     * TYPE_CONTACT tags the joined welcome, and TYPE_SUBJECT tags the specialist and rejoined
     * ones. CLIENT_PLACEHOLDER is the from value that serializeRequestMessageJoinedContactToJson
     * replaces.
     */
    private companion object {
        const val TYPE_CONTACT = "contact"
        const val TYPE_SUBJECT = "subject"
        const val CLIENT_PLACEHOLDER = "<cpf_cliente>"
    }
}
