/*
 * Binds six child views of a RootLayout into one holder. create looks up the title, subtitle, icon
 * and action views and two label views by id, in a fixed order. It stops at the first one that is
 * absent and throws a NullPointerException that ends with that view's resource name. The message
 * prefix comes from decode, which shifts, rotates and optionally reverses a char array under a
 * shared lock. getRoot returns the layout the views were found in.
 */
package dop;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

public final class CardViews implements androidx.viewbinding.ViewBinding {
    public final LabelView subtitleLabel;
    public final LabelView titleLabel;
    public final View actionView;
    public final View iconView;
    public final View subtitleView;
    public final View titleView;

    /**
     * The view passed to create, cast to RootLayout; getRoot returns it.
     */
    private final RootLayout owner;

    private static int sequenceA;

    private static int sequenceB = 1;

    private static int decodeOffset = 143;

    private CardViews(RootLayout owner, View titleView, View subtitleView, View iconView, View actionView, LabelView titleLabel, LabelView subtitleLabel) {
        this.owner = owner;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.actionView = actionView;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
    }

    /**
     * Each lookup runs only after the previous view was found, and missingId is set before each
     * lookup. On failure it therefore holds the id of the first absent view, in the order title,
     * subtitle, icon, action, title label, subtitle label. The owner must be a RootLayout and both
     * label ids must resolve to LabelView instances, or the casts throw ClassCastException.
     */
    public static CardViews create(View owner) {
        int i = sequenceB + 105;
        sequenceA = i % 128;
        int missingId = R.id.title_view;
        View titleView = ViewFinder.findById(owner, missingId);
        if (titleView != null) {
            missingId = R.id.subtitle_view;
            View subtitleView = ViewFinder.findById(owner, missingId);
            if (subtitleView != null) {
                i = sequenceB + 57;
                sequenceA = i % 128;
                missingId = R.id.icon_view;
                View iconView = ViewFinder.findById(owner, missingId);
                if (iconView != null) {
                    missingId = R.id.action_view;
                    View actionView = ViewFinder.findById(owner, missingId);
                    if (actionView != null) {
                        missingId = R.id.title_label;
                        LabelView titleLabel = (LabelView) ViewFinder.findById(owner, missingId);
                        if (titleLabel != null) {
                            i = sequenceA + 75;
                            sequenceB = i % 128;
                            missingId = R.id.subtitle_label;
                            LabelView subtitleLabel = (LabelView) ViewFinder.findById(owner, missingId);
                            if (subtitleLabel != null) {
                                CardViews cards = new CardViews((RootLayout) owner, titleView, subtitleView, iconView, actionView, titleLabel, subtitleLabel);
                                i = sequenceA + 45;
                                sequenceB = i % 128;
                                if (i % 2 == 0) {
                                    int i3 = 57 / 0;
                                }
                                return cards;
                            }
                        }
                    }
                }
            }
        }
        // Turns the failing id into its full resource name so the exception message names the
        // missing view; an id the resources do not know makes this call throw
        // Resources.NotFoundException instead.
        String resourceName = owner.getResources().getResourceName(missingId);
        throw new NullPointerException(decode(new char[]{}, TextUtils.indexOf("", '0') + 235, false, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 21, Gravity.getAbsoluteGravity(0, 0) + 31).intern().concat(resourceName));
    }

    /**
     * Builds length chars: each input char plus shift minus decodeOffset, then rotated left by
     * rotation, then reversed if reverse is set. encoded must hold at least length chars and
     * rotation must not exceed length. All steps run under ShiftCipherState.lock because the loop
     * counter and the current char live in that class's static fields.
     */
    private static String decode(char[] encoded, int shift, boolean reverse, int rotation, int length) {
        String result;
        synchronized (ShiftCipherState.lock) {
            char[] chars = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                ShiftCipherState.current = encoded[ShiftCipherState.index];
                chars[ShiftCipherState.index] = (char) (ShiftCipherState.current + shift);
                chars[ShiftCipherState.index] -= decodeOffset;
                ShiftCipherState.index++;
            }
            if (rotation > 0) {
                ShiftCipherState.rotation = rotation;
                char[] rotated = new char[length];
                System.arraycopy(chars, 0, rotated, 0, length);
                // Together with the next copy this rotates left. For length 5 and rotation 2,
                // abcde becomes cdeab: the first two chars move to the end.
                System.arraycopy(rotated, 0, chars, length - ShiftCipherState.rotation, ShiftCipherState.rotation);
                System.arraycopy(rotated, ShiftCipherState.rotation, chars, 0, length - ShiftCipherState.rotation);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    reversed[ShiftCipherState.index] = chars[(length - ShiftCipherState.index) - 1];
                    ShiftCipherState.index++;
                }
                chars = reversed;
            }
            result = new String(chars);
        }
        return result;
    }

    @Override
    public RootLayout getRoot() {
        return owner;
    }
}
