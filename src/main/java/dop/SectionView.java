/*
 * A FrameLayout subclass adding no behaviour; each constructor forwards its arguments to the
 * matching FrameLayout constructor, so XML inflation works unchanged.
 */
package dop;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class SectionView extends FrameLayout {

    public SectionView(Context context) {
        super(context);
    }

    public SectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
