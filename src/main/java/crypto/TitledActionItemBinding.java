/*
 * Holds the views of one inflated item layout, found by id. create inflates the layout without
 * attaching it, and findItem looks up the title, two buttons and six labels, building the binding
 * only when all of them are present. On the first missing view, it turns that id into its resource
 * name and throws a NullPointerException whose message is a decodeString result followed by that
 * name. decodeString works on DecoderState's statics under that class's lock.
 */
package crypto;

import dop.ViewFinder;

import dop.TitleView;
import dop.LabelView;
import dop.ItemView;
import dop.ButtonView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public final class TitledActionItemBinding implements androidx.viewbinding.ViewBinding {
    // Key parts used by decodeString
    private static long cipherKey = -2653966343053616874L;
    private static int cipherMask;
    private static char cipherChar;
    // Counters driving the opaque branches
    private static int flowCounter = 1;
    private static int flowState;
    private final ItemView itemView;
    /**
     * Refers to the same root view as itemView, because findItem passes root for both.
     */
    public final ItemView itemRoot;
    public final TitleView titleView;
    public final ButtonView actionButton;
    public final ButtonView secondaryButton;
    public final LabelView labelA;
    public final LabelView labelB;
    public final LabelView labelC;
    public final LabelView labelD;
    public final LabelView labelE;
    public final LabelView labelF;

    private TitledActionItemBinding(ItemView itemView, ItemView itemRoot, TitleView titleView, ButtonView actionButton, ButtonView secondaryButton, LabelView labelA, LabelView labelB, LabelView labelC, LabelView labelD, LabelView labelE, LabelView labelF) {
        this.itemView = itemView;
        this.itemRoot = itemRoot;
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.secondaryButton = secondaryButton;
        this.labelA = labelA;
        this.labelB = labelB;
        this.labelC = labelC;
        this.labelD = labelD;
        this.labelE = labelE;
        this.labelF = labelF;
    }

    /**
     * Both branches return itemView, the same view that getRoot returns.
     */
    public final ItemView getItemView() {
        int next = flowCounter + 69;
        flowState = next % 128;

        ItemView root;
        if (next % 2 == 0) {
            root = this.itemView;
        } else {
            root = this.itemView;
            ((TitledActionItemBinding) null).superHashCode();
        }

        next = flowState + 97;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            return root;
        }
        int length = ((Object[]) null).length;
        return root;
    }

    public static TitledActionItemBinding create(LayoutInflater inflater, ViewGroup parent) {
        int next = flowCounter + 121;
        flowState = next % 128;
        // attachToRoot is false, so parent only supplies layout params, and the caller must add
        // the returned root to a parent itself.
        TitledActionItemBinding holder = findItem(inflater.inflate(2131559098, parent, false));
        next = flowState + 67;
        flowCounter = next % 128;

        return holder;
    }

    private static TitledActionItemBinding findItem(View view) {
        int next = flowCounter + 113;
        flowState = next % 128;
        // The cast comes before any lookup, so a layout whose root isn't an ItemView throws
        // ClassCastException here.
        ItemView root = (ItemView) view;
        // Starts at the title's id, so a missing title reaches the throw with no further
        // assignment.
        int missingId = 2131363769;
        // Each lookup runs only after the previous view was found; the order is title, action
        // button, secondary button, then labels A to F.
        TitleView titleView = (TitleView) ViewFinder.findView(view, 2131363769);
        if (titleView != null) {
            next = flowState + 107;
            flowCounter = next % 128;
            ButtonView actionButton = (ButtonView) ViewFinder.findView(view, 2131363798);
            if (actionButton != null) {
                next = flowCounter + 101;
                flowState = next % 128;
                ButtonView secondaryButton = (ButtonView) ViewFinder.findView(view, 2131363799);
                if (secondaryButton != null) {
                    LabelView labelA = (LabelView) ViewFinder.findView(view, 2131366544);
                    if (labelA != null) {
                        LabelView labelB = (LabelView) ViewFinder.findView(view, 2131366545);
                        if (labelB != null) {
                            LabelView labelC = (LabelView) ViewFinder.findView(view, 2131366546);
                            if (labelC != null) {
                                LabelView labelD = (LabelView) ViewFinder.findView(view, br.com.nornetro.R.id.tv_deposit_details_allowance_item_transferee_cpf_cnpj);
                                if (labelD != null) {
                                    LabelView labelE = (LabelView) ViewFinder.findView(view, br.com.nornetro.R.id.tv_deposit_details_allowance_item_transferee_name);
                                    if (labelE != null) {
                                        LabelView labelF = (LabelView) ViewFinder.findView(view, 2131366549);
                                        if (labelF != null) {
                                            TitledActionItemBinding holder = new TitledActionItemBinding(root, root, titleView, actionButton, secondaryButton, labelA, labelB, labelC, labelD, labelE, labelF);
                                            next = flowState + 81;
                                            flowCounter = next % 128;
                                            if (next % 2 == 0) {
                                                int quotient = 38 / 0;
                                            }

                                            return holder;
                                        }

                                        missingId = 2131366549;
                                    } else {
                                        missingId = br.com.nornetro.R.id.tv_deposit_details_allowance_item_transferee_name;
                                    }
                                } else {
                                    missingId = br.com.nornetro.R.id.tv_deposit_details_allowance_item_transferee_cpf_cnpj;
                                }
                            } else {
                                missingId = 2131366546;
                            }
                        } else {
                            missingId = 2131366545;
                        }
                    } else {
                        missingId = 2131366544;
                    }
                } else {
                    missingId = 2131363799;
                }
            } else {
                missingId = 2131363798;
            }
        }

        // getResourceName turns the failed id into its full package:type/entry name; an id with no
        // resource makes it throw NotFoundException instead.
        String resourceName = view.getResources().getResourceName(missingId);
        // intern() returns the pooled copy of the decoded prefix before the resource name is
        // appended.
        throw new NullPointerException(decodeString(new char[]{}, new char[]{}, new char[]{},
                -552199260 - (ViewConfiguration.getPressedStateDuration() >> 16),
                (char) (60226 - KeyEvent.keyCodeFromString(""))).intern().concat(resourceName));
    }

    // Decodes an obfuscated string
    private static String decodeString(char[] data, char[] seed, char[] mix, int offset, char firstKey) {
        String result;
        // DecoderState's statics hold the loop position and the current char, so the lock keeps
        // concurrent decodes apart.
        synchronized (DecoderState.lock) {
            // Clones seed and mix, so the caller's arrays are never changed; both must hold at
            // least four chars, because indices 0 to 3 are used.
            char[] state = (char[]) seed.clone();
            char[] carry = (char[]) mix.clone();
            // firstKey is folded into the first seed char, and offset is added to carry[2], where
            // char arithmetic wraps modulo 65536.
            state[0] = (char) (firstKey ^ state[0]);
            carry[2] += (char) offset;
            int length = data.length;
            char[] output = new char[length];
            DecoderState.index = 0;
            while (DecoderState.index < length) {
                // Index i reads carry[(i+2)%4] and writes slot (i+3)%4: i=0 uses carry[2] and
                // writes slot 3, and i=1 uses carry[3] and writes slot 0, cycling every four
                // chars.
                int next = (DecoderState.index + 2) % 4;
                int target = (DecoderState.index + 3) % 4;
                // The product fits an int: 65535 × 32718 + 65535 is 2,144,239,665, below
                // Integer.MAX_VALUE, so neither this line nor the next one overflows.
                DecoderState.current = (char) ((state[DecoderState.index % 4] * 32718 + carry[next]) % 65535);
                // carry[target] uses state[target] before the next line overwrites it, so these
                // two assignments must stay in this order.
                carry[target] = (char) ((state[target] * 32718 + carry[next]) / 65535);
                state[target] = DecoderState.current;
                int position = DecoderState.index;
                char encoded = data[DecoderState.index];
                // XOR with the long cipherKey widens the value to long; the int and char casts
                // then keep only its low 16 bits.
                output[position] = (char) (int) (state[target] ^ encoded ^ cipherKey ^ cipherMask
                        ^ cipherChar);
                DecoderState.index++;
            }
            result = new String(output);
        }
        return result;
    }

    /**
     * Calls Object's hashCode, since the class itself doesn't override it.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public ItemView getRoot() {
        return itemView;
    }
}
