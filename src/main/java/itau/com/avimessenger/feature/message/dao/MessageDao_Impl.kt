/*
 * Implements MessageDao over three tables: Message, Options and ItemNextEndSession. Writes go
 * through write, and reads go through select, which binds String arguments and maps every row with
 * a reader. Readers rebuild nested objects such as the status, the input state and the data from
 * flattened columns, and leave them null when their key columns are null. load and
 * loadMessageOptions return LiveData that re-runs its query whenever a watched table changes.
 */
package itau.com.avimessenger.feature.message.dao

import android.database.Cursor
import androidx.lifecycle.LiveData
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import itau.com.avimessenger.feature.message.model.InputState
import itau.com.avimessenger.feature.message.model.ItemNextEndSession
import itau.com.avimessenger.feature.message.model.Message
import itau.com.avimessenger.feature.message.model.MessageOptions
import itau.com.avimessenger.feature.message.model.NextOptionAvi
import itau.com.avimessenger.feature.message.model.Options
import itau.com.avimessenger.feature.message.model.ResponseData
import itau.com.avimessenger.feature.message.model.StatusMessage

/**
 * Maps Message, Options and ItemNextEndSession objects to rows of their tables and back. Each write
 * runs inside its own transaction on db.
 */
class MessageDao_Impl(private val db: RoomDatabase) : MessageDao() {

    /**
     * Column order in the query must match value order in bind: 16 message fields, 4 status fields
     * and 8 input state fields fill the 28 placeholders.
     */
    private val insertionAdapterOfMessage = object : EntityInsertionAdapter<Message>(db) {
        // OR REPLACE makes a row that hits a key conflict overwrite the stored row instead of
        // failing.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `Message` (`msgId`,`tenantId`,`date`,`clientCtrl`,`contactId`,`type`,`cpf`,`from`,`text`,`to`,`clientName`,`userType`,`nickname`,`event`,`npsLikeDislike`,`interactionId`,`status_idStatus`,`status_delivered`,`status_read`,`status_received`,`inputStateId`,`inputEnabled`,`inputDisabledHint`,`inputType`,`inputMask`,`inputValidationType`,`inputMaskData`,`inputValidationData`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Message) {
            val values = listOf<Any?>(entity.msgId, entity.tenantId, entity.date, entity.clientCtrl,
                entity.contactId, entity.type, entity.cpf, entity.from, entity.text, entity.to,
                entity.clientName, entity.userType, entity.nickname, entity.event,
                entity.npsLikeDislike, entity.interactionId,
                entity.status?.idStatus, entity.status?.delivered, entity.status?.read,
                entity.status?.received) + inputStateValues(entity.inputState)
            // SQLite parameters count from 1, so list index 0 (msgId) binds to parameter 1. A null
            // status or input state binds NULL in all of its columns.
            values.forEachIndexed { i, value -> statement.bindValue(i + 1, value) }
        }
    }

    private val insertionAdapterOfOptions = object : EntityInsertionAdapter<Options>(db) {
        // nullif(?, 0) binds NULL instead of an idOptions of 0, leaving the id to the table.
        override fun createQuery() =
            "INSERT OR REPLACE INTO `Options` (`idOptions`,`msgId`,`label`,`typeAvi`,`value`) VALUES (nullif(?, 0),?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: Options) {
            // typeAvi and value come from the nested next object, flattened into two columns.
            listOf<Any?>(entity.idOptions, entity.optionsMsgId, entity.label, entity.next.typeAvi,
                entity.next.value).forEachIndexed { i, value -> statement.bindValue(i + 1, value) }
        }
    }

    private val insertionAdapterOfItemNextEndSession = object : EntityInsertionAdapter<ItemNextEndSession>(db) {
        override fun createQuery() =
            "INSERT OR REPLACE INTO `ItemNextEndSession` (`id`,`idNextEndSession`,`parent`,`event`,`from`,`type`,`text`,`idData`,`textData`,`imgData`,`subTextData`,`cardIdData`,`isActive`,`hash_id`,`startTransaction`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: ItemNextEndSession) {
            val data = entity.data
            // msgId goes into idNextEndSession and label into parent, the two columns loadItemNext
            // filters on. A null data binds NULL in its eight columns.
            listOf<Any?>(entity.id, entity.msgId, entity.label, entity.event, entity.from,
                entity.type, entity.text, data?.idData, data?.textData, data?.imgData,
                data?.subTextData, data?.cardIdData, data?.isActive, data?.hash_id,
                data?.startTransaction).forEachIndexed { i, value -> statement.bindValue(i + 1, value) }
        }
    }

    override fun insert(message: Message) = write { insertionAdapterOfMessage.insert(message) }

    override fun insertAll(messages: List<Message>) = write { insertionAdapterOfMessage.insert(messages) }

    /**
     * Runs the base class's combined insert inside a transaction opened here.
     */
    override fun insert(message: Message, options: List<Options>) = write { super.insert(message, options) }

    override fun updateOptions(options: List<Options>) = write { super.updateOptions(options) }

    override fun insertAllOption(options: List<Options>) = write { insertionAdapterOfOptions.insert(options) }

    override fun insertAllOption(vararg option: Options) = write { insertionAdapterOfOptions.insert(option) }

    override fun insertItemNextEndSession(itemNextEndSession: List<ItemNextEndSession>) =
        write { insertionAdapterOfItemNextEndSession.insert(itemNextEndSession) }

    override fun insertItemNextEndSession(itemNextEndSession: ItemNextEndSession) =
        write { insertionAdapterOfItemNextEndSession.insert(itemNextEndSession) }

    override fun deleteMessage(msgId: String) = update("DELETE FROM Message WHERE msgId = ?", msgId)

    /**
     * Clears only Message; options and end-session items have their own delete methods.
     */
    override fun deleteAll() = update("DELETE FROM Message")

    override fun deleteAllOptions() = update("DELETE FROM Options")

    override fun deleteAllItemNextEndSession() = update("DELETE FROM ItemNextEndSession")

    /**
     * Writing status_delivered alone still makes readMessage return a status for a message that
     * had none, with idStatus 0 and empty read and received values.
     */
    override fun updateDeliveredStatus(dateDelivered: String, msgId: String) =
        update("UPDATE Message SET status_delivered = ? WHERE msgId = ?", dateDelivered, msgId)

    override fun updateReadStatus(dateRead: String, msgId: String) =
        update("UPDATE Message SET status_read = ? WHERE msgId = ?", dateRead, msgId)

    /**
     * clientCtrl isn't treated as unique: the first matching row wins, and no match gives null.
     */
    override fun getMessage(clientCtrl: String): Message? =
        select("SELECT * FROM Message WHERE clientCtrl = ?", clientCtrl) { readMessage(it) }.firstOrNull()

    override fun getAllMessages(): List<Message> =
        select("SELECT * FROM Message ORDER BY date ASC") { readMessage(it) }

    /**
     * The newest message by date, or null on an empty table.
     */
    override fun getLastMessage(): Message? =
        select("SELECT * FROM Message ORDER BY date DESC LIMIT 1") { readMessage(it) }.firstOrNull()

    override fun getOptions(msgId: String): List<Options> =
        select("SELECT * FROM Options WHERE msgId = ?", msgId) { readOptions(it) }

    /**
     * Filters on the idNextEndSession and parent columns, which hold the item's msgId and label.
     */
    override fun loadItemNext(msgId: String, label: String): List<ItemNextEndSession> =
        select("SELECT * FROM ItemNextEndSession WHERE idNextEndSession = ? AND parent = ?", msgId, label) {
            readItemNextEndSession(it)
        }

    /**
     * Watches only the Message table and re-runs the query outside a transaction each time it
     * changes.
     */
    override fun load(contactId: String): LiveData<List<Message>> =
        db.invalidationTracker.createLiveData(arrayOf("Message"), false) {
            select("SELECT * FROM Message WHERE contactId = ? ORDER BY date ASC", contactId) { readMessage(it) }
        }

    /**
     * Watches Message and Options, and reads each message with its options in one transaction, one
     * options query per message, so every pair comes from the same state.
     */
    override fun loadMessageOptions(contactId: String): LiveData<List<MessageOptions>> =
        db.invalidationTracker.createLiveData(arrayOf("Message", "Options"), true) {
            db.runInTransaction<List<MessageOptions>> {
                select("SELECT * FROM Message WHERE contactId = ? ORDER BY date ASC", contactId) {
                    readMessage(it)
                }.map { message -> MessageOptions(message, getOptions(message.msgId)) }
            }
        }

    private fun write(block: () -> Unit) {
        // Rejects being called from within a suspending transaction.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            block()
            // Marked successful only if block returns. An exception skips this line, and
            // endTransaction then rolls everything back.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    private fun update(sql: String, vararg args: String) = write {
        val statement = db.compileStatement(sql)
        // Every argument binds as a string, with parameters counted from 1.
        args.forEachIndexed { i, value -> statement.bindString(i + 1, value) }
        statement.executeUpdateDelete()
    }

    private fun <T> select(sql: String, vararg args: String, read: (Cursor) -> T): List<T> {
        // Takes a pooled query sized to the argument count; release in finally hands it back.
        val statement = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, value -> statement.bindString(i + 1, value) }
        db.assertNotSuspendingTransaction()
        val cursor = query(db, statement, false, null)
        try {
            // Sized to the cursor's row count up front; an empty result gives an empty list.
            val result = ArrayList<T>(cursor.count)
            while (cursor.moveToNext()) {
                result.add(read(cursor))
            }
            return result
        } finally {
            // Closed and released even when a reader throws, for example on a missing column.
            cursor.close()
            statement.release()
        }
    }

    private fun readMessage(cursor: Cursor): Message {
        val statusColumns = listOf("status_idStatus", "status_delivered", "status_read", "status_received")
        // The status is null only when all four status columns are NULL. Otherwise the missing
        // parts default, so a row with only status_read set gives StatusMessage(0, "", read, "").
        val status = if (statusColumns.all { cursor.isNull(column(cursor, it)) }) null else StatusMessage(
            long(cursor, "status_idStatus") ?: 0, string(cursor, "status_delivered") ?: "",
            string(cursor, "status_read") ?: "", string(cursor, "status_received") ?: "")
        // Nullable fields keep NULL, and the others turn NULL into an empty string. npsLikeDislike
        // maps 0 to false, any other number to true and NULL to null.
        return Message(
            msgId = string(cursor, "msgId") ?: "",
            tenantId = string(cursor, "tenantId") ?: "",
            date = string(cursor, "date") ?: "",
            clientCtrl = string(cursor, "clientCtrl"),
            contactId = string(cursor, "contactId") ?: "",
            type = string(cursor, "type") ?: "",
            cpf = string(cursor, "cpf") ?: "",
            from = string(cursor, "from") ?: "",
            text = string(cursor, "text") ?: "",
            to = string(cursor, "to") ?: "",
            clientName = string(cursor, "clientName"),
            userType = string(cursor, "userType") ?: "",
            nickname = string(cursor, "nickname"),
            event = string(cursor, "event") ?: "",
            status = status,
            inputState = readInputState(cursor),
            npsLikeDislike = long(cursor, "npsLikeDislike")?.let { it != 0L },
            interactionId = string(cursor, "interactionId")
        )
    }

    /**
     * NULL columns become 0 or empty strings, so an Options read back never has a missing field.
     */
    private fun readOptions(cursor: Cursor) = Options(
        idOptions = long(cursor, "idOptions") ?: 0,
        optionsMsgId = string(cursor, "msgId") ?: "",
        label = string(cursor, "label") ?: "",
        next = NextOptionAvi(string(cursor, "typeAvi") ?: "", string(cursor, "value") ?: "")
    )

    private fun readItemNextEndSession(cursor: Cursor): ItemNextEndSession {
        // Data is null only when idData and textData are both NULL. If either is present, the
        // other data columns are read as they are, with isActive 0 read as false and any non-zero
        // value as true.
        val data = if (cursor.isNull(column(cursor, "idData")) && cursor.isNull(column(cursor, "textData"))) null else ResponseData(
            long(cursor, "idData"), string(cursor, "textData"), string(cursor, "imgData"),
            string(cursor, "subTextData"), string(cursor, "cardIdData"),
            long(cursor, "isActive")?.let { it != 0L }, string(cursor, "hash_id"),
            string(cursor, "startTransaction"))
        return ItemNextEndSession(long(cursor, "id") ?: 0, string(cursor, "idNextEndSession") ?: "",
            string(cursor, "parent") ?: "", string(cursor, "event") ?: "", string(cursor, "from"),
            string(cursor, "type"), string(cursor, "text"), data)
    }

    private fun readInputState(cursor: Cursor): InputState? {
        // A NULL inputStateId means no input state, whatever the other input columns hold.
        if (cursor.isNull(column(cursor, "inputStateId"))) return null
        return InputState(
            long(cursor, "inputStateId") ?: 0, long(cursor, "inputEnabled")?.toInt(),
            string(cursor, "inputDisabledHint"), long(cursor, "inputType")?.toInt(),
            long(cursor, "inputMask")?.toInt(), long(cursor, "inputValidationType")?.toInt(),
            string(cursor, "inputMaskData"), string(cursor, "inputValidationData"))
    }

    /**
     * Eight values in the Message insert's column order; a null state gives eight nulls.
     */
    private fun inputStateValues(state: InputState?): List<Any?> = listOf(state?.inputStateId,
        state?.inputEnabled, state?.inputDisabledHint, state?.inputType, state?.inputMask,
        state?.inputValidationType, state?.inputMaskData, state?.inputValidationData)

    /**
     * Throws IllegalArgumentException when the cursor lacks the column.
     */
    private fun column(cursor: Cursor, name: String) = getColumnIndexOrThrow(cursor, name)

    private fun string(cursor: Cursor, name: String): String? =
        column(cursor, name).let { if (cursor.isNull(it)) null else cursor.getString(it) }

    private fun long(cursor: Cursor, name: String): Long? =
        column(cursor, name).let { if (cursor.isNull(it)) null else cursor.getLong(it) }

    private fun SupportSQLiteStatement.bindValue(index: Int, value: Any?) {
        when (value) {
            // Booleans bind as 1 or 0 and numbers as long (Int 5 becomes 5L); any other type binds
            // as its toString.
            null -> bindNull(index)
            is String -> bindString(index, value)
            is Boolean -> bindLong(index, if (value) 1L else 0L)
            is Number -> bindLong(index, value.toLong())
            else -> bindString(index, value.toString())
        }
    }

    companion object {
        /**
         * No type converters are needed, since every field maps to a string or number column.
         */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
