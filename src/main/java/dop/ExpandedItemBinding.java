/*
 * Binds an inflated item layout to typed fields. bind looks up seven child views by resource id
 * through ViewFinder, casts the root itself to RootView, and passes them all to the private
 * constructor. Lookups run in a fixed order and stop at the first miss, which is reported as a
 * NullPointerException whose message ends with that id's resource name. The message prefix comes
 * from decode, which runs a 16-round block cipher over a packed int array with this class's key,
 * using the static state in CipherState under its lock.
 */
package dop;

import android.view.View;
import android.widget.ExpandableListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ExpandedItemBinding implements Binding {
  // Counters that drive the opaque branch conditions below.
  private static int flowCounter = 0;
  /**
   * Same object as contentRoot, because bind passes the cast root view for both; getRoot hands
   * this one out.
   */
  private @NonNull final RootView superRoot;

  public final @NonNull RootView contentRoot;

  public final @NonNull LabelView detailLabel;

  public final @NonNull ActionHolder actionHolder;

  public final @NonNull LabelView footerLabel;

  /**
   * Found by the first lookup in bind and kept as a plain View with no cast.
   */
  public final @NonNull View itemView;

  public final @NonNull LabelView subtitleLabel;

  public final @NonNull LabelView titleLabel;

  public final @NonNull LabelView valueLabel;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null.
   */
  private ExpandedItemBinding(@NonNull RootView superRoot, @NonNull View itemView, @NonNull ActionHolder actionHolder, @NonNull LabelView titleLabel, @NonNull LabelView subtitleLabel, @NonNull RootView contentRoot, @NonNull LabelView detailLabel, @NonNull LabelView valueLabel, @NonNull LabelView footerLabel) {
    this.superRoot = superRoot;
    this.itemView = itemView;
    this.actionHolder = actionHolder;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.contentRoot = contentRoot;
    this.detailLabel = detailLabel;
    this.valueLabel = valueLabel;
    this.footerLabel = footerLabel;
  }

  public @NonNull RootView getRoot() {
    int i = flowCounter + 107;
    flowIndex = i % 128;
    if (i % 2 != 0) {
    return superRoot;
    } else {
      // Opaque branch: always throws a NullPointerException.
      return ((ExpandedItemBinding) null).superRoot;
    }
  }

  /**
   * Each found view is cast to its expected type before the null check, so a view with the right
   * id but another class fails with ClassCastException, not the missing-view message.
   */
  public static @NonNull ExpandedItemBinding bind(@NonNull View rootView) {
    int id;

    // id is reassigned before every lookup so that, on the failure path, it still holds the id of
    // the view that was not found.
    id = 2131363815;
    @Nullable View itemView = ViewFinder.findView(rootView, id);
    if (itemView != null) {
      int i = flowIndex + 85;
      flowCounter = i % 128;
      id = 2131364044;
      @Nullable ActionHolder actionHolder = (ActionHolder) ViewFinder.findView(rootView, id);
      if (i % 2 != 0) {
        // Opaque branch: always throws a NullPointerException.
        ((ExpandedItemBinding) null).superHashCode();
      }
      if (actionHolder != null) {
        id = 2131364338;
        @Nullable LabelView titleLabel = (LabelView) ViewFinder.findView(rootView, id);
        if (titleLabel != null) {
          id = 2131364339;
          @Nullable LabelView subtitleLabel = (LabelView) ViewFinder.findView(rootView, id);
          if (subtitleLabel != null) {
            // The root itself is the content root, so no lookup is done; a root that is not a
            // RootView throws ClassCastException here.
            @NonNull RootView contentRoot = (RootView) rootView;
            id = 2131366629;
            @Nullable LabelView detailLabel = (LabelView) ViewFinder.findView(rootView, id);
            if (detailLabel != null) {
              id = 2131366644;
              @Nullable LabelView valueLabel = (LabelView) ViewFinder.findView(rootView, id);
              if (valueLabel != null) {
                id = 2131366645;
                @Nullable LabelView footerLabel = (LabelView) ViewFinder.findView(rootView, id);
                if (footerLabel != null) {
                  // contentRoot goes in twice: once as the private root returned by getRoot and
                  // once as the public field.
                  ExpandedItemBinding binding = new ExpandedItemBinding(contentRoot, itemView, actionHolder, titleLabel, subtitleLabel, contentRoot, detailLabel, valueLabel, footerLabel);
                  int j = flowCounter + 97;
                  flowIndex = j % 128;
                  switch (j % 2) {
                    case 0:
                      // Opaque branch: always throws a NullPointerException.
                      ((ExpandedItemBinding) null).superHashCode();
                      return binding;
                    default:
                      break;
                  }
                  return binding;
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null; getResourceName turns the last id tried into its
    // name and throws Resources.NotFoundException if the id is unknown.
    @NonNull String resourceName = rootView.getResources().getResourceName(id);
    // The decoded prefix is interned and joined with the resource name; 16 ints decode to 32
    // chars, and getPackedPositionGroup(0L) is 0, so the length of 31 drops the last char.
    throw new NullPointerException(decode(new int[] { 1994909970, -487226203, -1303945768, 2059672725, 1372003468, 91699580, 1497456718, 2121022171, 251422033, 1943866293, 365156568, 780419073, -406873608, -149809124, 465158165, 45906846 }, 31 - ExpandableListView.getPackedPositionGroup(0L)).intern()+resourceName);
  }

  private static int flowIndex = 1;

  // Decodes an obfuscated string with a 16-round Feistel-style block cipher.
  private static String decode(int[] encoded, int length) {

        char[] block;
        // CipherState keeps index, left and right in static fields, so the whole decode holds its
        // lock to stop concurrent callers from interleaving.
        synchronized (CipherState.lock) {
          block = new char[4];
          char[] chars = new char[encoded.length << 1];
          // mixKey changes the array it is given, so a clone is used and decodeKey stays unchanged
          // for the next call.
          int[] key = decodeKey.clone();
          CipherState.index = 0;
          // Each pass consumes two ints, so encoded needs an even length; an odd length would
          // index past the end and throw ArrayIndexOutOfBoundsException.
          while (CipherState.index < encoded.length) {
            // Each int splits into a high and a low 16-bit char, and the two pairs are then
            // rejoined into the 32-bit left and right halves.
            block[0] = (char) (encoded[CipherState.index] >> 16);
            block[1] = (char) encoded[CipherState.index];
            block[2] = (char) (encoded[CipherState.index + 1] >> 16);
            block[3] = (char) encoded[CipherState.index + 1];
            CipherState.left = (block[0] << 16) + block[1];
            CipherState.right = (block[2] << 16) + block[3];
            CipherState.mixKey(key);
            int round = 0;
            // In each round, left is XORed with that round's key word, right becomes roundFunction
            // of the new left XOR the old right, and the halves swap.
            while (round < 16) {
              int mixed = CipherState.left ^ key[round];
              CipherState.left = mixed;
              int swapped = CipherState.roundFunction(mixed) ^ CipherState.right;
              CipherState.right = swapped;
              CipherState.left = swapped;
              CipherState.right = mixed;
              round++;
            }
            // The loop leaves the halves swapped one time too many, so they are swapped back
            // before the last two key words are XORed in.
            int temp = CipherState.left;
            CipherState.left = CipherState.right;
            CipherState.right = temp;
            CipherState.right = temp ^ key[16];
            CipherState.left ^= key[17];
            char[] output = block;
            output[0] = (char) (CipherState.left >>> 16);
            output[1] = (char) CipherState.left;
            output[2] = (char) (CipherState.right >>> 16);
            output[3] = (char) CipherState.right;
            CipherState.mixKey(key);
            // The block at int index n fills chars 2n to 2n+3; for example, the pair starting at
            // index 2 writes chars 4 to 7.
            chars[CipherState.index << 1] = block[0];
            chars[(CipherState.index << 1) + 1] = block[1];
            chars[(CipherState.index << 1) + 2] = block[2];
            chars[(CipherState.index << 1) + 3] = block[3];
            CipherState.index += 2;
          }
          // length may be less than twice encoded.length, which trims the tail.
          return new String(chars, 0, length);
        }
  }

  /**
   * Eighteen words: key[0] to key[15] feed the 16 rounds, and key[16] and key[17] feed the final
   * step.
   */
  private static int[] decodeKey = { -1586498531, 1717756142, -90522150, 1396527463, 1288690042, -1479343575, 714153259, 2135176151, -1582814999, -2044725362, -2000912520, 1961437628, 1804146532, 1820856481, -1938961061, 655857874, 1404574786, -1317021889 };

  /**
   * The class does not override hashCode, so this yields Object's identity hash.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}
