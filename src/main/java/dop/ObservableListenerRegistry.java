/*
 * Implements data binding's Observable by keeping its callbacks in one ItemCallbackRegistry, which
 * the first add creates. Each method takes the lock on this only to read or create that field,
 * then calls the registry outside the lock. removeOnPropertyChangedCallback returns at once when
 * nothing was ever added.
 */
package dop;

public class ObservableListenerRegistry implements androidx.databinding.Observable {

    /**
     * Transient, so it is excluded from Java serialization. It is created lazily under this
     * object's lock.
     */
    private transient ItemCallbackRegistry mListeners;

    @Override
    public final void addOnPropertyChangedCallback(final OnPropertyChangedCallback callback) {
        // Only the lazy creation is guarded by this. Edits to the list lock the registry itself.
        synchronized (this) {
            if (mListeners == null) {
                mListeners = new ItemCallbackRegistry();
            }
        }

        // The field is assigned only once, from null, so the value read here is the registry just
        // checked or created.
        final ItemCallbackRegistry baseAdapter = mListeners;
        baseAdapter.add(callback);
    }

    @Override
    public final void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        final ItemCallbackRegistry baseAdapter;
        synchronized (this) {
            if (mListeners == null) {
                return;
            }
            baseAdapter = mListeners;
        }
        baseAdapter.remove(callback);
    }

    public final void removeAt(int index) {
        final ItemCallbackRegistry baseAdapter;
        synchronized (this) {
            // Does nothing until a callback has ever been registered.
            if (mListeners == null) {
                return;
            }
            baseAdapter = mListeners;
        }
        // Passes this object and index to the registry's notifyCallbacks, with null as the third
        // argument.
        baseAdapter.notifyCallbacks(this, index, null);
    }
}
