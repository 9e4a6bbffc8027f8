/*
 * Binds a view tree to typed fields. inflate inflates a fixed layout and passes the root to bind,
 * which looks up six child views by id and wraps them together with the root CoordinatorLayout.
 * The lookups run in a fixed order and stop at the first absent view. That view's id becomes a
 * resource name, thrown in a NullPointerException after a prefix built by decodeString under a
 * lock. The static counters are rewritten on each call and choose between branches, including
 * whether inflate attaches the new view to its parent.
 */
package crypto;

import dop.ViewFinder;
import android.graphics.ImageFormat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;

public final class HeaderHolder implements androidx.viewbinding.ViewBinding {
    // Counters that only drive opaque branch conditions.
    private static int scrambleState;
    // Offset subtracted from every character when decoding strings.
    private static int charOffset = 178;
    private static int scrambleCount = 1;
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final MainContentView data;
    public final InfoPanelView type;
    public final AppBarLayout appBar;
    public final AppBarContentView left;
    public final StatusPanelView status;
    public final View view;

    private HeaderHolder(androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, MainContentView data, InfoPanelView type, AppBarLayout appBar, AppBarContentView left, StatusPanelView status, View view) {
        this.coordinatorLayout = coordinatorLayout;
        this.data = data;
        this.type = type;
        this.appBar = appBar;
        this.left = left;
        this.status = status;
        this.view = view;
    }

    /**
     * Returns the root passed to the constructor; the counter updates around it do not change the
     * result, and the catch only rethrows.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout getRoot() {
        int step = scrambleState + 1;
        scrambleCount = step % 128;
        int parity = step % 2;
        androidx.coordinatorlayout.widget.CoordinatorLayout layout = coordinatorLayout;
        try {
            int nextStep = scrambleCount + 73;
            scrambleState = nextStep % 128;
            int nextParity = nextStep % 2;
            return layout;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Parity of scrambleCount + 9 decides attachment: odd attaches the view to group, even does
     * not. With scrambleCount still at its initial 1, step is 10, so the layout is inflated with
     * attachToRoot false.
     */
    public static HeaderHolder inflate(LayoutInflater layoutInflater, ViewGroup group) {
        int step = scrambleCount + 9;
        scrambleState = step % 128;
        return bind((step % 2 != 0 ? 0 : 1) != 1 ? layoutInflater.inflate(2131558732, group, true)
                : layoutInflater.inflate(2131558732, group, false));
    }

    private static HeaderHolder bind(View view) {
        int step = scrambleState + 21;
        scrambleCount = step % 128;
        int parity = step % 2;
        // Id of the first child view that could not be found.
        int missingId = 2131365162;
        // missingId already holds this lookup's id, so a null here falls out of the labelled block
        // straight to the throw with the right id.
        MainContentView data = (MainContentView) ViewFinder.findChildViewById(view, 2131365162);
        // Each later failed lookup sets missingId and leaves this block; only full success returns
        // from inside it.
        lookup: {
            if ((data != null ? 1 : 0) == 1) {
                int typeStep = scrambleCount + 43;
                scrambleState = typeStep % 128;
                InfoPanelView type;
                if (typeStep % 2 != 0) {
                    type = (InfoPanelView) ViewFinder.findChildViewById(view, 2131365290);
                    try {
                        int quotient = 24 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (type == null) {
                        missingId = 2131365290;
                        break lookup;
                    }
                } else {
                    type = (InfoPanelView) ViewFinder.findChildViewById(view, 2131365290);
                    if (type == null) {
                        missingId = 2131365290;
                        break lookup;
                    }
                }
                int appBarStep = scrambleState + 73;
                scrambleCount = appBarStep % 128;
                int appBarParity = appBarStep % 2;
                AppBarLayout appBar = (AppBarLayout) ViewFinder.findChildViewById(view, 2131365340);
                if (appBar != null) {
                    int leftStep = scrambleState + 87;
                    scrambleCount = leftStep % 128;
                    int leftParity = leftStep % 2;
                    AppBarContentView left = (AppBarContentView) ViewFinder.findChildViewById(view,
                            2131365343);
                    // Same test as left != null, because 33 is produced only for a found view.
                    if ((left != null ? 33 : 34) != 34) {
                        StatusPanelView status = (StatusPanelView) ViewFinder.findChildViewById(view,
                                2131365349);
                        if (status != null) {
                            View childView = ViewFinder.findChildViewById(view, 2131365747);
                            if (childView != null) {
                                // The root itself must be a CoordinatorLayout, or this cast throws
                                // ClassCastException.
                                return new HeaderHolder((androidx.coordinatorlayout.widget.CoordinatorLayout) view,
                                        data, type, appBar, left, status, childView);
                            }
                            missingId = 2131365747;
                        } else {
                            missingId = 2131365349;
                        }
                    } else {
                        missingId = 2131365343;
                    }
                } else {
                    missingId = 2131365340;
                }
            }
        }
        // Reached only after a failed lookup; getResourceName turns the recorded id into its
        // package:type/name form.
        String resourceName = view.getResources().getResourceName(missingId);
        // The message is the decoded prefix followed by the missing view's resource name; intern
        // returns the canonical pooled copy of the prefix.
        throw new NullPointerException(decodeString(new char[]{}, 269 - KeyEvent.normalizeMetaState(0), true,
                22 - ImageFormat.getBitsPerPixel(0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 31).intern()
                .concat(resourceName));
    }

    // Decodes an obfuscated string by shifting, rotating and optionally reversing its characters.
    private static String decodeString(char[] encoded, int offset, boolean reverse, int rotation, int length) {
        String result;
        // index, current and rotation live in the shared static DecoderState, so the lock keeps
        // concurrent calls from overwriting each other's loop state.
        synchronized (DecoderState.lock) {
            // encoded must hold at least length characters, since every index below length is
            // read.
            char[] decoded = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                DecoderState.current = encoded[DecoderState.index];
                // Each output char is input + offset - charOffset in char arithmetic, so results
                // wrap modulo 65536.
                decoded[DecoderState.index] = (char) (DecoderState.current + offset);
                decoded[DecoderState.index] -= charOffset;
                DecoderState.index++;
            }
            // Rotates left by rotation places, which must not exceed length or arraycopy throws:
            // for length 5 and rotation 2, [a b c d e] becomes [c d e a b].
            if (rotation > 0) {
                DecoderState.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - DecoderState.rotation,
                        DecoderState.rotation);
                System.arraycopy(copy, DecoderState.rotation, decoded, 0,
                        length - DecoderState.rotation);
            }
            // Reversal runs after the rotation, so the example above ends as [b a e d c].
            if (reverse) {
                char[] reversed = new char[length];
                DecoderState.index = 0;
                while (DecoderState.index < length) {
                    reversed[DecoderState.index] = decoded[length - DecoderState.index
                            - 1];
                    DecoderState.index++;
                }
                decoded = reversed;
            }
            result = new String(decoded);
        }
        return result;
    }
}
