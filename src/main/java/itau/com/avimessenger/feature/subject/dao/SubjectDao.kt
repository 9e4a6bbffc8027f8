/*
 * Room data access for subjects and the next-step items attached to them. Reads come back ordered
 * by id. Writes replace rows on a key conflict. The two update methods swap a whole table for a
 * new list. withTransaction hands this DAO to a block on a background coroutine.
 */
package itau.com.avimessenger.feature.subject.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import itau.com.avimessenger.feature.base.BaseDao
import itau.com.avimessenger.feature.subject.model.ItemNextSubject
import itau.com.avimessenger.feature.subject.model.Subject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Dao
abstract class SubjectDao : BaseDao() {

    /**
     * Returned as LiveData, so observers are notified again each time the Subject table changes,
     * for example after updateSubjects.
     */
    @Query("SELECT * FROM Subject order by id asc")
    abstract fun loadSubjects(): LiveData<List<Subject>>

    /**
     * REPLACE means a subject whose primary key already exists overwrites the stored row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(vararg subject: Subject)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(subjects: List<Subject>)

    /**
     * Unlike loadSubjects this is a plain blocking call, so it must run off the main thread. An
     * example is inside a withTransaction block.
     */
    @Query("SELECT * FROM ItemNextSubject where subjectId = :idSubject order by id asc")
    abstract fun loadItemNext(idSubject: String): List<ItemNextSubject>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAllNextSubjects(itemNextList: List<ItemNextSubject>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertNextSubject(vararg itemNext: ItemNextSubject)

    @Query("DELETE FROM Subject")
    abstract fun deleteAll()

    @Query("DELETE FROM ItemNextSubject")
    abstract fun deleteAllItemNext()

    /**
     * Delete and insert run in one database transaction, so if insertAll fails the delete is
     * rolled back, and observers never see the empty table between the two steps.
     */
    @Transaction
    open fun updateSubjects(subjects: List<Subject>) {
        deleteAll()
        insertAll(subjects)
    }

    /**
     * Same all-or-nothing replacement as updateSubjects, applied to the ItemNextSubject table. An
     * empty list leaves that table empty.
     */
    @Transaction
    open fun updateItemNextSubjects(itemNextList: List<ItemNextSubject>) {
        deleteAllItemNext()
        insertAllNextSubjects(itemNextList)
    }

    // Runs the given block on the IO dispatcher within this DAO's own coroutine scope.
    fun withTransaction(function: (SubjectDao) -> Unit): Job = launch(IO) {
        // The returned Job lets the caller wait for or cancel the block.
        function.invoke(this@SubjectDao)
    }

}
