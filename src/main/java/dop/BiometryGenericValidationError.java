/*
 * Collects the children of one inflated layout into a holder: fromView looks up six children by
 * resource id in a fixed order, casts each to its expected type and, once all are found, builds
 * the holder around the root cast to HostView. The first missing child ends the search with id
 * still holding that child's id, so the NullPointerException thrown names it by resource name
 * after a prefix built by decode. decode reads the static key tables under DecodeState2's lock,
 * and getRoot hands back the root.
 */
package dop;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

public final class BiometryGenericValidationError implements onLayout {
    private static int keyOffset = -176159889;
    /**
     * Step counters shared by the lookups; each update adds a constant to one counter and keeps
     * the sum modulo 128 in the other.
     */
    private static int counter = 1;
    private static short[] shortKeys;
    private static int intKey = 1431801485;
    private static int index;
    /**
     * Table that decode walks downward; each entry, after shift is added and mask is xored in, is
     * the step from the previous character.
     */
    private static byte[] byteKeys = {-74, 44, 60, 71, -7, -118, 62, -41, 64, -101, 121, -32, 70, 63, -100, -122, 67, 63, -39, 62, -50, -42, 63, -96, -119, 73, -51, 60, -46, -40, -26};
    /**
     * Added to decode's length argument to get the number of characters, and to a table entry when
     * the count comes from the table.
     */
    private static int byteKeyOffset = 105;
    public final MediaBrowserCompat$MediaBrowserImplApi21$7 action;
    public final MediaBrowserCompat$MediaBrowserImplBase$3 label;
    public final sendMediaButton card;
    public final sendMediaButton secondCard;
    private final HostView hostView;
    public final MediaBrowserCompat$MediaBrowserImplBase$3 subLabel;
    public final TitleView title;

    /**
     * Private, so instances come only from fromView, after every argument has been checked for
     * null.
     */
    private BiometryGenericValidationError(HostView hostView, TitleView title, sendMediaButton card, MediaBrowserCompat$MediaBrowserImplApi21$7 action, sendMediaButton button, MediaBrowserCompat$MediaBrowserImplBase$3 label, MediaBrowserCompat$MediaBrowserImplBase$3 subLabel) {
        this.hostView = hostView;
        this.title = title;
        this.card = card;
        this.action = action;
        this.secondCard = button;
        this.label = label;
        this.subLabel = subLabel;
    }

    public static BiometryGenericValidationError fromView(View view) {
        int step = counter + 27;
        index = step % 128;
        int parity = step % 2;
        // id is set before each lookup so that after a failed one it still names the missing
        // child.
        int id = R.id.rootId;
        TitleView title = (TitleView) ViewFinder.find(view, id);
        // Leaving this block means a required child view is missing.
        missing: {
            if (title != null) {
                id = R.id.buttonId;
                sendMediaButton card = (sendMediaButton) ViewFinder.find(view, id);
                if (card != null) {
                    id = R.id.actionId;
                    MediaBrowserCompat$MediaBrowserImplApi21$7 action = (MediaBrowserCompat$MediaBrowserImplApi21$7) ViewFinder.find(view, id);
                    if (action != null) {
                        id = R.id.iconId;
                        sendMediaButton secondCard = (sendMediaButton) ViewFinder.find(view, id);
                        if ((secondCard != null ? 1 : 0) == 1) {
                            int labelStep = counter + 17;
                            index = labelStep % 128;
                            int labelParity = labelStep % 2;
                            id = R.id.labelId;
                            MediaBrowserCompat$MediaBrowserImplBase$3 label = (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.find(view, id);
                            if (label != null) {
                                int subLabelStep = index + 31;
                                counter = subLabelStep % 128;
                                MediaBrowserCompat$MediaBrowserImplBase$3 subLabel;
                                if ((subLabelStep % 2 == 0 ? 65 : 76) != 76) {
                                    id = R.id.subLabelId;
                                    subLabel = (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.find(view, id);
                                    try {
                                        int quotient = 79 / 0;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                    if (subLabel == null) {
                                        break missing;
                                    }
                                } else {
                                    id = R.id.subLabelId;
                                    subLabel = (MediaBrowserCompat$MediaBrowserImplBase$3) ViewFinder.find(view, id);
                                    if (subLabel == null) {
                                        break missing;
                                    }
                                }
                                // The root is cast to HostView, so a root of another class fails
                                // with ClassCastException instead.
                                return new BiometryGenericValidationError((HostView) view, title, card, action, secondCard, label, subLabel);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the failing id as package:type/entry text, which is appended to
        // the message below.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException(decode(-1431801485 - Color.green(0), TextUtils.indexOf("", '0', 0, 0) - 105, TextUtils.lastIndexOf("", '0', 0) + 176159967, (byte) (-57 - View.MeasureSpec.getMode(0)), (short) (Color.argb(0, 0, 0, 0) - 11)).intern().concat(resourceName));
    }

    // Rebuilds an obfuscated string from the key tables.
    private static String decode(int offset, int length, int seed, byte mask, short shift) {
        String result;
        // The cursor and characters live in DecodeState2's static fields, so the lock keeps
        // concurrent calls from mixing their state.
        synchronized (DecodeState2.lock) {
            StringBuilder builder = new StringBuilder();
            // A sum of -1 means the count is instead read from the table at intKey + offset.
            int count = length + byteKeyOffset;
            int zero = 0;
            int fromTable;
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (byteKeys != null) {
                    count = (byte) (byteKeys[intKey + offset] + byteKeyOffset);
                } else {
                    count = (short) (shortKeys[intKey + offset] + byteKeyOffset);
                }
            }
            // A zero or negative count returns an empty string.
            if (count > 0) {
                // The walk starts count - 2 places above intKey + offset, one place further when
                // the count came from the table, and moves down from there.
                DecodeState2.index = offset + count - 2 + intKey + (fromTable != 0 ? 1 : zero);
                // The first character is seed + keyOffset directly; each later one adds a decoded
                // step to its predecessor and is cut to 16 bits by the char cast.
                DecodeState2.current = (char) (seed + keyOffset);
                builder.append(DecodeState2.current);
                DecodeState2.previous = DecodeState2.current;
                DecodeState2.count = 1;
                while (DecodeState2.count < count) {
                    if (byteKeys != null) {
                        byte value = byteKeys[DecodeState2.index--];
                        DecodeState2.current = (char) (DecodeState2.previous + ((byte) (value + shift) ^ mask));
                    } else {
                        short value = shortKeys[DecodeState2.index--];
                        DecodeState2.current = (char) (DecodeState2.previous + ((short) (value + shift) ^ mask));
                    }
                    builder.append(DecodeState2.current);
                    DecodeState2.previous = DecodeState2.current;
                    DecodeState2.count++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    /**
     * Fulfils the interface's getRoot with the root given to fromView.
     */
    @Override
    public HostView getRoot() {
        return hostView;
    }
}
