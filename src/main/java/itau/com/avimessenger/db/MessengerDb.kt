/*
 * Room database exposing four DAOs through one lazily built, process-wide instance. getInstance
 * builds it on the first call using double-checked locking and returns that same object
 * afterwards. dataBaseDrop clears the stored contact, welcome, subject and message data, one DAO
 * at a time.
 */
package itau.com.avimessenger.db

import android.content.Context
import android.util.Log
import androidx.room.Room
import androidx.room.RoomDatabase
import itau.com.avimessenger.builder.ChatMessenger
import itau.com.avimessenger.feature.contact.dao.ContactDao
import itau.com.avimessenger.feature.contact.dao.WelcomeDao
import itau.com.avimessenger.feature.message.dao.MessageDao
import itau.com.avimessenger.feature.subject.dao.SubjectDao

abstract class MessengerDb : RoomDatabase() {

    abstract fun subjectDao(): SubjectDao

    abstract fun messageDao(): MessageDao

    abstract fun welcomeDao(): WelcomeDao

    abstract fun contactDao(): ContactDao

    fun dataBaseDrop() {
        Log.d(javaClass.name, "dataBaseDrop")

        this.contactDao().withTransaction { dao ->
            dao.deleteAll()
        }
        this.welcomeDao().withTransaction { dao ->
            dao.deleteAll()
        }
        this.subjectDao().withTransaction { dao ->
            dao.deleteAll()
            dao.deleteAllItemNext()
        }
        this.messageDao().withTransaction { dao ->
            dao.deleteAll()
            dao.deleteAllOptions()
            dao.deleteAllItemNextEndSession()
        }
    }

    companion object {

        /**
         * The field is volatile so that a thread skipping the lock sees a fully assigned instance.
         */
        @Volatile
        private var instance: MessengerDb? = null

        fun getInstance(context: Context?): MessengerDb? {
            // A null context yields null, even when an instance has already been built.
            if (context == null)
                return null
            if (instance == null) {
                synchronized(this) {
                    // The value is rechecked inside the lock so that two racing threads build only
                    // one database.
                    if (instance == null) {
                        instance = buildDatabase(context)
                    }
                }
            }
            return instance
        }

        private fun buildDatabase(context: Context): MessengerDb {
            val builder = Room.databaseBuilder(context,
                    MessengerDb::class.java, ChatMessenger.databaseName + "messenger.db")
            // When a migration is missing, the tables are dropped and recreated, so stored data is
            // lost instead of the build failing.
            builder.fallbackToDestructiveMigration()
            builder.allowMainThreadQueries()
            return builder.build()
        }
    }
}
