/*
 * View binding for a card layout. bind() looks up each child by id in a fixed order and either
 * builds the binding from all of them or throws a NullPointerException whose message ends with the
 * resource name of the first child not found. The leading text of that message is rebuilt only at
 * throw time, by decode() from the static tables, while holding DecodeState2's lock, because
 * decode keeps its loop state in that class's static fields. getTarget() and bind() also step the
 * static counters flowCounter and flowState, and the parity of those counters picks which of two
 * lookup branches runs.
 */
package dop;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.google.android.material.card.MaterialCardView;

/**
 * Holds the child views of one card layout. Instances come only from bind(), which requires every
 * child to exist.
 */
public final class ScrollingCardItemBinding implements androidx.viewbinding.ViewBinding {
    public final MaterialCardView card;
    public final ActionHolder actionView;
    public final ItemButton primaryButton;
    public final LabelView subtitleLabel;
    public final ChildContainer childrenHolder;
    public final ItemButton secondaryButton;
    public final LabelView titleLabel;
    public final LabelView valueLabel;
    /**
     * The included child is kept as its own binding, built from the included view by
     * IncludedLayoutBinding.bind.
     */
    public final app.IncludedLayoutBinding scroller;
    private final RootLayout target;
    /**
     * Offsets used by decode(). Changing any of them or the tables changes the text it produces.
     */
    private static int charOffset = -1340318450;
    // Counters that select the branches taken below.
    private static int flowCounter;
    private static int flowState = 1;
    /**
     * Added to every table index in decode. The start that bind passes offsets it, so the index
     * actually read is the maximum drawing cache size shifted right by 24 bits.
     */
    private static int indexOffset = -977751931;
    private static short[] encodedShorts;
    /**
     * Because this table is non-null, decode() always reads bytes. The short branch runs only if
     * this is set to null and encodedShorts is assigned.
     */
    private static byte[] encodedBytes = {-1, -26, -10, -5, 41, -72, -12, 11, -14, 87, -87, 18, -4, -13, 86, -68, -1,
            -13, 9, -12, 4, 12, -13, 82, -71, -7, 5, -10, 0, 10, 28};
    /**
     * Added both to the computed length and to any length read from the table, so both kinds of
     * length are stored relative to it.
     */
    private static int lengthOffset = 32;

    private ScrollingCardItemBinding(RootLayout target, ItemButton primaryButton, LabelView titleLabel, LabelView subtitleLabel, app.IncludedLayoutBinding scroller, MaterialCardView card, ActionHolder actionView, LabelView valueLabel, ChildContainer childrenHolder, ItemButton secondaryButton) {
        this.target = target;
        this.primaryButton = primaryButton;
        this.titleLabel = titleLabel;
        this.subtitleLabel = subtitleLabel;
        this.scroller = scroller;
        this.card = card;
        this.actionView = actionView;
        this.valueLabel = valueLabel;
        this.childrenHolder = childrenHolder;
        this.secondaryButton = secondaryButton;
    }

    /**
     * Always returns the root given to the constructor. As a side effect it advances the shared
     * static counters.
     */
    public final RootLayout getTarget() {
        // Worked trace: starting from flowCounter 0, step is 87 and flowState becomes 87. nextStep
        // is then 144, so flowCounter becomes 16.
        int step = flowCounter + 87;
        // Taking the value modulo 128 keeps the counters in 0..127, since they start non-negative
        // and only positive steps are added.
        flowState = step % 128;
        int parity = step % 2;
        RootLayout root;
        try {
            root = this.target;
        } catch (Exception e) {
            throw e;
        }
        try {
            int nextStep = flowState + 57;
            flowCounter = nextStep % 128;
            int nextParity = nextStep % 2;
            return root;
        } catch (Exception e) {
            throw e;
        }
    }

    // Looks up every child view; a missing one ends in an exception naming its resource.
    public static ScrollingCardItemBinding bind(View view) {
        // Starts as the first id looked up, so a missing primary button reports that resource.
        int missingId = 2131364546;
        // A null result ends the chain at this id. Each deeper lookup runs only after the one
        // before it succeeded, so views are always checked in this order and checking stops at the
        // first miss.
        ItemButton primaryButton = (ItemButton) ViewFinder.findChildViewById(view, 2131364546);
        // Any lookup that fails sets missingId and leaves this block. Control then falls to the
        // exception below.
        missing: {
            // This comparison holds exactly when primaryButton is non-null.
            if ((primaryButton != null ? 72 : 66) != 66) {
                LabelView titleLabel = (LabelView) ViewFinder.findChildViewById(view, 2131364547);
                if ((titleLabel != null ? 58 : 77) != 77) {
                    LabelView subtitleLabel = (LabelView) ViewFinder.findChildViewById(view, 2131364548);
                    if ((subtitleLabel != null ? 19 : 74) != 74) {
                        View scrollerView = ViewFinder.findChildViewById(view, 2131364549);
                        if (scrollerView != null) {
                            // IncludedLayoutBinding.bind runs before the card is checked, so a
                            // failure inside it surfaces as its own exception rather than as this
                            // method's message.
                            app.IncludedLayoutBinding scroller = app.IncludedLayoutBinding.bind(scrollerView);
                            MaterialCardView card = (MaterialCardView) ViewFinder.findChildViewById(view, 2131364550);
                            if (card != null) {
                                // Worked trace: with flowState at 87 after one getTarget, step is
                                // 194, flowCounter becomes 66 and parity is 0, which selects the
                                // else branch.
                                int step = flowState + 107;
                                flowCounter = step % 128;
                                int parity = step % 2;
                                int missingFlag = 1;
                                ActionHolder actionView;
                                // The counter's parity picks the branch. Both branches look up the
                                // same id and record the same missing id.
                                if ((parity != 0 ? 1 : 0) != 0) {
                                    actionView = (ActionHolder) ViewFinder.findChildViewById(view, 2131364552);
                                    int marker;
                                    try {
                                        ((ScrollingCardItemBinding) null).baseHashCode();
                                        marker = actionView != null ? 39 : 23;
                                    } catch (Throwable e) {
                                        throw e;
                                    }
                                    if (marker != 39) {
                                        missingId = 2131364552;
                                        break missing;
                                    }
                                } else {
                                    actionView = (ActionHolder) ViewFinder.findChildViewById(view, 2131364552);
                                    // missingFlag is 1, so this condition holds exactly when
                                    // actionView is null.
                                    if ((actionView != null ? 0 : missingFlag) != 0) {
                                        missingId = 2131364552;
                                        break missing;
                                    }
                                }
                                LabelView valueLabel = (LabelView) ViewFinder.findChildViewById(view, 2131364553);
                                if (valueLabel != null) {
                                    // Continuing the trace, flowCounter 66 gives nextStep 175, so
                                    // flowState becomes 47, and because the sum is odd the else
                                    // branch runs.
                                    int nextStep = flowCounter + 109;
                                    flowState = nextStep % 128;
                                    ChildContainer childrenHolder;
                                    if (nextStep % 2 == 0) {
                                        childrenHolder = (ChildContainer) ViewFinder.findChildViewById(view, 2131364570);
                                        int marker;
                                        try {
                                            int trap = 50 / 0;
                                            marker = childrenHolder != null ? 68 : 32;
                                        } catch (Throwable e) {
                                            throw e;
                                        }
                                        if (marker != 68) {
                                            missingId = 2131364570;
                                            break missing;
                                        }
                                    } else {
                                        childrenHolder = (ChildContainer) ViewFinder.findChildViewById(view, 2131364570);
                                        if (childrenHolder == null) {
                                            missingId = 2131364570;
                                            break missing;
                                        }
                                    }
                                    ItemButton secondaryButton = (ItemButton) ViewFinder.findChildViewById(view, 2131364571);
                                    if (secondaryButton != null) {
                                        // The root view is cast to RootLayout. Any other root type
                                        // throws ClassCastException.
                                        return new ScrollingCardItemBinding((RootLayout) view, primaryButton, titleLabel, subtitleLabel, scroller, card, actionView, valueLabel, childrenHolder, secondaryButton);
                                    }
                                    // Reached only when the secondary button is the first view
                                    // missing. Each else below records the id of the lookup that
                                    // failed at its level.
                                    missingId = 2131364571;
                                } else {
                                    missingId = 2131364553;
                                }
                            } else {
                                missingId = 2131364550;
                            }
                        } else {
                            missingId = 2131364549;
                        }
                    } else {
                        missingId = 2131364548;
                    }
                } else {
                    missingId = 2131364547;
                }
            }
        }
        // Throws Resources.NotFoundException if the id is not known to the view's resources.
        String resourceName = view.getResources().getResourceName(missingId);
        // The message text comes from decode() and is interned, then the resource name is
        // appended. Here lengthSeed is -33 - 0 = -33, and adding lengthOffset 32 gives -1, so
        // decode reads the length from its table.
        throw new NullPointerException(decode((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 977751931, -33 - TextUtils.indexOf("", ""), 1340318526 - TextUtils.lastIndexOf("", '0'), (byte) (-16777216 - Color.rgb(0, 0, 0)), (short) View.combineMeasuredStates(0, 0)).intern().concat(resourceName));
    }

    // Rebuilds a string from the encoded tables above.
    private static String decode(int start, int lengthSeed, int firstChar, byte mask, short delta) {
        String result;
        // DecodeState2 keeps index, current, previous and count as statics shared by every caller,
        // so the whole decode must run under its lock.
        synchronized (DecodeState2.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            // Any sum other than -1 is used directly as the string length.
            int length = lengthSeed + lengthOffset;
            int zero = 0;
            int fromTable;
            // A computed length of exactly -1 means the length is stored in the table at
            // indexOffset + start.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                if (encodedBytes != null) {
                    // The stored entry plus lengthOffset is narrowed to a byte, so a length taken
                    // from the table is at most 127; a negative one gives an empty string.
                    length = (byte) (encodedBytes[indexOffset + start] + lengthOffset);
                } else {
                    length = (short) (encodedShorts[indexOffset + start] + lengthOffset);
                }
            }
            // A zero or negative length yields an empty string.
            if (length > 0) {
                // Points at the last entry of this run. The loop then walks down one entry per
                // character.
                DecodeState2.index = start + length - 2 + indexOffset + (fromTable != 0 ? 1 : zero);
                // The first char is never read from the table; it comes from firstChar plus
                // charOffset. Each later char is the previous char plus a masked table value.
                DecodeState2.current = (char) (firstChar + charOffset);
                stringBuilder.append(DecodeState2.current);
                DecodeState2.previous = DecodeState2.current;
                DecodeState2.count = 1;
                // The length includes the first char, so the loop reads length - 1 entries. When
                // the length is stored at table position p, the loop reads from p + length - 1
                // down to p + 1, so the length entry itself is never taken as a char.
                while (DecodeState2.count < length) {
                    if (encodedBytes != null) {
                        byte value = encodedBytes[DecodeState2.index--];
                        // The cast to char keeps only the low 16 bits, so the sums wrap and do not
                        // overflow.
                        DecodeState2.current = (char) (DecodeState2.previous
                                + ((byte) (value + delta) ^ mask));
                    } else {
                        short value = encodedShorts[DecodeState2.index--];
                        DecodeState2.current = (char) (DecodeState2.previous
                                + ((short) (value + delta) ^ mask));
                    }
                    stringBuilder.append(DecodeState2.current);
                    DecodeState2.previous = DecodeState2.current;
                    DecodeState2.count++;
                }
            }
            result = stringBuilder.toString();
        }
        return result;
    }

    /**
     * Returns the hash from the superclass implementation, which is Object's identity hash,
     * because this class extends nothing else.
     */
    private int baseHashCode() {
        return super.hashCode();
    }

    /**
     * Unlike getTarget, this returns the root without touching the static counters.
     */
    @Override
    public RootLayout getRoot() {
        return target;
    }
}
