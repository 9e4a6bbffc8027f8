/*
 * Configures a Glide disk LRU cache kept in a folder under the app's cache directory. The size
 * limit defaults to 250 MiB, and the folder is resolved by a getter that Glide calls when it needs
 * the directory.
 */
package dop;

import android.content.Context;

import java.io.File;

public final class LogoutApiProviderImpl extends com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
{
    public LogoutApiProviderImpl(Context context)
    {
        // 262144000 bytes is 250 × 1024 × 1024, i.e. 250 MiB.
        this(context, DEFAULT_DISK_CACHE_NAME, 262144000L);
    }

    public LogoutApiProviderImpl(Context context, long maxSize)
    {
        this(context, DEFAULT_DISK_CACHE_NAME, maxSize);
    }

    public LogoutApiProviderImpl(final Context context, final String fileName, long maxSize)
    {
        super(
                new com.bumptech.glide.load.engine.cache.DiskLruCacheFactory.CacheDirectoryGetter()
                {
                    @Override
                    public File getCacheDirectory()
                    {
                        // Looked up inside the getter, not at construction, so the current cache
                        // dir is used when Glide asks.
                        final File cacheDir = context.getCacheDir();
                        if (cacheDir == null)
                        {
                            return null;
                        }
                        // A null name puts the cache directly in the cache dir instead of a
                        // subfolder.
                        if (fileName != null)
                        {
                            return new File(cacheDir, fileName);
                        }
                        return cacheDir;
                    }
                },
                maxSize);
    }

    private static final String DEFAULT_DISK_CACHE_NAME = "image_manager_disk_cache";
}
