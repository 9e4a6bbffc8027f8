/*
 * Inserts one message through the DAO, attaching its options when a list was supplied.
 */
package itau.com.avimessenger.db

import itau.com.avimessenger.feature.message.dao.MessageDao
import itau.com.avimessenger.feature.message.model.Message
import itau.com.avimessenger.feature.message.model.Options

class InsertMessageDaoAction(private val options: List<Options>?, private val message: Message) :
    (MessageDao) -> Unit {
    override fun invoke(msgDao: MessageDao) {
        // Null options selects the single-argument insert, while an empty list still goes to the
        // options overload.
        options?.let {
            msgDao.insert(message, it)
        } ?: msgDao.insert(message)
    }
}
