/*
 * Persists and reads two tables, Subject and ItemNextSubject, through a RoomDatabase passed to the
 * constructor. The constructor prepares two insertion adapters and two shared DELETE statements.
 * Each insertion adapter turns an object into one INSERT OR REPLACE row. Every write method runs
 * its work inside a transaction that commits only when no exception escapes. Reads go the other
 * way: loadSubjects returns LiveData that re-queries whenever the Subject table changes, while
 * loadItemNext queries once on the calling thread. ItemNextSubject rows carry two nested objects,
 * DataSubject and InputState, which are flattened into columns on write and rebuilt on read.
 */
package itau.com.avimessenger.feature.subject.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import itau.com.avimessenger.feature.message.model.InputState;
import itau.com.avimessenger.feature.subject.model.DataSubject;
import itau.com.avimessenger.feature.subject.model.ItemNextSubject;
import itau.com.avimessenger.feature.subject.model.Subject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Every query in this DAO runs against the single database held in __db. The two update methods
 * take their body from SubjectDao and only add a transaction around it.
 */
public final class SubjectDao_Impl extends SubjectDao {
  /**
   * Database shared by all adapters and statements below; every method begins and ends its
   * transaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every Subject insert, whether the objects arrive
   * as varargs or as a list.
   */
  private final EntityInsertionAdapter<Subject> __insertionAdapterOfSubject;

  private final EntityInsertionAdapter<ItemNextSubject> __insertionAdapterOfItemNextSubject;

  /**
   * Reusable DELETE statement, acquired and released around each deleteAll call so the same
   * statement object serves later calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllItemNext;

  /**
   * Wires each adapter and shared statement to the same __db; the SQL text each returns from
   * createQuery is what runs when a method later uses it.
   */
  public SubjectDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubject = new EntityInsertionAdapter<Subject>(__db) {
      @Override
      public String createQuery() {
        // Columns are bound by position 1 to 6 in this order, so bind below must keep the same
        // numbering. OR REPLACE means a Subject that conflicts with a stored row overwrites it
        // instead of failing.
        return "INSERT OR REPLACE INTO `Subject` (`id`,`event`,`priority`,`name`,`icon`,`disable`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Subject value) {
        // bindString is only ever given a non-null value; an absent String is bound as SQL NULL
        // instead, and the same pattern repeats for each nullable field.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getEvent() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getEvent());
        }
        // priority is a primitive int and is always bound, so this column is never NULL for rows
        // written here.
        statement.bindLong(3, value.getPriority());
        if (value.getName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getName());
        }
        if (value.getIcon() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getIcon());
        }
        final int _tmp;
        // The boolean is stored as 1 for true and 0 for false; loadSubjects turns any nonzero
        // value back into true.
        _tmp = value.getDisable() ? 1 : 0;
        statement.bindLong(6, _tmp);
      }
    };
    this.__insertionAdapterOfItemNextSubject = new EntityInsertionAdapter<ItemNextSubject>(__db) {
      @Override
      public String createQuery() {
        // Twenty-five placeholders in column order: the first seven hold the item's own fields, 8
        // to 17 the flattened DataSubject and 18 to 25 the flattened InputState. The id goes
        // through nullif, so an id of 0 reaches the table as NULL while any other id, say 7, is
        // stored as 7.
        return "INSERT OR REPLACE INTO `ItemNextSubject` (`id`,`subjectId`,`event`,`from`,`type`,`text`,`contactId`,`dataCpfClient`,`dataTenantId`,`dataContactId`,`dataUserType`,`dataCardId`,`dataSubjectId`,`dataMessage`,`dataAppId`,`dataSubject`,`startSessionAuto`,`inputStateId`,`inputEnabled`,`inputDisabledHint`,`inputType`,`inputMask`,`inputValidationType`,`inputMaskData`,`inputValidationData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ItemNextSubject value) {
        // id is a primitive long and always bound; the nullif in the query, not this line, decides
        // when it becomes NULL.
        statement.bindLong(1, value.getId());
        if (value.getSubjectId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getSubjectId());
        }
        if (value.getEvent() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getEvent());
        }
        if (value.getFrom() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFrom());
        }
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getType());
        }
        if (value.getText() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getText());
        }
        if (value.getContactId() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getContactId());
        }
        // DataSubject is read once into a local so all ten getters are called on the same
        // instance; a null DataSubject sends control to the branch that binds all ten columns as
        // NULL.
        final DataSubject _tmpData = value.getData();
        if (_tmpData != null) {
          if (_tmpData.getDataCpfClient() == null) {
            statement.bindNull(8);
          } else {
            statement.bindString(8, _tmpData.getDataCpfClient());
          }
          if (_tmpData.getDataTenantId() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpData.getDataTenantId());
          }
          if (_tmpData.getDataContactId() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpData.getDataContactId());
          }
          if (_tmpData.getDataUserType() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpData.getDataUserType());
          }
          if (_tmpData.getDataCardId() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpData.getDataCardId());
          }
          if (_tmpData.getDataSubjectId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpData.getDataSubjectId());
          }
          if (_tmpData.getDataMessage() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpData.getDataMessage());
          }
          if (_tmpData.getDataAppId() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpData.getDataAppId());
          }
          if (_tmpData.getDataSubject() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpData.getDataSubject());
          }
          if (_tmpData.getStartSessionAuto() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpData.getStartSessionAuto());
          }
        } else {
          // With no DataSubject all ten columns are NULL, which is exactly the case loadItemNext
          // turns back into a null data field.
          statement.bindNull(8);
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // InputState follows the same pattern with one difference: inputStateId is a primitive and
        // is bound unconditionally, so a stored InputState always leaves a non-NULL inputStateId
        // column.
        final InputState _tmpInputState = value.getInputState();
        if (_tmpInputState != null) {
          statement.bindLong(18, _tmpInputState.getInputStateId());
          if (_tmpInputState.getInputEnabled() == null) {
            statement.bindNull(19);
          } else {
            // The Integer fields inputEnabled, inputType, inputMask and inputValidationType are
            // stored as integers and unboxed only after their null check, so a null never reaches
            // bindLong.
            statement.bindLong(19, _tmpInputState.getInputEnabled());
          }
          if (_tmpInputState.getInputDisabledHint() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpInputState.getInputDisabledHint());
          }
          if (_tmpInputState.getInputType() == null) {
            statement.bindNull(21);
          } else {
            statement.bindLong(21, _tmpInputState.getInputType());
          }
          if (_tmpInputState.getInputMask() == null) {
            statement.bindNull(22);
          } else {
            statement.bindLong(22, _tmpInputState.getInputMask());
          }
          if (_tmpInputState.getInputValidationType() == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, _tmpInputState.getInputValidationType());
          }
          if (_tmpInputState.getInputMaskData() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpInputState.getInputMaskData());
          }
          if (_tmpInputState.getInputValidationData() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpInputState.getInputValidationData());
          }
        } else {
          // No InputState gives eight NULL columns, which loadItemNext reads back as a null
          // inputState.
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every Subject row with no filter; ItemNextSubject rows are left alone and have
        // their own statement below.
        final String _query = "DELETE FROM Subject";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllItemNext = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ItemNextSubject";
        return _query;
      }
    };
  }

  @Override
  public final void insert(Subject... objs) {
    // Asserts that no suspending transaction is open before this blocking call starts its own.
    __db.assertNotSuspendingTransaction();
    // All objects go in one transaction: if any insert throws, setTransactionSuccessful is skipped
    // and endTransaction rolls back the whole batch, so either every object in objs is written or
    // none is.
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubject.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void insertAll(List<Subject> subjectList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubject.insert(subjectList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void insertNextSubject(ItemNextSubject... objs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemNextSubject.insert(objs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void insertAllNextSubjects(List<ItemNextSubject> itemNextSubjectList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfItemNextSubject.insert(itemNextSubjectList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void updateSubjects(List<Subject> subjects) {
    __db.beginTransaction();
    try {
      super.updateSubjects(subjects);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void updateItemNextSubjects(List<ItemNextSubject> items) {
    __db.beginTransaction();
    try {
      super.updateItemNextSubjects(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void deleteAll() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public final void deleteAllItemNext() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllItemNext.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllItemNext.release(_stmt);
    }
  }

  @Override
  public final LiveData<List<Subject>> loadSubjects() {
    final String _sql = "SELECT * FROM Subject ORDER BY Subject.priority ASC";
    // Acquired once and reused by every run of the Callable; it has no bound arguments, so nothing
    // needs rebinding between runs.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument runs each query outside a transaction, and only the Subject table is
    // watched, so changes to ItemNextSubject never trigger a reload.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Subject"}, false, new Callable<List<Subject>>() {
      @Override
      public List<Subject> call() throws Exception {
        // A fresh cursor is opened for each run and closed in finally, even if mapping a row
        // throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws before
          // any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "priority");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "disable");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<Subject> _result = new ArrayList<Subject>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Subject _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            }
            final int _tmpPriority;
            // priority is read as an int with no null check, matching the value that is always
            // bound on write.
            _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpIcon;
            if (_cursor.isNull(_cursorIndexOfIcon)) {
              _tmpIcon = null;
            } else {
              _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            }
            final boolean _tmpDisable;
            final int _tmp;
            // Any nonzero value reads as true, so the 1 written by the insert adapter maps to true
            // and 0 maps to false.
            _tmp = _cursor.getInt(_cursorIndexOfDisable);
            _tmpDisable = _tmp != 0;
            _item = new Subject(_tmpId,_tmpEvent,_tmpPriority,_tmpName,_tmpIcon,_tmpDisable);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released only when the Callable itself is finalized, because the LiveData may
      // run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public final List<ItemNextSubject> loadItemNext(String subjectId) {
    final String _sql = "SELECT * FROM ItemNextSubject WHERE ItemNextSubject.subjectId = ? ORDER BY ItemNextSubject.id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null subjectId binds NULL. In SQL, subjectId = NULL is never true, so the result is an
    // empty list rather than the rows whose subjectId is null.
    if (subjectId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subjectId);
    }
    // Checked after binding and before the query, so a failing assertion happens before a cursor
    // is opened.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "subjectId");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfDataCpfClient = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCpfClient");
      final int _cursorIndexOfDataTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataTenantId");
      final int _cursorIndexOfDataContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataContactId");
      final int _cursorIndexOfDataUserType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUserType");
      final int _cursorIndexOfDataCardId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataCardId");
      final int _cursorIndexOfDataSubjectId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSubjectId");
      final int _cursorIndexOfDataMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "dataMessage");
      final int _cursorIndexOfDataAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "dataAppId");
      final int _cursorIndexOfDataSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "dataSubject");
      final int _cursorIndexOfStartSessionAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "startSessionAuto");
      final int _cursorIndexOfInputStateId = CursorUtil.getColumnIndexOrThrow(_cursor, "inputStateId");
      final int _cursorIndexOfInputEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "inputEnabled");
      final int _cursorIndexOfInputDisabledHint = CursorUtil.getColumnIndexOrThrow(_cursor, "inputDisabledHint");
      final int _cursorIndexOfInputType = CursorUtil.getColumnIndexOrThrow(_cursor, "inputType");
      final int _cursorIndexOfInputMask = CursorUtil.getColumnIndexOrThrow(_cursor, "inputMask");
      final int _cursorIndexOfInputValidationType = CursorUtil.getColumnIndexOrThrow(_cursor, "inputValidationType");
      final int _cursorIndexOfInputMaskData = CursorUtil.getColumnIndexOrThrow(_cursor, "inputMaskData");
      final int _cursorIndexOfInputValidationData = CursorUtil.getColumnIndexOrThrow(_cursor, "inputValidationData");
      // Presized to the row count; no matching rows give an empty list.
      final List<ItemNextSubject> _result = new ArrayList<ItemNextSubject>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final ItemNextSubject _item;
        final long _tmpId;
        // id is read as a long with no null check.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpSubjectId;
        if (_cursor.isNull(_cursorIndexOfSubjectId)) {
          _tmpSubjectId = null;
        } else {
          _tmpSubjectId = _cursor.getString(_cursorIndexOfSubjectId);
        }
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        final String _tmpFrom;
        if (_cursor.isNull(_cursorIndexOfFrom)) {
          _tmpFrom = null;
        } else {
          _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
        final DataSubject _tmpData;
        // DataSubject is rebuilt only if at least one of its ten columns holds a value. For
        // example, a DataSubject whose ten fields were all null is written as ten NULL columns. It
        // comes back with data null, the same as a row written with no DataSubject at all.
        if (_cursor.isNull(_cursorIndexOfDataCpfClient) && _cursor.isNull(_cursorIndexOfDataTenantId) && _cursor.isNull(_cursorIndexOfDataContactId) && _cursor.isNull(_cursorIndexOfDataUserType) && _cursor.isNull(_cursorIndexOfDataCardId) && _cursor.isNull(_cursorIndexOfDataSubjectId) && _cursor.isNull(_cursorIndexOfDataMessage) && _cursor.isNull(_cursorIndexOfDataAppId) && _cursor.isNull(_cursorIndexOfDataSubject) && _cursor.isNull(_cursorIndexOfStartSessionAuto)) {
          _tmpData = null;
        } else {
          final String _tmpDataCpfClient;
          if (_cursor.isNull(_cursorIndexOfDataCpfClient)) {
            _tmpDataCpfClient = null;
          } else {
            _tmpDataCpfClient = _cursor.getString(_cursorIndexOfDataCpfClient);
          }
          final String _tmpDataTenantId;
          if (_cursor.isNull(_cursorIndexOfDataTenantId)) {
            _tmpDataTenantId = null;
          } else {
            _tmpDataTenantId = _cursor.getString(_cursorIndexOfDataTenantId);
          }
          final String _tmpDataContactId;
          if (_cursor.isNull(_cursorIndexOfDataContactId)) {
            _tmpDataContactId = null;
          } else {
            _tmpDataContactId = _cursor.getString(_cursorIndexOfDataContactId);
          }
          final String _tmpDataUserType;
          if (_cursor.isNull(_cursorIndexOfDataUserType)) {
            _tmpDataUserType = null;
          } else {
            _tmpDataUserType = _cursor.getString(_cursorIndexOfDataUserType);
          }
          final String _tmpDataCardId;
          if (_cursor.isNull(_cursorIndexOfDataCardId)) {
            _tmpDataCardId = null;
          } else {
            _tmpDataCardId = _cursor.getString(_cursorIndexOfDataCardId);
          }
          final String _tmpDataSubjectId;
          if (_cursor.isNull(_cursorIndexOfDataSubjectId)) {
            _tmpDataSubjectId = null;
          } else {
            _tmpDataSubjectId = _cursor.getString(_cursorIndexOfDataSubjectId);
          }
          final String _tmpDataMessage;
          if (_cursor.isNull(_cursorIndexOfDataMessage)) {
            _tmpDataMessage = null;
          } else {
            _tmpDataMessage = _cursor.getString(_cursorIndexOfDataMessage);
          }
          final String _tmpDataAppId;
          if (_cursor.isNull(_cursorIndexOfDataAppId)) {
            _tmpDataAppId = null;
          } else {
            _tmpDataAppId = _cursor.getString(_cursorIndexOfDataAppId);
          }
          final String _tmpDataSubject;
          if (_cursor.isNull(_cursorIndexOfDataSubject)) {
            _tmpDataSubject = null;
          } else {
            _tmpDataSubject = _cursor.getString(_cursorIndexOfDataSubject);
          }
          final String _tmpStartSessionAuto;
          if (_cursor.isNull(_cursorIndexOfStartSessionAuto)) {
            _tmpStartSessionAuto = null;
          } else {
            _tmpStartSessionAuto = _cursor.getString(_cursorIndexOfStartSessionAuto);
          }
          // Arguments follow the constructor's parameter order, which here matches the column
          // order of the ten fields.
          _tmpData = new DataSubject(_tmpDataCpfClient,_tmpDataTenantId,_tmpDataContactId,_tmpDataUserType,_tmpDataCardId,_tmpDataSubjectId,_tmpDataMessage,_tmpDataAppId,_tmpDataSubject,_tmpStartSessionAuto);
        }
        final InputState _tmpInputState;
        // InputState uses the same all-NULL test over eight columns. The insert adapter always
        // binds inputStateId when an InputState exists, so any row written with one comes back
        // with a non-null InputState.
        if (_cursor.isNull(_cursorIndexOfInputStateId) && _cursor.isNull(_cursorIndexOfInputEnabled) && _cursor.isNull(_cursorIndexOfInputDisabledHint) && _cursor.isNull(_cursorIndexOfInputType) && _cursor.isNull(_cursorIndexOfInputMask) && _cursor.isNull(_cursorIndexOfInputValidationType) && _cursor.isNull(_cursorIndexOfInputMaskData) && _cursor.isNull(_cursorIndexOfInputValidationData)) {
          _tmpInputState = null;
        } else {
          // Built with the no-argument constructor and filled through setters, unlike DataSubject,
          // which takes every field in its constructor.
          _tmpInputState = new InputState();
          // inputStateId is read without a null check; this branch is only reached when at least
          // one of the eight columns has a value.
          _tmpInputState.setInputStateId(_cursor.getLong(_cursorIndexOfInputStateId));
          final Integer _tmpInputEnabled;
          if (_cursor.isNull(_cursorIndexOfInputEnabled)) {
            _tmpInputEnabled = null;
          } else {
            _tmpInputEnabled = _cursor.getInt(_cursorIndexOfInputEnabled);
          }
          _tmpInputState.setInputEnabled(_tmpInputEnabled);
          final String _tmpInputDisabledHint;
          if (_cursor.isNull(_cursorIndexOfInputDisabledHint)) {
            _tmpInputDisabledHint = null;
          } else {
            _tmpInputDisabledHint = _cursor.getString(_cursorIndexOfInputDisabledHint);
          }
          _tmpInputState.setInputDisabledHint(_tmpInputDisabledHint);
          final Integer _tmpInputType;
          if (_cursor.isNull(_cursorIndexOfInputType)) {
            _tmpInputType = null;
          } else {
            _tmpInputType = _cursor.getInt(_cursorIndexOfInputType);
          }
          _tmpInputState.setInputType(_tmpInputType);
          final Integer _tmpInputMask;
          if (_cursor.isNull(_cursorIndexOfInputMask)) {
            _tmpInputMask = null;
          } else {
            _tmpInputMask = _cursor.getInt(_cursorIndexOfInputMask);
          }
          _tmpInputState.setInputMask(_tmpInputMask);
          final Integer _tmpInputValidationType;
          if (_cursor.isNull(_cursorIndexOfInputValidationType)) {
            _tmpInputValidationType = null;
          } else {
            _tmpInputValidationType = _cursor.getInt(_cursorIndexOfInputValidationType);
          }
          _tmpInputState.setInputValidationType(_tmpInputValidationType);
          final String _tmpInputMaskData;
          if (_cursor.isNull(_cursorIndexOfInputMaskData)) {
            _tmpInputMaskData = null;
          } else {
            _tmpInputMaskData = _cursor.getString(_cursorIndexOfInputMaskData);
          }
          _tmpInputState.setInputMaskData(_tmpInputMaskData);
          final String _tmpInputValidationData;
          if (_cursor.isNull(_cursorIndexOfInputValidationData)) {
            _tmpInputValidationData = null;
          } else {
            _tmpInputValidationData = _cursor.getString(_cursorIndexOfInputValidationData);
          }
          _tmpInputState.setInputValidationData(_tmpInputValidationData);
        }
        // The constructor order differs from the column order: data comes before contactId, and
        // inputState comes last.
        _item = new ItemNextSubject(_tmpId,_tmpSubjectId,_tmpEvent,_tmpFrom,_tmpType,_tmpText,_tmpData,_tmpContactId,_tmpInputState);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the one-off query are released here, even on failure, because this
      // query is not reused after the method returns.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because no type converters are needed: every column maps to a String or
   * a number, and the one boolean is converted inline.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
