/*
 * Binds a register-again layout. fromView finds nine children of the root in a fixed order, casts
 * most of them to their view classes and wraps api_code with its included-layout binder, then
 * builds the binding from them. When a child is absent, the block is left with that child's id,
 * and a NullPointerException is thrown whose message is decodeString's output followed by that
 * id's resource name. decodeString works on an array from CharDecodeLock.prepare, using its first
 * four chars as a key, under a shared lock.
 */
package dop;

import android.graphics.Color;
import android.view.View;

public final class BiometryRegisterAgain implements androidx.viewbinding.ViewBinding {
   public final LabelView labelView;
   /**
    * Holds the register_view child as a plain View.
    */
   public final View view;
   public final SectionView impl;
   public final SectionView impl1;
   public final ContainerLayout to;
   public final PaymentSaleDetailsData data;
   public final app.IncludedLayoutBinding code;
   public final MenuPresenterView presenter;
   /**
    * Bound from the child with id rate.
    */
   public final TitleView title;
   private final ContainerLayout owner;
   private static int guardA;
   private static int guardB = 1;
   private static long decodeKey = 8757684788828109542L;

   private BiometryRegisterAgain(ContainerLayout owner, LabelView labelView, View view, SectionView impl, SectionView impl1, ContainerLayout to, PaymentSaleDetailsData data, app.IncludedLayoutBinding code, MenuPresenterView presenter, TitleView title) {
      this.owner = owner;
      this.labelView = labelView;
      this.view = view;
      this.impl = impl;
      this.impl1 = impl1;
      this.to = to;
      this.data = data;
      this.code = code;
      this.presenter = presenter;
      this.title = title;
   }

   public static BiometryRegisterAgain fromView(View rootView) {
      // This first lookup sits before the labelled block, but its null check is inside it. A
      // missing label_view therefore still reaches the shared error path with viewId set.
      int viewId = R.id.label_view;
      LabelView labelView = (LabelView)ViewFinder.findChildViewById(rootView, viewId);
      // Every lookup leaves this block with the id of the first missing child view.
      missing: {
         if (labelView == null) {
            break missing;
         }

         viewId = R.id.register_view;
         View childView = ViewFinder.findChildViewById(rootView, viewId);
         if (childView == null) {
            break missing;
         }

         int counter = guardA + 45;
         guardB = counter % 128;
         viewId = R.id.section_primary;
         SectionView impl = (SectionView)ViewFinder.findChildViewById(rootView, viewId);
         if (counter % 2 == 0) {
            ((BiometryRegisterAgain)null).superHashCode();
         }
         if (impl == null) {
            break missing;
         }

         viewId = R.id.section_secondary;
         SectionView impl1 = (SectionView)ViewFinder.findChildViewById(rootView, viewId);
         if (impl1 == null) {
            break missing;
         }

         viewId = R.id.container;
         // A nested ContainerLayout child, distinct from owner, which is the root itself.
         ContainerLayout to = (ContainerLayout)ViewFinder.findChildViewById(rootView, viewId);
         if (to == null) {
            break missing;
         }

         viewId = R.id.register_payment_sale_details;
         PaymentSaleDetailsData data = (PaymentSaleDetailsData)ViewFinder.findChildViewById(rootView, viewId);
         if (data == null) {
            break missing;
         }

         viewId = R.id.api_code;
         View apiCodeView = ViewFinder.findChildViewById(rootView, viewId);
         if (apiCodeView == null) {
            break missing;
         }

         // api_code is the only child wrapped through an included-layout binder; the others are
         // stored as the views found.
         app.IncludedLayoutBinding code = app.IncludedLayoutBinding.bind(apiCodeView);
         viewId = R.id.menu_presenter;
         MenuPresenterView presenter = (MenuPresenterView)ViewFinder.findChildViewById(rootView, viewId);
         if (presenter == null) {
            break missing;
         }

         int titleCounter = guardA + 9;
         guardB = titleCounter % 128;
         viewId = R.id.rate;
         TitleView title = (TitleView)ViewFinder.findChildViewById(rootView, viewId);
         if (titleCounter % 2 == 0) {
            int trap = 55 / 0;
         }
         if (title == null) {
            break missing;
         }

         // The root is cast to ContainerLayout, which throws ClassCastException for any other root
         // type.
         BiometryRegisterAgain binding = new BiometryRegisterAgain((ContainerLayout)rootView, labelView, childView, impl, impl1, to, data, code, presenter, title);
         int doneCounter = guardB + 23;
         guardA = doneCounter % 128;
         return binding;
      }

      // Example: if every child down to menu_presenter exists but rate does not, viewId still
      // holds R.id.rate here and the message ends with its resource name.
      String resourceName = rootView.getResources().getResourceName(viewId);
      throw new NullPointerException(decodeString(new char[]{}, Color.red(0)).intern().concat(resourceName));
   }

   /**
    * Each char at index i from 4 on is XORed with decoded[i % 4] and with (i - 4) times decodeKey,
    * keeping the low 16 bits. For i = 5 that is decoded[1] and once decodeKey. The returned string
    * drops the four key chars.
    */
   private static String decodeString(char[] chars, int offset) {
      String result;
      // The lock guards index and position, static fields in CharDecodeLock shared by every
      // caller.
      synchronized(CharDecodeLock.lock) {
         char[] decoded = CharDecodeLock.prepare(decodeKey, chars, offset);
         // Starting at 4 leaves the key chars untouched, so they can still be read while later
         // chars change.
         CharDecodeLock.index = 4;

         while(CharDecodeLock.index < decoded.length) {
            CharDecodeLock.position = CharDecodeLock.index - 4;
            decoded[CharDecodeLock.index] = (char)(int)(decoded[CharDecodeLock.index] ^ decoded[CharDecodeLock.index % 4] ^ CharDecodeLock.position * decodeKey);
            CharDecodeLock.index++;
         }

         result = new String(decoded, 4, decoded.length - 4);
      }

      return result;
   }

   private int superHashCode() {
      return super.hashCode();
   }

    /**
     * Returns the root given to fromView, as ViewBinding requires.
     */
    @Override
    public ContainerLayout getRoot() {
        return owner;
    }
}
