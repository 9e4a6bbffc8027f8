/*
 * Inflates a two-label list-item layout into a parent and binds its root and two LabelView
 * children for the ViewBinding contract. create inflates without attaching, adds the view to the
 * parent, then calls bind. bind finds the first label and then the second. If either one is
 * absent, bind throws a NullPointerException whose message, built by decodeString, ends with the
 * missing view's resource name.
 */
package crypto;

import dop.ViewFinder;
import dop.ItemView;
import dop.LabelView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public final class LabelPairHolder implements androidx.viewbinding.ViewBinding {
    // Key parts for the message decoder.
    private static long cipherKey = 4351229985873694614L;
    private static char cipherSeed;
    private static int cipherMask;

    // Control-flow counters; they do not change the result.
    private static int branchIndex;
    private static int branchCounter = 1;

    private final ItemView rootView;

    public final ItemView itemView;
    public final LabelView first;
    public final LabelView second;

    private LabelPairHolder(ItemView rootView, ItemView itemView, LabelView first, LabelView second) {
        this.rootView = rootView;
        this.itemView = itemView;
        this.first = first;
        this.second = second;
    }

    /**
     * The parent is required because addView is called on it after inflating with attachToRoot
     * false.
     */
    public static LabelPairHolder create(LayoutInflater inflater, ViewGroup parent) {
        int step = branchCounter + 7;
        branchIndex = step % 128;
        if (step % 2 != 0) {
        }
        final View view = inflater.inflate(2131558524, parent, false);
        parent.addView(view);
        LabelPairHolder holder = bind(view);
        int after = branchCounter + 67;
        branchIndex = after % 128;
        int parity = after % 2;
        return holder;
    }

    private static LabelPairHolder bind(View rootView) {
        int step = branchIndex + 125;
        branchCounter = step % 128;
        int path = step % 2 == 0 ? 12 : 41;
        // Starts as the second label's id, so it only needs to change when the first label is
        // missing. Example: first found, second null, and the message names 2131366930's resource.
        int missingId = 2131366930;
        lookup: {
            ItemView itemView;
            LabelView first;
            if (path != 41) {
                itemView = (ItemView) rootView;
                first = (LabelView) ViewFinder.find(rootView, 2131366098);
                int found;
                try {
                    // Dereferences null on purpose, so this path always throws.
                    int length = ((Object[]) null).length;
                    found = first != null ? 42 : 32;
                } catch (Throwable e) {
                    throw e;
                }
                if (found == 32) {
                    missingId = 2131366098;
                    break lookup;
                }
            } else {
                itemView = (ItemView) rootView;
                first = (LabelView) ViewFinder.find(rootView, 2131366098);
                // A missing first label records its own id and leaves the labelled block by break,
                // skipping the second lookup.
                if (first == null) {
                    missingId = 2131366098;
                    break lookup;
                }
            }
            // Reached only after the first label was found; a null second label falls out of the
            // block with missingId still set to its own id.
            LabelView second = (LabelView) ViewFinder.find(rootView, 2131366930);
            if (second != null) {
                // The root, cast to ItemView, fills both rootView and itemView.
                LabelPairHolder holder = new LabelPairHolder(itemView, itemView, first, second);
                int after = branchIndex + 21;
                branchCounter = after % 128;
                int parity = after % 2;
                return holder;
            }
        }
        // getResourceName turns the recorded id into package:type/name form for the exception
        // message.
        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException(decodeString(new char[]{},
                new char[]{}, new char[]{},
                -1326594225 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 61043)).intern().concat(resourceName));
    }

    // Decodes an encoded message.
    private static String decodeString(char[] input, char[] keys, char[] states, int offset, char seed) {
        String cached;
        // The shared position and state in CipherState3 are updated for each char, so the lock
        // keeps another decode from interleaving with this one.
        synchronized (CipherState3.LOCK) {
            char[] keyCopy = (char[]) keys.clone();
            char[] stateCopy = (char[]) states.clone();
            keyCopy[0] = (char) (seed ^ keyCopy[0]);
            stateCopy[2] += (char) offset;
            int length = input.length;
            char[] out = new char[length];
            CipherState3.position = 0;
            while (CipherState3.position < length) {
                int mixIndex = (CipherState3.position + 2) % 4;
                int slot = (CipherState3.position + 3) % 4;
                // The carry computed next from the old keyCopy[slot] must be taken before that
                // word is replaced with this value.
                CipherState3.state = (char) ((keyCopy[CipherState3.position % 4] * 32718 + stateCopy[mixIndex]) % 65535);
                stateCopy[slot] = (char) ((keyCopy[slot] * 32718 + stateCopy[mixIndex]) / 65535);
                keyCopy[slot] = CipherState3.state;
                int index = CipherState3.position;
                char encoded = input[CipherState3.position];
                out[index] = (char) (int) (keyCopy[slot] ^ encoded ^ cipherKey ^ cipherMask
                        ^ cipherSeed);
                CipherState3.position++;
            }
            cached = new String(out);
        }
        return cached;
    }

    /**
     * Returns the same inflated view that bind stored as itemView.
     */
    @Override
    public ItemView getRoot() {
        return rootView;
    }
}
