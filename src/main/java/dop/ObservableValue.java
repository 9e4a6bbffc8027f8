/*
 * A LiveData whose setValue and postValue are public; setValue must run on the main thread, while
 * postValue may be called from any thread.
 */
package dop;

import androidx.lifecycle.LiveData;

public class ObservableValue<T> extends LiveData<T> {
    public ObservableValue(T t) {
        super(t);
    }

    public ObservableValue() {
    }

    @Override
    public void postValue(T t) {
        super.postValue(t);
    }

    @Override
    public void setValue(T t) {
        super.setValue(t);
    }
}
