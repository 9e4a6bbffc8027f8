/*
 * Binding for the inflated login_biometry_model_stub layout. inflate inflates the layout without
 * attaching it and passes the result to findRoot. findRoot looks up biometry_container,
 * biometry_title, biometry_timer and biometry_wrapper in that order, and builds the binding only
 * when all four exist. If any is missing, it throws a NullPointerException whose message is
 * decode's output joined to the resource name of the missing id. decode reverses a 16-round
 * two-character block routine keyed by the four static chars, under BlockCipherState.lock.
 */
package dop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class LoginBiometryRequest implements androidx.viewbinding.ViewBinding {
  /**
   * key0 and key1 feed the update of block[0] in decode, and key2 and key3 feed the update of
   * block[1].
   */
  private static char key0 = '\u3811';
  private static char key2 = '\u477c';
  /**
   * Both kept in 0..127 by % 128; the parity of each step picks a branch.
   */
  private static int counter = 1;
  private static int tempCounter;
  private static char key3 = '\uc094';
  private static char key1 = '\u7082';

  public final LabelView labelA;

  /**
   * The inflated layout root; getRoot and getContentView return it, and findRoot also stores the
   * same object in ownerView.
   */
  private final ContentView contentView;

  public final ContentView ownerView;

  /**
   * Holds the biometry_container child, not the layout root.
   */
  public final View rootView;

  public final LabelView labelB;

  public final LabelView labelC;

  private LoginBiometryRequest(ContentView contentView, View rootView,
      ContentView ownerView, LabelView labelA, LabelView labelB,
      LabelView labelC) {
    try {
      this.contentView = contentView;
      this.rootView = rootView;
    } catch (Exception e) {
      throw e;
    }
    try {
      this.ownerView = ownerView;
      this.labelA = labelA;
      this.labelB = labelB;
      this.labelC = labelC;
      return;
    } catch (Exception e) {
      throw e;
    }
  }

  public ContentView getContentView() {
    int step = counter + 35;
    tempCounter = step % 128;
    int parity = step % 2;
    ContentView to = contentView;
    int nextStep = tempCounter + 111;
    counter = nextStep % 128;
    // With counter = 1: step = 36, so tempCounter = 36; nextStep = 147, so counter = 19; 147 is
    // odd, so the value is returned at the end without taking this branch.
    if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
      try {
        int trap = 18 / 0;
        return to;
      } catch (Throwable e) {
        throw e;
      }
    }
    return to;
  }

  public static LoginBiometryRequest inflate(LayoutInflater inflater,
      ViewGroup parent) {
    int current;
    try {
      current = counter;
    } catch (Exception e) {
      throw e;
    }
    int step = current + 41;
    int nextCounter = step % 128;
    try {
      tempCounter = nextCounter;
      int parity = step % 2;
    } catch (Exception e) {
      throw e;
    }
    // With attachToRoot set to false, parent only supplies layout parameters, and the caller must
    // add the view to a parent itself.
    LoginBiometryRequest root = findRoot(inflater.inflate(R.layout.login_biometry_model_stub, parent, false));
    int exitStep = counter + 97;
    tempCounter = exitStep % 128;
    int exitParity = exitStep % 2;
    return root;
  }

  private static LoginBiometryRequest findRoot(View rootView) {
    int id = R.id.biometry_container;
    View containerView = ViewFinder.findChild(rootView, id);
    // The container is checked first; if it is missing, id still names biometry_container for the
    // message.
    if ((containerView != null ? 38 : 85) == 38) {
      int step = counter + 91;
      tempCounter = step % 128;
      missing: {
        ContentView root;
        LabelView title;
        if ((step % 2 != 0 ? 21 : 81) != 81) {
          // The layout root itself must be a ContentView, or this cast throws.
          root = (ContentView) rootView;
          id = R.id.biometry_title;
          title = (LabelView) ViewFinder.findChild(rootView, id);
          try {
            int length = ((Object[]) null).length;
          } catch (Throwable e) {
            throw e;
          }
          if (title == null) {
            break missing;
          }
        } else {
          root = (ContentView) rootView;
          id = R.id.biometry_title;
          title = (LabelView) ViewFinder.findChild(rootView, id);
          if (title == null) {
            break missing;
          }
        }
        id = R.id.biometry_timer;
        LabelView timer = (LabelView) ViewFinder.findChild(rootView, id);
        if ((timer != null ? 1 : 0) == 1) {
          int innerStep = tempCounter + 7;
          counter = innerStep % 128;
          int innerParity = innerStep % 2;
          id = R.id.biometry_wrapper;
          LabelView wrapper = (LabelView) ViewFinder.findChild(rootView, id);
          if (wrapper != null) {
            // Argument order: root as contentView, container as rootView, root again as ownerView,
            // then title, timer and wrapper as labelA, labelB and labelC.
            LoginBiometryRequest binding = new LoginBiometryRequest(root, containerView, root, title, timer, wrapper);
            int exitStep = counter + 23;
            tempCounter = exitStep % 128;
            int exitParity = exitStep % 2;
            return binding;
          }
        }
      }
    }
    // id names whichever lookup failed last, since each lookup assigns it before the call.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException(decode(new char[]{},
        (android.os.Process.myTid() >> 22) + 31).intern().concat(resourceName));
  }

  // Decodes an encoded message string, two characters per block.
  private static String decode(char[] input, int length) {
    // Reads the input two characters per block, so it needs an even length; index + 1 is read on
    // every pass.
    String result;
    synchronized (BlockCipherState.lock) {
      char[] output = new char[input.length];
      BlockCipherState.index = 0;
      char[] block = new char[2];
      while (BlockCipherState.index < input.length) {
        block[0] = input[BlockCipherState.index];
        block[1] = input[BlockCipherState.index + 1];
        // sum starts at 58224 and drops by 40503 each round, so after the first round it is 17721.
        int sum = 58224;
        for (int round = 0; round < 16; round++) {
          // + binds tighter than ^, so the term is (block0 + sum) ^ ((block0 << 4) + key2) ^
          // ((block0 >>> 5) + key3); the compound -= cuts the result back to 16 bits.
          block[1] -= block[0] + sum ^ (block[0] << 4) + key2 ^ (block[0] >>> 5) + key3;
          block[0] -= block[1] + sum ^ (block[1] << 4) + key0
              ^ (block[1] >>> 5) + key1;
          sum -= 40503;
        }
        output[BlockCipherState.index] = block[0];
        output[BlockCipherState.index + 1] = block[1];
        BlockCipherState.index += 2;
      }
      // Only the first length characters are kept, which drops any padding left over from the
      // final block.
      result = new String(output, 0, length);
    }
    return result;
  }

    @Override
    public ContentView getRoot() {
        return contentView;
    }
}
