/*
 * View binding for the receipt_detail layout. inflate inflates the layout without attaching it and
 * passes the root to bind. bind finds each child view by id in a fixed order and wraps them, with
 * the root, in a ReceiptDetail. If any lookup returns null, bind throws a NullPointerException
 * whose message ends with the resource name of the missing id. Each call also advances the static
 * counters counter and lastCounter modulo 128, and these are shared by every instance.
 */
package dop;

import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ReceiptDetail implements androidx.viewbinding.ViewBinding {
    // The parity of these counters picks between equivalent code paths.
    private static int counter = 1;

    /**
     * Mixed into every character by decode, together with the caller's key and the position.
     */
    private static long xorKey = 3754653211517369806L;

    /**
     * counter and lastCounter feed each other: each new value is the other plus a constant, modulo
     * 128.
     */
    private static int lastCounter;
    /**
     * bind casts the inflated root to RootLayout, so the layout's root must be of that type.
     */
    private final RootLayout root;
    public final MaterialButton button;
    public final MaterialButton secondaryButton;
    public final MaterialTextView title;
    public final MaterialTextView subtitle;
    public final AmountView amount;
    public final MaterialTextView label;
    public final DetailPanel api;
    public final MaterialButton actionButton;
    public final MaterialTextView footer;

    /**
     * Only bind calls this, after every view has been found non-null.
     */
    private ReceiptDetail(RootLayout rootLayout, MaterialButton materialButton, MaterialButton materialButton2, MaterialTextView materialTextView, MaterialTextView materialTextView2, AmountView amountView, MaterialTextView materialTextView3, DetailPanel detailPanel, MaterialButton materialButton3, MaterialTextView materialTextView4) {
        this.root = rootLayout;
        this.button = materialButton;
        this.secondaryButton = materialButton2;
        this.title = materialTextView;
        this.subtitle = materialTextView2;
        this.amount = amountView;
        this.label = materialTextView3;
        this.api = detailPanel;
        this.actionButton = materialButton3;
        this.footer = materialTextView4;
    }

    public final RootLayout getRoot() {
        // Starting from counter 1: next is 4, so lastCounter becomes 4; following is 29, so
        // counter becomes 29, and the odd sum returns the root.
        int next = counter + 3;
        lastCounter = next % 128;
        int parity = next % 2;
        RootLayout rootLayout = this.root;
        int following = lastCounter + 25;
        counter = following % 128;
        if (following % 2 != 0) {
            return rootLayout;
        }
        int length = ((Object[]) null).length;
        return rootLayout;
    }

    public static ReceiptDetail inflate(LayoutInflater inflater, ViewGroup viewGroup) {
        int current;
        // The catch blocks rethrow unchanged, so they do not alter the outcome.
        try {
            current = lastCounter;
        }
        catch (Exception exception) {
            throw exception;
        }
        int next = current + 33;
        int wrapped = next % 128;
        try {
            counter = wrapped;
        }
        catch (Exception exception) {
            throw exception;
        }
        int parity = next % 2;
        // attachToRoot is false, so viewGroup only supplies layout parameters and the caller must
        // add getRoot() to a parent itself.
        View view = inflater.inflate(R.layout.receipt_detail, viewGroup, false);
        ReceiptDetail receiptDetail = ReceiptDetail.bind(view);
        next = counter + 49;
        lastCounter = next % 128;
        parity = next % 2;
        return receiptDetail;
    }

    private static ReceiptDetail bind(View view) {
        // id always holds the latest lookup, so the failure path below names the view that was
        // missing.
        int id = R.id.button;
        MaterialButton button = (MaterialButton)ViewFinder.findChildViewById(view, id);
        // Any null lookup breaks out of this block to the throw; only full success returns from
        // inside it.
        missing: {
            if (button == null) {
                break missing;
            }
            int next = counter + 91;
            lastCounter = next % 128;
            MaterialButton secondaryButton;
            // Both branches look up secondary_button and break out on null; the parity only picks
            // which branch runs.
            if (next % 2 != 0) {
                id = R.id.secondary_button;
                secondaryButton = (MaterialButton)ViewFinder.findChildViewById(view, id);
                ((ReceiptDetail) null).superHashCode();
                if (secondaryButton == null) {
                    break missing;
                }
            } else {
                id = R.id.secondary_button;
                secondaryButton = (MaterialButton)ViewFinder.findChildViewById(view, id);
                if (secondaryButton == null) {
                    break missing;
                }
            }
            id = R.id.title;
            MaterialTextView title = (MaterialTextView)ViewFinder.findChildViewById(view, id);
            if (title == null) {
                break missing;
            }
            id = R.id.subtitle;
            MaterialTextView subtitle = (MaterialTextView)ViewFinder.findChildViewById(view, id);
            if (subtitle == null) {
                break missing;
            }
            // Counter steps between lookups do not affect which views are found.
            next = lastCounter + 31;
            counter = next % 128;
            int parity = next % 2;
            id = R.id.amount;
            AmountView amount = (AmountView)ViewFinder.findChildViewById(view, id);
            if (amount == null) {
                break missing;
            }
            id = R.id.label;
            MaterialTextView label = (MaterialTextView)ViewFinder.findChildViewById(view, id);
            if (label == null) {
                break missing;
            }
            next = lastCounter + 75;
            counter = next % 128;
            DetailPanel api;
            // Both branches look up detail_panel under the same null check.
            if (next % 2 == 0) {
                id = R.id.detail_panel;
                api = (DetailPanel)ViewFinder.findChildViewById(view, id);
                int length = ((Object[]) null).length;
                if (api == null) {
                    break missing;
                }
            } else {
                id = R.id.detail_panel;
                api = (DetailPanel)ViewFinder.findChildViewById(view, id);
                if (api == null) {
                    break missing;
                }
            }
            next = counter + 33;
            lastCounter = next % 128;
            MaterialButton actionButton;
            if (next % 2 != 0) {
                id = R.id.action_button;
                actionButton = (MaterialButton)ViewFinder.findChildViewById(view, id);
                int quotient = 59 / 0;
                if (actionButton == null) {
                    break missing;
                }
            } else {
                id = R.id.action_button;
                actionButton = (MaterialButton)ViewFinder.findChildViewById(view, id);
                if (actionButton == null) {
                    break missing;
                }
            }
            id = R.id.footer;
            MaterialTextView footer = (MaterialTextView)ViewFinder.findChildViewById(view, id);
            if (footer != null) {
                // The passed view itself becomes the root, so it must be a RootLayout or this cast
                // throws ClassCastException.
                ReceiptDetail receiptDetail = new ReceiptDetail((RootLayout)view, button, secondaryButton, title, subtitle, amount, label, api, actionButton, footer);
                next = counter + 109;
                lastCounter = next % 128;
                parity = next % 2;
                return receiptDetail;
            }
        }
        // getResourceName gives the package:type/entry name of the last id tried.
        String string = view.getResources().getResourceName(id);
        // The message is the decoded prefix with the resource name appended.
        throw new NullPointerException(ReceiptDetail.decode(new char[0], KeyEvent.keyCodeFromString("") + 4831).intern().concat(string));
    }

    // XOR-decodes the characters with the given key, the position and xorKey.
    private static String decode(char[] encoded, int key) {
        String string;
        // The key and loop index live in shared static fields of DecodeState, so the lock keeps
        // concurrent calls from overwriting each other's index.
        synchronized (DecodeState.lock) {
            DecodeState.key = key;
            char[] decoded = new char[encoded.length];
            DecodeState.index = 0;
            while (DecodeState.index < encoded.length) {
                // Each char is XORed with index times key and with xorKey, and the cast keeps the
                // low 16 bits; at index 0 the key term is zero, so only xorKey applies.
                decoded[DecodeState.index] = (char)(encoded[DecodeState.index] ^ DecodeState.index * DecodeState.key ^ xorKey);
                DecodeState.index++;
            }
            string = new String(decoded);
        }
        return string;
    }

    /**
     * Returns the hash code from Object, the direct superclass.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
