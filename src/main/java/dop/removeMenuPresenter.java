/*
 * An open helper that delegates to another SupportSQLiteOpenHelper. Each database it hands out is
 * wrapped in Room's QueryInterceptorDatabase, which reports executed queries to the stored
 * callback on the stored executor. Name, write-ahead logging and close pass straight through.
 * getDelegate exposes the inner helper.
 */
package dop;

import androidx.room.DelegatingOpenHelper;
import androidx.room.QueryInterceptorDatabase;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.util.concurrent.Executor;

final class removeMenuPresenter implements SupportSQLiteOpenHelper, DelegatingOpenHelper {
    private final RoomDatabase.QueryCallback extraCallbackWithResult;
    private final SupportSQLiteOpenHelper onMessageChannelReady;
    private final Executor onNavigationEvent;

    removeMenuPresenter(SupportSQLiteOpenHelper delegate, RoomDatabase.QueryCallback defaultType, Executor executor) {
        this.onMessageChannelReady = delegate;
        this.extraCallbackWithResult = defaultType;
        this.onNavigationEvent = executor;
    }

    @Override
    public final String getDatabaseName() {
        return this.onMessageChannelReady.getDatabaseName();
    }

    @Override
    public final void setWriteAheadLoggingEnabled(boolean enabled) {
        this.onMessageChannelReady.setWriteAheadLoggingEnabled(enabled);
    }

    @Override
    public final SupportSQLiteDatabase getWritableDatabase() {
        // A new wrapper is built on every call, so no intercepting database is cached here. The
        // readable variant below does the same.
        return new QueryInterceptorDatabase(this.onMessageChannelReady.getWritableDatabase(), this.onNavigationEvent, this.extraCallbackWithResult);
    }

    @Override
    public final SupportSQLiteDatabase getReadableDatabase() {
        return new QueryInterceptorDatabase(this.onMessageChannelReady.getReadableDatabase(), this.onNavigationEvent, this.extraCallbackWithResult);
    }

    @Override
    public final void close() {
        this.onMessageChannelReady.close();
    }

    @Override
    public final SupportSQLiteOpenHelper getDelegate() {
        // The unwrapped helper, whose databases bypass the query callback.
        return this.onMessageChannelReady;
    }
}
