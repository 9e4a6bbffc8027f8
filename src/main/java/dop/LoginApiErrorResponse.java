/*
 * Binds a root view to two child views found by id, in the shape of a view binding. create looks
 * up the play child as an ActionHolder and then the next child as a ContentView through
 * ViewFinder.findChild. It builds the binding only when both are found. Otherwise it throws a
 * NullPointerException whose message is decode's output joined to the resource name of the id that
 * failed. The static counters change on each create and getRootView call, and their parity picks
 * which branch runs. decode holds CharCipherState.lock because it writes the index and value
 * fields kept there.
 */
package dop;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class LoginApiErrorResponse implements androidx.viewbinding.ViewBinding {
  /**
   * XORed, together with keyInt and keyChar, into each character decode produces.
   */
  private static long keyLong;
  /**
   * Kept in 0..127 by % 128: each step adds a constant to one counter and stores the remainder in
   * the other.
   */
  private static int counterA = 1;
  private static int counterB;
  private static int keyInt = -920092365;
  private static char keyChar;

  public final ActionHolder actionHolder;

  private final RootView rootView;

  public final ContentView contentView;

  /**
   * Reached only through create, which checks both children for null first.
   */
  private LoginApiErrorResponse(RootView rootView, ActionHolder actionHolder,
      ContentView contentView) {
    this.rootView = rootView;
    this.actionHolder = actionHolder;
    this.contentView = contentView;
  }

  public RootView getRootView() {
    int step = counterA + 21;
    counterB = step % 128;
    int parity = step % 2;
    RootView rootView = this.rootView;
    int nextStep = counterB + 23;
    counterA = nextStep % 128;
    // Starting from counterA = 1: step = 22, so counterB = 22, and nextStep = 45, so counterA =
    // 45; 45 is odd, so the test picks 71 and rootView is returned here.
    if ((nextStep % 2 == 0 ? 97 : 71) != 97) {
      return rootView;
    }
    try {
      int trap = 91 / 0;
      return rootView;
    } catch (Throwable e) {
      throw e;
    }
  }

  public static LoginApiErrorResponse create(View rootView) {
    int step = counterA + 33;
    counterB = step % 128;
    int parity = step % 2;
    int fallback = 9;
    // Holds the id of the latest lookup, so the failure path can name the view that was missing.
    int id;
    // Breaking out of this block, or falling out of it when contentView is null, leads to the
    // exception below.
    missing: {
      ActionHolder actionHolder;
      if ((parity != 0 ? 75 : 9) != 9) {
        id = R.id.play;
        actionHolder = (ActionHolder) ViewFinder.findChild(rootView, id);
        int marker;
        try {
          int trap = 20 / 0;
          marker = actionHolder != null ? 56 : 66;
        } catch (Throwable e) {
          throw e;
        }
        if (marker != 56) {
          break missing;
        }
      } else {
        id = R.id.play;
        actionHolder = (ActionHolder) ViewFinder.findChild(rootView, id);
        if ((actionHolder == null ? 48 : fallback) == 48) {
          break missing;
        }
      }
      id = R.id.next;
      ContentView contentView = (ContentView) ViewFinder.findChild(rootView, id);
      if (contentView != null) {
        // The root is cast, not looked up, so a root of another type fails here with
        // ClassCastException.
        LoginApiErrorResponse binding = new LoginApiErrorResponse((RootView) rootView, actionHolder, contentView);
        int exitStep = counterA + 49;
        counterB = exitStep % 128;
        if (exitStep % 2 != 0) {
          try {
            int trap = 22 / 0;
            return binding;
          } catch (Throwable e) {
            throw e;
          }
        }
        return binding;
      }
    }
    // getResourceName gives the "package:type/entry" name of the id that failed.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(decode(new char[]{},
        new char[]{}, new char[]{},
        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 794555305,
        (char) (ExpandableListView.getPackedPositionChild(0L) + 41887)).intern().concat(resourceName));
  }

  // Decodes an encoded message string.
  private static String decode(char[] input, char[] seed, char[] state, int offset, char mask) {
    String result;
    // The loop index and value live in shared static fields, so this lock keeps concurrent callers
    // from mixing their state.
    synchronized (CharCipherState.lock) {
      // Works on clones so the caller's seed and state arrays are left unchanged.
      char[] seedCopy = (char[]) seed.clone();
      char[] stateCopy = (char[]) state.clone();
      seedCopy[0] = (char) (mask ^ seedCopy[0]);
      stateCopy[2] += (char) offset;
      int length = input.length;
      char[] output = new char[length];
      CharCipherState.index = 0;
      while (CharCipherState.index < length) {
        int aheadTwo = (CharCipherState.index + 2) % 4;
        int aheadThree = (CharCipherState.index + 3) % 4;
        // value = (seed[i % 4] * 32718 + state[(i + 2) % 4]) % 65535, and the quotient of the same
        // kind of sum is carried into state[(i + 3) % 4]; for example, seed 1 and state 0 give
        // 32718 with a carry of 0.
        CharCipherState.value = (char) ((seedCopy[CharCipherState.index % 4] * 32718 + stateCopy[aheadTwo]) % 65535);
        stateCopy[aheadThree] = (char) ((seedCopy[aheadThree] * 32718 + stateCopy[aheadTwo]) / 65535);
        seedCopy[aheadThree] = CharCipherState.value;
        int position = CharCipherState.index;
        char encoded = input[CharCipherState.index];
        output[position] = (char) (int) (seedCopy[aheadThree] ^ encoded ^ keyLong ^ keyInt
            ^ keyChar);
        CharCipherState.index++;
      }
      result = new String(output);
    }
    return result;
  }

    /**
     * Returns the same rootView as getRootView, but leaves the counters untouched.
     */
    @Override
    public RootView getRoot() {
        return rootView;
    }
}
