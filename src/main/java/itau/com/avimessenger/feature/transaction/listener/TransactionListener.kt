/*
 * A single callback that receives a parsed AuthTransaction model, not the socket's raw text.
 */
package itau.com.avimessenger.feature.transaction.listener

import itau.com.avimessenger.feature.transaction.model.AuthTransaction

/** The host app's handler of the transactions that the chat asks it to authorize. */
interface TransactionListener {
    fun onAuthTransaction(transaction: AuthTransaction)
}
