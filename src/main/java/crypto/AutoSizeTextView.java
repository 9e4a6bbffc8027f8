/*
 * A text view that hands automatic text sizing to a TextSizeHelper created for each instance and
 * registered in that helper's list of attached views. The overrides of setTextSize, setLines and
 * setMaxLines keep the helper's cached pixel size and line limit in step with the view. The
 * size-range and precision setters forward to the helper. Line and precision changes call
 * requestUpdate only when the value actually differs.
 */
package crypto;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.util.ArrayList;

public class AutoSizeTextView extends BaseTextView {
    private TextSizeHelper helper;

    public AutoSizeTextView(Context context) {
        super(context);
        TextSizeHelper sizeHelper = TextSizeHelper.create(this, null, 0);
        // The attachedViews list is created on first use, so the helper can record this view even
        // when create left the list unset.
        if (sizeHelper.attachedViews == null) {
            sizeHelper.attachedViews = new ArrayList<>();
        }
        sizeHelper.attachedViews.add(this);
        this.helper = sizeHelper;
    }

    public AutoSizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextSizeHelper sizeHelper = TextSizeHelper.create(this, attrs, 0);
        if (sizeHelper.attachedViews == null) {
            sizeHelper.attachedViews = new ArrayList<>();
        }
        sizeHelper.attachedViews.add(this);
        this.helper = sizeHelper;
    }

    public AutoSizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TextSizeHelper sizeHelper = TextSizeHelper.create(this, attrs, defStyleAttr);
        if (sizeHelper.attachedViews == null) {
            sizeHelper.attachedViews = new ArrayList<>();
        }
        sizeHelper.attachedViews.add(this);
        this.helper = sizeHelper;
    }

    @Override
    public void setTextSize(int unit, float size) {
        // The helper field is still null while the superclass constructor runs, so the null check
        // skips any call made at that point.
        super.setTextSize(unit, size);
        TextSizeHelper sizeHelper = this.helper;
        // While sizeLocked is set, the helper keeps its current pixel size. Otherwise the size is
        // converted to pixels; for example, unit 2 (COMPLEX_UNIT_SP) with size 14 becomes 14 times
        // the display's scaled density.
        if (sizeHelper != null && !sizeHelper.sizeLocked) {
            Context context = sizeHelper.view.getContext();
            // Falls back to the system resources when the view has no context.
            Resources resources = context == null ? Resources.getSystem() : context.getResources();
            float convertedSizeInUnit = TypedValue.applyDimension(unit, size, resources.getDisplayMetrics());
            // Only the cached pixel size changes here; unlike the line setters, no requestUpdate
            // follows.
            if (sizeHelper.textSizePx != convertedSizeInUnit) {
                sizeHelper.textSizePx = convertedSizeInUnit;
            }
        }
    }

    @Override
    public void setLines(int lines) {
        TextSizeHelper sizeHelper;
        super.setLines(lines);
        // Comparing with the helper's stored limit avoids a redundant update when the line count
        // is unchanged.
        if (this.helper != null && (sizeHelper = this.helper).maxLines != lines) {
            sizeHelper.maxLines = lines;
            sizeHelper.requestUpdate();
        }
    }

    @Override
    public void setMaxLines(int maxlines) {
        TextSizeHelper sizeHelper;
        super.setMaxLines(maxlines);
        if (this.helper != null && (sizeHelper = this.helper).maxLines != maxlines) {
            sizeHelper.maxLines = maxlines;
            sizeHelper.requestUpdate();
        }
    }

    public void setSizeToFit() {
        setSizeToFit(true);
    }

    public void setSizeToFit(boolean sizeToFit) {
        this.helper.setSizeToFit(sizeToFit);
    }

    public void setMaxTextSize(float size) {
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the one-argument size setters take scaled
        // pixels.
        this.helper.setMaxTextSize(2, size);
    }

    public void setMaxTextSize(int unit, float size) {
        this.helper.setMaxTextSize(unit, size);
    }

    public void setMinTextSize(int size) {
        this.helper.setMinTextSize(2, size);
    }

    public void setMinTextSize(int unit, float size) {
        this.helper.setMinTextSize(unit, size);
    }

    public void setPrecision(float precision) {
        TextSizeHelper sizeHelper = this.helper;
        // The update is requested only when the precision value actually changes.
        if (sizeHelper.precision != precision) {
            sizeHelper.precision = precision;
            sizeHelper.requestUpdate();
        }
    }
}
