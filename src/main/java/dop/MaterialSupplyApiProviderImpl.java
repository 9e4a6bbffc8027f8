package dop;

public final class MaterialSupplyApiProviderImpl extends BoundedCache
        implements PlansAndFeesApiProviderImpl
{

    private RemovalListener listener;

    @Override
    public final void setRemovalListener(RemovalListener listener)
    {
        this.listener = listener;
    }

    @Override
    public final CacheEntry remove(ShareReceivablesApi key)
    {
        return (CacheEntry) super.remove(key);
    }

    @Override
    public final int getSize(Object item)
    {
        CacheEntry value = (CacheEntry) item;
        if (value == null) {
            return super.getSize(null);
        } else {
            return value.getSize();
        }
    }

    @Override
    public final CacheEntry put(ShareReceivablesApi key, CacheEntry value)
    {
        return (CacheEntry) super.put(key, value);
    }

    @Override
    public final void onItemEvicted(Object key, Object item)
    {
        CacheEntry oldValue = (CacheEntry) item;
        if (listener!= null && oldValue != null) {
            listener.onRemoved(oldValue);
        }
    }

    public MaterialSupplyApiProviderImpl(long size)
    {
        super(size);
    }

    @Override
    public final void trimMemory(int level)
    {
        if (level >= 40) {
            clearMemory();
        } else if (level >= 20 || level == 15) {
            trimToSize(getMaxSize() / 2);
        }
    }

}
