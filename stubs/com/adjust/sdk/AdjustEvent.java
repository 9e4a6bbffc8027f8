// Stand-in for AdjustEvent of the Adjust attribution SDK (com.adjust.sdk:adjust-android is not served): an event named by its token.
package com.adjust.sdk;

public class AdjustEvent {
    public final String eventToken;

    /**
     * Accepts any token, even null; the SDK's constructor checks the token and logs a missing or
     * malformed one.
     */
    public AdjustEvent(String eventToken) {
        this.eventToken = eventToken;
    }
}
