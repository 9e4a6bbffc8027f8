/*
 * Clears every stored message by calling the DAO's deleteAll when invoked.
 */
package itau.com.avimessenger.db

import itau.com.avimessenger.feature.message.dao.MessageDao

object DeleteAllMessageAction : (MessageDao) -> Unit {
    override fun invoke(msgDao: MessageDao) {
        msgDao.deleteAll()
    }
}
