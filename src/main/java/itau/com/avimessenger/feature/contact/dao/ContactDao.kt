/*
 * Room generates the SQL for these Contact queries; updateContacts swaps the whole table at once,
 * and withTransaction runs a caller's block on a coroutine launched with IO.
 */
package itau.com.avimessenger.feature.contact.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import itau.com.avimessenger.feature.base.BaseDao
import itau.com.avimessenger.feature.contact.model.data.Contact
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Dao
abstract class ContactDao : BaseDao() {

    /**
     * REPLACE overwrites a row whose primary key already exists instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg contacts: Contact)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(list: List<Contact>)

    @Delete
    abstract fun delete(contact: Contact)

    @Query("DELETE FROM Contact")
    abstract fun deleteAll()

    @Query("SELECT * FROM Contact")
    abstract fun load(): LiveData<List<Contact>>

    /**
     * Returns null when no row has that id.
     */
    @Query("SELECT * FROM Contact WHERE Contact.contactId = :id")
    abstract fun getContact(id: String): Contact?

    @Transaction
    open fun updateContacts(list: List<Contact>) {
        // Both steps run in one transaction, so observers never see the table empty between them,
        // and a failed insert rolls the delete back.
        deleteAll()
        insertAll(list)
    }

    /**
     * Returns the Job at once; function runs later with this DAO and opens no transaction of its
     * own.
     */
    fun withTransaction(function: (ContactDao) -> Unit): Job = launch(IO) {
        function.invoke(this@ContactDao)
    }
}
