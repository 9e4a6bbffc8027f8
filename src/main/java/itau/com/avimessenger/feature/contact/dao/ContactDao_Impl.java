/*
 * Stores Contact rows in a SQLite table through Room. Each contact's optional LastMessage and that
 * message's optional StatusMessage are flattened into eight nullable columns next to the contact's
 * own fields. The constructor builds the write adapters and a shared statement once, and each
 * write runs inside its own transaction on the shared RoomDatabase. Reads map cursor columns back
 * into Contact objects, rebuilding the nested objects only when some of their columns hold values.
 * load returns LiveData that re-runs its query after the Contact table changes, while getContact
 * runs once on the calling thread.
 */
package itau.com.avimessenger.feature.contact.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import itau.com.avimessenger.feature.contact.model.data.Contact;
import itau.com.avimessenger.feature.message.model.LastMessage;
import itau.com.avimessenger.feature.message.model.StatusMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContactDao_Impl extends ContactDao {
  /**
   * Every operation goes through this database, and each write brackets its work with
   * beginTransaction and endTransaction on it.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused by insert and insertAll. Its bind fills the 19 placeholders by position.
   */
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  /**
   * Used by delete. Only idContact is bound, so the other fields of the passed contact play no
   * part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter<Contact> __deletionAdapterOfContact;

  /**
   * Holds one DELETE statement that deleteAll reuses across calls. It must be acquired before each
   * use and released afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * The three holders only carry SQL text and binding logic here; no statement is executed by the
   * constructor.
   */
  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, a new row that clashes on a unique or primary key replaces the
        // old row, so re-inserting an existing contact overwrites all its columns. nullif(?, 0)
        // turns an idContact of 0 into NULL, so such a contact is stored without an explicit key
        // value.
        return "INSERT OR REPLACE INTO `Contact` (`idContact`,`event`,`contactId`,`tenantId`,`name`,`icon`,`nickname`,`nicknameAvi`,`messagesUnread`,`disable`,`isActive`,`msgId`,`text`,`type`,`to`,`from`,`delivered`,`read`,`received`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // Positions 1 to 19 follow the column list in the insert SQL. Reordering one side without
        // the other writes values into the wrong columns. idContact is a primitive long, so it
        // needs no null check.
        stmt.bindLong(1, value.getIdContact());
        if (value.getEvent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEvent());
        }
        if (value.getContactId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getContactId());
        }
        if (value.getTenantId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTenantId());
        }
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getIcon());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNickname());
        }
        if (value.getNicknameAvi() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getNicknameAvi());
        }
        if (value.getMessagesUnread() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMessagesUnread());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0. load and getContact read any non-zero value back as true,
        // so a stored 2 would also read as true.
        _tmp = value.getDisable() ? 1 : 0;
        stmt.bindLong(10, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(11, _tmp_1);
        // With no LastMessage, all eight message and status columns (positions 12 to 19) are bound
        // to NULL. The read side then restores a null LastMessage.
        final LastMessage _tmpLastMessage = value.getLastMessage();
        if (_tmpLastMessage != null) {
          if (_tmpLastMessage.getMsgId() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpLastMessage.getMsgId());
          }
          if (_tmpLastMessage.getText() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpLastMessage.getText());
          }
          if (_tmpLastMessage.getType() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpLastMessage.getType());
          }
          if (_tmpLastMessage.getTo() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpLastMessage.getTo());
          }
          if (_tmpLastMessage.getFrom() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpLastMessage.getFrom());
          }
          // A missing StatusMessage nulls only positions 17 to 19 and leaves the message fields
          // bound above intact.
          final StatusMessage _tmpStatus = _tmpLastMessage.getStatus();
          if (_tmpStatus != null) {
            if (_tmpStatus.getDelivered() == null) {
              stmt.bindNull(17);
            } else {
              stmt.bindString(17, _tmpStatus.getDelivered());
            }
            if (_tmpStatus.getRead() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpStatus.getRead());
            }
            if (_tmpStatus.getReceived() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpStatus.getReceived());
            }
          } else {
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
      }
    };
    // The same class would also serve updates; here it only issues a delete keyed on idContact.
    this.__deletionAdapterOfContact = new EntityDeletionOrUpdateAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `Contact` WHERE `idContact` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // Only the key is bound. A contact whose idContact matches no row deletes nothing.
        stmt.bindLong(1, value.getIdContact());
      }
    };
    // The statement is acquired and released around each use, which lets repeated deleteAll calls
    // share one compiled statement.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Contact";
        return _query;
      }
    };
  }

  @Override
  public void insert(Contact... contacts) {
    // This is Room's guard against running a blocking call from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All varargs contacts go through one transaction. If any row throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back every row from this
      // call. An empty array commits nothing.
      __insertionAdapterOfContact.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Contact> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same as insert, but for a list. A failure part way through rolls back the whole list.
      __insertionAdapterOfContact.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(Contact contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds this contact's idContact and executes the delete inside the surrounding
      // transaction.
      __deletionAdapterOfContact.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateContacts(List<Contact> list) {
    // The superclass's database work runs inside one transaction. It commits together, or rolls
    // back together if it throws before setTransactionSuccessful.
    __db.beginTransaction();
    try {
      super.updateContacts(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and returned in finally after
    // endTransaction, so it goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in one statement. On an empty table it succeeds and changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<Contact>> load() {
    final String _sql = "SELECT * FROM Contact";
    // This zero-argument query stays held for the life of the LiveData and is only released when
    // the callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The array names the tables watched. A committed write to Contact invalidates the LiveData,
    // which re-runs call while it has active observers. false means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"Contact"}, false, new Callable<List<Contact>>() {
      @Override
      public List<Contact> call() throws Exception {
        // The query runs afresh on each invalidation. The new list replaces the previous one
        // rather than merging with it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per run, so the column order of SELECT * does not
          // matter. A missing column makes this lookup throw.
          final int _cursorIndexOfIdContact = CursorUtil.getColumnIndexOrThrow(_cursor, "idContact");
          final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
          final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
          final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
          final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
          final int _cursorIndexOfNicknameAvi = CursorUtil.getColumnIndexOrThrow(_cursor, "nicknameAvi");
          final int _cursorIndexOfMessagesUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "messagesUnread");
          final int _cursorIndexOfDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "disable");
          final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
          final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
          final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
          final int _cursorIndexOfDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered");
          final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
          final int _cursorIndexOfReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "received");
          // The list is pre-sized to the row count. An empty table yields an empty list, not null.
          final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Contact _item;
            final long _tmpIdContact;
            _tmpIdContact = _cursor.getLong(_cursorIndexOfIdContact);
            final String _tmpEvent;
            if (_cursor.isNull(_cursorIndexOfEvent)) {
              _tmpEvent = null;
            } else {
              _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
            }
            final String _tmpContactId;
            if (_cursor.isNull(_cursorIndexOfContactId)) {
              _tmpContactId = null;
            } else {
              _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
            }
            final String _tmpTenantId;
            if (_cursor.isNull(_cursorIndexOfTenantId)) {
              _tmpTenantId = null;
            } else {
              _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
            }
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
            final String _tmpNickname;
            if (_cursor.isNull(_cursorIndexOfNickname)) {
              _tmpNickname = null;
            } else {
              _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
            }
            final String _tmpNicknameAvi;
            if (_cursor.isNull(_cursorIndexOfNicknameAvi)) {
              _tmpNicknameAvi = null;
            } else {
              _tmpNicknameAvi = _cursor.getString(_cursorIndexOfNicknameAvi);
            }
            final String _tmpMessagesUnread;
            if (_cursor.isNull(_cursorIndexOfMessagesUnread)) {
              _tmpMessagesUnread = null;
            } else {
              _tmpMessagesUnread = _cursor.getString(_cursorIndexOfMessagesUnread);
            }
            final boolean _tmpDisable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfDisable);
            _tmpDisable = _tmp != 0;
            final boolean _tmpIsActive;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
            _tmpIsActive = _tmp_1 != 0;
            final LastMessage _tmpLastMessage;
            // LastMessage is null only when all eight columns are NULL. For example, a stored
            // message with only text "hi" comes back with text "hi", other fields null and a null
            // status, because delivered, read and received are all NULL. A saved LastMessage whose
            // fields were all null therefore returns as null.
            if (_cursor.isNull(_cursorIndexOfMsgId) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfDelivered) && _cursor.isNull(_cursorIndexOfRead) && _cursor.isNull(_cursorIndexOfReceived)) {
              _tmpLastMessage = null;
            } else {
              final StatusMessage _tmpStatus;
              if (_cursor.isNull(_cursorIndexOfDelivered) && _cursor.isNull(_cursorIndexOfRead) && _cursor.isNull(_cursorIndexOfReceived)) {
                _tmpStatus = null;
              } else {
                // A StatusMessage is built when at least one of its three columns is non-NULL. Its
                // remaining setters receive null.
                _tmpStatus = new StatusMessage();
                final String _tmpDelivered;
                if (_cursor.isNull(_cursorIndexOfDelivered)) {
                  _tmpDelivered = null;
                } else {
                  _tmpDelivered = _cursor.getString(_cursorIndexOfDelivered);
                }
                _tmpStatus.setDelivered(_tmpDelivered);
                final String _tmpRead;
                if (_cursor.isNull(_cursorIndexOfRead)) {
                  _tmpRead = null;
                } else {
                  _tmpRead = _cursor.getString(_cursorIndexOfRead);
                }
                _tmpStatus.setRead(_tmpRead);
                final String _tmpReceived;
                if (_cursor.isNull(_cursorIndexOfReceived)) {
                  _tmpReceived = null;
                } else {
                  _tmpReceived = _cursor.getString(_cursorIndexOfReceived);
                }
                _tmpStatus.setReceived(_tmpReceived);
              }
              _tmpLastMessage = new LastMessage();
              final String _tmpMsgId;
              if (_cursor.isNull(_cursorIndexOfMsgId)) {
                _tmpMsgId = null;
              } else {
                _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
              }
              _tmpLastMessage.setMsgId(_tmpMsgId);
              final String _tmpText;
              if (_cursor.isNull(_cursorIndexOfText)) {
                _tmpText = null;
              } else {
                _tmpText = _cursor.getString(_cursorIndexOfText);
              }
              _tmpLastMessage.setText(_tmpText);
              final String _tmpType;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmpType = null;
              } else {
                _tmpType = _cursor.getString(_cursorIndexOfType);
              }
              _tmpLastMessage.setType(_tmpType);
              final String _tmpTo;
              if (_cursor.isNull(_cursorIndexOfTo)) {
                _tmpTo = null;
              } else {
                _tmpTo = _cursor.getString(_cursorIndexOfTo);
              }
              _tmpLastMessage.setTo(_tmpTo);
              final String _tmpFrom;
              if (_cursor.isNull(_cursorIndexOfFrom)) {
                _tmpFrom = null;
              } else {
                _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
              }
              _tmpLastMessage.setFrom(_tmpFrom);
              _tmpLastMessage.setStatus(_tmpStatus);
            }
            // The constructor argument order differs from the column order: lastMessage comes
            // before isActive.
            _item = new Contact(_tmpIdContact,_tmpEvent,_tmpContactId,_tmpTenantId,_tmpName,_tmpIcon,_tmpNickname,_tmpNicknameAvi,_tmpMessagesUnread,_tmpDisable,_tmpLastMessage,_tmpIsActive);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when the callable is garbage-collected, because the
      // LiveData may re-run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Contact getContact(String id) {
    // This matches on contactId, not on the idContact key that insert and delete use.
    final String _sql = "SELECT * FROM Contact WHERE Contact.contactId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // binding type 1 marks a null argument, 4 a string argument
    if (id == null) {
      // A null id binds NULL. Since "= NULL" never matches in SQL, the query then finds no row and
      // the method returns null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Runs synchronously on the caller's thread, unlike load.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfIdContact = CursorUtil.getColumnIndexOrThrow(_cursor, "idContact");
      final int _cursorIndexOfEvent = CursorUtil.getColumnIndexOrThrow(_cursor, "event");
      final int _cursorIndexOfContactId = CursorUtil.getColumnIndexOrThrow(_cursor, "contactId");
      final int _cursorIndexOfTenantId = CursorUtil.getColumnIndexOrThrow(_cursor, "tenantId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "icon");
      final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
      final int _cursorIndexOfNicknameAvi = CursorUtil.getColumnIndexOrThrow(_cursor, "nicknameAvi");
      final int _cursorIndexOfMessagesUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "messagesUnread");
      final int _cursorIndexOfDisable = CursorUtil.getColumnIndexOrThrow(_cursor, "disable");
      final int _cursorIndexOfIsActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isActive");
      final int _cursorIndexOfMsgId = CursorUtil.getColumnIndexOrThrow(_cursor, "msgId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTo = CursorUtil.getColumnIndexOrThrow(_cursor, "to");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfDelivered = CursorUtil.getColumnIndexOrThrow(_cursor, "delivered");
      final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(_cursor, "read");
      final int _cursorIndexOfReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "received");
      final Contact _result;
      // Only the first matching row is used. If several rows share a contactId the rest are
      // ignored, and with no match the result is null.
      if(_cursor.moveToFirst()) {
        final long _tmpIdContact;
        _tmpIdContact = _cursor.getLong(_cursorIndexOfIdContact);
        final String _tmpEvent;
        if (_cursor.isNull(_cursorIndexOfEvent)) {
          _tmpEvent = null;
        } else {
          _tmpEvent = _cursor.getString(_cursorIndexOfEvent);
        }
        final String _tmpContactId;
        if (_cursor.isNull(_cursorIndexOfContactId)) {
          _tmpContactId = null;
        } else {
          _tmpContactId = _cursor.getString(_cursorIndexOfContactId);
        }
        final String _tmpTenantId;
        if (_cursor.isNull(_cursorIndexOfTenantId)) {
          _tmpTenantId = null;
        } else {
          _tmpTenantId = _cursor.getString(_cursorIndexOfTenantId);
        }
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
        final String _tmpNickname;
        if (_cursor.isNull(_cursorIndexOfNickname)) {
          _tmpNickname = null;
        } else {
          _tmpNickname = _cursor.getString(_cursorIndexOfNickname);
        }
        final String _tmpNicknameAvi;
        if (_cursor.isNull(_cursorIndexOfNicknameAvi)) {
          _tmpNicknameAvi = null;
        } else {
          _tmpNicknameAvi = _cursor.getString(_cursorIndexOfNicknameAvi);
        }
        final String _tmpMessagesUnread;
        if (_cursor.isNull(_cursorIndexOfMessagesUnread)) {
          _tmpMessagesUnread = null;
        } else {
          _tmpMessagesUnread = _cursor.getString(_cursorIndexOfMessagesUnread);
        }
        final boolean _tmpDisable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDisable);
        _tmpDisable = _tmp != 0;
        final boolean _tmpIsActive;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsActive);
        _tmpIsActive = _tmp_1 != 0;
        final LastMessage _tmpLastMessage;
        // Same nesting rule as load: LastMessage is null only when all eight of its columns are
        // NULL.
        if (_cursor.isNull(_cursorIndexOfMsgId) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfTo) && _cursor.isNull(_cursorIndexOfFrom) && _cursor.isNull(_cursorIndexOfDelivered) && _cursor.isNull(_cursorIndexOfRead) && _cursor.isNull(_cursorIndexOfReceived)) {
          _tmpLastMessage = null;
        } else {
          final StatusMessage _tmpStatus;
          // The status stays null when delivered, read and received are all NULL, even if message
          // fields are present.
          if (_cursor.isNull(_cursorIndexOfDelivered) && _cursor.isNull(_cursorIndexOfRead) && _cursor.isNull(_cursorIndexOfReceived)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = new StatusMessage();
            final String _tmpDelivered;
            if (_cursor.isNull(_cursorIndexOfDelivered)) {
              _tmpDelivered = null;
            } else {
              _tmpDelivered = _cursor.getString(_cursorIndexOfDelivered);
            }
            _tmpStatus.setDelivered(_tmpDelivered);
            final String _tmpRead;
            if (_cursor.isNull(_cursorIndexOfRead)) {
              _tmpRead = null;
            } else {
              _tmpRead = _cursor.getString(_cursorIndexOfRead);
            }
            _tmpStatus.setRead(_tmpRead);
            final String _tmpReceived;
            if (_cursor.isNull(_cursorIndexOfReceived)) {
              _tmpReceived = null;
            } else {
              _tmpReceived = _cursor.getString(_cursorIndexOfReceived);
            }
            _tmpStatus.setReceived(_tmpReceived);
          }
          _tmpLastMessage = new LastMessage();
          final String _tmpMsgId;
          if (_cursor.isNull(_cursorIndexOfMsgId)) {
            _tmpMsgId = null;
          } else {
            _tmpMsgId = _cursor.getString(_cursorIndexOfMsgId);
          }
          _tmpLastMessage.setMsgId(_tmpMsgId);
          final String _tmpText;
          if (_cursor.isNull(_cursorIndexOfText)) {
            _tmpText = null;
          } else {
            _tmpText = _cursor.getString(_cursorIndexOfText);
          }
          _tmpLastMessage.setText(_tmpText);
          final String _tmpType;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmpType = null;
          } else {
            _tmpType = _cursor.getString(_cursorIndexOfType);
          }
          _tmpLastMessage.setType(_tmpType);
          final String _tmpTo;
          if (_cursor.isNull(_cursorIndexOfTo)) {
            _tmpTo = null;
          } else {
            _tmpTo = _cursor.getString(_cursorIndexOfTo);
          }
          _tmpLastMessage.setTo(_tmpTo);
          final String _tmpFrom;
          if (_cursor.isNull(_cursorIndexOfFrom)) {
            _tmpFrom = null;
          } else {
            _tmpFrom = _cursor.getString(_cursorIndexOfFrom);
          }
          _tmpLastMessage.setFrom(_tmpFrom);
          _tmpLastMessage.setStatus(_tmpStatus);
        }
        _result = new Contact(_tmpIdContact,_tmpEvent,_tmpContactId,_tmpTenantId,_tmpName,_tmpIcon,_tmpNickname,_tmpNicknameAvi,_tmpMessagesUnread,_tmpDisable,_tmpLastMessage,_tmpIsActive);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released right after its single use, unlike in load, where it lives as long
      // as the LiveData.
      _statement.release();
    }
  }

  /**
   * Returns an empty list: no type converters are needed, since every column maps to a long, int
   * or String.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
