/*
 * Callback contract that receives the raw transfer-loading socket payload as a string.
 */
package itau.com.avimessenger.feature.orchestratedtransfer.eventservice

interface EventListenerOrchestratedTransferLoading {
	fun onTransferLoading(socketLoading: String)
}
