/*
 * Binds a setIconUri root view to eight children: two onLoadChildren views, two sendMediaButton
 * views, a plain View, a setRepeatMode view and two MediaBrowserCompat$MediaBrowserImplBase$3
 * views. The constructor is private and is reached only through bind, which looks the children up
 * one after another and returns an instance only when all eight are found. The first absent child
 * ends the chain, and bind throws a NullPointerException that pairs decodeString output with that
 * child's resource name. getRoot returns the root that bind cast.
 */
package dop;

import android.view.View;

public final class findPartiallyOrCompletelyInvisibleChildClosestToEnd implements onLayout {
    private static int[] cipherKeys = {};

    public final onLoadChildren children;

    public final onLoadChildren children1;

    public final sendMediaButton button;

    public final sendMediaButton button1;

    public final View anchor;

    public final setRepeatMode mode;

    public final MediaBrowserCompat$MediaBrowserImplBase$3 toastIcon;

    public final MediaBrowserCompat$MediaBrowserImplBase$3 toastInfo;

    /**
     * Holds the view passed to bind; the cast there means a root that is not a setIconUri fails
     * with ClassCastException.
     */
    private final setIconUri owner;

    private findPartiallyOrCompletelyInvisibleChildClosestToEnd(setIconUri owner, onLoadChildren children, onLoadChildren children1, sendMediaButton button, sendMediaButton button1, View anchor, setRepeatMode mode, MediaBrowserCompat$MediaBrowserImplBase$3 toastIcon, MediaBrowserCompat$MediaBrowserImplBase$3 toastInfo) {
        super();
        this.owner = owner;
        this.children = children;
        this.children1 = children1;
        this.button = button;
        this.button1 = button1;
        this.anchor = anchor;
        this.mode = mode;
        this.toastIcon = toastIcon;
        this.toastInfo = toastInfo;
    }

    public static findPartiallyOrCompletelyInvisibleChildClosestToEnd bind(View view) {
        // Preset to the first id, which covers a missing first child, since that path assigns
        // nothing.
        int missingId = 0x7F0A01A5;
        onLoadChildren children = (onLoadChildren)androidx.viewbinding.ViewBindings.findChildViewById(view, 0x7F0A01A5);
        // An inverted way of writing children != null; the nested branches below follow the same
        // order as the constructor arguments.
        if((children == null ? 1 : 0) != 1) {
            onLoadChildren children1 = (onLoadChildren)androidx.viewbinding.ViewBindings.findChildViewById(view, 0x7F0A01B1);
            if(children1 != null) {
                sendMediaButton button = (sendMediaButton)androidx.viewbinding.ViewBindings.findChildViewById(view, 0x7F0A0669);
                if(button == null) {
                    missingId = 0x7F0A0669;
                }
                else {
                    sendMediaButton button1 = (sendMediaButton)androidx.viewbinding.ViewBindings.findChildViewById(view, 0x7F0A1023);
                    if(button1 != null) {
                        // Unlike the numeric ids around it, this id and the two toast ids come
                        // from R.id constants, and each is reported by the same constant when its
                        // view is missing.
                        View anchor = androidx.viewbinding.ViewBindings.findChildViewById(view, br.com.nornetro.R.id.toastErrorBackgroundPixOnboarding);
                        if(anchor != null) {
                            setRepeatMode mode = (setRepeatMode)androidx.viewbinding.ViewBindings.findChildViewById(view, 0x7F0A10E9);
                            if(mode != null) {
                                MediaBrowserCompat$MediaBrowserImplBase$3 toastIcon = (MediaBrowserCompat$MediaBrowserImplBase$3)androidx.viewbinding.ViewBindings.findChildViewById(view, br.com.nornetro.R.id.toastIconPixOnboarding);
                                if(toastIcon == null) {
                                    missingId = br.com.nornetro.R.id.toastIconPixOnboarding;
                                }
                                else {
                                    MediaBrowserCompat$MediaBrowserImplBase$3 toastInfo = (MediaBrowserCompat$MediaBrowserImplBase$3)androidx.viewbinding.ViewBindings.findChildViewById(view, br.com.nornetro.R.id.toastInfoPixOnboarding);
                                    if(toastInfo != null) {
                                        // Reached only when all eight lookups succeeded; every
                                        // else branch above records the failing id instead.
                                        return new findPartiallyOrCompletelyInvisibleChildClosestToEnd(((setIconUri)view), children, children1, button, button1, anchor, mode, toastIcon, toastInfo);
                                    }
                                    missingId = br.com.nornetro.R.id.toastInfoPixOnboarding;
                                }
                            }
                            else {
                                missingId = 0x7F0A10E9;
                            }
                        }
                        else {
                            missingId = br.com.nornetro.R.id.toastErrorBackgroundPixOnboarding;
                        }
                    }
                    else {
                        missingId = 0x7F0A1023;
                    }
                }
            }
            else {
                missingId = 0x7F0A01B1;
            }
        }
        // The resource name lookup runs only after a failure and puts the missing child's resource
        // entry at the end of the message.
        throw new NullPointerException(findPartiallyOrCompletelyInvisibleChildClosestToEnd.decodeString(new int[0], 31 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern().concat(view.getResources().getResourceName(missingId)));
    }

    // Decodes an obfuscated string: each pair of ints is one block run through 16 Feistel rounds.
    private static String decodeString(int[] encoded, int length) {
        String result;
        // The lock guards the static index, left and right fields that every block step reads and
        // writes.
        synchronized(BlockCipherState.lock) {
            char[] block = new char[4];
            char[] chars = new char[encoded.length << 1];
            // Cloned so permuteKeys acts on a private copy and each call starts from the same
            // static table.
            int[] keys = (int[])findPartiallyOrCompletelyInvisibleChildClosestToEnd.cipherKeys.clone();
            BlockCipherState.index = 0;
            // Steps two ints at a time, so encoded needs an even length; each pair forms one
            // 64-bit block split into 32-bit left and right halves.
            while(BlockCipherState.index < encoded.length) {
                block[0] = (char)(encoded[BlockCipherState.index] >> 16);
                block[1] = (char)encoded[BlockCipherState.index];
                block[2] = (char)(encoded[BlockCipherState.index + 1] >> 16);
                block[3] = (char)encoded[BlockCipherState.index + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                BlockCipherState.permuteKeys(keys);
                for(int round = 0; round < 16; ++round) {
                    // Each round mixes a key into left, runs it through roundFunction into right,
                    // then swaps the halves; the swap after the loop cancels the last exchange.
                    BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                // keys[16] and keys[17] are applied once after the rounds, so the key table needs
                // at least 18 entries whenever a block is processed.
                BlockCipherState.right = swap ^ keys[16];
                BlockCipherState.left ^= keys[17];
                block[0] = (char)(BlockCipherState.left >>> 16);
                block[1] = (char)BlockCipherState.left;
                block[2] = (char)(BlockCipherState.right >>> 16);
                block[3] = (char)BlockCipherState.right;
                BlockCipherState.permuteKeys(keys);
                // Block n lands at chars 2n to 2n+3 because index counts ints and each int holds
                // two chars; for index 2 that is chars 4 to 7.
                chars[BlockCipherState.index << 1] = block[0];
                chars[(BlockCipherState.index << 1) + 1] = block[1];
                chars[(BlockCipherState.index << 1) + 2] = block[2];
                chars[(BlockCipherState.index << 1) + 3] = block[3];
                BlockCipherState.index += 2;
            }
            // Only the first length chars become the result, so chars filling out the last block
            // beyond it are dropped.
            result = new String(chars, 0, length);
        }
        return result;
    }

    @Override
    public setIconUri getRoot() {
        return owner;
    }
}
