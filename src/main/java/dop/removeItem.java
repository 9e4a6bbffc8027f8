/*
 * A Runnable that exposes a QueryInterceptorDatabase and a string as public fields. Its run method
 * only obtains an empty list and discards it, leaving both fields untouched.
 */
package dop;

import androidx.room.QueryInterceptorDatabase;
import java.util.Collections;

public final class removeItem implements Runnable {
    public final QueryInterceptorDatabase onMessageChannelReady;
    public final String onNavigationEvent;
    @Override
    public final void run() {
        Collections.emptyList();
    }
    public removeItem(QueryInterceptorDatabase source, String text) {
        this.onMessageChannelReady = source;
        this.onNavigationEvent = text;
    }
}
