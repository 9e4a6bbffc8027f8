/*
 * Glide memory cache built on Glide's LruCache. Each entry is sized by its Resource's byte size,
 * and evicted entries are reported to a registered listener. put and remove only narrow the return
 * types. trimMemory maps Android trim levels to clearing the cache or halving it.
 */
package dop;

public final class MaterialSupplyApiProviderImpl extends com.bumptech.glide.util.LruCache
        implements com.bumptech.glide.load.engine.cache.MemoryCache
{

    private com.bumptech.glide.load.engine.cache.MemoryCache.ResourceRemovedListener listener;

    @Override
    public final void setResourceRemovedListener(com.bumptech.glide.load.engine.cache.MemoryCache.ResourceRemovedListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final com.bumptech.glide.load.engine.Resource remove(com.bumptech.glide.load.Key key)
    {
        return (com.bumptech.glide.load.engine.Resource) super.remove(key);
    }

    @Override
    public final int getSize(Object item)
    {
        com.bumptech.glide.load.engine.Resource value = (com.bumptech.glide.load.engine.Resource) item;
        // A null entry falls back to the base class size.
        if (value == null) {
            return super.getSize(null);
        } else {
            return value.getSize();
        }
    }

    @Override
    public final com.bumptech.glide.load.engine.Resource put(com.bumptech.glide.load.Key key, com.bumptech.glide.load.engine.Resource value)
    {
        return (com.bumptech.glide.load.engine.Resource) super.put(key, value);
    }

    @Override
    public final void onItemEvicted(Object key, Object item)
    {
        com.bumptech.glide.load.engine.Resource oldValue = (com.bumptech.glide.load.engine.Resource) item;
        // Evictions that happen before a listener is set go unreported.
        if (listener!= null && oldValue != null) {
            listener.onResourceRemoved(oldValue);
        }
    }

    public MaterialSupplyApiProviderImpl(long size)
    {
        super(size);
    }

    @Override
    public final void trimMemory(int level)
    {
        // 40 is TRIM_MEMORY_BACKGROUND; this level and every higher one empty the cache.
        if (level >= 40) {
            clearMemory();
        } else if (level >= 20 || level == 15) {
            // Levels 20 (UI hidden) through 39, and 15 (running critical), halve the limit, e.g. a
            // max of 100 MB trims to 50 MB; lower levels such as 5 or 10 change nothing.
            trimToSize(getMaxSize() / 2);
        }
    }

}
