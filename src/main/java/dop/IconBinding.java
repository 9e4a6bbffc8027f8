/*
 * Binds an icon view and the title view found inside it, exposing both through a getter, a public
 * field and getRoot. bind looks up the title child by its id and throws a NullPointerException
 * naming that id's resource when it is absent; otherwise it wraps the root view cast to IconView.
 * The static counters stateA and stateB are stepped modulo 128 on each call and choose branches.
 * decodeText builds the exception's message text under a shared lock.
 */
package dop;

import android.view.View;
import android.view.ViewConfiguration;

public final class IconBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Four 16-bit key constants mixed into every round of decodeText.
   */
  private static char keyA = '\u895d';
  private static char keyB = '\ubb4a';
  private static char keyC = '\u27e6';
  private static char keyD = '\uf7b9';
  /**
   * Both counters stay in 0..127; because stateB starts at 1, the first getIconView call computes
   * 22 and stores 22 in stateA.
   */
  private static int stateA;
  private static int stateB = 1;
  private final IconView iconView;
  public final TitleView titleView;

  private IconBinding(
    IconView iconView,
    TitleView titleView
  ) {
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public final IconView getIconView() {
    int i = stateB + 21;
    stateA = i % 128;
    IconView iconView2;
    if (i % 2 == 0) {
      iconView2 = this.iconView;
    } else {
      iconView2 = this.iconView;
      // Faults on purpose on this path
      ((IconBinding) null).superHashCode();
    }
    return iconView2;
  }

  public static IconBinding bind(View view) {
    int i = stateA + 123;
    stateB = i % 128;
    int i2 = i % 2;
    TitleView titleView = (TitleView) ViewFinder.findView(view, 2131362218);
    if (titleView == null) {
      String missingId = view.getResources().getResourceName(2131362218);
      String enc = decodeText(new char[]{}, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 31);
      throw new NullPointerException(enc.intern().concat(missingId));
    }
    IconBinding iconBinding = new IconBinding((IconView) view, titleView);
    int i3 = stateB + 9;
    stateA = i3 % 128;
    int i4 = i3 % 2;
    return iconBinding;
  }

  private static String decodeText(char[] input, int length) {
    // The lock is needed because the loop index lives in the shared static DecodeHelper.index.
    synchronized (DecodeHelper.lock) {
      char[] result = new char[input.length];
      DecodeHelper.index = 0;
      char[] block = new char[2];
      // Input is read two chars per step, so its length must be even.
      while (DecodeHelper.index < input.length) {
        block[0] = input[DecodeHelper.index];
        block[1] = input[DecodeHelper.index + 1];
        int sum = 58224;
        // Each pair gets 16 rounds, and sum drops by 40503 after every round, so the two halves
        // are undone in reverse order.
        for (int round = 0; round < 16; round++) {
          block[1] = (char)(block[1] - ((block[0] + sum) ^ ((block[0] << 4) + keyA) ^ ((block[0] >>> 5) + keyB)));
          block[0] = (char)(block[0] - ((block[1] + sum) ^ ((block[1] << 4) + keyC) ^ ((block[1] >>> 5) + keyD)));
          sum -= 40503;
        }
        result[DecodeHelper.index] = block[0];
        result[DecodeHelper.index + 1] = block[1];
        DecodeHelper.index += 2;
      }
      return new String(result, 0, length);
    }
  }

  private int superHashCode() {
    return super.hashCode();
  }

    @Override
    public IconView getRoot() {
        return iconView;
    }
}
