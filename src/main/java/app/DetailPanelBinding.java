/*
 * Binds a panel whose root is a ContainerLayout, including a nested layout that is bound through
 * IncludedLayoutBinding. bind looks up the included view, detailView, label and secondLabel in
 * that order. It hands the included view to IncludedLayoutBinding.bind before the later lookups
 * run. The first missing view stops bind with a NullPointerException that ends with that id's
 * resource name. getRoot and bind advance the flowCounter and flowIndex pair modulo 128. rethrow
 * lets getRoot pass any Throwable through unchanged.
 */
package app;

import dop.Binding;
import dop.ContainerLayout;
import dop.DetailView;
import dop.LabelView;
import android.graphics.ImageFormat;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class DetailPanelBinding implements Binding {
   public final IncludedLayoutBinding includedLayout;
   public final DetailView detailView;
   public final LabelView label;
   private final ContainerLayout rootView;
   public final LabelView secondLabel;
   // Counters whose parity drives the branch checks in this class.
   private static int flowCounter = 1;
   private static int flowIndex;
   /**
    * decode reads length entries from this table, starting at index start.
    */
   private static char[] encodedChars = {};
   private static long decodeKey = -8133980218665231310L;

   /**
    * Called only from bind once every lookup has returned non-null; it stores the references
    * without any further checks.
    */
   private DetailPanelBinding(ContainerLayout rootView, IncludedLayoutBinding includedLayout, DetailView detailView, LabelView label, LabelView secondLabel) {
      super();
      this.rootView = rootView;
      this.includedLayout = includedLayout;
      this.detailView = detailView;
      this.label = label;
      this.secondLabel = secondLabel;
   }

   public final ContainerLayout getRoot() {
      try {
         int step = flowCounter + 45;
         flowIndex = step % 128;
         int parity = step % 2;
         ContainerLayout root;
         Exception failure;
         check: {
            try {
               // Example with flowCounter 1: step is 46 and parity is 0, so this test is true.
               // root is read, and break check skips the rest of the block. flowIndex then becomes
               // 70 on the return path. flowCounter is never changed in getRoot.
               if ((parity != 0 ? 0 : 1) != 0) {
                  root = this.rootView;
                  break check;
               }
               root = this.rootView;
            } catch (Exception e) {
               failure = e;
               throw failure;
            }
            try {
               int length = ((Object[]) null).length;
            } catch (Throwable e) {
               throw e;
            }
         }
         try {
            int nextStep = flowCounter + 69;
            flowIndex = nextStep % 128;
            int nextParity = nextStep % 2;
            return root;
         } catch (Exception e) {
            failure = e;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   /**
    * Public entry point for a view the caller has already inflated. missingId starts at the
    * included view's id, which covers the case where that first lookup fails.
    */
   public static DetailPanelBinding bind(View view) {
      int missingId = 2131362738;
      View includedView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362738);
      check: {
         // The included view must exist before its contents are bound through
         // IncludedLayoutBinding.bind.
         if ((includedView != null ? 1 : 0) != 0) {
            int includeStep = flowCounter + 39;
            flowIndex = includeStep % 128;
            int includeParity = includeStep % 2;
            IncludedLayoutBinding includedLayout = IncludedLayoutBinding.bind(includedView);
            DetailView detailView = (DetailView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364239);
            // True exactly when detailView was found.
            if ((detailView != null ? 0 : 1) != 1) {
               int labelStep = flowIndex + 53;
               flowCounter = labelStep % 128;
               LabelView label;
               if (labelStep % 2 == 0) {
                  label = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131366375);
                  try {
                     ((DetailPanelBinding) null).superHashCode();
                  } catch (Throwable e) {
                     throw e;
                  }
                  if (label == null) {
                     missingId = 2131366375;
                     break check;
                  }
               } else {
                  label = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131366375);
                  if (label == null) {
                     missingId = 2131366375;
                     break check;
                  }
               }
               int secondStep = flowIndex + 115;
               flowCounter = secondStep % 128;
               int secondParity = secondStep % 2;
               LabelView secondLabel = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131366376);
               if (secondLabel != null) {
                  // The root is cast to ContainerLayout, so a view of another type throws
                  // ClassCastException here.
                  return new DetailPanelBinding((ContainerLayout) view, includedLayout, detailView, label, secondLabel);
               }
               missingId = 2131366376;
            } else {
               missingId = 2131364239;
            }
         }
      }
      // Builds the failure message from decode's result plus the missing id's resource name; an
      // unknown id makes getResourceName throw.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException(decode((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 30 - ImageFormat.getBitsPerPixel(0), ExpandableListView.getPackedPositionType(0L)).intern().concat(resourceName));
   }

   // Decodes an XOR-encoded slice of the encoded character table.
   private static String decode(char seed, int length, int start) {
      String decoded;
      // Output character i is encodedChars[start + i] XOR (i * decodeKey) XOR seed, kept to 16
      // bits. The lock guards the shared CipherState2.index counter.
      synchronized (CipherState2.lock) {
         char[] chars = new char[length];
         CipherState2.index = 0;
         while (CipherState2.index < length) {
            chars[CipherState2.index] = (char) (int) (encodedChars[CipherState2.index + start] ^ CipherState2.index * decodeKey ^ seed);
            CipherState2.index++;
         }
         decoded = new String(chars);
      }
      return decoded;
   }

   /**
    * Java's type inference makes T RuntimeException at the call site, so any Throwable can be
    * thrown unchecked. The method never returns normally; its return type lets callers write
    * "throw rethrow(x)".
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Calls the inherited hashCode from Object.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
