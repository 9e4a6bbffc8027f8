/*
 * Binds a HostLayout root to its content_view child and two LabelView children, looked up through
 * ViewFinder in that order. bind stops at the first missing child and throws a
 * NullPointerException whose message is decode's text followed by that child's resource name.
 * decode copies a slice of the static char table and applies optional mask, rotation, reversal and
 * shift steps in a fixed order. It holds DecodeState.lock because its loops count with the static
 * DecodeState.index. Two static counters change on each successful bind.
 */
package dop;

import android.view.View;

/**
 * Holds a root layout together with a child view and two label views found in it.
 */
public final class HostLabelPairBinding implements androidx.viewbinding.ViewBinding {

  private static int tempCounter;
  private static int stateCounter = 1;
  /**
   * Every decoded message comes from this table; decode copies slices of it by offset and length,
   * so its size bounds the params decode accepts.
   */
  private static char[] encodedStrings = {'i', 'j', 'w', 'n', 'z', 'v', 'j', 'w', '%', 'l',
      's', 'n', 'x', 'x', 'n', 'R', '%', '?', 'I', 'N', '%', 'm', 'y', 'n', '|', '%', '|',
      'j', 'n', '{', '%'};
  /**
   * The root that getRoot returns; the public field view holds the content_view child instead.
   */
  private final HostLayout host;
  public final View view;
  public final LabelView first;
  public final LabelView second;

  private HostLabelPairBinding(HostLayout host, View view, LabelView first, LabelView second) {
    this.host = host;
    this.view = view;
    this.first = first;
    this.second = second;
  }

  /** Binds the given {@code view}. */
  public static HostLabelPairBinding bind(View view) {
    // id always holds the last id looked up, so on failure the exception names the child that was
    // not found.
    int id = R.id.content_view;
    View content = ViewFinder.findChildById(view, id);
    if (content != null) {
      // Both counters are kept modulo 128, so they stay in 0..127; starting from 1, tempCounter
      // becomes 20.
      int next = stateCounter + 19, wrapped = next % 128;
      tempCounter = wrapped;
      int parity = next % 2;
      id = R.id.first_label;
      LabelView firstLabel = ViewFinder.findChildById(view, id);
      if ((firstLabel != null)) {
        id = R.id.second_label;
        LabelView secondLabel = ViewFinder.findChildById(view, id);
        if ((secondLabel != null)) {
          // view must be a HostLayout, or the cast throws ClassCastException.
          HostLabelPairBinding viewBinding = new HostLabelPairBinding((HostLayout) view, content,
              firstLabel, secondLabel);
          // stateCounter starts at 1 and only ever takes odd values, so step is always odd and
          // branch is 36. On the first call, tempCounter 20 gives step 49, which becomes
          // stateCounter, and viewBinding is returned after the if.
          int step = tempCounter + 29, stepWrapped = step % 128;
          stateCounter = stepWrapped;
          byte branch = step % 2 == 0 ? (byte) 5 : 36;
          if ((branch != 36)) {
            try {
              Object obj = null;
              ((HostLabelPairBinding) obj).superHashCode();
              return viewBinding;
            } catch (Throwable e) {
              throw e;
            }
          }

          return viewBinding;
        }
      }
    }
    String resourceName = view.getResources().getResourceName(id);
    // bind passes no mask, reverse true, and params offset 0, length 31, shift 5, rotation 16. So
    // decode rotates the whole table, reverses it and lowers each char by 5, and intern returns
    // the pooled instance of the result.
    throw new NullPointerException(decode(null, true, new int[]{0, 31, 5, 16}).intern().concat(resourceName));
  }

  /** Decodes a slice of the encoded character table. */
  private static String decode(byte[] mask, boolean reverse, int[] params) {
    String str;
    // The loops share the static DecodeState.index as their counter, so the lock keeps concurrent
    // decodes from overwriting it.
    synchronized (DecodeState.lock) {
      // params holds offset, length, shift and rotation in that order; the last loop reads shift
      // again as params[2].
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] source = encodedStrings;
      char[] chars = new char[length];
      // offset + length must stay within encodedStrings, or arraycopy throws; the call in bind
      // spans all 31 chars.
      System.arraycopy(source, offset, chars, 0, length);
      // With no mask this step is skipped, as it is for bind; a mask shorter than length throws
      // ArrayIndexOutOfBoundsException.
      if (mask != null) {
        char[] mixed = new char[length];
        DecodeState.index = 0;
        char c = 0;
        while (DecodeState.index < length) {
          if (mask[DecodeState.index] == 1) {
            // Each output char is twice the input plus the mask bit, minus the previous output
            // char.
            mixed[DecodeState.index] = (char) (((chars[DecodeState.index] << 1) + 1) - c);
          } else {
            mixed[DecodeState.index] = (char) ((chars[DecodeState.index] << 1) - c);
          }
          c = mixed[DecodeState.index];
          DecodeState.index += 1;
        }
        chars = mixed;
      }
      // Rotation runs before reversal and the two do not commute, so reordering these steps
      // changes the text.
      if (rotation > 0) {
        char[] copy = new char[length];
        System.arraycopy(chars, 0, copy, 0, length);
        // rotation must not exceed length, or rest turns negative and arraycopy throws; a rotation
        // equal to length leaves the chars as they were.
        int rest = length - rotation;
        // Rotates left by rotation; with length 5 and rotation 2, "abcde" becomes "cdeab".
        System.arraycopy(copy, 0, chars, rest, rotation);
        System.arraycopy(copy, rotation, chars, 0, rest);
      }
      if (reverse) {
        char[] reversed = new char[length];
        DecodeState.index = 0;
        while (DecodeState.index < length) {
          reversed[DecodeState.index] = chars[(length - DecodeState.index) - 1];
          DecodeState.index += 1;
        }
        chars = reversed;
      }
      if (shift > 0) {
        DecodeState.index = 0;
        while (DecodeState.index < length) {
          // Subtracting past zero wraps, because the cast keeps the low 16 bits: char 2 minus 5
          // becomes 65533.
          chars[DecodeState.index] = (char) (chars[DecodeState.index] - params[2]);
          DecodeState.index += 1;
        }
      }
      str = new String(chars);
    }
    return str;
  }

  private int superHashCode() {
    return super.hashCode();
  }

    @Override
    public HostLayout getRoot() {
        return host;
    }
}
