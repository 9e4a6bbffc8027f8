/*
 * Mutable holder that bundles a dialog style, three integer sizes and an enabled flag.
 */
package crypto;

public final class DrawParams {
    public DialogConfig.DialogStyle style;

    public int width;
    public int height;
    public int padding;
    public boolean enabled;

    /**
     * Parameters map by position: the second sets width, the third sets height and the fourth sets
     * padding.
     */
    public DrawParams(DialogConfig.DialogStyle dialogStyle, int ashmemSize, int inShader, int tileSize, boolean enabled) {
        this.style    = dialogStyle;
        this.width    = ashmemSize;
        this.height   = inShader;
        this.padding  = tileSize;
        this.enabled  = enabled;
    }

    /**
     * Makes the same assignments as the five-argument constructor, but always sets enabled to
     * false.
     */
    public DrawParams(DialogConfig.DialogStyle dialogStyle, int ashmemSize, int inShader, int tileSize) {
        this.style    = dialogStyle;
        this.width    = ashmemSize;
        this.height   = inShader;
        this.padding  = tileSize;
        this.enabled  = false;
    }
}
