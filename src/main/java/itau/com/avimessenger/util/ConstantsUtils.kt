/*
 * Holds the chat module's fixed values, grouped into nested objects by concern: message and
 * session type tags, analytics and error-tracking labels, connection and timer settings, input
 * validation codes and allowed characters, contact profiles, and crash-report codes. Nearly every
 * member is a compile-time const, so callers get the value inlined and nothing runs at runtime.
 * The exceptions are the three HashMap fields in CrashlyticsEvents, which are built when that
 * object first initializes. Many analytics labels are composed from other constants through string
 * templates, so changing a base segment changes every label built from it.
 */
package itau.com.avimessenger.util

/**
 * The outer class holds no instance state, so every value is reached through the class name, as in
 * ConstantsUtils.AviType.CLARIFY, without constructing anything.
 */
class ConstantsUtils {

    companion object {
        /**
         * The value is zero and lives in the companion, so it reads as ConstantsUtils.START_INDEX.
         */
        const val START_INDEX: Int = 0
    }

    /**
     * The values mix casing and separators (upper snake, Pascal, lower snake). Any comparison with
     * == against incoming strings is case-sensitive, so these must be copied exactly.
     */
    object AviType {
        const val EXTERNAL_CHAT = "TRANSBORDO_CB"
        const val EXTERNAL_URL = "ExternalUrl"
        const val NAV_URL = "NavUrl"
        const val CLARIFY = "Clarify"
        const val END_SESSION = "end_session"
    }

    object AbNativeConstants {
        /**
         * The text query parameter is already percent-encoded, with %20 for each space, so
         * encoding the whole string again would turn %20 into %2520.
         */
        const val RENEGOTIATION_WHATS_APP_URL =
            "https://api.whatsapp.com/send?phone=+5500000000000&text=Oi!%20Tudo%20bem?%20Continuar%20atendimento%20aqui"
    }

    /**
     * Declaration order sets ordinal(). Reordering these entries changes the ordinal of each moved
     * entry for any code that stores or compares ordinals.
     */
    enum class AbNativeAnalyticsEvents {
        EVENT_SHOW_CHAT_BOTTOM_SHEET,
        EVENT_CLICK_CHAT_BOTTOM_SHEET_AVI,
        EVENT_CLICK_CHAT_BOTTOM_SHEET_WHATS_APP
    }

    object Analytics {
        const val WARNING_CONNECTION = "warning:connection"
        const val WARNING_SIZE = "warning:size"
        const val WARNING_VALIDATION = "warning:validation"
        const val CLICK = "Clique"
        const val SCORE = "Nota"
        const val SUCCESS = "Sucesso"
        const val CLOSE = "Fechar"
        const val SEND = "Enviar"
        const val DONE = "Pronto"
        const val LEAVE = "Sair"
        const val SCREEN_VISUALIZATION = "VisualizacaoDaTela"
        const val MICROPHONE = "Microfone"
        const val FRIENDS_SCREEN = "TelaDeAmigo"
        const val AVI = "AVI"
        const val AGENT = "OP"
        const val VALUE_EVENT_CATEGORY = "Evento"
        const val VALUE_EVENT_ACTION = "Chat"
        /**
         * These analytics keys use a dotted prefix, while KEY_CUSTOMER_SEGMENT below uses an
         * underscore. Keys must be kept exactly as written.
         */
        const val KEY_CONNECTION_TYPE = "it.connectiontype"
        const val KEY_CONNECTION_BANDWIDTH = "it.connectionbandwidth"
        const val CHAT_DIRECT = "EntradaDoChat"
        const val CHAT_EM_FOREGROUND = "ChatEmForeground"
        const val CHAT_EM_BACKGROUND = "ChatEmBackground"
        /**
         * This is a format pattern with one %s slot. For example, String.format(WAITING_CANCELED,
         * AVI) gives "Erro:TimeOut:Cancelado:AVI:Connect".
         */
        const val WAITING_CANCELED = "Erro:TimeOut:Cancelado:%s:Connect"
        const val NOT_EVALUATE = "PrefiroNaoAvaliar"
        const val END_CHAT = "FinalizarAtendimento"
        const val END_ATTENDANCE = "EncerrarAtendimento"
        const val DISCONNECTED = "Desconectado"
        const val SPECIALIST = "Especialista"
        /**
         * A const template may only reference other consts, and SPECIALIST is one, so this
         * resolves at compile time to "TransbordoOrquestrador:AlgoDeuErrado:Especialista".
         */
        const val ORCH_TRANSFER_ERROR_SCREEN = "TransbordoOrquestrador:AlgoDeuErrado:${SPECIALIST}"
        /**
         * Appends to the error-screen label, giving
         * "TransbordoOrquestrador:AlgoDeuErrado:Especialista:VoltarHeader".
         */
        const val ORCH_TRANSFER_ERROR_TOOLBAR_BACK_BUTTON =
            "${ORCH_TRANSFER_ERROR_SCREEN}:VoltarHeader"
        const val ORCH_TRANSFER_ERROR_SCREEN_BACK_BUTTON = "${ORCH_TRANSFER_ERROR_SCREEN}:Voltar"
        const val ORCH_TRANSFER_ERROR_INVALID_TOKEN =
            "Error:TransbordoOrquestrador:AccessTokenInvalido"

        const val ORCH_TRANSFER_RECEIVED_CONTACT_RES =
            "Inicio:TransbordoOrquestrador:ContactRes"

        const val ORCH_TRANSFER_RECEIVED_LOADING = "Inicio:TransbordoOrquestrador"

        const val ORCH_TRANSFER_RECEIVED_CONTACT = "Inicio:TransbordoOrquestrador:Contact"

        const val ORCH_TRANSFER_EMIT_CONTACT = "Envio:TransbordoOrquestrador"
        const val ORCH_TRANSFER_LOADING = "TransbordoOrquestrador:CarregandoTransferencia"
        const val ORCH_TRANSFER_LOADING_TOOLBAR_BACK_BUTTON =
            "${ORCH_TRANSFER_LOADING}:VoltarHeader"

        const val ORCH_TRANSFER_TIMEOUT = "Timeout:TransbordoOrquestrador"
        /**
         * Resolves to "TransbordoOrquestrador:TransferenciaPronta:Especialista". The back-button
         * label below extends this with ":VoltarHeader".
         */
        const val ORCH_TRANSFER_READY = "TransbordoOrquestrador:TransferenciaPronta:${SPECIALIST}"
        const val ORCH_TRANSFER_READY_TOOLBAR_BACK_BUTTON =
            "${ORCH_TRANSFER_READY}:VoltarHeader"

        const val ON_TRANSFER_ACTION = "LocalizandoGerente"
        /**
         * Built on ON_TRANSFER_ACTION, so this becomes "LocalizandoGerente:VisualizacaoDeTela",
         * and the next two become "LocalizandoGerente:Voltar" and "LocalizandoGerente:Cancelar".
         */
        const val ON_TRANSFER_SCREEN_VIEWED = "${ON_TRANSFER_ACTION}:VisualizacaoDeTela"
        const val ON_TRANSFER_BACK_PRESSED = "${ON_TRANSFER_ACTION}:Voltar"
        const val ON_TRANSFER_CANCELED = "${ON_TRANSFER_ACTION}:Cancelar"

        const val SUBJECT_VISUALIZATION = "Assunto:Visualizacao"

        const val NPS_MEDALIA = "NPSMedalia"
        const val TALKBACK = "Talkback"

        const val SUBJECT = "Assunto"
        const val TAG = "Tag"
        const val NPS = "NPS"
        const val SEEN_OBJECT = "Objeto Visto"

        const val OUTROS = "Outros"
        const val DESLIGADO = "Desligado"

        const val KEY_CUSTOMER_SEGMENT = "it_customersegment"

        const val MORE_OPTION = "MaisOpcoes"
    }

    object Connection {
        /**
         * The timeout and delay are Long so they can go straight to Long-typed duration
         * parameters, while the retry count stays Int. If each of the 3 retries waits the delay
         * once, the waiting adds up to 6000 in the same unit.
         */
        const val CONNECTION_TIMEOUT: Long = 5000
        const val RECONNECTION_RETRY: Int = 3
        const val RECONNECTION_DELAY: Long = 2000
    }

    /**
     * The values do not always match the names: CELLULAR maps to "mobile", and NOT_CONNECTED
     * contains spaces.
     */
    object ConnectionType {
        const val VPN = "vpn"
        const val ETHERNET = "ethernet"
        const val WIFI = "wifi"
        const val CELLULAR = "mobile"
        const val UNKNOWN = "unknown"
        const val NOT_CONNECTED = "no connection"
    }

    /**
     * The values are lower-case Portuguese with accented letters (ã, ç). An exact string match has
     * to keep both the case and the accents.
     */
    object Cards {
        const val EMPTY_CARD = "cartão inexistente"
        const val CARTAO = "cartão"
        const val ITOKEN = "card de itoken"
        const val CARD_MASTER = "mastercard"
        const val CARD_VISA = "visa"
        const val SALDO_CONTA = "saldo conta corrente"
        const val LANCAMENTOS = "lançamentos"
        const val LANCAMENTOS_FUTUROS = "lançamentos futuros"
        const val SEMPRE_PRESENTE = "sempre presente"
        const val SALDO = "saldo"
        const val HELP = "atendimento"
        const val INVESTMENTS = "investimento"
        const val SAVINGS = "poupança"
    }

    object Timer {
        const val TIMEOUT_INTERVAL = 100L
        const val TIMEOUT_JOIN_DEFAULT = 0L
        const val TIMER_DURATION = 10L
    }

    /**
     * The angle brackets are part of the value, so any search for this token must include them.
     */
    object Tag {
        const val CPF_CLIENTE = "<cpf_cliente>"
        const val CONTACT = "contact"
        const val SUBJECT = "subject"
        const val MESSENGER = "Messenger"
        const val ERROR = "error"
        const val FEEDBACK_COMMENT = "feedback_comment"
        const val FEEDBACK_EVALUATE = "feedback_evaluate"
    }

    /**
     * The bands are contiguous inclusive ranges: 1..149, 150..399, 400..3499 and 3500..299999. For
     * example, 399 falls in the EDGE band and 400 in the 3G band. ZERO sits below every band, and
     * any value above 299999 falls outside all of them.
     */
    object MobileBandwidth {
        const val ZERO = 0
        const val DATA_2G_START = 1
        const val DATA_2G_END = 149
        const val DATA_EDGE_START = 150
        const val DATA_EDGE_END = 399
        const val DATA_3G_START = 400
        const val DATA_3G_END = 3499
        const val DATA_4G_START = 3500
        const val DATA_4G_END = 299999
    }

    /**
     * TEXT_CARD and TEXT_MESS are both "text", and EXPERT and USER_TYPE are both "agent". A when
     * expression with branches for both members of a pair only ever reaches the first one.
     */
    object MessageModel {
        const val CARD_MESS = "typing_type"
        const val CARD_TEXT = "card_text"
        const val TEXT_CARD = "text"
        const val TEXT_MESS = "text"
        const val ITAU = "Itau"
        const val AVI = "avi"
        const val EXPERT = "agent"
        const val USER_TYPE = "agent"
        const val PERSONNALITE = "PERSONNALITE"
    }

    object Generic {
        const val LIST_SIZE_ONE = 1
    }

    object AviMessageFragmentConst {
        const val TIME_DELAY_FOCUS_MESSAGE_HISTORIC: Long = 2000
        const val TIME_DELAY_FOCUS_MESSAGE_ACCESSIBILITY = 2000L
        const val LAST_MESSAGE_FOR_HISTORIC_BUTTON = 3
        const val FIRST_MESSAGE_FOR_HISTORIC_BUTTON = 0
        /**
         * When passed as an activity request code, the value has to fit in 16 bits; 43216 is below
         * 65536.
         */
        const val REQUEST_RECOGNIZE_SPEECH = 43216
        const val TIME_DELAY_EMIT_EVENTS = 100L
        const val SCROLL_DOWN: Int = 1
        const val FIRST_DATE_BALLOON_MESSAGE: Int = 4
        const val POSITION_PREVIOUS_MESSAGE: Int = 1
        const val EMPTY = ""
        const val TEXT_MESSAGE_INACTIVITY =
            "Oi! Vi que você estava em um atendimento com especialista. O atendimento foi finalizado?"
        const val TEXT_MESSAGE_END_SESSION =
            "Conte com a gente sempre que precisar. Posso finalizar seu atendimento?"
        const val TEXT_MESSAGE_START_TRANSACTION =
            "Eu continuo te ajudando por aqui, mas antes preciso de uma confirmação. Vamos lá?"
    }

    object Feedback {
        /**
         * The values come in different types: this limit and the interaction count are Int, and
         * textSizeFeedbackEvaluate is a Float literal. The two text fields hold the singular and
         * plural forms of the same word.
         */
        const val sizeTextCommentFeedback = 140
        const val CLOSE_CHAT_AFTER_NPS = 33114
        const val NPS_END_JOURNEY = "NPS_FINAL_JORNADA"
        const val textSizeFeedbackEvaluate = 16F
        const val textCaractere = "caractere"
        const val textCaracteres = "caracteres"
        const val qtdInteractionAviOpenFeedback = 3
    }

    /**
     * These labels follow the same colon-separated "Outcome:Area" shape as the socket error labels
     * in TrackError.
     */
    object TrackSuccess {
        const val ANALYTICS_SUCCESS_CHANNEL_SESSION = "Sucesso:Sessao"
        const val ANALYTICS_SUCCESS_SOCKET_CONNECTION = "Sucesso:Socket"
    }

    object Headers {
        const val USER_AGENT = "User-Agent"
    }

    object Transfer {
        const val DESTINO = "destino"
        const val NEXT = "next"
        const val DATA = "data"
        const val INFO = "info"
        const val INFO_TRANSFER = "info_transfer"
    }

    /**
     * These are snake_case field keys and must match exactly. OPTIONSIM ("sim") is a different
     * value from Transaction.LABEL_YES ("sim, vamos").
     */
    object UserConstants {
        const val TO = "to"
        const val FROM = "from"
        const val BKL_SESSION = "bkl_session"
        const val CANAL = "canal"
        const val APP_ID = "app_id"
        const val USER_TYPE = "user_type"
        const val TENANT_ID = "tenant_id"
        const val PRIORITY = "priority"
        const val TYPE = "type"
        const val MESSAGE = "message"
        const val CONTACTS = "contacts"
        const val CONTACT_ID = "contact_id"
        const val CONTACT_ID_NEW = "contact_id_new"
        const val CARD_ID = "card_id"
        const val CLIENT_CTRL = "client_ctrl"
        const val E_EMISSOR = "e_emissor"
        const val SUBJECT_ID = "subject_id"
        const val HASH_ID = "hash_id"
        const val TEXT = "text"
        const val NICKNAME = "nickname"
        const val ITAU = "itau"
        const val OPTIONSIM = "sim"
    }

    /**
     * The KEY_ entries use the same dotted "it." prefix as the connection keys in Analytics. The
     * ANALYTICS_ERROR_ values are colon-separated labels, not keys.
     */
    object TrackError {
        const val VALUE_EVENT_CATEGORY = "Background"
        const val VALUE_EVENT_LABEL = "trackId"
        const val KEY_EVENT_ACTION = "it.eventaction"
        const val KEY_EVENT_CATEGORY = "it.eventcategory"
        const val KEY_ERROR_NAME = "it.errorname"
        const val KEY_EVENT_LABEL = "it.eventlabel"

        const val ANALYTICS_ERROR_SOCKET_GENERIC = "Erro:Socket:Generic"
        const val ANALYTICS_ERROR_SOCKET_CONNECTION = "Erro:Socket:Connection"
        const val ANALYTICS_ERROR_SOCKET_TIMEOUT = "Erro:Socket:TimeOut"
    }

    object Transaction {
        const val TRANSACTION = "transaction"
        const val START_TRANSACTION = "start_transacao"
        const val LABEL_YES = "sim, vamos"
    }

    /**
     * The validation codes cover 0 through 12, each exactly once, but are declared out of numeric
     * order. The keyboard codes 0..3 reuse the same numbers: 0 is both WITHOUT_VALIDATION and
     * STANDARD_KEYBOARD, and 1 is both REGEX_VALIDATION and NUMERIC_KEYBOARD. An Int here only has
     * meaning alongside the field it was read from.
     */
    object InputState {
        const val WITHOUT_VALIDATION = 0
        const val REGEX_VALIDATION = 1
        const val CPF_VALIDATION = 8
        const val INTEGER_NUMBER_VALIDATION = 7
        const val DECIMAL_NUMBER_VALIDATION = 6
        const val DD_MM_AAAA_DATE_VALIDATION = 2
        const val MM_AA_DATE_VALIDATION = 3
        const val DD_MM_DATE_VALIDATION = 4
        const val AAAA_DATE_VALIDATION = 5
        const val CNPJ_VALIDATION = 9
        const val CELL_PHONE_VALIDATION = 11
        const val EMAIL_VALIDATION = 10
        const val PHONE_VALIDATION = 12
        const val STANDARD_KEYBOARD = 0
        const val NUMERIC_KEYBOARD = 1
        const val DATE_KEYBOARD = 2
        const val EMAIL_KEYBOARD = 3

        /**
         * Each DIGITS_ string is a set of allowed characters, not a pattern. DIGITS_INTEGER_NUMBER
         * adds only '.' to the digits, while DIGITS_DECIMAL_NUMBER adds both '.' and ','.
         * DIGITS_PHONE also allows a space.
         */
        const val DIGITS_CPF = "0123456789.-"
        const val DIGITS_CNPJ = "0123456789./-"
        const val DIGITS_NUMBER = "0123456789"
        const val DIGITS_INTEGER_NUMBER = "0123456789."
        const val DIGITS_DECIMAL_NUMBER = "0123456789.,"
        const val DIGITS_PHONE = "0123456789().- "
        const val DIGITS_DATE = "0123456789/"

        const val DEFAULT_MAX_MESSAGE_FIELD_SIZE = 300
    }

    /**
     * The profile objects below share the same shape (tenant id, contact id, name, nickname, icon,
     * assistant nickname), but the contact field is named contactId in some objects and
     * contactIdManager in others. Code switching between profiles has to use the matching field
     * name.
     */
    object ConstIAGenerativa {
        const val tenantId = "TENANT_ID_PLACEHOLDER"
        const val contactId = "IA_GENERATIVA_CONTACT_ID_PLACEHOLDER"
        const val name = "Atendimento Exemplo"
        const val nickname = "Especialista Exemplo"
        const val icon = "e9c0"
        const val nicknameAvi = "Assistente Virtual Exemplo"
    }
    object ConstManager {
        const val tenantId = "TENANT_ID_PLACEHOLDER"
        const val contactIdManager = "MANAGER_CONTACT_ID_PLACEHOLDER"
        const val name = "Gerente AGD"
        const val nickname = "Gerente"
        const val icon = "e95c"
        const val nicknameAvi = "Assistente Virtual Exemplo"
    }
    /**
     * This profile shares its contactIdManager value with ConstManagerAGF but has its own
     * tenantId, so contact id alone does not tell the two apart.
     */
    object ConstManagerSD {
        const val tenantId = "SD_TENANT_ID_PLACEHOLDER"
        const val contactIdManager = "DIGITAL_MANAGER_CONTACT_ID_PLACEHOLDER"
        const val name = "Gerente Empresas Digital"
        const val nickname = "Gerente Empresas Digital"
        const val icon = "e95c"
        const val nicknameAvi = "Gerente Empresas Digital"
    }

    object ConstManagerAGF {
        const val tenantId = "TENANT_ID_PLACEHOLDER"
        const val contactIdManager = "DIGITAL_MANAGER_CONTACT_ID_PLACEHOLDER"
        const val name = "Gerente Uniclass"
        const val nickname = "Gerente Uniclass Digital"
        const val icon = "e95c"
        const val nicknameAvi = "Assistente Virtual Exemplo"
    }

    object ConstInvestments {
        const val tenantId = "TENANT_ID_PLACEHOLDER"
        const val contactId = "INVESTMENTS_CONTACT_ID_PLACEHOLDER"
        const val name = "investimentos"
        const val nickname = "Especialista Investimentos"
        const val icon = "e9c0"
        const val nicknameAvi = "Assistente Virtual Exemplo"
    }

    object CrashlyticsEvents {
        /**
         * Each error code is paired with the domain string declared next to it. All ten codes in
         * this object are distinct negative numbers.
         */
        const val REACHABILITY_EVENT_CODE = -44
        const val REACHABILITY_EVENT_DOMAIN = "ChatEventReachbilityError"
        /**
         * This is a mutable HashMap held by a singleton. Any caller that adds to or removes from
         * it changes it for every later reader.
         */
        val REACHABILITY_EVENT_INFO: HashMap<String, String> =
            hashMapOf("kReachbilityError" to "reachbilityError")

        const val SOCKET_ERROR_CODE = -62
        const val SOCKET_ERROR_DOMAIN = "ChatEventSocketError"

        const val CONNECTION_ERROR_CODE = -60
        const val CONNECTION_ERROR_DOMAIN = "ChatEventConnectionError"

        const val CONNECTION_TIMEOUT_CODE = -61
        const val CONNECTION_TIMEOUT_DOMAIN = "ChatEventConnectionTimeout"
        const val DELETE_PENDING_MESSAGES_EVENT_CODE = -48
        const val DELETE_PENDING_MESSAGES_EVENT_DOMAIN = "DeletePendingMessages"

        const val TIMEOUT_EVENT_CODE = -99
        const val TIMEOUT_EVENT_DOMAIN = "ChatEventTimeout"

        const val JOIN_EVENT_CODE = -42
        const val JOIN_EVENT_DOMAIN = "ChatEventEmitJoin"

        const val JOIN_CONTACT_EVENT_CODE = -43
        const val JOIN_CONTACT_EVENT_DOMAIN = "ChatEventEmitJoinContact"

        const val CHAT_HASHID_ERROR_CODE = -63
        const val CHAT_HASHID_ERROR_DOMAIN = "ChatHashIdError"

        const val CHAT_TENANTID_ERROR_CODE = -64
        const val CHAT_TENANTID_ERROR_DOMAIN = "ChatTenantIdError"

        /**
         * GENERIC_INFO below writes these same key strings as literals instead of referencing
         * these constants. Renaming one side does not update the other.
         */
        const val KEY_HASH_ID = "kHashID"
        const val KEY_EVENT_STACK = "kEventStack"
        const val KEY_VALID_FLOW = "kValidFlow"
        const val KEY_ERROR_MESSAGE = "kErrorMessage"

        /**
         * The map is built once, when CrashlyticsEvents first initializes. The results of
         * eventStackLog() and eventFlowIsValid(true) are captured at that moment, the latter
         * stored through toString(), and are not refreshed on later reads. Reading only the const
         * members does not trigger that initialization, because those values are inlined.
         */
        val GENERIC_INFO: HashMap<String, String> =
            hashMapOf("kHashID" to "hID",
                "kEventStack" to MessengerSession.eventStackLog(),
                "kValidFlow" to MessengerSession.eventFlowIsValid(true).toString())

        /**
         * These keys, such as kFriendID, have no matching KEY_ constant above, and their values
         * are fixed short strings.
         */
        val JOIN_EVENT_INFO: HashMap<String, String> =
            hashMapOf("kFriendID" to "frdID", "kHashID" to "hID", "kTokenPush" to "tkPush")
    }

    /**
     * These are the three stage labels, declared in joining, talking, leaving order.
     */
    object FlowStage {
        const val JOINING = "Entrada"
        const val TALKING = "Conversa"
        const val LEAVING = "Saida"
    }

}
