/*
 * Binds a ShimmerView root and its one BindingTarget child; bind either returns the binder or
 * throws a NullPointerException naming the missing child's resource.
 */
package dop;

import android.text.TextUtils;
import android.view.View;

/**
 * A binder for a specific view.
 */
public final class ShimmerViewBinder implements Bindable {
  private static long decodeKey = -6668720954917886620L;
  private final ShimmerView view;
  public final BindingTarget binding;

  private ShimmerViewBinder(ShimmerView view, BindingTarget binding) {
    this.view = view;
    this.binding = binding;
  }

  public ShimmerView getRoot() {
    return view;
  }

  public static ShimmerViewBinder bind(View view) {
    int id = R.id.binding_target;
    BindingTarget binding = (BindingTarget) ViewUtils.findChild(view, id);
    if (binding != null) {
      // The root is cast to ShimmerView, so binding a root of any other class throws
      // ClassCastException.
      return new ShimmerViewBinder((ShimmerView) view, binding);
    } else {
      String resourceName = view.getResources().getResourceName(id);
      // The message is a decoded prefix followed by the resource name of the missing id.
      throw new NullPointerException(decode(new char[]{}, TextUtils.getOffsetBefore("", 0)).intern().concat(resourceName));
    }
  }

  // Decodes an obfuscated string constant.
  private static String decode(char[] cStarCipher, int n) {
    char[] currKey;
    synchronized (CharCipherState.lock) {
      currKey = CharCipherState.prepare(decodeKey, cStarCipher, n);
      // The first four chars act as a repeating key, so decoding starts at index 4 and the result
      // leaves them out; offset counts from zero over the decoded part.
      for (CharCipherState.index = 4; CharCipherState.index < currKey.length; CharCipherState.index++) {
        CharCipherState.offset = CharCipherState.index - 4;
        currKey[CharCipherState.index] = (char) (currKey[CharCipherState.index] ^ currKey[CharCipherState.index % 4]
            ^ CharCipherState.offset * decodeKey);
      }
      return new String(currKey, 4, currKey.length - 4);
    }
  }
}
