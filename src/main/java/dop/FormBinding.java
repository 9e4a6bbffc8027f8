/*
 * Binds a form layout. bind looks up six child views by id in a fixed order and wraps them with
 * the root in a FormBinding, or throws NullPointerException naming the first id it could not find.
 * The static counters sequence and offset are advanced modulo 128 by bind and getRootView and
 * drive the parity branches there. decrypt builds the error-message prefix from the shared encoded
 * character table while holding DecodeState.lock.
 */
package dop;

import android.view.View;

public final class FormBinding implements Binding {
  // Counters driving the opaque predicates below.
  private static int sequence = 1;
  private static int offset;
  /**
   * Source characters that decrypt slices by start and length.
   */
  private static char[] encoded = {};

  public final ButtonView primaryButton;

  public final ActionHolder container;

  public final ButtonView secondaryButton;

  public final LabelView labelA;

  public final LabelView labelB;

  public final TitleView title;

  /**
   * Root view given to bind; getRootView and getRoot both return it.
   */
  private final BoundView rootView;

  private FormBinding(final BoundView rootView,
      final TitleView title, final ButtonView primaryButton,
      final ActionHolder container, final ButtonView secondaryButton,
      final LabelView labelA, final LabelView labelB) {
    this.rootView = rootView;
    this.title = title;
    this.primaryButton = primaryButton;
    this.container = container;
    this.secondaryButton = secondaryButton;
    this.labelA = labelA;
    this.labelB = labelB;
  }

  /**
   * Returns rootView while advancing the counters. Example from the initial state: offset 0 gives
   * counter 117, so sequence becomes 117; next is then 218, offset becomes 90, and parity 0 skips
   * the branch.
   */
  public final BoundView getRootView() {
    int counter;
    BoundView root;
    counter = offset + 117;
    sequence = counter % 128;
    int parity = counter % 2;
    root = this.rootView;
    int next = sequence + 101;
    offset = next % 128;
    int nextParity = next % 2;
    if ((nextParity != 0 ? 31 : 10) != 10) {
      // Always throws a NullPointerException.
      ((FormBinding) null).superHashCode();
      return root;
    }
    return root;
  }

  /**
   * Each lookup happens only after the previous view was found, and id always holds the last id
   * tried, so the error names the first missing view.
   */
  public static FormBinding bind(final View rootView) {
    int id;
    TitleView title;
    ButtonView primaryButton;
    ActionHolder container;
    ButtonView secondaryButton;
    LabelView labelA, labelB;
    View view;
    id = R.id.title;
    title = (TitleView) ViewFinder.findView(rootView, id);
    if ((title != null ? 7 : 51) != 7) {
    } else {
      // Example: with sequence 1, counter is 34, offset becomes 34, and the even parity skips the
      // branch below.
      int counter = sequence + 33;
      offset = counter % 128;
      id = R.id.primaryButton;
      primaryButton = (ButtonView) ViewFinder.findView(rootView, id);
      if (counter % 2 != 0) {
        // Always throws a NullPointerException.
        int length = ((Object[]) null).length;
      }
      if (primaryButton == null) {
      } else {
        id = R.id.container;
        view = ViewFinder.findView(rootView, id);
        if ((container = (ActionHolder) view) == null) {

        } else {
          id = R.id.secondaryButton;
          view = ViewFinder.findView(rootView, id);
          secondaryButton = (ButtonView) view;
          if (secondaryButton == null) {

          } else {
            counter = offset + 29;
            sequence = counter % 128;
            id = R.id.labelA;
            view = ViewFinder.findView(rootView, id);
            labelA = (LabelView) view;
            if (counter % 2 == 0) {
              // Always throws an ArithmeticException.
              int quotient = 82 / 0;
            }
            if (labelA != null) {
              id = R.id.labelB;
              labelB = (LabelView) ViewFinder.findView(rootView, id);
              if ((labelB != null ? 'X' : 30) != 'X') {
              } else {
                return new FormBinding((BoundView) rootView, title, primaryButton, container, secondaryButton, labelA, labelB);
              }
            }
          }
        }
      }
    }
    // getResourceName turns the missing id into its resource name, which is appended to the prefix
    // returned by decrypt.
    String name = rootView.getResources().getResourceName(id);
    throw new NullPointerException(decrypt(new byte[0], false, new int[0]).intern().concat(name));
  }

  /**
   * ints supplies start, length, shift and rotation, in that order. The slice of encoded is
   * rebuilt from bytes, where each output char is twice the input plus the bit minus the previous
   * output. It is then rotated left by rotation places, reversed when reverse is set, and lowered
   * by shift.
   */
  private static String decrypt(byte[] bytes, boolean reverse, int[] ints) {
    int rotation;
    int length;
    String str;
    // The lock guards DecodeState.index, a static loop counter used by every pass below.
    synchronized (DecodeState.lock) {
      int start = ints[0];
      length = ints[1];
      int shift = ints[2];
      rotation = ints[3];
      char[] chars = encoded;
      char[] result = new char[length];
      System.arraycopy(chars, start, result, 0, length);
      if (bytes != null) {
        char[] charArray = new char[length];
        DecodeState.index = 0;
        char previous = 0;
        while (DecodeState.index < length) {
          if (bytes[DecodeState.index] == 1) {
            charArray[DecodeState.index] = (char) ((result[DecodeState.index] << 1) + 1 - previous);
          } else {
            charArray[DecodeState.index] = (char) ((result[DecodeState.index] << 1) - previous);
          }
          previous = charArray[DecodeState.index];
          DecodeState.index++;
        }
        result = charArray;
      }
      if (rotation > 0) {
        int split = length - rotation;
        char[] charArray = new char[length];
        System.arraycopy(result, 0, charArray, 0, length);
        // Example: with length 5 and rotation 2, abcde becomes cdeab.
        System.arraycopy(charArray, 0, result, split, rotation);
        System.arraycopy(charArray, rotation, result, 0, split);
      }
      if (reverse) {
        char[] charArray = new char[length];
        DecodeState.index = 0;
        while (DecodeState.index < length) {
          charArray[DecodeState.index] = result[(length - DecodeState.index) - 1];
          DecodeState.index++;
        }
        result = charArray;
      }
      if (shift > 0) {
        DecodeState.index = 0;
        while (DecodeState.index < length) {
          result[DecodeState.index] = (char) (result[DecodeState.index] - ints[2]);
          DecodeState.index++;
        }
      }
      str = new String(result);
    }
    return str;
  }

  private int superHashCode() {
    return super.hashCode();
  }

    /**
     * Returns rootView directly, without advancing the counters that getRootView updates.
     */
    @Override
    public BoundView getRoot() {
        return rootView;
    }
}
