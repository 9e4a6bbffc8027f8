/*
 * Builds open helpers that place SQLiteCopyOpenHelper over the helper made by the delegate
 * factory. Each helper gets the name, file and stream source stored at construction, plus the
 * context and schema version read from each configuration.
 */
package dop;

import android.content.Context;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.Callable;
import androidx.room.SQLiteCopyOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Factory that wraps the helper built by another factory in a SQLiteCopyOpenHelper tied to a fixed name,
 * file and stream source.
 */
final class CachedStreamFetcher implements SupportSQLiteOpenHelper.Factory {
    private final SupportSQLiteOpenHelper.Factory delegate;
    private final File file;
    private final String name;
    private final Callable<InputStream> streamSource;

    CachedStreamFetcher(String name, File file, Callable<InputStream> streamSource, SupportSQLiteOpenHelper.Factory delegate) {
        this.name = name;
        this.file = file;
        this.streamSource = streamSource;
        this.delegate = delegate;
    }

    @Override
    public final SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        Context context = configuration.context;
        String name = this.name;
        File file = this.file;
        Callable<InputStream> streamSource = this.streamSource;
        int version = configuration.callback.version;
        SupportSQLiteOpenHelper.Factory delegate = this.delegate;
        // The delegate helper is built from the same configuration on every call, so each create
        // call returns a new pair of helpers.
        return new SQLiteCopyOpenHelper(context, name, file, streamSource, version, delegate.create(configuration));
    }
}
