/*
 * Builds a view-binding holder from a view. bind reads the Binding stored as a tag under
 * Ids.bindingId and pairs it with the view, cast to BindableView, which getRoot returns. A missing
 * tag ends in a NullPointerException whose message carries the resource name of that id. Each bind
 * rewrites the static counters, and decode builds a string from a key array under a shared lock.
 */
package app;

import dop.Binding;
import android.text.TextUtils;
import android.view.View;

public final class ViewBindingHolder implements androidx.viewbinding.ViewBinding {

    private static int opaqueSeed = 1;
    private static int opaqueState;
  public final Binding binding;
  private final BindableView view;

  public static ViewBindingHolder bind(View view) {
      int bind;
      // opaqueSeed stays 1 in this class, so step is 46 and parity is 0, which sends bind down the
      // tag check path.
      int step = (opaqueSeed + 45) % 128;
      opaqueState = step;
      int parity = step % 2;
      Binding tag = (Binding) ViewHelper.getTag(view, Ids.bindingId);
      // Opaque branch: the odd path always ends in a NullPointerException
      if ((parity != 0 ? (char) 29 : 17) != 17) {
          Object obj = null;
          obj.hashCode();
      }
      else {
          // With no stored Binding there is nothing to wrap, so the call fails here instead of
          // returning a holder with a null binding.
          if (tag == null) {
              bind = Ids.bindingId;
              String resourceName = view.getResources().getResourceName(bind);
              StringBuilder sb = new StringBuilder(decode((int[]) null, (char[]) null, TextUtils.getOffsetBefore("", 0) + 127, new byte[0]));
              sb.append(resourceName);
              throw new NullPointerException(sb.toString());
          }
      }
      // The cast throws ClassCastException if the view is not a BindableView.
      ViewBindingHolder holder = new ViewBindingHolder((BindableView) view, tag);
      // With opaqueSeed at 1, opaqueState ends at 28 after a successful bind.
      int exitStep = (opaqueSeed + 27) % 128;
      opaqueState = exitStep;
      int exitParity = exitStep % 2;
      return holder;
  }

  private ViewBindingHolder(BindableView bindableView, Binding binding) {
    this.view = bindableView;
    this.binding = binding;
  }
    private static char[] data = {};
    private static int key = 40;
    private static boolean useBytes = true;
    private static boolean useChars = true;

    // Builds a string by reading the key array backwards and looking each entry up in the shifted table
    private static String decode(int[] intKeys, char[] charKeys, int start, byte[] byteKeys) {
        // Decoder.length and Decoder.index are static and shared, so the lock keeps concurrent
        // decodes from overwriting each other's loop state.
        synchronized (Decoder.LOCK) {
            char[] data = ViewBindingHolder.data;
            int key = ViewBindingHolder.key;
            StringBuilder result;
            // useBytes is true and is not reassigned here, so the byte branch runs. The char and
            // int branches subtract start instead of adding it.
            if (useBytes) {
                int length = byteKeys.length;
                Decoder.length = length;
                char[] chars = new char[length];
                Decoder.index = 0;
                while (Decoder.index < Decoder.length) {
                    // For a three-entry array, index 0 reads byteKeys[2] and index 2 reads
                    // byteKeys[0]. Each entry is offset by start, and the table value is reduced
                    // by key.
                    chars[Decoder.index] = (char) (data[byteKeys[(Decoder.length - 1) - Decoder.index] + start] - key);
                    Decoder.index++;
                }
                result = new StringBuilder(new String(chars));
            } else if (useChars) {
                int length = charKeys.length;
                Decoder.length = length;
                char[] chars = new char[length];
                Decoder.index = 0;
                while (Decoder.index < Decoder.length) {
                    chars[Decoder.index] = (char) (data[charKeys[(Decoder.length - 1) - Decoder.index] - start] - key);
                    Decoder.index++;
                }
                result = new StringBuilder(new String(chars));
            } else {
                int length = intKeys.length;
                Decoder.length = length;
                char[] chars = new char[length];
                Decoder.index = 0;
                while (Decoder.index < Decoder.length) {
                    chars[Decoder.index] = (char) (data[intKeys[(Decoder.length - 1) - Decoder.index] - start] - key);
                    Decoder.index++;
                }
                result = new StringBuilder(new String(chars));
            }
            return result.toString();
        }
    }

    @Override
    public BindableView getRoot() {
        return view;
    }
}
