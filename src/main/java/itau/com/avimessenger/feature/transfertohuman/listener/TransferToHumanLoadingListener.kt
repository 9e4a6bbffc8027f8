/*
 * Reports the outcome of a transfer-to-human request: either a success payload with the ids and
 * session needed to continue, or a nullable error message.
 */
package itau.com.avimessenger.feature.transfertohuman.listener

import itau.com.avimessenger.feature.message.model.Session
import itau.com.avimessenger.feature.message.model.TransferToHuman

interface TransferToHumanLoadingListener {

    fun onTransferToHumanLoading(success: TransferToHuman, transferContactId: String, transferTenantId: String, lastSession: Session)

    fun onTransferToHumanError(errorMessage: String?)
}
