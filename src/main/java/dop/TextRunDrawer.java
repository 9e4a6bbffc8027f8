/*
 * Draws one glyph from an IconLoader's typeface and reports metadata about that glyph. draw
 * temporarily swaps the paint's typeface, draws two chars from glyphChars, and then restores the
 * paint. Each metadata getter goes through currentItem, which keeps one GlyphItem per thread and
 * reloads it for this drawer's index on every call, so a value is read right after its own load.
 * state is a separate volatile flag that only setState writes. The two static counters are
 * rewritten on almost every call and decide branches in several methods.
 */
package dop;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.widget.ExpandableListView;

public class TextRunDrawer {
    // Counters that select between the branches below.
    private static int primaryCounter = 1;
    private static int secondaryCounter = 0;

    /**
     * Assigned by initDecodeKey in the static initializer before decode can run; only its low 16
     * bits reach each char.
     */
    private static long decodeKey = 0L;
    /**
     * Holds one GlyphItem per thread, shared by every TextRunDrawer used on that thread and
     * created lazily.
     */
    private static final ThreadLocal<GlyphItem> threadItem;
    private final IconLoader iconLoader;
    /**
     * Selects the glyph: it starts at char index*2 of glyphChars and is also the index passed to
     * the item loader.
     */
    private final int index;

    /**
     * Stays 0 until setState runs, which stores 2 for true and 1 for false; volatile so other
     * threads see the latest write.
     */
    private volatile int state = 0;

    TextRunDrawer(IconLoader iconLoader, int index) {
        this.iconLoader = iconLoader;
        this.index = index;
    }

    public final void draw(Canvas canvas, float x, float y, Paint paint) {
        // Each counter update keeps the value in 0..127; for example, secondaryCounter 0 gives
        // primaryCounter 77.
        primaryCounter = (secondaryCounter + 77) % 128;
        Typeface typeface = this.iconLoader.typeface;
        Typeface saveTypeface = paint.getTypeface();
        paint.setTypeface(typeface);
        // Draws exactly two chars starting at index*2, so index 3 draws chars 6 and 7 with the
        // swapped typeface.
        canvas.drawText(this.iconLoader.glyphChars, this.index * 2, 2, x, y, paint);
        // Restores the caller's typeface so the paint is left as it was passed in.
        paint.setTypeface(saveTypeface);
        secondaryCounter = (primaryCounter + 17) % 128;
    }

    /**
     * Returns this thread's GlyphItem after loading it for this drawer, creating and storing it
     * the first time the thread asks.
     */
    private GlyphItem currentItem() {
        ThreadLocal<GlyphItem> threadLocal = threadItem;
        GlyphItem item = threadLocal.get();
        if (item == null) {
            item = new GlyphItem();
            threadLocal.set(item);
            secondaryCounter = (primaryCounter + 73) % 128;
        }
        // The load happens on every call, even for a reused item, because the item may hold data
        // last loaded for another drawer's index.
        this.iconLoader.itemLoader.load(item, this.index);
        primaryCounter = (secondaryCounter + 11) % 128;
        return item;
    }

    public final int getId() {
        primaryCounter = (secondaryCounter + 41) % 128;
        boolean even = primaryCounter % 2 == 0;
        int id = currentItem().id();
        if (even) {
            // Throws ArithmeticException on this branch.
            int i = 35 / 0;
        }
        return id;
    }

    public final short getWidth() {
        secondaryCounter = (primaryCounter + 25) % 128;
        // Width, height, version, id and codepoint data all come from the same freshly loaded
        // thread item.
        short width = currentItem().width();
        primaryCounter = (secondaryCounter + 25) % 128;
        return width;
    }

    public final short getHeight() {
        primaryCounter = (secondaryCounter + 35) % 128;
        short height = currentItem().height();
        primaryCounter = (secondaryCounter + 27) % 128;
        return height;
    }

    public final short getVersion() {
        short version;
        secondaryCounter = (primaryCounter + 101) % 128;
        if (secondaryCounter % 2 != 0) {
            version = currentItem().version();
            // Throws ArithmeticException on this branch.
            int i = 65 / 0;
        } else {
            version = currentItem().version();
        }
        primaryCounter = (secondaryCounter + 67) % 128;
        return version;
    }

    public final int getState() {
        secondaryCounter = (primaryCounter + 73) % 128;
        // Reads only the volatile field and does not touch the thread's GlyphItem.
        int i = this.state;
        secondaryCounter = (primaryCounter + 49) % 128;
        return i;
    }

    public final void setState(boolean z) {
        primaryCounter = (secondaryCounter + 41) % 128;
        if (primaryCounter % 2 == 0) {
            // Throws ArithmeticException on this branch.
            int i = 30 / 0;
        }
        // true returns before the second counter update, so only the false path updates
        // secondaryCounter.
        if (z) {
            this.state = 2;
            return;
        }
        secondaryCounter = (primaryCounter + 55) % 128;
        this.state = 1;
    }

    public final boolean hasPresentationFlag() {
        primaryCounter = (secondaryCounter + 71) % 128;
        boolean z = currentItem().presentationFlag();
        primaryCounter = (secondaryCounter + 29) % 128;
        if (primaryCounter % 2 != 0) {
            return z;
        }
        // Throws NullPointerException on this branch.
        ((Object) null).hashCode();
        return z;
    }

    public final int getCodepointAt(int i) {
        secondaryCounter = (primaryCounter + 67) % 128;
        // i is passed to the item unchanged; this method performs no bounds check of its own.
        int codepoint = currentItem().codepoint(i);
        primaryCounter = (secondaryCounter + 13) % 128;
        if (!(primaryCounter % 2 == 0)) {
            return codepoint;
        }
        // Throws NullPointerException on this branch.
        int length = ((Object[]) null).length;
        return codepoint;
    }

    public final int getCodepointCount() {
        primaryCounter = (secondaryCounter + 13) % 128;
        int count = currentItem().codepointCount();
        secondaryCounter = (primaryCounter + 7) % 128;
        return count;
    }

    @Override
    public String toString() {
        // Builds super.toString(), then the id in hex, then each codepoint in hex, each followed
        // by a decoded separator.
        StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append("");
        sb.append(Integer.toHexString(getId()));
        sb.append(", codepoints:");
        // Each getter call reloads the thread's item, so the count and each codepoint are read
        // from separate loads.
        int count = getCodepointCount();
        int i = 0;
        while (true) {
            // Runs count times; a count of 0 leaves only the header and id.
            if (!(i >= count)) {
                sb.append(Integer.toHexString(getCodepointAt(i)));
                sb.append(decode(new char[]{}, 1122 - ExpandableListView.getPackedPositionChild(0L)).intern());
                primaryCounter = (secondaryCounter + 85) % 128;
                i++;
            } else {
                String result = sb.toString();
                secondaryCounter = (primaryCounter + 83) % 128;
                return result;
            }
        }
    }

    static {
        // initDecodeKey must run before any decode call, and threadItem is assigned here because
        // it is a static final field.
        initDecodeKey();
        threadItem = new ThreadLocal<>();
        secondaryCounter = (primaryCounter + 99) % 128;
    }

    // Decodes an encoded character array with the given per-call key.
    private static String decode(char[] cArr, int i) {
        String str;
        // The static lock serializes every decode, because key and position are shared static
        // fields on DecoderState.
        synchronized (DecoderState.lock) {
            DecoderState.key = i;
            char[] cArr2 = new char[cArr.length];
            DecoderState.position = 0;
            while (DecoderState.position < cArr.length) {
                // Each output char is the input char XORed with position*key and with decodeKey
                // truncated to a char; at position 0 only decodeKey changes the char.
                cArr2[DecoderState.position] = (char) (decodeKey ^ (cArr[DecoderState.position] ^ (DecoderState.position * DecoderState.key)));
                DecoderState.position++;
            }
            str = new String(cArr2);
        }
        return str;
    }

    static void initDecodeKey() {
        decodeKey = -7187212963433677396L;
    }
}
