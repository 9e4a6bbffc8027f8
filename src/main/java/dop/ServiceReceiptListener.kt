/*
 * Callbacks for opening or sharing a service receipt taken from a response.
 */
package dop

import br.com.nornetro.entity.api.response.ServiceReceiptResponse

interface ServiceReceiptListener {

    fun onReceiptOpen(serviceReceipt: ServiceReceiptResponse)

    fun onReceiptShare(serviceReceipt: ServiceReceiptResponse)
}
