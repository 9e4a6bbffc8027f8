/*
 * Binds a view to its two LabelView children, found by the ids fromMediaMetadata and
 * MediaMetadataCompatApi21, and exposes the view itself as the root. fromView looks up the first
 * child, then the second, and returns a binding only when both exist. Otherwise it throws a
 * NullPointerException whose message is a decoded prefix followed by the resource name of the id
 * that failed. decode turns an int array into that message text, using fields of CipherState that
 * it shares with other callers.
 */
package dop;

import android.graphics.Color;
import android.view.View;

public final class indexOf implements onLayout {
    public final LabelView first;
    private final seekTo owner;
    public final LabelView second;
    /**
     * lastCounter and counter are static and change on every successful bind, so they are shared
     * by all callers.
     */
    private static int lastCounter = 1;
    private static int counter;
    // key schedule used by decode
    private static int[] keyTable = new int[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    // Decrypts an encoded string block by block with a 16-round Feistel scheme.
    private static String decode(int[] encoded, int length) {
        // decode keeps its working values in static fields of CipherState, so the whole run holds
        // this lock to stop other threads from changing them in between.
        synchronized (CipherState.onNavigationEvent) {
            char[] block = new char[4];
            // Each int yields two chars, so 16 ints give room for 32 chars.
            char[] chars = new char[(encoded.length << 1)];
            // A clone is used so that changes made by CipherState to the key during a call do not
            // alter keyTable.
            int[] key = (int[]) keyTable.clone();
            CipherState.onMessageChannelReady = 0;
            while (CipherState.onMessageChannelReady < encoded.length) {
                block[0] = (char) (encoded[CipherState.onMessageChannelReady] >> 16);
                block[1] = (char) encoded[CipherState.onMessageChannelReady];
                // Two consecutive ints form one block, split into four 16-bit chars and then
                // joined into two 32-bit halves; the loop steps by two ints.
                block[2] = (char) (encoded[CipherState.onMessageChannelReady + 1] >> 16);
                block[3] = (char) encoded[CipherState.onMessageChannelReady + 1];
                CipherState.extraCallback = (block[0] << 16) + block[1];
                CipherState.ICustomTabsCallback = (block[2] << 16) + block[3];
                CipherState.ICustomTabsCallback((int[]) key);
                for (int round = 0; round < 16; round++) {
                    CipherState.ICustomTabsCallback = CipherState.ICustomTabsCallback(CipherState.extraCallback ^= key[round]) ^ CipherState.ICustomTabsCallback;
                    int swap = CipherState.extraCallback;
                    CipherState.extraCallback = CipherState.ICustomTabsCallback;
                    CipherState.ICustomTabsCallback = swap;
                }
                // After the rounds, the last swap is undone and both halves are mixed with the two
                // final key entries, key[16] and key[17].
                int left = CipherState.extraCallback;
                CipherState.extraCallback = CipherState.ICustomTabsCallback;
                CipherState.ICustomTabsCallback = left ^ key[16];
                CipherState.extraCallback ^= key[17];
                block[0] = (char) (CipherState.extraCallback >>> 16);
                block[1] = (char) CipherState.extraCallback;
                block[2] = (char) (CipherState.ICustomTabsCallback >>> 16);
                block[3] = (char) CipherState.ICustomTabsCallback;
                CipherState.ICustomTabsCallback((int[]) key);
                // Block i, which starts at int index i, fills chars 2i to 2i+3. For example, the
                // second block starts at index 2 and fills chars 4 to 7.
                chars[CipherState.onMessageChannelReady << 1] = block[0];
                chars[(CipherState.onMessageChannelReady << 1) + 1] = block[1];
                chars[(CipherState.onMessageChannelReady << 1) + 2] = block[2];
                chars[(CipherState.onMessageChannelReady << 1) + 3] = block[3];
                CipherState.onMessageChannelReady += 2;
            }
            // length drops trailing padding from the last block.
            return new String(chars, 0, length);
        }
    }

    private indexOf(seekTo owner, LabelView first, LabelView second) {
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    public static indexOf fromView(View view) {
        int state = lastCounter + 111;
        counter = state % 128;
        // id always holds the last id looked up, so a failed lookup leaves the missing view's id
        // for the message below.
        int id;
        missing: {
            LabelView firstLabel;
            // The branch depends on the parity of lastCounter plus 111, and both branches look up
            // the same id.
            if (state % 2 != 0) {
                id = computeIfPresent.extraCallbackWithResult.fromMediaMetadata;
                firstLabel = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                ((indexOf) null).superHashCode();
                if (firstLabel == null) {
                    break missing;
                }
            } else {
                id = computeIfPresent.extraCallbackWithResult.fromMediaMetadata;
                firstLabel = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
                if (firstLabel == null) {
                    break missing;
                }
            }
            id = computeIfPresent.extraCallbackWithResult.MediaMetadataCompatApi21;
            LabelView secondLabel = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (secondLabel != null) {
                // The root view is cast to seekTo, so fromView works only on views of that type.
                indexOf binding = new indexOf((seekTo) view, firstLabel, secondLabel);
                int next = counter + 73;
                lastCounter = next % 128;
                return binding;
            }
        }
        // Reached when either child is missing.
        String resourceName = view.getResources().getResourceName(id);
        StringBuilder stringBuilder = new StringBuilder();
        // Color.argb(0, 0, 0, 0) is 0, so the message keeps 31 of the 32 chars that 16 ints decode
        // to.
        stringBuilder.append(decode(new int[]{-484821279, -1658952874, -450722927, -1823412416, 1818392973, 986861115, -1130613780, -1429913477, -375041506, -665261597, 708650313, -2078160456, -1072936089, 748242616, -921523683, -1669415790}, Color.argb(0, 0, 0, 0) + 31).intern());
        stringBuilder.append(resourceName);
        throw new NullPointerException(stringBuilder.toString());
    }

    private int superHashCode() {
        return super.hashCode();
    }

    @Override
    public seekTo getRoot() {
        return owner;
    }
}
