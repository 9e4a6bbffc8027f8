/*
 * Binds a panel root's title view and two labels by id, and fails with a NullPointerException that
 * names the first view not found. bind does the lookups, updates two shared counters modulo 128,
 * and builds the binding only when all three views exist; the root must be a RootView. The
 * exception's message prefix comes from decode, which rebuilds a string from a slice of charData
 * under a shared lock.
 */
package dop;

import android.view.View;

public final class TitledPanelBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Shared by every call; each update stores a sum modulo 128 of non-negative values, so both stay
   * in 0 to 127.
   */
  private static int stateA = 1;
  private static int stateB;
  /**
   * Source characters from which decode copies a slice, chosen by params[0] and params[1].
   */
  private static char[] charData = {};
  private final RootView rootView;
  public final TitleView titleView;
  public final LabelView labelA;
  public final LabelView labelB;

  private TitledPanelBinding(
    RootView rootView,
    TitleView titleView,
    LabelView labelA,
    LabelView labelB
  ) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.labelA = labelA;
    this.labelB = labelB;
  }

  public static TitledPanelBinding bind(View view) {
    int i = stateB + 41;
    stateA = i % 128;
    int i1 = i % 2;
    // Starts as the title's id, so a missing title reaches the throw with the right id without
    // being set again.
    int missingId = 2131364514;
    TitleView titleView = (TitleView) ViewFinder.findView(view, 2131364514);
    // Each missing view breaks out of this block with missingId set and falls through to the
    // shared throw below.
    found: {
      if (titleView != null) {
        int i2 = stateB + 27;
        stateA = i2 % 128;
        LabelView labelA;
        if (i2 % 2 == 0) {
          labelA = (LabelView) ViewFinder.findView(view, 2131364515);
          // Faults on purpose on this path
          int fault = 91 / 0;
          if (labelA == null) {
            missingId = 2131364515;
            break found;
          }
        } else {
          labelA = (LabelView) ViewFinder.findView(view, 2131364515);
          if (labelA == null) {
            missingId = 2131364515;
            break found;
          }
        }
        int i3 = stateB + 87;
        stateA = i3 % 128;
        int i4 = i3 % 2;
        LabelView labelB = (LabelView) ViewFinder.findView(view, 2131364516);
        if (labelB != null) {
          // Reached only when all three views exist; the cast requires the root to be a RootView.
          return new TitledPanelBinding((RootView) view, titleView, labelA, labelB);
        }
        missingId = 2131364516;
      }
    }
    String missingName = view.getResources().getResourceName(missingId);
    String message = decode(new byte[]{}, true, new int[]{}).intern();
    throw new NullPointerException(message.concat(missingName));
  }

  private static String decode(byte[] data, boolean reverse, int[] params) {
    // The lock guards DecodeState.index, a shared static that every pass uses as its loop
    // position.
    synchronized (DecodeState.lock) {
      // params holds start, length, shift and mode in that order; start plus length must fit
      // within charData.
      int start = params[0];
      int length = params[1];
      int shift = params[2];
      int mode = params[3];
      char[] dataArray = TitledPanelBinding.charData;
      char[] dest = new char[length];
      System.arraycopy(dataArray, start, dest, 0, length);
      // Each output character is twice the source one, plus 1 where data has a 1 at that position,
      // minus the previous output character, so this pass must run front to back.
      if (data != null) {
        char[] tmp = new char[length];
        DecodeState.index = 0;
        char prev = 0;

        while (DecodeState.index < length) {
          if (data[DecodeState.index] == 1) {
            tmp[DecodeState.index] = (char)(((dest[DecodeState.index] << 1) + 1) - prev);
          } else {
            tmp[DecodeState.index] = (char)((dest[DecodeState.index] << 1) - prev);
          }

          prev = tmp[DecodeState.index];
          ++DecodeState.index;
        }

        dest = tmp;
      }

      // Rotates left by mode: with length 5 and mode 2, half is 3, so abcde becomes cdeab.
      if (mode > 0) {
        char[] tmp = new char[length];
        System.arraycopy(dest, 0, tmp, 0, length);
        int half = length - mode;
        System.arraycopy(tmp, 0, dest, half, mode);
        System.arraycopy(tmp, mode, dest, 0, half);
      }

      // When reverse is set, the whole array is reversed after the rotation.
      if (reverse) {
        char[] tmp = new char[length];
        DecodeState.index = 0;

        while (DecodeState.index < length) {
          tmp[DecodeState.index] = dest[length - DecodeState.index - 1];
          ++DecodeState.index;
        }

        dest = tmp;
      }

      // Subtracts shift, which is params[2], from every character, and only when shift is
      // positive.
      if (shift > 0) {
        DecodeState.index = 0;

        while (DecodeState.index < length) {
          dest[DecodeState.index] = (char)(dest[DecodeState.index] - params[2]);
          ++DecodeState.index;
        }
      }

      return new String(dest);
    }
  }

    @Override
    public RootView getRoot() {
        return rootView;
    }
}
