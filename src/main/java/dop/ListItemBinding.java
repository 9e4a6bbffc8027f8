/*
 * Binds a list item layout. inflate inflates the layout without attaching it and hands the result
 * to bind, which finds one ActionHolder by id and casts the root to RootView. The root is stored
 * twice: as the private root returned by getRoot and getRootView, and as the public contentRoot. A
 * missing ActionHolder ends in a NullPointerException whose message is a decoded prefix plus the
 * id's resource name, built by the same cipher routine and CipherState lock that
 * ExpandedItemBinding uses.
 */
package dop;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ListItemBinding implements Binding {
  // Counters that drive the opaque branch conditions below.
  private static int flowCounter = 0;
  private static int flowIndex = 1;
  private @NonNull final RootView root;

  public final @NonNull RootView contentRoot;

  public final @NonNull ActionHolder actionHolder;

  /**
   * Only bind calls this, after the ActionHolder lookup has succeeded.
   */
  private ListItemBinding(@NonNull RootView root, @NonNull ActionHolder actionHolder, @NonNull RootView contentRoot) {
    this.root = root;
    this.actionHolder = actionHolder;
    this.contentRoot = contentRoot;
  }

  /**
   * Returns the same object as getRoot.
   */
  public @NonNull RootView getRootView() {
    int i = flowCounter + 117;
    flowIndex = i % 128;
    RootView rootView = root;
    i = flowCounter + 33;
    flowIndex = i % 128;
    if (i % 2 == 0) {
      // Opaque branch: always throws an ArithmeticException.
      int quotient = 46 / 0;
    }
    return rootView;
  }

  public static @NonNull ListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    int i = flowCounter + 43;
    flowIndex = i % 128;
    // attachToRoot is false, so parent only supplies layout parameters and the caller decides when
    // to add the view; parent may be null.
    ListItemBinding listItemBinding = bind(inflater.inflate(2131559170, parent, false));
    i = flowIndex + 11;
    flowCounter = i % 128;
    if (i % 2 != 0) {
      // Opaque branch: always throws a NullPointerException.
      ((ListItemBinding) null).superHashCode();
    }
    return listItemBinding;
  }

  private static @NonNull ListItemBinding bind(@NonNull View rootView) {
    int i = flowIndex + 29;
    flowCounter = i % 128;
    // id is held in a variable so the failure path can look up its resource name.
    int id = 2131364061;
    @Nullable ActionHolder actionHolder = (ActionHolder) ViewFinder.findView(rootView, id);
    if (i % 2 != 0) {
      // Opaque branch: always throws a NullPointerException.
      int length = ((Object[]) null).length;
    }
    if (actionHolder != null) {
      // No lookup is done: the inflated root is the content root, and a root of another class
      // throws ClassCastException here.
      @NonNull RootView contentRoot = (RootView) rootView;
      ListItemBinding binding = new ListItemBinding(contentRoot, actionHolder, contentRoot);
      int i2 = flowIndex + 41;
      flowCounter = i2 % 128;
      if (i2 % 2 == 0) {
        return binding;
      }
      // Opaque branch: always throws an ArithmeticException.
      int quotient = 34 / 0;
      return binding;
    }
    // Reached only when the lookup returned null; the id's resource name ends the message.
    @NonNull String resourceName = rootView.getResources().getResourceName(id);
    // Sixteen ints decode into 32 chars before the length argument trims the result.
    throw new NullPointerException(decode(new int[] { -650997398, -1807828858, -669703832, 193621423, 1741712796, -540219492, -810222378, 2038835534, 1722297504, -1717513389, -851349373, -1331999187, 499957847, -1373463446, 899107014, -163169799 }, 30 - TextUtils.lastIndexOf("", '0')).intern()+resourceName);
  }

  /**
   * Key for decode in this class: entries 0 to 15 are round keys, and entries 16 and 17 are the
   * final XOR words.
   */
  private static int[] decodeKey = { 115345354, -932469312, 308850273, -1279438923, -1796908895, 2038564923, 1328689069, -1091416739, -1840393571, -1634246191, -347504948, -273868925, 1223943676, -2146139433, -90385314, -722646350, 589611358, -1133587803 };

  // Decodes an obfuscated string with a 16-round Feistel-style block cipher.
  private static String decode(int[] encoded, int length) {

    char[] block;
    // The lock covers the whole loop because CipherState.index, left and right are static and
    // shared with ExpandedItemBinding's decode.
    synchronized (CipherState.lock) {
      block = new char[4];
      char[] chars = new char[encoded.length << 1];
      // mixKey mutates its argument, so cloning keeps decodeKey intact between calls.
      int[] key = decodeKey.clone();
      CipherState.index = 0;
      while (CipherState.index < encoded.length) {
        // Two ints become four 16-bit chars, which are then regrouped into the 32-bit left and
        // right halves.
        block[0] = (char) (encoded[CipherState.index] >> 16);
        block[1] = (char) encoded[CipherState.index];
        block[2] = (char) (encoded[CipherState.index + 1] >> 16);
        block[3] = (char) encoded[CipherState.index + 1];
        CipherState.left = (block[0] << 16) + block[1];
        CipherState.right = (block[2] << 16) + block[3];
        CipherState.mixKey(key);
        int round = 0;
        // Each round XORs left with key[round], sets right to roundFunction of the new left XOR
        // the old right, and swaps the halves.
        while (round < 16) {
          int mixed = CipherState.left ^ key[round];
          CipherState.left = mixed;
          int swapped = CipherState.roundFunction(mixed) ^ CipherState.right;
          CipherState.right = swapped;
          CipherState.left = swapped;
          CipherState.right = mixed;
          round++;
        }
        // This undoes the extra swap from the last round before key[16] and key[17] are applied.
        int temp = CipherState.left;
        CipherState.left = CipherState.right;
        CipherState.right = temp;
        CipherState.right = temp ^ key[16];
        CipherState.left ^= key[17];
        char[] output = block;
        output[0] = (char) (CipherState.left >>> 16);
        output[1] = (char) CipherState.left;
        output[2] = (char) (CipherState.right >>> 16);
        output[3] = (char) CipherState.right;
        CipherState.mixKey(key);
        // The pair at int index n lands at chars 2n to 2n+3, so the output holds two chars per
        // input int.
        chars[CipherState.index << 1] = block[0];
        chars[(CipherState.index << 1) + 1] = block[1];
        chars[(CipherState.index << 1) + 2] = block[2];
        chars[(CipherState.index << 1) + 3] = block[3];
        CipherState.index += 2;
      }
      return new String(chars, 0, length);
    }
  }

  /**
   * Returns Object's identity hash, since hashCode is not overridden here.
   */
  private int superHashCode() {
    return super.hashCode();
  }

  /**
   * Returns the cast root view stored by bind, the same object as getRootView and contentRoot.
   */
  @Override
  public @NonNull RootView getRoot() {
    return root;
  }
}
