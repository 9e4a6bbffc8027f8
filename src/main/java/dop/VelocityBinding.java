/*
 * Binds a layout holding a single presenter view. bind finds it by id and wraps it with the root,
 * or throws NullPointerException ending in the missing id's resource name. bind and getRootView
 * advance the shared static counters sequence and offset modulo 128. decrypt builds the message
 * prefix by running 16 rounds per character pair with the four static keys while holding
 * CipherState.lock.
 */
package dop;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class VelocityBinding implements Binding {
  public final PresenterView presenter;

  private final BoundView rootView;

  /**
   * Keys read by decrypt: keyA and keyC in the step for the first char of a pair, keyB and keyD in
   * the step for the second.
   */
  private static char keyA = 9866;
  private static char keyB = 59522;
  private static char keyC = 18888;
  private static char keyD = 24222;
  // Counters driving the opaque predicates below.
  private static int sequence = 1;
  private static int offset;

  private VelocityBinding(final BoundView rootView,
      final PresenterView presenter) {
    this.rootView = rootView;
    this.presenter = presenter;
  }

  /**
   * Example: with sequence 61 after a first bind, counter is 134, offset becomes 6, and parity 0
   * returns rootView without taking the branch.
   */
  public final BoundView getRootView() {
    int counter;
    BoundView root;
    counter = sequence + 73;
    offset = counter % 128;
    int parity = counter % 2;
    root = this.rootView;
    if (parity != 0) {
      // Always throws an ArithmeticException.
      int quotient = 75 / 0;
    }
    return root;
  }

  public static VelocityBinding bind(View rootView) {
    int counter;
    PresenterView view;
    // Example from the initial state: offset 0 gives counter 61, so sequence becomes 61; on
    // success, offset becomes (61 + 93) % 128 = 26.
    counter = offset + 61;
    sequence = counter % 128;
    int parity = counter % 2;
    int id = R.id.presenter;
    view = (PresenterView) ViewFinder.findView(rootView, id);
    if (parity == 0) {
      // Always throws a NullPointerException.
      int length = ((Object[]) null).length;
    }
    if ((view != null ? 24 : 26) != 24) {
    } else {
      PresenterView presenter = view;
      VelocityBinding binding = new VelocityBinding((BoundView) rootView, presenter);
      int next = sequence + 93;
      offset = next % 128;
      int nextParity = next % 2;
      return binding;
    }
    // id still holds the presenter id, so the message names that resource.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException(decrypt(new char[0], 31 - Drawable.resolveOpacity(0, 0)).intern().concat(name));
  }

  // TEA-style block decryption of an obfuscated string.
  private static String decrypt(char[] chars, int count) {
    // chars must have even length because each step reads a pair, and count then trims the output.
    String str;
    synchronized (CipherState.lock) {
      char[] result = new char[chars.length];
      CipherState.index = 0;
      char[] pair = new char[2];
      while (CipherState.index < chars.length) {
        pair[0] = chars[CipherState.index];
        pair[1] = chars[CipherState.index + 1];
        // Each pair runs 16 rounds, with sum starting at 58224 and falling by 40503 per round;
        // each compound subtraction narrows its result to a 16-bit char.
        int sum = 58224;
        int round = 0;
        while (round < 16) {
          pair[1] -= ((pair[0] << 4) + keyD) ^ (pair[0] + sum) ^ ((pair[0] >>> 5) + keyB);
          pair[0] -= ((pair[1] << 4) + keyA) ^ (pair[1] + sum) ^ ((pair[1] >>> 5) + keyC);
          sum -= 40503;
          round++;
        }
        result[CipherState.index] = pair[0];
        result[CipherState.index + 1] = pair[1];
        CipherState.index += 2;
      }
      // Only the first count characters form the string, so count must not exceed chars.length.
      str = new String(result, 0, count);
    }
    return str;
  }

    /**
     * Returns rootView without advancing the counters.
     */
    @Override
    public BoundView getRoot() {
        return rootView;
    }
}
