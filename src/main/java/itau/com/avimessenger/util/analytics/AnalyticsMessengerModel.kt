package itau.com.avimessenger.util.analytics

/**
 * Modelo com as chaves e valores dos logs de analytics do AVI Messenger
 */


data class AnalyticsMessengerModel(
    /** Nome da tela.*/
    val screenName: String,
    /** Chave do nome da página*/
    val keyPageName: String,
    /** Valor do nome da página*/
    val valuePageName: String,
    /** Chave do contador de cliques do botão.*/
    val keyCounterClickButton: String,
    /** Valor do contador de cliques do botão.*/
    val valueCounterClickButton: String,

    /** Chave e valor do botão clicado*/
    val keyClickButton: String,
    val valueClickButton: String,



    /** Estado do usuário Logado*/
    val keyLoginState: String,
    val valueLoginState: String,

    /** Código do usuário logado*/
    val keyCustomerId: String,
    val valueCustomerId: String,

    /** Informações de utilização de aplicações de acessibilidade*/
    val keyAccessibility: String,
    val valueAccessibility: String,

    /** Hash de erro */
    val errorHash: String,

    /** Tipo de conexão*/
    val keyConnectionType: String = "it.connectiontype",
    /** Largura de banda*/
    val keyConnectionBandwidth: String = "it.connectionbandwidth",

    val keyCustomerSegment: String = "it_customersegment",
    val valueCustomerSegment: String = "",
    val keyErrorName: String = "it.errorname",

    /** Categoria, ação e rótulo do evento */
    val keyEventCategory: String,
    val keyEventAction: String,
    val keyEventLabel: String

)
