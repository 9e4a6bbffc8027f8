/*
 * An image view that keeps an icon font glyph name, set as text or read from a string resource,
 * and takes its tint from a style's iconColor.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class IconView extends AppCompatImageView {

    public IconView(Context context) {
        super(context);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private String icon;

    /** The icon font's glyph name that the icon shows; the tree has no glyph table, so it stays a name. */
    public void setIcon(String icon) {
        this.icon = icon;
    }

    /** Tints the icon with its design-system style's color. */
    public void setIdsStyle(int style) {
        // Style 0 means none, so nothing is read; a style without iconColor leaves the current
        // color filter in place.
        if (style == 0) return;
        android.content.res.TypedArray array = getContext().obtainStyledAttributes(style, R.styleable.Icon);
        if (array.hasValue(R.styleable.Icon_iconColor)) setColorFilter(array.getColor(R.styleable.Icon_iconColor, 0));
        array.recycle();
    }

    /** The icon font's glyph of a string resource. */
    public void setIcon(int icon) {
        // Id 0 clears the name to null; any other id must be a string resource, or getString
        // throws Resources.NotFoundException.
        this.icon = icon == 0 ? null : getResources().getString(icon);
    }
}
