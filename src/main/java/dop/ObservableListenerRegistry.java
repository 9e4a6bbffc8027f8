package dop;

public class ObservableListenerRegistry implements PropertyObservable {

    /**
     * Transient, so it is excluded from Java serialization. It is created lazily under this
     * object's lock.
     */
    private transient ChangeCallbackRegistry mListeners;

    @Override
    public final void setCallback(final ChangeCallback callback) {
        // Only the lazy creation is guarded by this. Edits to the list lock the registry itself.
        synchronized (this) {
            if (mListeners == null) {
                mListeners = new ChangeCallbackRegistry();
            }
        }

        final ItemAdapterBase baseAdapter = mListeners;
        synchronized (baseAdapter) {
            int index = baseAdapter.callbacks.lastIndexOf(callback);
            // A callback is added again only if it is absent, or if its last entry is already
            // marked removed.
            if (index < 0 || baseAdapter.isRemoved(index)) {
                baseAdapter.callbacks.add(callback);
            }
        }
    }

    @Override
    public final void removeCallback(ChangeCallback callback) {
        final ItemAdapterBase baseAdapter;
        synchronized (this) {
            if (mListeners == null) {
                return;
            }
            baseAdapter = mListeners;
        }
        synchronized (baseAdapter) {
            // Outside a notification the callback is removed at once.
            if (baseAdapter.notificationLevel == 0) {
                baseAdapter.callbacks.remove(callback);
            } else {
                // During a notification entries are only marked, so list indices do not shift.
                int index = baseAdapter.callbacks.lastIndexOf(callback);
                if (index >= 0) {
                    if (index < 64) {
                        final long newMask = 1L << index;
                        baseAdapter.firstRemovedMask |= newMask;
                    } else {
                        // Indices 64-127 map to remainderRemovedMasks[0]. For example, index 130
                        // gives slot 1, bit 2.
                        int maskIndex = (index / 64) - 1;
                        long[] remMask = baseAdapter.remainderRemovedMasks;
                        if (remMask == null) {
                            // The length is callbacks.size() / 64. Since index < size, maskIndex
                            // always fits. With 130 callbacks, 2 slots cover indices up to 191.
                            baseAdapter.remainderRemovedMasks = new long[baseAdapter.callbacks.size() / 64];
                            remMask = baseAdapter.remainderRemovedMasks;
                        } else if (remMask.length <= maskIndex) {
                            // Grows the mask array and keeps the bits already set.
                            remMask = new long[baseAdapter.callbacks.size() / 64];
                            System.arraycopy(baseAdapter.remainderRemovedMasks, 0,
                                    remMask, 0, baseAdapter.remainderRemovedMasks.length);
                            baseAdapter.remainderRemovedMasks = remMask;
                        }

                        final long remBufferMask = 1L << (index % 64);
                        remMask[maskIndex] |= remBufferMask;
                    }
                }
            }
        }
    }

    public final void removeAt(int index) {
        final ItemAdapterBase baseAdapter;
        synchronized (this) {
            // Does nothing until a callback has ever been registered.
            if (mListeners == null) {
                return;
            }
            baseAdapter = mListeners;
        }
        baseAdapter.notifyCallbacks(this, index, null);
    }
}
