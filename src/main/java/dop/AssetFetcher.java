/*
 * Adapts an AssetManager read to the Glide DataFetcher contract. loadData opens the asset through
 * the subclass's loadData hook, keeps the result in data and passes it to the callback, or reports
 * an IOException through onLoadFailed. cleanup later hands the kept value to the subclass's
 * consume hook so it can be released. The source is reported as local, and cancel does nothing
 * because the whole load runs inside the loadData call.
 */
package dop;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

public abstract class AssetFetcher<T> implements com.bumptech.glide.load.data.DataFetcher<T> {
    private final AssetManager assets;
    private final String assetPath;
    /**
     * Set only by a successful load and read by cleanup; it stays null when loading failed.
     */
    private T data;

    /**
     * Releases a value that loadData produced; called only from cleanup.
     */
    protected abstract void consume(T t) throws IOException;

    protected abstract T loadData(AssetManager assetManager, String path) throws IOException;

    public AssetFetcher(AssetManager assetManager, String path) {
        this.assets = assetManager;
        this.assetPath = path;
    }

    /**
     * The asset is read on the calling thread, and exactly one of onDataReady or onLoadFailed is
     * called.
     */
    @Override // dop.ResourceFetcher
    public final void loadData(com.bumptech.glide.Priority priority, com.bumptech.glide.load.data.DataFetcher.DataCallback<? super T> callback) {
        try {
            T loadData = loadData(this.assets, this.assetPath);
            this.data = loadData;
            callback.onDataReady(loadData);
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag, but the callback is told either way.
            if (Log.isLoggable("AssetPathFetcher", 3)) {
                Log.d("AssetPathFetcher", "Failed to load data from asset manager", e);
            }
            callback.onLoadFailed(e);
        }
    }

    @Override // dop.ResourceFetcher
    public final void cleanup() {
        T t = this.data;
        // There is nothing to release if loading failed or never ran.
        if (t == null) {
            return;
        }
        // IOExceptions from releasing are swallowed so cleanup does not pass them on.
        try {
            consume(t);
        } catch (IOException ignored) {
        }
    }

    @Override // dop.ResourceFetcher
    public final com.bumptech.glide.load.DataSource getDataSource() {
        return com.bumptech.glide.load.DataSource.LOCAL;
    }

    @Override // dop.ResourceFetcher
    public final void cancel() {
    }
}
