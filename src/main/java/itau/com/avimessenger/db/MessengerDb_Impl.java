/*
 * Implements the Room database for nine messaging tables: it builds the SQLite open helper, tracks
 * table changes, clears all data, and hands out DAO instances. createOpenHelper wires a
 * RoomOpenHelper to the nested delegate, which creates or drops the tables and, on each open,
 * stores the database handle and starts the invalidation tracker. The table list is written out in
 * three places: the tracker, clearAllTables and dropAllTables. Each DAO accessor builds its
 * implementation once, lazily, under a lock on this object, and then reuses it.
 */
package itau.com.avimessenger.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import itau.com.avimessenger.feature.contact.dao.ContactDao;
import itau.com.avimessenger.feature.contact.dao.ContactDao_Impl;
import itau.com.avimessenger.feature.contact.dao.WelcomeDao;
import itau.com.avimessenger.feature.contact.dao.WelcomeDao_Impl;
import itau.com.avimessenger.feature.message.dao.MessageDao;
import itau.com.avimessenger.feature.message.dao.MessageDao_Impl;
import itau.com.avimessenger.feature.subject.dao.SubjectDao;
import itau.com.avimessenger.feature.subject.dao.SubjectDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MessengerDb_Impl extends MessengerDb {
  /**
   * Each DAO cache is null until its accessor is first called. It is volatile so that the unlocked
   * read in the double-checked accessor sees a fully constructed instance published by another
   * thread.
   */
  private volatile ContactDao _contactDao;

  private volatile WelcomeDao _welcomeDao;

  private volatile MessageDao _messageDao;

  private volatile SubjectDao _subjectDao;

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _dbConfig) {
    // The delegate carries schema version 8. The first hash string is the same one createAllTables
    // writes into room_master_table, so a schema change must update both together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(_dbConfig, new MessengerDb_Impl$1(this, 8), "3e891ef086b8fa2c9e0ff41c5861ffd8", "64181f258427aa50f0dc63978cf6b7fe");
    final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = new SupportSQLiteOpenHelper.Configuration.Builder(_dbConfig.context);
    _sqliteConfigBuilder.name(_dbConfig.name);
    _sqliteConfigBuilder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
    return _dbConfig.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables or views, so both maps stay empty. The table names must match
    // those in createAllTables, or observers of a missing table will never be notified.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    String[] _tables = new String[] {"Contact","Welcome","Message","Options","NextOptionAvi","ResponseData","Subject","ItemNextSubject","ItemNextEndSession"};
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, _tables);
  }

  @Override
  public final void clearAllTables() {
    // Room throws here when called on the main thread unless main-thread queries were allowed on
    // the builder.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All nine deletes run in one transaction. If any fails, setTransactionSuccessful is skipped
      // and endTransaction rolls everything back, so tables are never left half cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Contact`");
      _db.execSQL("DELETE FROM `Welcome`");
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `Options`");
      _db.execSQL("DELETE FROM `NextOptionAvi`");
      _db.execSQL("DELETE FROM `ResponseData`");
      _db.execSQL("DELETE FROM `Subject`");
      _db.execSQL("DELETE FROM `ItemNextSubject`");
      _db.execSQL("DELETE FROM `ItemNextEndSession`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a FULL checkpoint moves the WAL contents into the main file,
      // and the cursor is closed at once. VACUUM cannot run inside a transaction, so it is skipped
      // when this call happens within an outer transaction that is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes its implementation reports needing,
    // one entry for each of the four DAOs.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WelcomeDao.class, WelcomeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubjectDao.class, SubjectDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public final ContactDao contactDao() {
    // The fast path returns the cached DAO without locking. The second null check inside the lock
    // stops two racing threads from both constructing one. The same instance is then shared for
    // the life of this database.
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public final WelcomeDao welcomeDao() {
    // Same double-checked lazy creation as contactDao, for the welcome DAO.
    if (_welcomeDao != null) {
      return _welcomeDao;
    } else {
      synchronized(this) {
        if(_welcomeDao == null) {
          _welcomeDao = new WelcomeDao_Impl(this);
        }
        return _welcomeDao;
      }
    }
  }

  @Override
  public final MessageDao messageDao() {
    // Same double-checked lazy creation as contactDao, for the message DAO.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public final SubjectDao subjectDao() {
    // Same double-checked lazy creation as contactDao, for the subject DAO.
    if (_subjectDao != null) {
      return _subjectDao;
    } else {
      synchronized(this) {
        if(_subjectDao == null) {
          _subjectDao = new SubjectDao_Impl(this);
        }
        return _subjectDao;
      }
    }
  }

  /**
   * The open callback that createOpenHelper hands to RoomOpenHelper: creates the nine tables,
   * drops them on a destructive migration, and attaches the invalidation tracker on open.
   */
  static final class MessengerDb_Impl$1 extends RoomOpenHelper.Delegate {
    /**
     * Back-reference used to reach the registered callbacks and to store the opened database.
     */
    private final MessengerDb_Impl db;

    MessengerDb_Impl$1(MessengerDb_Impl db, int version) {
      // RoomOpenHelper compares this version with the one stored in the database file to decide
      // whether to create, migrate or open directly.
      super(version);
      this.db = db;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
      _db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`idContact` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `event` TEXT, `contactId` TEXT NOT NULL, `tenantId` TEXT, `name` TEXT NOT NULL, `icon` TEXT, `nickname` TEXT NOT NULL, `nicknameAvi` TEXT NOT NULL, `messagesUnread` TEXT, `disable` INTEGER NOT NULL, `isActive` INTEGER NOT NULL, `msgId` TEXT, `text` TEXT, `type` TEXT, `to` TEXT, `from` TEXT, `delivered` TEXT, `read` TEXT, `received` TEXT)");
      _db.execSQL("CREATE TABLE IF NOT EXISTS `Welcome` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `subtitle` TEXT, `type` TEXT)");
      // Message is keyed by the text msgId rather than an autoincrement id, so two rows with the
      // same msgId cannot coexist.
      _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`msgId` TEXT NOT NULL, `tenantId` TEXT NOT NULL, `date` TEXT NOT NULL, `clientCtrl` TEXT, `contactId` TEXT NOT NULL, `type` TEXT NOT NULL, `cpf` TEXT NOT NULL, `from` TEXT NOT NULL, `text` TEXT NOT NULL, `to` TEXT NOT NULL, `clientName` TEXT, `userType` TEXT NOT NULL, `nickname` TEXT, `event` TEXT NOT NULL, `npsLikeDislike` INTEGER, `interactionId` TEXT, `status_idStatus` INTEGER, `status_delivered` TEXT, `status_read` TEXT, `status_received` TEXT, `inputStateId` INTEGER, `inputEnabled` INTEGER, `inputDisabledHint` TEXT, `inputType` INTEGER, `inputMask` INTEGER, `inputValidationType` INTEGER, `inputMaskData` TEXT, `inputValidationData` TEXT, PRIMARY KEY(`msgId`))");
      _db.execSQL("CREATE TABLE IF NOT EXISTS `Options` (`idOptions` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `msgId` TEXT NOT NULL, `label` TEXT NOT NULL, `typeAvi` TEXT, `value` TEXT)");
      _db.execSQL("CREATE TABLE IF NOT EXISTS `NextOptionAvi` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `typeAvi` TEXT, `value` TEXT)");
      _db.execSQL("CREATE TABLE IF NOT EXISTS `ResponseData` (`idData` INTEGER PRIMARY KEY AUTOINCREMENT, `textData` TEXT, `imgData` TEXT, `subTextData` TEXT, `cardIdData` TEXT, `isActive` INTEGER, `hash_id` TEXT, `startTransaction` TEXT)");
      _db.execSQL("CREATE TABLE IF NOT EXISTS `Subject` (`id` TEXT NOT NULL, `event` TEXT, `priority` INTEGER NOT NULL, `name` TEXT NOT NULL, `icon` TEXT, `disable` INTEGER NOT NULL, PRIMARY KEY(`id`))");
      _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemNextSubject` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `subjectId` TEXT NOT NULL, `event` TEXT NOT NULL, `from` TEXT, `type` TEXT, `text` TEXT, `contactId` TEXT NOT NULL, `dataCpfClient` TEXT, `dataTenantId` TEXT, `dataContactId` TEXT, `dataUserType` TEXT, `dataCardId` TEXT, `dataSubjectId` TEXT, `dataMessage` TEXT, `dataAppId` TEXT, `dataSubject` TEXT, `startSessionAuto` TEXT, `inputStateId` INTEGER, `inputEnabled` INTEGER, `inputDisabledHint` TEXT, `inputType` INTEGER, `inputMask` INTEGER, `inputValidationType` INTEGER, `inputMaskData` TEXT, `inputValidationData` TEXT)");
      // ItemNextEndSession keeps its own copy of the ResponseData columns, from idData to
      // startTransaction, instead of referencing that table. No foreign keys link any of these
      // tables, so deletes never cascade.
      _db.execSQL("CREATE TABLE IF NOT EXISTS `ItemNextEndSession` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `idNextEndSession` TEXT NOT NULL, `parent` TEXT NOT NULL, `event` TEXT NOT NULL, `from` TEXT, `type` TEXT, `text` TEXT, `idData` INTEGER, `textData` TEXT, `imgData` TEXT, `subTextData` TEXT, `cardIdData` TEXT, `isActive` INTEGER, `hash_id` TEXT, `startTransaction` TEXT)");
      _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
      // The fixed row id 42 holds the identity hash. On later opens RoomOpenHelper reads it back
      // to detect a schema that does not match this code.
      _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3e891ef086b8fa2c9e0ff41c5861ffd8')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase _db) {
      // This list must match the tracker's table list. IF EXISTS lets a partially created schema
      // be dropped without error. room_master_table is not in the list and so is not dropped here.
      for (String table : new String[] {"Contact","Welcome","Message","Options","NextOptionAvi","ResponseData","Subject","ItemNextSubject","ItemNextEndSession"}) {
        _db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
      }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase _db) {
      // mCallbacks is null when no callbacks were added on the builder. Otherwise each one is told
      // about the newly created file.
      if (db.mCallbacks != null) {
        for (RoomDatabase.Callback _callback : db.mCallbacks) {
          _callback.onCreate(_db);
        }
      }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase _db) {
      // The handle is stored and the invalidation tracker set up before user callbacks run, so any
      // query a callback makes goes through a ready database.
      db.mDatabase = _db;
      db.internalInitInvalidationTracker(_db);
      if (db.mCallbacks != null) {
        for (RoomDatabase.Callback _callback : db.mCallbacks) {
          _callback.onOpen(_db);
        }
      }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase _db) {
      // Removes Room's FTS sync triggers before any migration step runs against the old schema.
      DBUtil.dropFtsSyncTriggers(_db);
    }
  }
}
