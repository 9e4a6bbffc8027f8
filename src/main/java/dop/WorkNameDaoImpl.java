package dop;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class WorkNameDaoImpl implements WorkNameDao {
    private final Database __db;
    private final InsertionAdapter<WorkName> __insertionAdapterOfWorkName;

    public WorkNameDaoImpl(Database roomDatabase) {
        __db = roomDatabase;
        __insertionAdapterOfWorkName = new InsertionAdapter<WorkName>(roomDatabase) {
            @Override
            public final String createQuery() {
                // OR IGNORE means a row that violates a constraint is dropped silently rather than
                // raising an error.
                return "INSERT OR IGNORE INTO `WorkName` (`name`,`work_spec_id`) VALUES (?,?)";
            }

            @Override
            public final void bind(SqlStatement supportSQLiteStatement, WorkName workName) {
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
        __db.assertNotSuspendingTransaction();
        // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls the write back.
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
        // A null id binds NULL, and "= NULL" never matches in SQL, so that case returns an empty
        // list.
        PooledQuery acquire = PooledQuery.acquire("SELECT name FROM workname WHERE work_spec_id=?", 1);
        // Binding type 1 binds null, 4 binds a string
        if (str == null) {
            acquire.bindingTypes[1] = 1;
        } else {
            acquire.bindingTypes[1] = 4;
            acquire.stringBindings[1] = str;
        }
        __db.assertNotSuspendingTransaction();
        Cursor query = DbUtils.query(__db, acquire, false, null);
        try {
            // Presized from the cursor's row count. A row with a NULL name adds null to the list.
            ArrayList<String> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                arrayList.add(query.getString(0));
            }
            return arrayList;
        } finally {
            // The cursor is closed before the pooled query is released, even when reading fails.
            query.close();
            acquire.release();
        }
    }
}
