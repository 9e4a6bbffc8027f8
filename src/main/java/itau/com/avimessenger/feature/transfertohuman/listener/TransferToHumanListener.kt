/*
 * Single callback that receives the last session plus contact and tenant ids needed to carry out a
 * transfer.
 */
package itau.com.avimessenger.feature.transfertohuman.listener

import itau.com.avimessenger.feature.message.model.Session

interface TransferToHumanListener {
    fun onTransferToHuman(lastSession: Session, transferContactId: String, transferTenantId: String)
}
