/*
 * Immutable description of an update's type, level, title and body; only the image can change
 * after construction.
 */
package dop;

import android.graphics.Bitmap;

public final class UpdateInfo {

    public final int type;

    public final int level;

    public final String title;

    public final String body;

    private final String tag;

    /**
     * Null until assigned, since the constructor leaves it unset.
     */
    public Bitmap image;

    public UpdateInfo(int type, int level, String title, String body, String tag) {
        this.type = type;
        this.level = level;
        this.title = title;
        this.body = body;
        this.tag = tag;
    }
}
