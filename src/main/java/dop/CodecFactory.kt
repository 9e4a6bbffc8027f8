/*
 * Acts as a Gson TypeAdapterFactory that maps each chat model class to a dedicated streaming
 * adapter, and gson() builds a Gson with this factory registered. When Gson needs an adapter,
 * create compares the type's raw class against the table. A hit builds a new adapter from the
 * requesting Gson plus the one NameReader and one FieldWriter this object holds. A miss returns
 * null, so Gson moves on to its other factories. Each call to gson() builds a separate Gson
 * instance, and each instance caches the adapters it obtains.
 */
package dop

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import crypto.CardSerializer
import crypto.ResponseCodec
import crypto.ResponseMessageAdapter
import crypto.ResponseMessagesAdapter
import crypto.ResponseOptionsEndSessionAdapter
import crypto.TransactionDecoder
import itau.com.avimessenger.feature.contact.model.Info
import itau.com.avimessenger.feature.contact.model.ValueReceive
import itau.com.avimessenger.feature.contact.model.request.RequestDeletePendingMessages
import itau.com.avimessenger.feature.contact.model.request.RequestJoin
import itau.com.avimessenger.feature.contact.model.request.RequestJoinContact
import itau.com.avimessenger.feature.contact.model.response.ItemJoinedContact
import itau.com.avimessenger.feature.contact.model.response.ResponseContact
import itau.com.avimessenger.feature.contact.model.response.ResponseItemContact
import itau.com.avimessenger.feature.contact.model.response.ResponseJoined
import itau.com.avimessenger.feature.contact.model.response.ResponseJoinedContactAVI
import itau.com.avimessenger.feature.contact.model.response.ResponseJoinedContactNext
import itau.com.avimessenger.feature.contact.model.response.ResponseJoinedContactSpecislist
import itau.com.avimessenger.feature.feedback.model.InactiveFeedbackOperator
import itau.com.avimessenger.feature.feedback.model.request.RequestFeedback
import itau.com.avimessenger.feature.feedback.model.request.RequestFeedbackHuman
import itau.com.avimessenger.feature.feedback.model.response.ResponseInactiveFeedback
import itau.com.avimessenger.feature.likeDislike.dto.LikeDislikeEvent
import itau.com.avimessenger.feature.message.model.InputState
import itau.com.avimessenger.feature.message.model.LastMessage
import itau.com.avimessenger.feature.message.model.NextOptionAvi
import itau.com.avimessenger.feature.message.model.ResponseData
import itau.com.avimessenger.feature.message.model.Session
import itau.com.avimessenger.feature.message.model.StatusMessage
import itau.com.avimessenger.feature.message.model.TransferToHuman
import itau.com.avimessenger.feature.message.model.request.RequestDataTransfer
import itau.com.avimessenger.feature.message.model.request.RequestMessage
import itau.com.avimessenger.feature.message.model.request.RequestMessageJoinedContact
import itau.com.avimessenger.feature.message.model.request.RequestMessages
import itau.com.avimessenger.feature.message.model.request.RequestNextOptionCard
import itau.com.avimessenger.feature.message.model.request.RequestStartSessionTransfer
import itau.com.avimessenger.feature.message.model.request.RequestTransferToHuman
import itau.com.avimessenger.feature.message.model.response.NextOptionsAvi
import itau.com.avimessenger.feature.message.model.response.ResponseDataCard
import itau.com.avimessenger.feature.message.model.response.ResponseEndSession
import itau.com.avimessenger.feature.message.model.response.ResponseItemRejoinedContact
import itau.com.avimessenger.feature.message.model.response.ResponseLinksAvi
import itau.com.avimessenger.feature.message.model.response.ResponseMessage
import itau.com.avimessenger.feature.message.model.response.ResponseMessages
import itau.com.avimessenger.feature.message.model.response.ResponseOptions
import itau.com.avimessenger.feature.message.model.response.ResponseOptionsEndSession
import itau.com.avimessenger.feature.message.model.response.ResponseRejoinedContact
import itau.com.avimessenger.feature.message.model.response.ResponseStatus
import itau.com.avimessenger.feature.message.model.response.ResponseTransferToHuman
import itau.com.avimessenger.feature.message.model.response.ResponseTyping
import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferContact
import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferInfo
import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferLoading
import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferMessage
import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferStatus
import itau.com.avimessenger.feature.orchestratedtransfer.model.response.OrchestratedTransferContactResponse
import itau.com.avimessenger.feature.subject.model.DataSubject
import itau.com.avimessenger.feature.subject.model.request.RequestNextEndSession
import itau.com.avimessenger.feature.subject.model.response.ResponseSubject
import itau.com.avimessenger.feature.transaction.model.AuthTransaction
import itau.com.avimessenger.feature.transaction.model.ValidationTransaction
import itau.com.avimessenger.socket.model.Next
import itau.com.avimessenger.toggle.ChatToggle

/** Registers the app's generated codecs with Gson: each model class is read and written by its own codec. */
object CodecFactory : TypeAdapterFactory {
    /**
     * Created once with the object and passed to every adapter this factory builds, for every Gson
     * that registers it. Any state it keeps is therefore shared across all of them and across the
     * threads that use those Gson instances.
     */
    private val nameReader = NameReader()
    /**
     * Shared in the same way as nameReader: one FieldWriter instance serves every adapter and
     * every Gson built from this factory.
     */
    private val fieldWriter = FieldWriter()

    /**
     * Gson caches a non-null result per type, so a later request for the same type from that Gson
     * normally reuses the adapter instead of calling here again.
     */
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // Matching is by exact raw class, so a subclass of a listed class, or a field declared as
        // a listed class's supertype, finds no branch. A generic type such as
        // List<ResponseMessage> has raw class List and misses here; Gson's collection adapter then
        // asks for ResponseMessage alone, which hits its branch. Branches are tried top to bottom
        // and the first equal class wins, so a second branch for a class already listed would
        // never run.
        val codec: TypeAdapter<*> = when (type.rawType) {
            // Every branch passes the same three arguments: the Gson that asked, which may be any
            // Gson registering this factory, and the two shared helpers.
            InputState::class.java -> InputStateAdapter(gson, nameReader, fieldWriter)
            Session::class.java -> SessionAdapter(gson, nameReader, fieldWriter)
            StatusMessage::class.java -> StatusMessageAdapter(gson, nameReader, fieldWriter)
            LastMessage::class.java -> LastMessageAdapter(gson, nameReader, fieldWriter)
            ResponseData::class.java -> ResponseDataAdapter(gson, nameReader, fieldWriter)
            ResponseJoined::class.java -> JoinedAdapter(gson, nameReader, fieldWriter)
            // Nested classes are their own raw types, so AviOperator and HumanOperator each get a
            // distinct adapter. A value declared only as InactiveFeedbackOperator matches no
            // branch and falls through to null.
            InactiveFeedbackOperator.AviOperator::class.java -> AviOperatorAdapter(gson, nameReader, fieldWriter)
            InactiveFeedbackOperator.HumanOperator::class.java -> HumanOperatorAdapter(gson, nameReader, fieldWriter)
            RequestFeedback::class.java -> FeedbackRequestAdapter(gson, nameReader, fieldWriter)
            RequestFeedbackHuman::class.java -> HumanFeedbackRequestAdapter(gson, nameReader, fieldWriter)
            LikeDislikeEvent::class.java -> LikeDislikeEventAdapter(gson, nameReader, fieldWriter)
            ResponseItemContact::class.java -> ContactItemAdapter(gson, nameReader, fieldWriter)
            ResponseJoinedContactAVI::class.java -> JoinedContactAviAdapter(gson, nameReader, fieldWriter)
            ResponseJoinedContactSpecislist::class.java -> JoinedContactSpecialistAdapter(gson, nameReader, fieldWriter)
            ItemJoinedContact::class.java -> ItemJoinedContactTypeAdapter(gson, nameReader, fieldWriter)
            RequestDeletePendingMessages::class.java -> RequestDeletePendingMessagesTypeAdapter(gson, nameReader, fieldWriter)
            RequestJoinContact::class.java -> RequestJoinContactTypeAdapter(gson, nameReader, fieldWriter)
            ValueReceive::class.java -> ValueReceiveTypeAdapter(gson, nameReader, fieldWriter)
            Info::class.java -> InfoTypeAdapter(gson, nameReader, fieldWriter)
            // DataTransferToHuman is matched apart from its outer TransferToHuman, which has its
            // own branch further down, so each class is handled by its own adapter.
            TransferToHuman.DataTransferToHuman::class.java -> DataTransferToHumanAdapter(gson, nameReader, fieldWriter)
            // This branch and the others that build a class imported from the crypto package are
            // constructed exactly like the local ones, with the same three arguments.
            RequestNextOptionCard::class.java -> CardSerializer(gson, nameReader, fieldWriter)
            ResponseMessage::class.java -> ResponseMessageAdapter(gson, nameReader, fieldWriter)
            DataSubject::class.java -> DataSubjectCodec(gson, nameReader, fieldWriter)
            RequestMessage::class.java -> MessageCodec(gson, nameReader, fieldWriter)
            RequestMessageJoinedContact::class.java -> MessageContactCodec(gson, nameReader, fieldWriter)
            RequestMessages::class.java -> MessagesCodec(gson, nameReader, fieldWriter)
            OrchestratedTransferLoading::class.java -> OrchestratedTransferLoadingAdapter(gson, nameReader, fieldWriter)
            RequestNextEndSession::class.java -> RequestCodec(gson, nameReader, fieldWriter)
            ResponseDataCard::class.java -> ResponseDataCardAdapter(gson, nameReader, fieldWriter)
            ResponseStatus::class.java -> ResponseStatusCodec(gson, nameReader, fieldWriter)
            ResponseSubject::class.java -> ResponseSubjectAdapter(gson, nameReader, fieldWriter)
            ResponseTransferToHuman::class.java -> ResponseTransferToHumanAdapter(gson, nameReader, fieldWriter)
            ResponseTyping::class.java -> ResponseTypingCodec(gson, nameReader, fieldWriter)
            RequestStartSessionTransfer::class.java -> SessionTransferCodec(gson, nameReader, fieldWriter)
            // Built through findOrderId, called with the same arguments as the constructors around
            // it; the TypeAdapter it returns is used for OrchestratedTransferMessage.
            OrchestratedTransferMessage::class.java -> findOrderId(gson, nameReader, fieldWriter)
            ResponseLinksAvi::class.java -> ResponseCodec(gson, nameReader, fieldWriter)
            ResponseMessages::class.java -> ResponseMessagesAdapter(gson, nameReader, fieldWriter)
            ResponseOptionsEndSession::class.java -> ResponseOptionsEndSessionAdapter(gson, nameReader, fieldWriter)
            Next::class.java -> NextTypeAdapter(gson, nameReader, fieldWriter)
            OrchestratedTransferContact::class.java -> OrchestratedTransferContactAdapter(gson, nameReader, fieldWriter)
            ResponseRejoinedContact::class.java -> RejoinedContactAdapter(gson, nameReader, fieldWriter)
            ResponseEndSession::class.java -> ResponseEndSessionAdapter(gson, nameReader, fieldWriter)
            // StringPair is not imported, so it resolves to the class of that name in this
            // package.
            StringPair::class.java -> StringPairAdapter(gson, nameReader, fieldWriter)
            ValidationTransaction::class.java -> ValidationTransactionAdapter(gson, nameReader, fieldWriter)
            // getParameters here and increaseRetries on the next line are used like constructors:
            // each takes the three shared arguments and must return a TypeAdapter, because the
            // codec variable is typed TypeAdapter<*>.
            RequestTransferToHuman::class.java -> getParameters(gson, nameReader, fieldWriter)
            ResponseItemRejoinedContact::class.java -> increaseRetries(gson, nameReader, fieldWriter)
            ResponseOptions::class.java -> OptionsCodec(gson, nameReader, fieldWriter)
            OrchestratedTransferInfo::class.java -> TransferInfoCodec(gson, nameReader, fieldWriter)
            TransferToHuman::class.java -> TransferToHumanAdapter(gson, nameReader, fieldWriter)
            ChatToggle::class.java -> ChatToggleCodec(gson, nameReader, fieldWriter)
            NextOptionsAvi::class.java -> OptionsListAction(gson, nameReader, fieldWriter)
            OrchestratedTransferContactResponse::class.java -> TransferContactCodec(gson, nameReader, fieldWriter)
            ResponseContact::class.java -> ContactAdapter(gson, nameReader, fieldWriter)
            ResponseInactiveFeedback::class.java -> InactiveFeedbackResponseAdapter(gson, nameReader, fieldWriter)
            ResponseJoinedContactNext::class.java -> JoinedContactNextAdapter(gson, nameReader, fieldWriter)
            NextOptionAvi::class.java -> NextOptionAviAdapter(gson, nameReader, fieldWriter)
            RequestJoin::class.java -> RequestJoinTypeAdapter(gson, nameReader, fieldWriter)
            // AuthTransaction and its nested Transaction are matched separately, and each gets its
            // own adapter.
            AuthTransaction::class.java -> TransactionDecoder(gson, nameReader, fieldWriter)
            AuthTransaction.Transaction::class.java -> TransactionCodec(gson, nameReader, fieldWriter)
            OrchestratedTransferStatus::class.java -> TransferStatusCodec(gson, nameReader, fieldWriter)
            // Any class not listed above, including primitives, String and collections, makes
            // create return null, so Gson falls back to its built-in or reflective adapters for
            // it.
            RequestDataTransfer::class.java -> TransferCodec(gson, nameReader, fieldWriter)
            else -> return null
        }
        // The cast is unchecked because of erasure and never fails at this point. It is correct
        // only while each branch builds the adapter for the class it matches; a mismatched pair
        // would show up later as a ClassCastException where Gson's result is used.
        @Suppress("UNCHECKED_CAST")
        return codec as TypeAdapter<T>
    }

    /** The Gson the chat module reads and writes its models with, its codecs registered. */
    @JvmStatic
    fun gson(): Gson = GsonBuilder().registerTypeAdapterFactory(this).create()
}
