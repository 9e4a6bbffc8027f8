/*
 * Listener that receives a ViewState when that state changes or is restored.
 */
package dop;

import core.ViewState;

public interface StateListener {
    void onStateChanged(ViewState viewState);
    void onStateRestored(ViewState viewState);
}
