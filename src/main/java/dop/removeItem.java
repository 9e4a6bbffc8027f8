package dop;

import java.util.Collections;

public final class removeItem implements Runnable {
    public final onItemActionRequestChanged onMessageChannelReady;
    public final String onNavigationEvent;
    @Override
    public final void run() {
        Collections.emptyList();
    }
    public removeItem(onItemActionRequestChanged source, String text) {
        this.onMessageChannelReady = source;
        this.onNavigationEvent = text;
    }
}
