/*
 * Room-backed access to Welcome rows, with one live query per type value and a helper that runs a
 * block on a coroutine launched with IO.
 */
package itau.com.avimessenger.feature.contact.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import itau.com.avimessenger.feature.base.BaseDao
import itau.com.avimessenger.feature.contact.model.data.Welcome
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Dao
abstract class WelcomeDao : BaseDao() {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertWelcome(vararg welcomes: Welcome)

    @Query("DELETE FROM Welcome")
    abstract fun deleteAll()

    /**
     * A single-object LiveData: if several rows match it holds the first, and it holds null when
     * none does.
     */
    @Query("SELECT * FROM Welcome where type == 'contact'")
    abstract fun loadWelcomeToContact(): LiveData<Welcome>

    @Query("SELECT * FROM Welcome where type == 'subject'")
    abstract fun loadWelcomeToSubject(): LiveData<Welcome>

    /**
     * Returns the Job immediately; the block runs later with this DAO.
     */
    fun withTransaction(function: (WelcomeDao) -> Unit): Job = launch(IO) {
        function.invoke(this@WelcomeDao)
    }
}
