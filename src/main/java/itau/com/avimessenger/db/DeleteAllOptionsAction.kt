/*
 * Invoked with a MessageDao, removes all stored options through deleteAllOptions.
 */
package itau.com.avimessenger.db

import itau.com.avimessenger.feature.message.dao.MessageDao

object DeleteAllOptionsAction : (MessageDao) -> Unit {
    override fun invoke(msgDao: MessageDao) {
        msgDao.deleteAllOptions()
    }
}
