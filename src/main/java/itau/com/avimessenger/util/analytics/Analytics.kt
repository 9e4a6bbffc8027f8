/*
 * Holds the fixed strings for analytics screen paths and event details. Entries containing %s are
 * templates whose placeholders are filled in order, so callers must pass as many values as the
 * template has slots.
 */
package itau.com.avimessenger.util.analytics

/**
 * Constantes de caminhos e detalhes usados nos logs de analytics do AVI Messenger
 */

object Analytics {

    //Gerais
    const val SESSION = "sessao"
    const val SOCKET = "socket"
    /**
     * Has the same value as FRIEND_SCREEN, so logs cannot tell the two apart.
     */
    const val CHAT_ENTRY = "tela-de-amigo"
    const val FRIEND_SCREEN = "tela-de-amigo"
    const val CED_IMPLEMENTATION_TEAM = "ced-dt:r3-23"

    //Loading
    const val SUBJECT_SCREEN_CUSTOM_PATH = "/chat/transbordo/tela-de-assuntos/falar-com-especialista"
    const val SUBJECT_SCREEN_DETAIL = "load:chat:transbordo:tela-de-assuntos:falar-com-especialista"
    /**
     * Takes two values, and AVI_MESSAGE_DETAIL takes the same two in the same order.
     */
    const val AVI_MESSAGE_CUSTOM_PATH = "/chat/sucesso/%s/%s"
    const val AVI_MESSAGE_DETAIL = "load:chat:sucesso:%s:%s"

    const val END_SESSION_CUSTOM_PATH = "/chat/sucesso/%s/%s"
    /**
     * Has one slot. END_SESSION_CLICK_DETAIL keeps that slot and adds a second at the end.
     */
    const val END_SESSION_DETAIL = "obv:chat:transbordo:%s:especialista:finalizar-atendimento"

    const val ERROR_CUSTOM_PATH = "/chat/erro/sessao-chat"
    const val ERROR_DETAIL = "load:chat:erro:sessao-chat"

    const val TIMEOUT_CUSTOM_PATH = "/chat/erro/timeout"
    const val TIMEOUT_DETAIL = "load:chat:erro:timeout"

    const val ERROR_SOCKET_CUSTOM_PATH = "/chat/entrada/erro/socket"
    const val ERROR_SOCKET_DETAIL = "load:chat:entrada:erro:socket"

    //Cliques
    const val SUBJECT_CLICK_DETAIL =
        "btn:chat:transbordo:tela-de-assuntos:falar-com-especialista:%s"

    /**
     * Has two slots, so it needs two values where END_SESSION_DETAIL needs one.
     */
    const val END_SESSION_CLICK_DETAIL =
        "btn:chat:transbordo:%s:especialista:finalizar-atendimento:%s"

}
