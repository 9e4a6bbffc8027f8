/*
 * Passes every change notification to PixKeyHolder.refresh for the held key and ignores the
 * changed value.
 */
package crypto;

public final class KeyChangeObserver implements ChangeListener {

    public final PixKeyHolder key;

    @Override
    public final void onChanged(Object any) {
        PixKeyHolder.refresh(key);
    }

    public KeyChangeObserver(PixKeyHolder key) { this.key = key; }
}
