/*
 * Contract for an object that takes a ResultCallback, exposes its Context and can be told to
 * finish.
 */
package dop;

import android.content.Context;

public interface SupportData {
    void init(ResultCallback callback);
    Context getContext();
    void info();
    void finish();
}
