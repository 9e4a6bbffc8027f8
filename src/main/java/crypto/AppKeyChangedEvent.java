/*
 * Holds the previous and the new app key for an event; the only way to read them back is through
 * toString.
 */
package crypto;

public class AppKeyChangedEvent {
    private String oldAppKey;
    private String newAppKey;

    public AppKeyChangedEvent(String oldAppKey, String newAppKey) {
        this.oldAppKey = oldAppKey;
        this.newAppKey = newAppKey;
    }

    @Override
    public String toString() {
         // The output looks like JSON, and a null key prints as the word null inside quotes.
         return "AppKeyChangedEvent{" +
                 "\"oldAppKey\":\"" + oldAppKey + '\"' +
                 ",\"newAppKey\":\"" + newAppKey + '\"' +
                 '}';
    }
}
