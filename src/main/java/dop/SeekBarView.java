/*
 * An AppCompatSeekBar subclass with no behaviour of its own: each constructor passes its arguments
 * to the matching parent constructor, so it inflates from XML like the parent.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class SeekBarView extends AppCompatSeekBar {

    public SeekBarView(Context context) {
        super(context);
    }

    public SeekBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SeekBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
