/*
 * Holds text styling settings that are fixed at construction: text, font, size, alignment,
 * spacing, line height, offset, fill and outline colors, outline width and an outlineOnTop flag.
 */
package dop;

public final class CreatePaymentLinkRequest {
    public final String text;
    public final String font;
    public final float size;
    public final Alignment alignment;
    public final int spacing;
    public final float lineHeight;
    public final float offset;
    public final int color;
    public final int outlineColor;
    public final float outlineWidth;
    public final boolean outlineOnTop;

    public CreatePaymentLinkRequest(String text, String font, float size, Alignment alignment, int spacing,
            float lineHeight, float offset, int color, int outlineColor, float outlineWidth, boolean outlineOnTop) {
        this.text = text;
        this.font = font;
        this.size = size;
        this.alignment = alignment;
        this.spacing = spacing;
        this.lineHeight = lineHeight;
        this.offset = offset;
        this.color = color;
        this.outlineColor = outlineColor;
        this.outlineWidth = outlineWidth;
        this.outlineOnTop = outlineOnTop;
    }

    /**
     * Folds text, font, size, alignment ordinal, spacing, line height and color together with
     * multiplier 31; offset and the outline fields do not contribute, and a null text, font or
     * alignment throws NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = (int) ((this.text.hashCode() * 31 + this.font.hashCode()) * 31 + this.size);
        // Widening the raw bits to long sign-extends them, so for negative floats the XOR with the
        // upper half flips every bit; for 1.0f the bits are 0x3F800000, the upper half is 0, and
        // 0x3F800000 is used unchanged.
        long lineHeightBits = Float.floatToRawIntBits(this.lineHeight);
        return (((result * 31 + this.alignment.ordinal()) * 31 + this.spacing) * 31
                + (int) (lineHeightBits ^ lineHeightBits >>> 32)) * 31 + this.color;
    }

    public enum Alignment {
        LEFT_ALIGN,
        RIGHT_ALIGN,
        CENTER
    }
}
