/*
 * Extends Closeable, so an implementation can go in try-with-resources; each binding overload is
 * chosen by the value's type: long, double, String or byte[].
 */
package dop;

import java.io.Closeable;

/**
 * A compiled SQL statement as {@link removeGroup} wraps and implements it: its updates and inserts,
 * and the binding of its arguments by their 1-based index.
 */
interface setHasNonEmbeddedTabs extends Closeable {
    int extraCallbackWithResult();

    long ICustomTabsCallback();

    void extraCallback(int index);

    void onMessageChannelReady(int index, long value);

    void onNavigationEvent(int index, double value);

    void extraCallback(int index, String value);

    void ICustomTabsCallback(int index, byte[] value);
}
