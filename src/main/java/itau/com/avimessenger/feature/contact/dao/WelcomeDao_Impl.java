/*
 * Stores and reads Welcome rows through a Room database. Inserts run inside one transaction and
 * replace rows on conflict, while deleteAll clears the table through a reusable shared statement.
 * Two LiveData queries return the row whose type is contact or subject. Each query acquires its
 * SQL statement once and passes it to a Callable that Room's invalidation tracker re-runs whenever
 * the Welcome table changes; the statement is released when that Callable is finalized. Inside
 * each Callable, some column names are rebuilt by a private decode routine that locks static state
 * held in a helper class, and static counters are stepped on every call.
 */
package itau.com.avimessenger.feature.contact.dao;

import android.database.Cursor;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import dop.CipherState2;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import crypto.DecodeState;

import itau.com.avimessenger.feature.contact.model.data.Welcome;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements the abstract WelcomeDao with hand-bound SQL; every write first asserts that it is not
 * running inside a suspending transaction.
 */
public final class WelcomeDao_Impl extends WelcomeDao {
    /**
     * Shared by every statement and query below; the anonymous Callables reach it through
     * WelcomeDao_Impl.this rather than holding their own reference.
     */
    final RoomDatabase __db;
    private final EntityInsertionAdapter<Welcome> __insertionAdapterOfWelcome;
    /**
     * Compiled once and reused; each acquire must be paired with a release, or the cached
     * statement stays checked out and later callers get a freshly compiled one.
     */
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public WelcomeDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfWelcome = new EntityInsertionAdapter<Welcome>(roomDatabase) {
            @Override
            public String createQuery() {
                // nullif turns an id of 0 into NULL, so an entity not yet saved is inserted under
                // a key chosen by the database instead of overwriting a stored row with id 0.
                return "INSERT OR REPLACE INTO `Welcome` (`id`,`title`,`subtitle`,`type`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Welcome welcome) {
                // Positions 1 to 4 follow the column order in the INSERT; id is a primitive long
                // so it is always bound, while each text column is bound as NULL when its getter
                // returns null.
                supportSQLiteStatement.bindLong(1, welcome.getId());
                if (welcome.getTitle() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, welcome.getTitle());
                }
                if (welcome.getSubtitle() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, welcome.getSubtitle());
                }
                if (welcome.getType() == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, welcome.getType());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM Welcome";
            }
        };
    }

    @Override
    public final void insertWelcome(Welcome... welcomes) {
        this.__db.assertNotSuspendingTransaction();
        // Wrapping the adapter call makes the whole varargs batch all-or-nothing: if any row
        // fails, endTransaction runs without setTransactionSuccessful and every row is rolled
        // back. An empty array commits an empty transaction.
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfWelcome.insert(welcomes);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void deleteAll() {
        this.__db.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released only after endTransaction,
        // so no other caller can reuse it while the delete is still open.
        SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
        this.__db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteAll.release(statement);
        }
    }

    @Override
    public final LiveData<Welcome> loadWelcomeToContact() {
        // One query object is acquired per LiveData and reused for every re-run of the Callable
        // below, so it must not be released after a single query.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Welcome where type == 'contact'", 0);
        // The table list names Welcome, so any write to that table invalidates the LiveData and
        // re-runs call(); false means the query is not run inside a transaction.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"Welcome"}, false, new Callable<Welcome>() {
            private static int KEY = 132;
            // Static, so every LiveData created by this method steps the same two counters; each
            // update adds a constant to the other counter and takes the result modulo 128, keeping
            // both in 0 to 127.
            private static int sequence = 0;
            private static int slot = 1;

            // Counter updates act as opaque predicates; the branches that throw are intentional.
            @Override
            public Welcome call() {
                // Starting from sequence 0, i is 13, slot becomes 13 and the odd branch runs the
                // query.
                int i = sequence + 13;
                slot = i % 128;
                Welcome welcome;
                if (i % 2 != 0) {
                    welcome = queryWelcome();
                } else {
                    welcome = queryWelcome();
                    ((Object) null).hashCode();
                }
                int i2 = slot + 115;
                sequence = i2 % 128;
                if (i2 % 2 != 0) {
                    int i3 = 46 / 0;
                    return welcome;
                }
                return welcome;
            }

            public Welcome queryWelcome() {
                // maybeCopy is false, so the cursor is used as the database returns it; the
                // finally block closes it on every path, including a thrown lookup.
                Cursor cursor = DBUtil.query(WelcomeDao_Impl.this.__db, statement, false, null);
                try {
                    // getColumnIndexOrThrow throws IllegalArgumentException when the name is not a
                    // column of the result, so a schema mismatch fails here rather than returning
                    // a wrong field.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "");
                    char[] cs = new char[0];
                    int i = -16776975 - Color.rgb(0, 0, 0);
                    int bitsPerPixel = ImageFormat.getBitsPerPixel(0) + 4;
                    long elapsedCpuTime = Process.getElapsedCpuTime();
                    // The length argument depends on the sign of the CPU time: a positive reading
                    // gives 6 - 1 = 5, a zero reading gives 6.
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, decode(cs, i, false, bitsPerPixel,
                            6 - (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))).intern());
                    char[] cs2 = new char[0];
                    int indexOf = 241 + TextUtils.indexOf("", "", 0, 0);
                    int lastIndexOf = 8 + TextUtils.lastIndexOf("", '0');
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, decode(cs2, indexOf, false, lastIndexOf,
                            9 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1))).intern());
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    Welcome welcome = null;
                    // Only the first matching row is read; with no row the method returns null, so
                    // observers see null until a row of this type is inserted.
                    if (cursor.moveToFirst()) {
                        long id = cursor.getLong(idIndex);
                        String title;
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                            int i2 = sequence + 57;
                            slot = i2 % 128;
                            int i3 = i2 % 2;
                        }
                        String subtitle = cursor.isNull(subtitleIndex) ? null : cursor.getString(subtitleIndex);
                        String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                        welcome = new Welcome(id, title, subtitle, type);
                        int i4 = slot + 33;
                        sequence = i4 % 128;
                        int i5 = i4 % 2;
                    }
                    return welcome;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                int i = slot + 67;
                sequence = i % 128;
                if (i % 2 == 0) {
                    // Runs when the Callable is garbage-collected, which can only happen once the
                    // LiveData holding it is unreachable; that is the point where the shared query
                    // goes back to Room's pool.
                    statement.release();
                } else {
                    statement.release();
                    ((Object) null).hashCode();
                }
                int i3 = sequence + 117;
                slot = i3 % 128;
                int i4 = i3 % 2;
            }

            private String decode(char[] input, int offset, boolean reverse, int rotation, int length) {
                // DecodeState.index, current and shift are static, so without this lock two
                // threads decoding at once would advance each other's loop index.
                synchronized (DecodeState.LOCK) {
                    char[] output = new char[length];
                    DecodeState.index = 0;
                    while (DecodeState.index < length) {
                        DecodeState.current = input[DecodeState.index];
                        // Each character is moved by offset and then back by KEY, so the net
                        // change per character is offset - KEY.
                        output[DecodeState.index] = (char) (DecodeState.current + offset);
                        output[DecodeState.index] = (char) (output[DecodeState.index] - KEY);
                        DecodeState.index = DecodeState.index + 1;
                    }
                    // This is a left rotation by rotation places: with length 5 and shift 2,
                    // output[3..4] gets the first two characters and output[0..2] gets the
                    // remaining three. A shift larger than length makes arraycopy throw.
                    if (rotation > 0) {
                        DecodeState.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(output, 0, copy, 0, length);
                        System.arraycopy(copy, 0, output, length - DecodeState.shift, DecodeState.shift);
                        System.arraycopy(copy, DecodeState.shift, output, 0, length - DecodeState.shift);
                    }
                    // Reversal is applied after rotation, so the two steps are not interchangeable
                    // when both are requested.
                    if (reverse) {
                        char[] reversed = new char[length];
                        DecodeState.index = 0;
                        while (DecodeState.index < length) {
                            reversed[DecodeState.index] = output[(length - DecodeState.index) - 1];
                            DecodeState.index = DecodeState.index + 1;
                        }
                        output = reversed;
                    }
                    return new String(output);
                }
            }
        });
    }

    @Override
    public final LiveData<Welcome> loadWelcomeToSubject() {
        // Same structure as the contact query, but with its own static counters and its own decode
        // routine.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM Welcome where type == 'subject'", 0);
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"Welcome"}, false, new Callable<Welcome>() {
            private static int sequence = 0;
            private static int slot = 1;
            // Both are read only by decode below, which indexes KEY_CHARS from start up to start +
            // length - 1.
            private static char[] KEY_CHARS = {};
            private static long MULTIPLIER = -5327959788204289385L;

            // Counter updates act as opaque predicates; the branches that throw are intentional.
            @Override
            public Welcome call() {
                int i = sequence + 81;
                slot = i % 128;
                int i1 = i % 2;
                Welcome welcome = queryWelcome();
                int i2 = sequence + 77;
                slot = i2 % 128;
                if (i2 % 2 != 0) {
                    return welcome;
                }
                int i3 = 15 / 0;
                return welcome;
            }

            public Welcome queryWelcome() {
                int i = sequence + 89;
                slot = i % 128;
                int i2 = i % 2;
                Welcome welcome = null;
                Cursor cursor = DBUtil.query(WelcomeDao_Impl.this.__db, statement, false, null);
                try {
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "");
                    char c = (char) (-1 - Process.getGidForName(""));
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    // As above, the length is 6 minus the sign of the clock reading, so a positive
                    // reading gives 5.
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, decode(c,
                            6 - (elapsedRealtimeNanos < 0L ? -1 : (elapsedRealtimeNanos == 0L ? 0 : 1)),
                            TextUtils.getOffsetBefore("", 0)).intern());
                    int subtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, decode((char) (-16772228 - Color.rgb(0, 0, 0)),
                            7 - TextUtils.indexOf("", '0'), Process.getGidForName("") + 6).intern());
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    // As in the contact query, only the first row is read and null is returned
                    // when none exists.
                    if (cursor.moveToFirst()) {
                        int i3 = slot + 25;
                        sequence = i3 % 128;
                        int i4 = i3 % 2;
                        long id;
                        String title;
                        if (i4 != 0) {
                            id = cursor.getLong(idIndex);
                            boolean titleIsNull = cursor.isNull(titleIndex);
                            ((Object) null).hashCode();
                            title = titleIsNull ? null : cursor.getString(titleIndex);
                        } else {
                            id = cursor.getLong(idIndex);
                            title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        }
                        String subtitle;
                        // Both branches leave subtitle set; the null branch also steps the shared
                        // counters.
                        if (!cursor.isNull(subtitleIndex)) {
                            subtitle = cursor.getString(subtitleIndex);
                        } else {
                            int i5 = sequence + 43;
                            slot = i5 % 128;
                            int i6 = i5 % 2;
                            subtitle = null;
                        }
                        String type = !cursor.isNull(typeIndex) ? cursor.getString(typeIndex) : null;
                        welcome = new Welcome(id, title, subtitle, type);
                    }
                    return welcome;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                int i = sequence + 123;
                slot = i % 128;
                if (i % 2 != 0) {
                    // Both branches release the shared query, so it returns to the pool whichever
                    // parity the counter has.
                    statement.release();
                } else {
                    statement.release();
                    int length = ((Object[]) null).length;
                }
            }

            private String decode(char c, int length, int start) {
                // CipherState2.index is static, so the lock keeps concurrent decodes from sharing
                // one loop position.
                synchronized (CipherState2.LOCK) {
                    char[] output = new char[length];
                    CipherState2.index = 0;
                    while (CipherState2.index < length) {
                        // Each output character is c XOR the key character XOR index times
                        // MULTIPLIER; the long result is cast to char, keeping only its low 16
                        // bits. start must leave at least length characters in KEY_CHARS.
                        output[CipherState2.index] = (char) ((int) (c ^ (KEY_CHARS[CipherState2.index + start] ^ (CipherState2.index * MULTIPLIER))));
                        CipherState2.index = CipherState2.index + 1;
                    }
                    return new String(output);
                }
            }
        });
    }

    /**
     * Room calls this to find which type converters the DAO needs; the empty list means none are
     * required.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
