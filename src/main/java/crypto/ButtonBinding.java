/*
 * Binds the child views of a root layout into typed fields. bind looks up a button, a ButtonGroup,
 * a view wrapped by ViewUpdater, another view and a RecyclerView by fixed resource ids, and stops
 * at the first one that is missing. When a lookup fails, the resource name is appended to text
 * that decode builds from an int array under BlockCipher.lock. The static counters branchSeed and
 * branchState are rewritten on calls to container and bind and are shared by all instances.
 */
package crypto;

import dop.ViewFinder;
import androidx.recyclerview.widget.RecyclerView;

import android.text.TextUtils;
import android.view.View;

import com.google.android.material.button.MaterialButton;

public final class ButtonBinding implements androidx.viewbinding.ViewBinding {
   /**
    * Both counters stay within 0..127 through % 128, and the parity of each sum picks which branch
    * runs.
    */
   private static int branchState;
   private static int branchSeed = 1;
   /**
    * decode works on a clone, so whatever BlockCipher.mix does to its argument leaves this shared
    * array unchanged.
    */
   private static int[] keys = {};
   private final SessionContainer container;
   public final MaterialButton button;
   public final ButtonGroup children;
   public final ViewUpdater update;
   public final View view;
   public final RecyclerView presenter;

   private ButtonBinding(
      SessionContainer container, MaterialButton button, ButtonGroup children, ViewUpdater update, View view, RecyclerView presenter
   ) {
      super();
      this.container = container;
      this.button = button;
      this.children = children;
      this.update = update;
      this.view = view;
      this.presenter = presenter;
   }

   public final SessionContainer container() {
      int v = branchSeed + 5;
      branchState = v % 128;
      SessionContainer root;
      if (v % 2 != 0) {
         root = this.container;
         // always throws a NullPointerException
         ((ButtonBinding) null).superHashCode();
      } else {
         root = this.container;
      }

      return root;
   }

   /**
    * Each failed lookup records its id and breaks out of the labelled block to the shared error
    * path. Views are looked up in a fixed order, so the first missing one is the one reported.
    */
   public static ButtonBinding bind(View rootView) {
      int v = branchSeed + 25;
      branchState = v % 128;
      int i = v % 2;
      int id;
      found: {
         MaterialButton button;
         if (i != 0) {
            button = (MaterialButton)ViewFinder.findById(rootView, 2131363854);
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
            if (button == null) {
               id = 2131363854;
               break found;
            }
         } else {
            button = (MaterialButton)ViewFinder.findById(rootView, 2131363854);
            if (button == null) {
               id = 2131363854;
               break found;
            }
         }

         ButtonGroup children = (ButtonGroup)ViewFinder.findById(rootView, 2131363855);
         if (children == null) {
            id = 2131363855;
            break found;
         }

         v = branchSeed + 59;
         branchState = v % 128;
         View view = ViewFinder.findById(rootView, 2131363895);
         if (view == null) {
            id = 2131363895;
            break found;
         }

         // The ViewUpdater is built only after the raw view has passed its null check.
         ViewUpdater update = ViewUpdater.from(view);
         View view2 = ViewFinder.findById(rootView, 2131363898);
         if (view2 == null) {
            id = 2131363898;
            break found;
         }

         v = branchState + 77;
         branchSeed = v % 128;
         RecyclerView presenter;
         if (v % 2 == 0) {
            presenter = (RecyclerView)ViewFinder.findById(rootView, 2131363923);
            // always throws a NullPointerException
            ((ButtonBinding) null).superHashCode();
         } else {
            presenter = (RecyclerView)ViewFinder.findById(rootView, 2131363923);
         }

         if (presenter == null) {
            id = 2131363923;
            break found;
         }

         // rootView itself becomes the binding's root, so it must be a SessionContainer or this
         // cast throws ClassCastException.
         return new ButtonBinding((SessionContainer)rootView, button, children, update, view2, presenter);
      }

      // getResourceName turns the numeric id into its resource name for the message and throws
      // Resources.NotFoundException if the id is unknown.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(
         decode(new int[] {}, 30 - TextUtils.indexOf("", '0', 0, 0)).intern().concat(missingId)
      );
   }

   /**
    * Consumes chars two ints at a time, so its length must be even, and each pair yields four
    * chars in res. BlockCipher.lock is held because pos, left and right are static fields shared
    * with other callers.
    */
   private static String decode(int[] chars, int n) {
      synchronized (BlockCipher.lock) {
         char[] chars_a = new char[4];
         char[] res = new char[chars.length << 1];
         int[] K = (int[]) keys.clone();
         BlockCipher.pos = 0;

         while (BlockCipher.pos < chars.length) {
            // Each int is split into high and low 16-bit halves and recombined, so left and right
            // hold the two ints as 32-bit values.
            chars_a[0] = (char)(chars[BlockCipher.pos] >> 16);
            chars_a[1] = (char)chars[BlockCipher.pos];
            chars_a[2] = (char)(chars[BlockCipher.pos + 1] >> 16);
            chars_a[3] = (char)chars[BlockCipher.pos + 1];
            BlockCipher.left = (chars_a[0] << 16) + chars_a[1];
            BlockCipher.right = (chars_a[2] << 16) + chars_a[3];
            BlockCipher.mix(K);

            for (int ic = 0; ic < 16; ic++) {
               BlockCipher.left ^= K[ic];
               BlockCipher.right = BlockCipher.round(BlockCipher.left) ^ BlockCipher.right;
               // These three xors swap left and right without a temporary variable.
               BlockCipher.left ^= BlockCipher.right;
               BlockCipher.right ^= BlockCipher.left;
               BlockCipher.left ^= BlockCipher.right;
            }

            // The same swap again undoes the one made in the last round before the final key words
            // K[16] and K[17] are applied.
            BlockCipher.left ^= BlockCipher.right;
            BlockCipher.right ^= BlockCipher.left;
            BlockCipher.left ^= BlockCipher.right;
            BlockCipher.right ^= K[16];
            BlockCipher.left ^= K[17];
            int i = BlockCipher.left;
            int j = BlockCipher.right;
            chars_a[0] = (char)(BlockCipher.left >>> 16);
            chars_a[1] = (char)BlockCipher.left;
            chars_a[2] = (char)(BlockCipher.right >>> 16);
            chars_a[3] = (char)BlockCipher.right;
            BlockCipher.mix(K);
            res[BlockCipher.pos << 1] = chars_a[0];
            res[(BlockCipher.pos << 1) + 1] = chars_a[1];
            res[(BlockCipher.pos << 1) + 2] = chars_a[2];
            res[(BlockCipher.pos << 1) + 3] = chars_a[3];
            BlockCipher.pos += 2;
         }

         // Only the first n decoded chars form the result, and n must not exceed res.length, which
         // is twice chars.length.
         return new String(res, 0, n);
      }
   }

   private int superHashCode() {
      // Returns the hash code inherited from the superclass.
      return super.hashCode();
   }

    @Override
    public SessionContainer getRoot() {
        // Returns the root view captured by bind.
        return container;
    }
}
