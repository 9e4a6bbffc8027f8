/*
 * Inflates a layout resource and wraps the resulting LinearLayout and its two LabelView children
 * as a view binding. create inflates without attaching to the parent and passes the view to
 * fromView, which looks up both children by id and builds the holder only when both exist,
 * otherwise throwing with the missing id's resource name. Each of these static steps and getRoot
 * advances the shared counters sSeed and sNext modulo 128, and their parity decides whether a
 * deliberate NullPointerException is raised, so outcomes depend on the order of earlier calls.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class MessageHolder implements androidx.viewbinding.ViewBinding {
    public final LabelView first;
    public final LabelView second;
    /**
     * Set to the same LinearLayout as root when the holder is built by fromView.
     */
    public final LinearLayout container;
    /**
     * sNext and sSeed are shared by every instance and thread without locking; each step rewrites
     * one from the other, keeping both in 0..127.
     */
    private static int sNext = 1;
    private static int sSeed;
    private final LinearLayout root;
    /**
     * decode works on a clone of this array, so changes made while scheduling keys stay local to
     * one call.
     */
    private static int[] sKeys = {};

    private MessageHolder(final LinearLayout root,
        final LabelView first, final LabelView second,
        final LinearLayout container) {
        this.root = root;
        this.first = first;
        this.second = second;
        this.container = container;
    }

    public final LinearLayout getRoot() {
        // Example from sSeed 0: step is 79, odd, so the first trap is skipped; nextStep is 79 + 29
        // = 108, even, so the second is skipped and sSeed becomes 108.
        int step = sSeed + 79;
        sNext = step % 128;
        LinearLayout result = this.root;
        if (step % 2 == 0) {
            // Throws a NullPointerException on purpose.
            ((Object) null).hashCode();
        }
        int nextStep = sNext + 29;
        sSeed = nextStep % 128;
        if (nextStep % 2 != 0) {
            // Throws a NullPointerException on purpose.
            int length = ((Object[]) null).length;
        }
        return result;
    }

    public static MessageHolder create(final LayoutInflater inflater,
        final ViewGroup parent) {
        int step = sSeed + 115;
        sNext = step % 128;
        int parity = step % 2;
        // Passing false keeps the view detached from parent, which only supplies layout
        // parameters.
        MessageHolder holder = fromView(inflater.inflate(2131559214, parent,
            false));
        // sNext here was already reset by fromView; from sSeed 0 it is 115, giving 178 % 128 = 50
        // as the new sSeed.
        int nextStep = sNext + 63;
        sSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return holder;
    }

    private static MessageHolder fromView(final View source)
    {
        int step = sSeed + 125;
        sNext = step % 128;
        boolean trap = step % 2 == 0;
        // Defaults to the message id, so when date is found but message is not, the error names
        // the message view.
        int missingId = itau.com.avimessenger.R.id.message;
        final LabelView date = (LabelView) ViewFinder
            .findChildViewById(source,
                com.google.firebase.icing.R.id.date);
        if (trap) {
            // Throws a NullPointerException on purpose.
            ((Object) null).hashCode();
        }
        // A missing date view is reported first; message is looked up only after date is found.
        if (date == null) {
            missingId = com.google.firebase.icing.R.id.date;
        } else {
            final LabelView message = (LabelView) ViewFinder
                .findChildViewById(source,
                    itau.com.avimessenger.R.id.message);
            if (message != null) {
                // Requires the inflated root to be a LinearLayout; the same object serves as both
                // root and container.
                final LinearLayout layout = (LinearLayout) source;
                final MessageHolder holder = new MessageHolder(
                    layout, date,
                    message, layout);
                int nextStep = sSeed + 115;
                sNext = nextStep % 128;
                int nextParity = nextStep % 2;
                return holder;
            }
        }

        // getResourceName turns the id into its package:type/entry form for the error text.
        final String resourceName = source.getResources().getResourceName(missingId);
        // The exception text is decode's interned result followed by the resource name.
        throw new NullPointerException(
            decode(new int[]{}, (android.os.Process.getThreadPriority(0) + 20 >> 6) + 31
                ).intern().concat(resourceName));
    }

    // Decrypts an obfuscated string with a Feistel-style block cipher.
    private static String decode(final int[] keys, final int size) {
        String a4 = null;
        // The CipherState lock is held for the whole pass because L, R and v are static fields
        // shared with other callers.
        synchronized (CipherState.sBase64Key) {
            final char[] rawData = new char[4];
            final char[] output = new char[keys.length << 1];
            final int[] rawKey = sKeys.clone();

            int v = 0;
            CipherState.v = v;

            // Each pass reads two ints as one 64-bit block split into four 16-bit chars, so output
            // holds twice as many chars as keys has ints.
            while (CipherState.v < keys.length) {
                rawData[0] = (char) (keys[CipherState.v] >> 16);
                rawData[1] = (char) keys[CipherState.v];
                rawData[2] = (char) (keys[CipherState.v + 1] >> 16);
                rawData[3] = (char) keys[CipherState.v + 1];

                CipherState.L = (rawData[0] << 16) + rawData[1];
                CipherState.R = (rawData[2] << 16) + rawData[3];

                CipherState.scheduleKeys(rawKey);

                // Each of the sixteen rounds XORs L with one subkey, feeds it through
                // roundFunction into R, then swaps the halves.
                for (int round = 0; round < 16; round++) {
                    CipherState.R = CipherState.roundFunction(CipherState.L ^= rawKey[round])
                        ^ CipherState.R;
                    int temp = CipherState.L;
                    CipherState.L = CipherState.R;
                    CipherState.R = temp;
                }

                // Undoes the last swap, then XORs the halves with subkeys 16 and 17, so rawKey
                // needs at least 18 entries whenever keys is non-empty.
                int temp = CipherState.L;
                CipherState.L = CipherState.R;
                CipherState.R = temp;
                CipherState.R = temp ^ rawKey[16];
                CipherState.L ^= rawKey[17];

                rawData[0] = (char) (CipherState.L >>> 16);
                rawData[1] = (char) CipherState.L;
                rawData[2] = (char) (CipherState.R >>> 16);
                rawData[3] = (char) CipherState.R;

                CipherState.scheduleKeys(rawKey);

                // The block at pair index v fills output positions 2v through 2v+3.
                output[CipherState.v << 1] = rawData[0];
                output[(CipherState.v << 1) + 1] = rawData[1];
                output[(CipherState.v << 1) + 2] = rawData[2];
                output[(CipherState.v << 1) + 3] = rawData[3];
                CipherState.v += 2;
            }

            // size chars are taken from the start of output, so size must not exceed twice
            // keys.length.
            a4 = new String(output, 0, size);
        }

        return a4;
    }
}
