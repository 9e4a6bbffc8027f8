/*
 * Stores the captured list of next-end-session items in one DAO call, the counterpart of
 * DeleteNextEndSessionAction's removal.
 */
package itau.com.avimessenger.db

import itau.com.avimessenger.feature.message.dao.MessageDao
import itau.com.avimessenger.feature.message.model.ItemNextEndSession

class InsertNextEndSessionAction(private val list: List<ItemNextEndSession>) : (MessageDao) -> Unit {
    override fun invoke(msgDao: MessageDao) {
        msgDao.insertItemNextEndSession(list)
    }
}
