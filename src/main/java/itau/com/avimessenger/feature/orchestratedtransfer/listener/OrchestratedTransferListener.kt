/*
 * Callback contract for orchestrated-transfer socket events: connect, connect failure with a
 * message, disconnect, and two transfer-contact payloads that may arrive null.
 */
package itau.com.avimessenger.feature.orchestratedtransfer.listener

interface OrchestratedTransferListener {
	fun onOrchTransferConnect()
	fun onOrchTransferConnectError(message: String)
	fun onOrchTransferDisconnect()
	fun onTransferContactOrch(socketTransferContactOrch: String?)
	fun onTransferContactOrchRes(socketTransferContactOrchRes: String?)
}
