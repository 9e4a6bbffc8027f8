package crypto;

import dop.ViewFinder;
import dop.ContentView;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public final class ContentBinding implements androidx.viewbinding.ViewBinding {
   private static int branchSeed = 1;
   private static char modulus = '\u0005';
   private static int branchState;
   private static char[] table = {};
   private final SessionContainer container;
   public final FrameLayout layout;
   public final DataHolder data;
   public final RecyclerView presenter;
   public final PositionHolder position;
   public final ContentView content;
   public final RequesterHolder requester;

   private ContentBinding(
      SessionContainer container, FrameLayout layout, DataHolder data, RecyclerView presenter, PositionHolder position, ContentView content, RequesterHolder requester
   ) {
      super();
      this.container = container;
      this.layout = layout;
      this.data = data;
      this.presenter = presenter;
      this.position = position;
      this.content = content;
      this.requester = requester;
   }

   public static ContentBinding bind(View rootView) {
      int id = 2131363234;
      FrameLayout layout = (FrameLayout)ViewFinder.findById(rootView, 2131363234);
      found: {
         if (layout == null) {
            break found;
         }

         int v = branchState + 5;
         branchSeed = v % 128;
         View dataLayout;
         if (v % 2 == 0) {
            dataLayout = ViewFinder.findById(rootView, 2131363235);
            // always throws a NullPointerException
            int length = ((Object[]) null).length;
            if (dataLayout == null) {
               id = 2131363235;
               break found;
            }
         } else {
            dataLayout = ViewFinder.findById(rootView, 2131363235);
            if (dataLayout == null) {
               id = 2131363235;
               break found;
            }
         }

         DataHolder data = DataHolder.from(dataLayout);
         RecyclerView presenter = (RecyclerView)ViewFinder.findById(rootView, 2131363237);
         if (presenter == null) {
            id = 2131363237;
            break found;
         }

         int v3 = branchSeed + 105;
         branchState = v3 % 128;
         View positionLayout;
         if (v3 % 2 != 0) {
            positionLayout = ViewFinder.findById(rootView, 2131363238);
            // always throws a NullPointerException
            ((ContentBinding) null).superHashCode();
            if (positionLayout == null) {
               id = 2131363238;
               break found;
            }
         } else {
            positionLayout = ViewFinder.findById(rootView, 2131363238);
            if (positionLayout == null) {
               id = 2131363238;
               break found;
            }
         }

         PositionHolder position = PositionHolder.from(positionLayout);
         ContentView content = (ContentView)ViewFinder.findById(rootView, 2131363239);
         if (content == null) {
            id = 2131363239;
            break found;
         }

         View progressLayout = ViewFinder.findById(rootView, 2131366994);
         if (progressLayout == null) {
            id = 2131366994;
            break found;
         }

         RequesterHolder requester = RequesterHolder.from(progressLayout);
         return new ContentBinding((SessionContainer)rootView, layout, data, presenter, position, content, requester);
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(
         decode(
               View.resolveSizeAndState(0, 0, 0) + 31,
               (byte)((ViewConfiguration.getScrollDefaultDelay() >> 16) + 13),
               new char[] {}
            )
            .intern()
            .concat(missingId)
      );
   }

   private static String decode(int n, byte b, char[] chars) {
      synchronized (CipherKeyState.lock) {
         char[] prime = table;
         char rng = modulus;
         char[] res = new char[n];
         int pairs;
         if (n % 2 != 0) {
            pairs = n - 1;
            res[pairs] = (char)(chars[pairs] - b);
         } else {
            pairs = n;
         }

         int index;
         if (pairs > 1) {
            CipherKeyState.pos = 0;

            while (CipherKeyState.pos < pairs) {
               CipherKeyState.c1 = chars[CipherKeyState.pos];
               CipherKeyState.c2 = chars[CipherKeyState.pos + 1];
               if (CipherKeyState.c1 == CipherKeyState.c2) {
                  res[CipherKeyState.pos] = (char)(CipherKeyState.c1 - b);
                  res[CipherKeyState.pos + 1] = (char)(CipherKeyState.c2 - b);
               } else {
                  CipherKeyState.r1 = CipherKeyState.c1 / rng;
                  CipherKeyState.q1 = CipherKeyState.c1 % rng;
                  CipherKeyState.r2 = CipherKeyState.c2 / rng;
                  CipherKeyState.q2 = CipherKeyState.c2 % rng;
                  if (CipherKeyState.q1 == CipherKeyState.q2) {
                     CipherKeyState.r1 = (CipherKeyState.r1 + rng - 1) % rng;
                     CipherKeyState.r2 = (CipherKeyState.r2 + rng - 1) % rng;
                     int i = CipherKeyState.r1 * rng + CipherKeyState.q1;
                     index = CipherKeyState.r2 * rng + CipherKeyState.q2;
                     res[CipherKeyState.pos] = prime[i];
                     res[CipherKeyState.pos + 1] = prime[index];
                  } else if (CipherKeyState.r1 == CipherKeyState.r2) {
                     CipherKeyState.q1 = (CipherKeyState.q1 + rng - 1) % rng;
                     CipherKeyState.q2 = (CipherKeyState.q2 + rng - 1) % rng;
                     int i = CipherKeyState.r1 * rng + CipherKeyState.q1;
                     index = CipherKeyState.r2 * rng + CipherKeyState.q2;
                     res[CipherKeyState.pos] = prime[i];
                     res[CipherKeyState.pos + 1] = prime[index];
                  } else {
                     int i = CipherKeyState.r1 * rng + CipherKeyState.q2;
                     index = CipherKeyState.r2 * rng + CipherKeyState.q1;
                     res[CipherKeyState.pos] = prime[i];
                     res[CipherKeyState.pos + 1] = prime[index];
                  }
               }

               CipherKeyState.pos += 2;
            }
         }

         for (int k = 0; k < n; k++) {
            index = res[k] ^ 13722;
            res[k] = (char)index;
         }

         return new String(res);
      }
   }

   private int superHashCode() {
      return super.hashCode();
   }

    @Override
    public SessionContainer getRoot() {
        return container;
    }
}
