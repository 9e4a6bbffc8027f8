/*
 * Receives raw transfer-to-human socket payloads as nullable strings, with request and response
 * delivered separately.
 */
package itau.com.avimessenger.feature.transfertohuman.eventservice

interface EventListenerTransferToHuman {
    fun onTransferToHuman(socketTransferToHuman: String?)
    fun onTransferToHumanResponse(socketTransferToHumanResponse: String?)
}
