/*
 * Stores name and work-spec-id pairs in the WorkName table through Room, and lists the names
 * recorded for one work-spec id. insert runs a prepared INSERT OR IGNORE statement inside a
 * transaction. The lookup runs a one-argument query and copies the name column into a list.
 */
package dop;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class WorkNameDaoImpl implements WorkNameDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<WorkName> __insertionAdapterOfWorkName;

    public WorkNameDaoImpl(RoomDatabase roomDatabase) {
        __db = roomDatabase;
        // Binds name to placeholder 1 and workSpecId to placeholder 2, matching the column order
        // in the INSERT; a null field binds SQL NULL.
        __insertionAdapterOfWorkName = new EntityInsertionAdapter<WorkName>(roomDatabase) {
            @Override
            public final String createQuery() {
                // With OR IGNORE, a row that would break a unique or primary-key constraint is
                // skipped silently instead of failing the insert.
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, WorkName workName) {
                if (workName.name == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, workName.name);
                }
                if (workName.workSpecId == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, workName.workSpecId);
                }
            }
        };
    }

    @Override
    public final void insert(WorkName workName) {
        // Room's check rejects this blocking call from inside a suspending transaction. The
        // explicit transaction wraps the insert and commits only if the insert returns without
        // throwing.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfWorkName.insert(workName);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public final List<String> getNamesForWorkSpecId(String str) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT name FROM workname WHERE work_spec_id=?", 1);
        // Binding type 1 binds null, 4 binds a string
        if (str == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, str);
        }
        __db.assertNotSuspendingTransaction();
        // Closing the cursor and releasing the query in finally also happens when reading a row
        // throws. The list is presized to the row count and comes back empty when no row matches.
        Cursor query = DBUtil.query(__db, acquire, false, null);
        try {
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
        }
    }
}
