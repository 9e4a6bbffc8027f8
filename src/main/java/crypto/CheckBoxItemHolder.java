/*
 * Inflates a list-item layout into a parent and binds eight child views plus the root into public
 * final fields for the ViewBinding contract. create inflates without attaching, adds the view to
 * the parent itself, then passes it to bind. bind looks up each child by id in a fixed order and
 * stops at the first one that is missing. A missing child ends in a NullPointerException whose
 * message is built by decodeString and ends with that child's resource name. The static counters
 * are rewritten by both create and bind.
 */
package crypto;

import dop.ModeView;
import dop.ViewFinder;
import dop.ItemView;
import dop.LabelView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.CheckBox;

public final class CheckBoxItemHolder implements androidx.viewbinding.ViewBinding {
    // Control-flow counters; they do not change the result.
    private static int branchIndex;
    private static int branchCounter = 1;

    // Key parts for the message decoder.
    private static long cipherKey = -9062044183221884211L;
    private static char cipherSeed;
    private static int cipherMask;

    /**
     * Returned by getRoot; bind passes the same cast root here and to itemView, so the two fields
     * always refer to one view.
     */
    private final ItemView rootView;

    public final ModeView mode;
    public final LabelView icon;
    public final LabelView text;
    public final View container;
    public final LabelView label;
    public final CheckBox checkBox;
    public final LabelView valueLabel;
    public final ExpandView expandView;
    public final ItemView itemView;

    private CheckBoxItemHolder(
            ItemView rootView,
            ModeView mode,
            LabelView icon,
            LabelView text,
            View container,
            LabelView label,
            CheckBox checkBox,
            LabelView valueLabel,
            ExpandView expandView,
            ItemView itemView) {

        this.rootView = rootView;
        this.mode = mode;
        this.icon = icon;
        this.text = text;
        this.container = container;
        this.label = label;
        this.checkBox = checkBox;
        this.valueLabel = valueLabel;
        this.expandView = expandView;
        this.itemView = itemView;
    }

    /**
     * Inflating with attachToRoot false returns the inflated view itself rather than the parent,
     * so it can be added explicitly and then handed to bind. The parent must be non-null because
     * addView is called on it.
     */
    public static CheckBoxItemHolder create(LayoutInflater inflater, ViewGroup parent) {
        int step = branchIndex + 97;
        branchCounter = step % 128;
        int parity = step % 2;
        View view = inflater.inflate(2131558516, parent, false);
        parent.addView(view);
        CheckBoxItemHolder holder = bind(view);
        int after = branchIndex + 109;
        branchCounter = after % 128;
        if ((after % 2 == 0 ? 1 : 0) != 1) {
            return holder;
        }
        try {
            // Divides by zero on purpose, so this path always throws.
            int trap = 54 / 0;
            return holder;
        } catch (Throwable localError) {
            throw localError;
        }
    }

    /**
     * Each lookup runs only if the previous one found its view, so missingId holds the id of the
     * first absent view whenever control reaches the throw. For example, if mode is null, none of
     * the else branches run and missingId keeps its starting value, the same id that was searched
     * for mode. If the checkbox is the first view missing, missingId becomes 2131364149 and the
     * later lookups are skipped.
     */
    private static CheckBoxItemHolder bind(View rootView) {
        int missingId = 2131362486;
        ModeView mode = (ModeView) ViewFinder.find(rootView, 2131362486);
        if ((mode != null ? 67 : 94) == 67) {
            LabelView iconView = (LabelView) ViewFinder.find(rootView, br.com.nornetro.R.id.checkboxDetailsIcon);
            if (iconView != null) {
                LabelView textView = (LabelView) ViewFinder.find(rootView, br.com.nornetro.R.id.checkboxDetailsText);
                if (textView != null) {
                    int afterText = branchCounter + 87;
                    branchIndex = afterText % 128;
                    int textParity = afterText % 2;
                    View container = ViewFinder.find(rootView, 2131362499);
                    if (container != null) {
                        int afterContainer = branchCounter + 91;
                        branchIndex = afterContainer % 128;
                        int containerParity = afterContainer % 2;
                        LabelView label = (LabelView) ViewFinder.find(rootView, 2131362500);
                        if (label != null) {
                            CheckBox checkBox = (CheckBox) ViewFinder.find(rootView, 2131364149);
                            if ((checkBox != null ? 90 : 77) != 77) {
                                int afterCheckBox = branchCounter + 15;
                                branchIndex = afterCheckBox % 128;
                                int checkBoxParity = afterCheckBox % 2;
                                LabelView valueLabel = (LabelView) ViewFinder.find(rootView, 2131364151);
                                if (valueLabel != null) {
                                    ExpandView expandView = (ExpandView) ViewFinder.find(rootView, 2131364154);
                                    if (expandView != null) {
                                        // The cast assumes the inflated root is an ItemView; a
                                        // different root type throws ClassCastException here,
                                        // after all lookups have succeeded.
                                        ItemView itemView = (ItemView) rootView;
                                        CheckBoxItemHolder holder = new CheckBoxItemHolder(itemView, mode, iconView,
                                                textView, container, label, checkBox, valueLabel, expandView, itemView);
                                        int afterBind = branchCounter + 43;
                                        branchIndex = afterBind % 128;
                                        int bindParity = afterBind % 2;
                                        return holder;
                                    }
                                    missingId = 2131364154;
                                } else {
                                    missingId = 2131364151;
                                }
                            } else {
                                missingId = 2131364149;
                            }
                        } else {
                            missingId = 2131362500;
                        }
                    } else {
                        missingId = 2131362499;
                    }
                } else {
                    missingId = br.com.nornetro.R.id.checkboxDetailsText;
                }
            } else {
                missingId = br.com.nornetro.R.id.checkboxDetailsIcon;
            }
        }
        // getResourceName turns the recorded id into its package:type/name form, so the exception
        // message names the view that was absent.
        String name = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(decodeString(new char[]{},
                new char[]{}, new char[]{},
                (ViewConfiguration.getLongPressTimeout() >> 16) - 390662085,
                (char) (29937 - View.MeasureSpec.getSize(0))).intern().concat(name));
    }

    // Decodes an encoded message.
    private static String decodeString(char[] input, char[] keys, char[] states, int offset, char seed)
    {
        String cached;
        // The loop keeps its position and running state in CipherState3's static fields, so the
        // whole pass is held under that lock to keep concurrent callers from overwriting each
        // other's progress.
        synchronized (CipherState3.LOCK)
        {
            // Working on clones leaves the caller's key and state arrays unchanged; the seed is
            // then XORed into the first key word and the offset added to the third state word
            // before any output is produced.
            char[] keyCopy = (char[]) keys.clone();
            char[] stateCopy = (char[]) states.clone();
            keyCopy[0] = ((char)(seed ^ keyCopy[0]));
            stateCopy[2] += (char) offset;

            int length = input.length;
            char[] out = new char[length];
            CipherState3.position = 0;
            while (CipherState3.position < length)
            {
                // At position 0, mixIndex is 2 and slot is 3; over positions 0 to 3 slot runs 3,
                // 0, 1, 2, so each of the four key words is replaced once per cycle.
                int mixIndex = (CipherState3.position + 2) % 4;
                int slot = (CipherState3.position + 3) % 4;

                // The new value is key[position % 4] * 32718 plus stateCopy[mixIndex], taken
                // modulo 65535. The next line must run before keyCopy[slot] is overwritten,
                // because the carry it stores is computed from the old key[slot].
                CipherState3.state = ((char)((keyCopy[(CipherState3.position % 4)] * 32718 + stateCopy[mixIndex]) % 65535));
                stateCopy[slot] = ((char)((keyCopy[slot] * 32718 + stateCopy[mixIndex]) / 65535));
                keyCopy[slot] = CipherState3.state;
                int index = CipherState3.position;
                char encoded = input[CipherState3.position];
                // Each output char is the freshly stored key word XORed with the input char and
                // the three static key parts, cut to 16 bits by the char cast.
                out[index] = ((char) (int) (keyCopy[slot] ^ encoded ^ cipherKey ^ cipherMask ^ cipherSeed));
                CipherState3.position++;
            }
            cached = new String(out);
        }
        return cached;
    }

    /**
     * Gives ViewBinding users the inflated root, the same view that is held in itemView.
     */
    @Override
    public ItemView getRoot() {
        return rootView;
    }
}
