/*
 * Binds one inflated layout. The public inflate calls LayoutInflater with a fixed layout id, and
 * the private inflate casts the result to RootLayoutView, looks up the ActionHolder child R.id.eB
 * and builds the holder. When that child is absent it throws NullPointerException whose message is
 * a decoded prefix followed by the child's resource name. Every method advances the shared static
 * counters branchSeed and branchCounter, whose parity chooses between branches, so the path taken
 * depends on earlier calls. decode runs a sixteen-round Feistel-style block decode over pairs of
 * ints with cipherKey, keeping its working values in CipherState.
 */
package dop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates one layout resource and keeps typed references to its root view and its required action
 * child.
 */
public final class ActionLayoutHolder implements androidx.viewbinding.ViewBinding {
  /**
   * Both counters are only ever stored as a value mod 128, so they stay in 0..127.
   */
  private static int branchCounter;
  private static int branchSeed = 1;
  private static int[] cipherKey = {-23126942, -2008723725, 39033300, 73311566, 1655529259, -2117164709,
      -630245602, 1006644923, -46181305, 1955137819, 1734903766, -396130045, 1896411460, -2084521652, 211247778,
      -716143301, 1922168749, -597250122};
  public final ActionHolder holder;
  private final RootLayoutView first;
  public final RootLayoutView second;
  private ActionLayoutHolder(RootLayoutView first, RootLayoutView second, ActionHolder holder) {
    this.first = first;
    this.second = second;
    this.holder = holder;
  }

  /**
   * Returns the view that was inflated as the layout root.
   */
  public final RootLayoutView getRoot() {
    // Example: with branchSeed 1, i is 104 and branchCounter becomes 104; 104 is even, so the
    // selector is 96 and the first branch returns first.
    int i = branchSeed + 103;
    branchCounter = i % 128;
    RootLayoutView root;
    if ((i % 2 != 0 ? 95 : 96) != 95) {
      root = this.first;
    } else {
      root = this.first;
      try {
        int length = ((Object[]) null).length;
      } catch (Throwable e) {
        throw e;
      }
    }
    return root;
  }
  /**
   * The container is passed through to LayoutInflater.inflate; the parity of the counter sum picks
   * the attach flag.
   */
  public static ActionLayoutHolder inflate(LayoutInflater inflater, ViewGroup container) {
    // Example: with branchCounter 0, i is 65 and branchSeed becomes 65; 65 is odd, so the selector
    // is 1 and the layout inflates with attachToRoot false, which returns the inflated view
    // itself.
    int i = branchCounter + 65;
    branchSeed = i % 128;
    return inflate((i % 2 == 0 ? 0 : 1) != 1 ? inflater.inflate(2131559236, container, true) : inflater.inflate(2131559236, container, false));
  }

  /**
   * The inflated root must be a RootLayoutView, or the cast throws ClassCastException. The same
   * view fills both the first and second fields.
   */
  private static ActionLayoutHolder inflate(View root) {
    int i = branchSeed + 59;
    branchCounter = i % 128;
    int parity = i % 2;
    RootLayoutView ConsentViewPortrait = (RootLayoutView) root;
    ActionHolder actionHolder = (ActionHolder) ViewFinder.findChildViewById(root, R.id.eB);
    // A missing eB child is reported below with its resource name, so a mismatched layout fails at
    // bind time and not later.
    if (actionHolder != null) {
      ActionLayoutHolder layoutHolderGeneratedInflater = new ActionLayoutHolder(ConsentViewPortrait, ConsentViewPortrait, actionHolder);
      // Continuing the example: branchSeed 65 gives i 124 and branchCounter 124, then next is 235,
      // so branchSeed becomes 107; 235 is odd, so the holder is returned here.
      int next = branchCounter + 111;
      branchSeed = next % 128;
      if ((next % 2 == 0 ? 0 : 1) != 0) {
        return layoutHolderGeneratedInflater;
      }
      try {
        int quotient = 2 / 0;
        return layoutHolderGeneratedInflater;
      } catch (Throwable e) {
        throw e;
      }
    }
    String resourceName = root.getResources().getResourceName(R.id.eB);
    throw new NullPointerException(decode(new int[]{-877321618, 290678607, -1082430930,
        1502704245, 1934763495, 1176901533, -322798522, 260910177, -854177098, 242771112, -1827638977,
        -718802302, 861400617, 473200366, -638264741, 418261228}, TextUtils.indexOf("", '0') + 32).intern()
        .concat(resourceName));
  }
  /**
   * Each 64-bit block is read from two ints, split into four chars. data.length must be even, or
   * data[position + 1] overruns. For example, 16 ints give 32 chars.
   */
  private static String decode(int[] data, int length) {
    String str;
    // The CipherState fields are shared statics, so the whole decode must hold the lock.
    synchronized (CipherState.lock) {
      char[] block = new char[4];
      char[] chars = new char[data.length << 1];
      // Works on a copy, so cipherKey itself is never passed to mixKey.
      int[] key = (int[]) ActionLayoutHolder.cipherKey.clone();
      CipherState.position = 0;
      while (CipherState.position < data.length) {
        // The signed shift and char cast keep the high and low 16 bits of each int, so negative
        // ints split the same way as positive ones.
        block[0] = (char) (data[CipherState.position] >> 16);
        block[1] = (char) data[CipherState.position];
        block[2] = (char) (data[CipherState.position + 1] >> 16);
        block[3] = (char) data[CipherState.position + 1];
        // Chars are unsigned, so shifting the high half back and adding the low half rebuilds each
        // original int bit for bit.
        CipherState.left = (block[0] << 16) + block[1];
        CipherState.right = (block[2] << 16) + block[3];
        // mixKey receives the same working copy before and after every block, so that array
        // carries over from one block to the next.
        CipherState.mixKey(key);
        // Sixteen rounds use key[0..15]. key[16] and key[17] are applied after the loop, so the
        // key must have 18 entries.
        for (int step = 0; step < 16; step++) {
          // Each round XORs the left word with its round key, XORs feistel of that result into the
          // right word, then swaps the halves.
          CipherState.right = CipherState.feistel(CipherState.left ^= key[step]) ^ CipherState.right;
          int swap = CipherState.left;
          CipherState.left = CipherState.right;
          CipherState.right = swap;
        }
        // Undoes the swap made at the end of the last round.
        int swapped = CipherState.left;
        CipherState.left = CipherState.right;
        CipherState.right = swapped;
        CipherState.right ^= key[16];
        CipherState.left ^= key[17];
        int leftOut = CipherState.left;
        int rightOut = CipherState.right;
        block[0] = (char) (CipherState.left >>> 16);
        block[1] = (char) CipherState.left;
        block[2] = (char) (CipherState.right >>> 16);
        block[3] = (char) CipherState.right;
        CipherState.mixKey(key);
        // position advances by two ints per block and each int yields two chars, so position << 1
        // is the output offset; position 2 writes chars 4 to 7.
        chars[CipherState.position << 1] = block[0];
        chars[(CipherState.position << 1) + 1] = block[1];
        chars[(CipherState.position << 1) + 2] = block[2];
        chars[(CipherState.position << 1) + 3] = block[3];
        CipherState.position += 2;
      }
      // Only the first length chars are kept. length must not exceed data.length * 2.
      str = new String(chars, 0, length);
    }
    return str;
  }
}
