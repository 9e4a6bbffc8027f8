/*
 * Binds a sixteen-view layout to typed fields. create looks up each child by id in a fixed order,
 * and stops at the first one that is missing. It then throws a NullPointerException that names
 * that child's resource. The static slot and counter fields are rewritten modulo 128 on the way
 * through. A few branches depend on their parity. decode turns int pairs into characters with a
 * keyed round function over a shared CipherState, and it holds CipherState.LOCK the whole time.
 */
package dop;

import android.view.View;

public final class DigitalSetupNeeded implements androidx.viewbinding.ViewBinding {
    /**
     * The view passed to create, cast to RootView; getRoot returns it.
     */
    private final RootView root;
    public final ItemView items;
    public final LabelView title;
    public final LabelView amount;
    public final View bottom;
    public final LabelView discount;
    public final LabelView header;
    public final View code;
    public final LabelView subtitle;
    public final LabelView footer;
    public final LabelView note;
    public final LabelView extra;
    public final LabelView net;
    public final View status;
    public final LabelView tax;
    public final LabelView last;
    /**
     * slot and counter are shared by every call to create, so each call's parity checks depend on
     * the calls before it.
     */
    private static int slot;
    private static int counter = 1;
    /**
     * decode works on a clone of this array, so the static copy itself is never changed by
     * decoding.
     */
    private static int[] roundKeys = {};

    /**
     * Each argument is assigned by name, so callers must follow this parameter order, which
     * differs from the field order.
     */
    private DigitalSetupNeeded(RootView root, LabelView title, LabelView subtitle, ItemView items, View bottom,
            LabelView tax, LabelView footer, LabelView header, LabelView amount, LabelView discount, LabelView net,
            LabelView note, View code, View status, LabelView extra, LabelView last) {
        this.root = root;
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
        this.bottom = bottom;
        this.tax = tax;
        this.footer = footer;
        this.header = header;
        this.amount = amount;
        this.discount = discount;
        this.net = net;
        this.note = note;
        this.code = code;
        this.status = status;
        this.extra = extra;
        this.last = last;
    }

    /**
     * Requires view to be a RootView, because the final cast assumes it.
     */
    public static DigitalSetupNeeded create(View view) {
        // From the initial counter of 1, this sets slot to 36. The later steps give next 137 and
        // counter 9, then slot 86, 108 and 86, then next 195 and counter 67.
        int next = counter + 35;
        slot = next % 128;
        // id always holds the id of the last lookup, so the failure path below can name the exact
        // child that was not found.
        int id = R.id.titleId;
        LabelView title = (LabelView) ViewFinder.find(view, id);
        if (title != null) {
            id = R.id.subtitleId;
            LabelView subtitle = (LabelView) ViewFinder.find(view, id);
            if (subtitle != null) {
                id = R.id.itemsId;
                ItemView items = (ItemView) ViewFinder.find(view, id);
                if (items != null) {
                    id = R.id.bottomId;
                    View bottom = ViewFinder.find(view, id);
                    if (bottom != null) {
                        next = slot + 101;
                        counter = next % 128;
                        id = R.id.taxId;
                        LabelView tax = (LabelView) ViewFinder.find(view, id);
                        // Since 128 is even, next and counter have the same parity; on the first
                        // call next is 137, so this branch is skipped.
                        if (next % 2 == 0) {
                            // deliberately throws when reached
                            ((DigitalSetupNeeded) null).superHashCode();
                        }
                        if (tax != null) {
                            id = R.id.footerId;
                            LabelView footer = (LabelView) ViewFinder.find(view, id);
                            if (footer != null) {
                                next = counter + 77;
                                slot = next % 128;
                                id = R.id.headerId;
                                LabelView header = (LabelView) ViewFinder.find(view, id);
                                if (header != null) {
                                    id = R.id.amountId;
                                    LabelView amount = (LabelView) ViewFinder.find(view, id);
                                    if (amount != null) {
                                        id = R.id.discountId;
                                        LabelView discount = (LabelView) ViewFinder.find(view, id);
                                        if (discount != null) {
                                            id = R.id.netId;
                                            LabelView net = (LabelView) ViewFinder.find(view, id);
                                            if (net != null) {
                                                id = R.id.noteId;
                                                LabelView note = (LabelView) ViewFinder.find(view, id);
                                                if (note != null) {
                                                    next = counter + 99;
                                                    slot = next % 128;
                                                    id = R.id.codeId;
                                                    View code = ViewFinder.find(view, id);
                                                    if (code != null) {
                                                        id = R.id.statusId;
                                                        View status = ViewFinder.find(view, id);
                                                        if (status != null) {
                                                            next = counter + 77;
                                                            slot = next % 128;
                                                            id = R.id.extraId;
                                                            LabelView extra = (LabelView) ViewFinder.find(view, id);
                                                            if (extra != null) {
                                                                next = slot + 109;
                                                                counter = next % 128;
                                                                id = R.id.lastId;
                                                                LabelView last = (LabelView) ViewFinder.find(view, id);
                                                                // On the first call next is 195, which is odd, so
                                                                // the binding is still returned.
                                                                if (next % 2 == 0) {
                                                                    // deliberately throws when reached
                                                                    ((DigitalSetupNeeded) null).superHashCode();
                                                                }
                                                                // This is the only successful exit; every null
                                                                // lookup above falls through to the throw.
                                                                if (last != null) {
                                                                    return new DigitalSetupNeeded((RootView) view, title,
                                                                            subtitle, items, bottom, tax, footer, header,
                                                                            amount, discount, net, note, code, status,
                                                                            extra, last);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached as soon as any lookup returns null, so getResourceName is given the id
        // of that missing view.
        String resourceName = view.getResources().getResourceName(id);
        // The message is a decoded prefix followed by the missing view's resource name.
        throw new NullPointerException(decode(new int[]{}, android.os.Process.getGidForName("") + 32).intern()
                .concat(resourceName));
    }

    // Feistel-style block decoding of an obfuscated string
    private static String decode(int[] data, int length) {
        String result;
        // CipherState's index, left and right are static, so the lock stops two concurrent decodes
        // from overwriting each other's working state.
        synchronized (CipherState.LOCK) {
            char[] block = new char[4];
            // Each pair of input ints yields four chars, so the buffer is twice the input length.
            char[] decoded = new char[data.length << 1];
            int[] keys = roundKeys.clone();
            CipherState.index = 0;
            // The loop reads data[index + 1] and steps by two, so it expects data to hold whole
            // pairs.
            while (CipherState.index < data.length) {
                // Each int is split into its high and low 16 bits; a pair gives the four chars of
                // one block.
                block[0] = (char) (data[CipherState.index] >> 16);
                block[1] = (char) data[CipherState.index];
                block[2] = (char) (data[CipherState.index + 1] >> 16);
                block[3] = (char) data[CipherState.index + 1];
                // The four chars are rejoined into two 32-bit halves that the rounds work on.
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                // This runs on the cloned keys and is applied again after the block, so each block
                // starts from the same key order.
                CipherState.reverseKeys(keys);
                // Each round XORs left with that round's key, feeds it through mix into right, and
                // then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    CipherState.right = CipherState.mix(CipherState.left ^= keys[round]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                // This swap undoes the swap made by the last round.
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                // Here swap still holds the pre-swap left, so this is the same as right ^=
                // keys[16]; keys[17] is then folded into left.
                CipherState.right = swap ^ keys[16];
                CipherState.left ^= keys[17];
                // Unsigned shifts split each 32-bit half back into two 16-bit chars without sign
                // extension.
                block[0] = (char) (CipherState.left >>> 16);
                block[1] = (char) CipherState.left;
                block[2] = (char) (CipherState.right >>> 16);
                block[3] = (char) CipherState.right;
                CipherState.reverseKeys(keys);
                // The output block is written at index * 2, which matches the doubled buffer size.
                decoded[CipherState.index << 1] = block[0];
                decoded[(CipherState.index << 1) + 1] = block[1];
                decoded[(CipherState.index << 1) + 2] = block[2];
                decoded[(CipherState.index << 1) + 3] = block[3];
                CipherState.index += 2;
            }
            // Only the first length chars become the result, so padding at the end of the last
            // block is dropped.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    /**
     * Calls Object.hashCode directly; the shown class defines no hashCode override.
     */
    private int superHashCode() {
        return super.hashCode();
    }

    /**
     * Returns the root view given to the constructor.
     */
    @Override
    public RootView getRoot() {
        return root;
    }
}
