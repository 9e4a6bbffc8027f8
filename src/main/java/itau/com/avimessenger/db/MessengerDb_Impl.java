package itau.com.avimessenger.db;

import dop.getHeaderTitle;
import dop.getOptionalIconsVisible;
import dop.setCustomView;
import dop.setGroupEnabled;
import dop.setSplitBackground;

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

/**
 * Keeps one lazily created instance of each DAO per database object, built under double-checked
 * locking.
 */
public final class MessengerDb_Impl extends MessengerDb {
  /**
   * Volatile so that a DAO assigned inside the lock is seen fully built by threads that read it on
   * the unlocked fast path.
   */
  private volatile ContactDao _contactDao;

  private volatile WelcomeDao _welcomeDao;

  private volatile MessageDao _messageDao;

  private volatile SubjectDao _subjectDao;

  @Override
  public final setSplitBackground createOpenHelper(getHeaderTitle _dbConfig) {
    final setGroupEnabled _openCallback = new setGroupEnabled(_dbConfig, new MessengerDb_Impl$1(this, 8), "3e891ef086b8fa2c9e0ff41c5861ffd8", "64181f258427aa50f0dc63978cf6b7fe");
    final setSplitBackground.onNavigationEvent.ICustomTabsCallback _sqliteConfigBuilder = new setSplitBackground.onNavigationEvent.ICustomTabsCallback(_dbConfig.ICustomTabsCallback);
    _sqliteConfigBuilder.ICustomTabsCallback = _dbConfig.asInterface;
    _sqliteConfigBuilder.onNavigationEvent = _openCallback;
    final setSplitBackground.onNavigationEvent _sqliteConfig = _sqliteConfigBuilder.ICustomTabsCallback();
    return _dbConfig.setDefaultImpl.extraCallbackWithResult(_sqliteConfig);
  }

  @Override
  public final getOptionalIconsVisible createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Must name the same nine tables that clearAllTables empties. The maps are empty, so no shadow
    // tables or views are registered.
    String[] _tables = new String[] {"Contact","Welcome","Message","Options","NextOptionAvi","ResponseData","Subject","ItemNextSubject","ItemNextEndSession"};
    return new getOptionalIconsVisible(this, _shadowTablesMap, _viewTables, _tables);
  }

  @Override
  public final void clearAllTables() {
    super.assertNotMainThread();
    final setCustomView _db = super.getOpenHelper().onNavigationEvent();
    try {
      // All nine deletes share one transaction. If any delete throws, setTransactionSuccessful is
      // skipped, so no table is left partly cleared.
      super.beginTransaction();
      _db.ICustomTabsCallback("DELETE FROM `Contact`");
      _db.ICustomTabsCallback("DELETE FROM `Welcome`");
      _db.ICustomTabsCallback("DELETE FROM `Message`");
      _db.ICustomTabsCallback("DELETE FROM `Options`");
      _db.ICustomTabsCallback("DELETE FROM `NextOptionAvi`");
      _db.ICustomTabsCallback("DELETE FROM `ResponseData`");
      _db.ICustomTabsCallback("DELETE FROM `Subject`");
      _db.ICustomTabsCallback("DELETE FROM `ItemNextSubject`");
      _db.ICustomTabsCallback("DELETE FROM `ItemNextEndSession`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally keeps a failed delete from leaving it open. The
      // checkpoint and VACUUM run afterwards, even after a failure, because SQLite rejects VACUUM
      // inside a transaction.
      super.endTransaction();
      // Only the checkpoint's side effect is wanted, so its result cursor is closed at once.
      _db.extraCallbackWithResult("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.onRelationshipValidationResult()) {
        _db.ICustomTabsCallback("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Has one entry per DAO interface, listing the converter classes its implementation requires.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WelcomeDao.class, WelcomeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubjectDao.class, SubjectDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public final ContactDao contactDao() {
    // Reads the volatile field without locking. The second null check inside the lock stops two
    // threads from each creating a DAO.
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
}
