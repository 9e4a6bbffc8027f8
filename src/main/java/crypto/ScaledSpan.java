/*
 * Text replacement span that scales an emoji's metadata size to the current paint's font height.
 * getSize computes the scale, stores the scaled sizes and returns the scaled width for layout.
 */
package crypto;

import android.graphics.Paint;
import androidx.emoji2.text.EmojiMetadata;
import android.text.style.ReplacementSpan;

public abstract class ScaledSpan extends ReplacementSpan {

    private final EmojiMetadata metadata;

    private final android.graphics.Paint.FontMetricsInt fontMetrics = new android.graphics.Paint.FontMetricsInt();

    /**
     * Stays -1 until getSize has run.
     */
    private short scaledWidth = -1;

    private short scaledHeight = -1;

    private float scale = 1.0F;

    final int getScaledWidth() {
        return scaledWidth;
    }


    ScaledSpan(EmojiMetadata ref) {
        if (ref == null) {
            throw new NullPointerException("metadata cannot be null");
        } else {
            this.metadata = ref;
        }
    }

    @Override
    public int getSize(android.graphics.Paint paint, CharSequence text, int start, int end, android.graphics.Paint.FontMetricsInt fmi) {
        paint.getFontMetricsInt(fontMetrics);
        // The scale makes the metadata height match the font's ascent-to-descent span. For
        // example, ascent -20 and descent 5 give a span of 25, and a metadata height of 50 gives a
        // scale of 0.5.
        scale = Math.abs(fontMetrics.descent - fontMetrics.ascent) * 1.0F / (float) this.metadata.getHeight();
        scaledHeight = (short) ((int) ((float) metadata.getHeight() * scale));
        // Truncates to int and then to short, so at scale 0.5 a width of 81 becomes 40.
        scaledWidth = (short) ((int) ((float) metadata.getWidth() * scale));
        // Copying the paint's own metrics keeps the span from changing the line height.
        if (fmi != null) {
            fmi.ascent = this.fontMetrics.ascent;
            fmi.descent = this.fontMetrics.descent;
            fmi.top = this.fontMetrics.top;
            fmi.bottom = this.fontMetrics.bottom;
        }
        return this.scaledWidth;
    }

    final public EmojiMetadata getMetadata() {
        return this.metadata;
    }
}
