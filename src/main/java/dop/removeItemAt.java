/*
 * A factory that creates each open helper through the wrapped factory and wraps the result in
 * removeMenuPresenter. The stored query callback and executor are passed along, so every helper it
 * returns carries them.
 */
package dop;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.concurrent.Executor;

final class removeItemAt implements SupportSQLiteOpenHelper.Factory {
    private final SupportSQLiteOpenHelper.Factory delegate;
    private final Executor executor;
    private final RoomDatabase.QueryCallback defaultType;

    removeItemAt(SupportSQLiteOpenHelper.Factory delegate, RoomDatabase.QueryCallback defaultType, Executor executor) {
        this.delegate = delegate;
        this.defaultType = defaultType;
        this.executor = executor;
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration event) {
        return new removeMenuPresenter(this.delegate.create(event), this.defaultType, this.executor);
    }
}
