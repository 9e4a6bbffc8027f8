/*
 * A serializable record of one item's enabled flag, four display strings and its options. Every
 * field is public and mutable, and the constructor stores the options array reference as given.
 */
package dop;

import java.io.Serializable;

public class ItemInfo implements Serializable  {

    public boolean enabled;
    public String title;
    public String subtitle;
    public String summary;
    public String label;
    public String[] options;

    public ItemInfo(boolean enabled, String title, String subtitle, String summary, String label, String[] options) {
        this.enabled = enabled;
        this.title = title;
        this.subtitle = subtitle;
        this.summary = summary;
        this.label = label;
        this.options = options;
    }
}
