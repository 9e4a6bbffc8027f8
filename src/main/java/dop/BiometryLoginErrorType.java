/*
 * Binds a login-error layout. fromView looks up each required child of the given root in a fixed
 * order, wraps included sub-layouts with their own bind methods, and passes the results to the
 * private constructor. The first absent child stops the lookup: its resource name is appended to
 * decodeString's output and thrown in a NullPointerException. decodeString builds its text from
 * static key data under a shared lock. Any Throwable raised in fromView leaves it unchanged
 * through rethrowUnchecked.
 */
package dop;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ScrollView;

public final class BiometryLoginErrorType implements androidx.viewbinding.ViewBinding {
   public final app.IncludedLayoutBinding password;
   public final app.IncludedLayoutBinding code;
   public final UserBlockedMaster master;
   public final app.IncludedLayoutBinding system;
   /**
    * Bound from the child with id fingerprint_id.
    */
   public final app.IncludedLayoutBinding id;
   public final PaymentSaleDetailsData data;
   /**
    * Holds the error_view child as a plain View, with no wrapping binding.
    */
   public final View view;
   public final ScrollView scrollView;
   public final app.IncludedLayoutBinding status;
   /**
    * The root passed to fromView, handed back by getRoot.
    */
   private final ContainerLayout owner;
   private static int guardA;
   private static int guardB = 1;
   private static char[] encodedChars = {};
   private static long decodeKey = -2086541512391812179L;

   private BiometryLoginErrorType(ContainerLayout owner, app.IncludedLayoutBinding password, app.IncludedLayoutBinding code, UserBlockedMaster master, app.IncludedLayoutBinding system, app.IncludedLayoutBinding id, PaymentSaleDetailsData data, View view, ScrollView scrollView, app.IncludedLayoutBinding status) {
      this.owner = owner;
      this.password = password;
      this.code = code;
      this.master = master;
      this.system = system;
      this.id = id;
      this.data = data;
      this.view = view;
      this.scrollView = scrollView;
      this.status = status;
   }

   /**
    * Expects the root of the inflated layout, and that root must be a ContainerLayout, or the cast
    * when the binding is built throws ClassCastException. Each child found is bound before the
    * next lookup, so earlier binds have already run when a later child turns out to be missing.
    */
   public static BiometryLoginErrorType fromView(View rootView) {
      try {
         int counter = guardA + 125;
         guardB = counter % 128;
         int viewId;
         // Every lookup leaves this block with the id of the first missing child view.
         missing: {
            // viewId is reassigned before every lookup so that, on a break, it names the child not
            // found. For example, if wrong_user_or_password and client_code exist but cancel does
            // not, the error names cancel.
            viewId = R.id.wrong_user_or_password;
            View passwordView = ViewFinder.findChildViewById(rootView, viewId);
            if (counter % 2 == 0) {
               int trap = 25 / 0;
            }
            if (passwordView == null) {
               break missing;
            }

            app.IncludedLayoutBinding password = app.IncludedLayoutBinding.bind(passwordView);
            viewId = R.id.client_code;
            View clientCodeView = ViewFinder.findChildViewById(rootView, viewId);
            if (clientCodeView == null) {
               break missing;
            }

            int codeCounter = guardA + 19;
            guardB = codeCounter % 128;
            app.IncludedLayoutBinding code = app.IncludedLayoutBinding.bind(clientCodeView);
            viewId = R.id.cancel;
            View masterView = ViewFinder.findChildViewById(rootView, viewId);
            if (codeCounter % 2 == 0) {
               int trap = 83 / 0;
            }
            if (masterView == null) {
               break missing;
            }

            UserBlockedMaster master = UserBlockedMaster.create(masterView);
            viewId = R.id.device_operation_system;
            View systemView = ViewFinder.findChildViewById(rootView, viewId);
            if (systemView == null) {
               break missing;
            }

            app.IncludedLayoutBinding system = app.IncludedLayoutBinding.bind(systemView);
            viewId = R.id.fingerprint_id;
            View fingerprintView = ViewFinder.findChildViewById(rootView, viewId);
            if (fingerprintView == null) {
               break missing;
            }

            app.IncludedLayoutBinding fingerprint = app.IncludedLayoutBinding.bind(fingerprintView);
            viewId = R.id.payment_sale_details;
            // Cast straight to PaymentSaleDetailsData because this child is that view itself, not
            // an included layout needing a bind call.
            PaymentSaleDetailsData data = (PaymentSaleDetailsData)ViewFinder.findChildViewById(rootView, viewId);
            if (data == null) {
               break missing;
            }

            viewId = R.id.error_view;
            View contentView = ViewFinder.findChildViewById(rootView, viewId);
            if (contentView == null) {
               break missing;
            }

            int scrollCounter = guardB + 59;
            guardA = scrollCounter % 128;
            viewId = R.id.scroll_view;
            ScrollView scrollView = (ScrollView)ViewFinder.findChildViewById(rootView, viewId);
            if (scrollView == null) {
               break missing;
            }

            int statusCounter = guardB + 105;
            guardA = statusCounter % 128;
            viewId = R.id.user_status;
            View statusView = ViewFinder.findChildViewById(rootView, viewId);
            if (statusCounter % 2 != 0) {
               int length = ((Object[])null).length;
            }
            if (statusView == null) {
               break missing;
            }

            app.IncludedLayoutBinding status = app.IncludedLayoutBinding.bind(statusView);
            // Reached only when all nine lookups succeed.
            return new BiometryLoginErrorType((ContainerLayout)rootView, password, code, master, system, fingerprint, data, contentView, scrollView, status);
         }

         // getResourceName turns the missing id into its full resource name for the message.
         String resourceName = rootView.getResources().getResourceName(viewId);
         throw new NullPointerException(decodeString((char)Drawable.resolveOpacity(0, 0), 31 - TextUtils.getCapsMode("", 0, 0), TextUtils.indexOf("", '0', 0, 0) + 1).intern().concat(resourceName));
      } catch (Throwable undeclared) {
         throw rethrowUnchecked(undeclared);
      }
   }

   /**
    * Builds length chars: the char at position i is encodedChars[offset + i] XORed with i times
    * decodeKey and with key. Only the low 16 bits of the long result survive the narrowing casts.
    * The loop index is a static field in CipherState2 shared by all callers, so the lock keeps two
    * callers from advancing each other's index.
    */
   private static String decodeString(char key, int length, int offset) {
      String result;
      synchronized(CipherState2.lock) {
         char[] chars = new char[length];
         CipherState2.index = 0;

         while(CipherState2.index < length) {
            chars[CipherState2.index] = (char)(int)(encodedChars[CipherState2.index + offset] ^ CipherState2.index * decodeKey ^ key);
            CipherState2.index++;
         }

         result = new String(chars);
      }

      return result;
   }

   /**
    * The unchecked, erased cast to T lets any Throwable, checked or not, be thrown without a
    * throws clause. The RuntimeException return type is never produced; callers write throw
    * rethrowUnchecked(...) so the compiler treats the call as ending the method.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T)thrown;
   }

    /**
     * Returns the root given to fromView, as ViewBinding requires.
     */
    @Override
    public ContainerLayout getRoot() {
        return owner;
    }
}
