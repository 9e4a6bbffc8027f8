/*
 * Binds a root view to five required children: the unsubscribe button, error_action, error_button,
 * error_label and error_detail. create looks them up in that order with ViewFinder.findChild and
 * stops at the first one that is missing. It then throws a NullPointerException whose message is
 * decode's output joined to that child's resource name. decode maps input codes through a static
 * table in reverse order, subtracting tableOffset, while holding TableCipherState.lock. The static
 * counters shift on each create call, and their parity picks between branches.
 */
package dop;

import android.view.View;

public final class LoginErrorType implements androidx.viewbinding.ViewBinding {
  private static int tempCounter;
  private static int counter = 1;
  /**
   * Lookup table for decode; tableOffset is subtracted from each entry read from it.
   */
  private static char[] table = {};
  private static int tableOffset = 246;
  /**
   * The first of useBytes and useChars that is set decides which input array decode reads; if
   * neither is set, it reads ints.
   */
  private static boolean useBytes = true;
  private static boolean useChars = true;

  public final ButtonView buttonA;

  /**
   * The root view, cast to ContentView in create; getRoot returns it.
   */
  private final ContentView ownerView;

  public final ButtonView buttonB;

  public final LabelView labelA;

  public final ActionHolder actionHolder;

  public final LabelView labelB;

  private LoginErrorType(ContentView ownerView, ButtonView buttonA,
      ActionHolder actionHolder, ButtonView buttonB, LabelView labelA,
      LabelView labelB) {
    this.ownerView = ownerView;
    this.buttonA = buttonA;
    this.actionHolder = actionHolder;
    this.buttonB = buttonB;
    this.labelA = labelA;
    this.labelB = labelB;
  }

  public static LoginErrorType create(View rootView) {
    int step = counter + 51;
    tempCounter = step % 128;
    // Set before each lookup, so the failure path names the child that was missing.
    int id;
    missing: {
      ButtonView buttonA;
      if ((step % 2 != 0 ? 0 : 1) != 0) {
        id = R.id.unsubscribe;
        buttonA = (ButtonView) ViewFinder.findChild(rootView, id);
        if ((buttonA != null ? 96 : 15) == 15) {
          break missing;
        }
      } else {
        id = R.id.unsubscribe;
        buttonA = (ButtonView) ViewFinder.findChild(rootView, id);
        int marker;
        try {
          int length = ((Object[]) null).length;
          marker = buttonA != null ? 98 : 99;
        } catch (Throwable e) {
          throw e;
        }
        if (marker == 99) {
          break missing;
        }
      }
      // Runs only after buttonA was found; any failed lookup breaks out of the labeled block to
      // the exception.
      int nextStep = tempCounter + 83;
      counter = nextStep % 128;
      int nextParity = nextStep % 2;
      id = R.id.error_action;
      ActionHolder actionHolder = (ActionHolder) ViewFinder.findChild(rootView, id);
      if (actionHolder != null) {
        int innerStep = counter + 35;
        tempCounter = innerStep % 128;
        ButtonView buttonB;
        if (innerStep % 2 != 0) {
          id = R.id.error_button;
          buttonB = (ButtonView) ViewFinder.findChild(rootView, id);
          int marker;
          try {
            int length = ((Object[]) null).length;
            marker = buttonB != null ? 25 : 70;
          } catch (Throwable e) {
            throw e;
          }
          if (marker != 25) {
            break missing;
          }
        } else {
          id = R.id.error_button;
          buttonB = (ButtonView) ViewFinder.findChild(rootView, id);
          if (buttonB == null) {
            break missing;
          }
        }
        id = R.id.error_label;
        LabelView labelA = (LabelView) ViewFinder.findChild(rootView, id);
        if (labelA != null) {
          id = R.id.error_detail;
          LabelView labelB = (LabelView) ViewFinder.findChild(rootView, id);
          if (labelB != null) {
            // The root is cast rather than looked up, so a root that is not a ContentView throws
            // ClassCastException here.
            LoginErrorType type = new LoginErrorType((ContentView) rootView, buttonA, actionHolder, buttonB, labelA, labelB);
            int exitStep = tempCounter + 3;
            counter = exitStep % 128;
            if (exitStep % 2 == 0) {
              try {
                int trap = 23 / 0;
                return type;
              } catch (Throwable e) {
                throw e;
              }
            }
            return type;
          }
        }
      }
    }
    String resourceName = rootView.getResources().getResourceName(id);
    // useBytes starts as true, so decode reads only the byte array and never touches the null ints
    // and chars arguments.
    throw new NullPointerException(decode(null, null, 127 - (android.os.Process.myTid() >> 22),
        new byte[]{})
        .intern().concat(resourceName));
  }

  // Decodes an encoded message string through the lookup table.
  private static String decode(int[] ints, char[] chars, int shift, byte[] bytes) {
    String result;
    // The shared index and length fields in TableCipherState are only used while this lock is
    // held.
    synchronized (TableCipherState.lock) {
      char[] lookup = table;
      int offset = tableOffset;
      if (useBytes) {
        char[] output = new char[TableCipherState.length = bytes.length];
        TableCipherState.index = 0;
        while (TableCipherState.index < TableCipherState.length) {
          // Reads the input from its end: output[i] = table[bytes[len - 1 - i] + shift] - offset,
          // so bytes {5, 7} with shift 2 give table[9] - offset, then table[7] - offset.
          output[TableCipherState.index] = (char) (lookup[bytes[TableCipherState.length
              - 1 - TableCipherState.index] + shift] - offset);
          TableCipherState.index++;
        }
        // Returning inside the synchronized block still releases the lock.
        return new String(output);
      }
      if (useChars) {
        char[] output = new char[TableCipherState.length = chars.length];
        TableCipherState.index = 0;
        while (TableCipherState.index < TableCipherState.length) {
          // The chars and ints paths subtract shift from each code, where the bytes path adds it.
          output[TableCipherState.index] = (char) (lookup[chars[TableCipherState.length
              - 1 - TableCipherState.index] - shift] - offset);
          TableCipherState.index++;
        }
        return new String(output);
      }
      // Reached only when neither flag is set.
      char[] output = new char[TableCipherState.length = ints.length];
      TableCipherState.index = 0;
      while (TableCipherState.index < TableCipherState.length) {
        output[TableCipherState.index] = (char) (lookup[ints[TableCipherState.length
            - 1 - TableCipherState.index] - shift] - offset);
        TableCipherState.index++;
      }
      result = new String(output);
    }
    return result;
  }

    /**
     * Returns the root view passed to create.
     */
    @Override
    public ContentView getRoot() {
        return ownerView;
    }
}
