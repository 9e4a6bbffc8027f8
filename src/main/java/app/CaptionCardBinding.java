/*
 * Builds a binding for an inflated card layout whose root is a LinearLayout, and keeps references
 * to eleven of its child views. inflate inflates the layout and passes the root to bind. bind
 * looks up the children one at a time in a fixed order and stops at the first lookup that returns
 * null. It then throws a NullPointerException whose message ends with that id's resource name.
 * Only when every lookup succeeds does bind call the private constructor. inflate, bind and
 * getRoot all advance the shared flowCounter and flowIndex pair modulo 128, and the parity of
 * those values chooses between branches.
 */
package app;

import dop.CaptionView;
import dop.Binding;
import dop.ContainerLayout;
import dop.ActionHolder;
import dop.LabelView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Every field is final and is set once in the constructor, so a binding keeps the views that were
 * found when it was built.
 */
public final class CaptionCardBinding implements Binding {
   public final LabelView label;
   private final LinearLayout rootView;
   public final LabelView secondLabel;
   public final FrameLayout frameContainer;
   public final CaptionView caption;
   public final ContainerLayout containerLayout;
   public final ActionHolder actionHolder;
   public final CaptionView secondCaption;
   public final LinearLayout innerLayout;
   public final View divider;
   public final View secondDivider;
   public final LinearLayout contentLayout;
   // Counters whose parity drives the branch checks in this class.
   private static int flowIndex;
   /**
    * Starting at 1 rather than 0 fixes the parity of the first step that each method computes.
    */
   private static int flowCounter = 1;
   // Key for the XOR string decoder.
   private static long decodeKey = 5134337628995058837L;

   /**
    * Instances come only from bind, which has already checked that every argument is non-null. The
    * catch rethrows the same exception, so a failure here reaches the caller unchanged.
    */
   private CaptionCardBinding(LinearLayout rootView, CaptionView caption, LinearLayout contentLayout, ContainerLayout containerLayout, LabelView label, LabelView secondLabel, LinearLayout innerLayout, ActionHolder actionHolder, View divider, CaptionView secondCaption, View secondDivider, FrameLayout frameContainer) {
      super();

      try {
         this.rootView = rootView;
         this.caption = caption;
         this.contentLayout = contentLayout;
         this.containerLayout = containerLayout;
         this.label = label;
         this.secondLabel = secondLabel;
         this.innerLayout = innerLayout;
         this.actionHolder = actionHolder;
         this.divider = divider;
         this.secondCaption = secondCaption;
         this.secondDivider = secondDivider;
         this.frameContainer = frameContainer;
         return;
      } catch (Exception e) {
         throw e;
      }
   }

   /**
    * Returns the LinearLayout that bind passed in as the root view. Reducing modulo 128 keeps both
    * counters in the range 0 to 127.
    */
   public final LinearLayout getRoot() {
      int step = flowCounter + 97;
      flowIndex = step % 128;
      int parity = step % 2;
      LinearLayout root;
      try {
         root = this.rootView;
      } catch (Exception e) {
         throw e;
      }
      // Example with flowCounter 1: step is 98, so flowIndex becomes 98; nextStep is 99, so
      // flowCounter becomes 99. Because 99 is odd, the test below is true and root is returned at
      // once.
      int nextStep = flowIndex + 1;
      flowCounter = nextStep % 128;
      if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
         return root;
      }
      try {
         ((CaptionCardBinding) null).superHashCode();
         return root;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * The layout is inflated with attachToRoot false, so the caller must add the returned root to
    * parent; parent only supplies layout parameters. If any child is missing, bind throws and no
    * binding is returned.
    */
   public static CaptionCardBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      int step = flowCounter + 9;
      flowIndex = step % 128;
      int parity = step % 2;
      CaptionCardBinding binding = bind(inflater.inflate(2131559047, parent, false));
      // bind has already changed flowIndex by this point, so this step builds on bind's updates,
      // not on the value computed at the top of this method.
      int nextStep = flowIndex + 37;
      flowCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      return binding;
   }

   /**
    * Looks children up in this order: caption, contentLayout, containerLayout, label, secondLabel,
    * innerLayout, actionHolder, divider, secondCaption, secondDivider, frameContainer. Each
    * failing lookup stores its own id in missingId before control reaches the throw.
    */
   private static CaptionCardBinding bind(View view) {
      int step = flowCounter + 77;
      flowIndex = step % 128;
      int parity = step % 2;
      // The first id is stored up front because a null caption skips the outer if and falls
      // straight through to the throw with no other assignment.
      int missingId = 2131362149;
      CaptionView caption = (CaptionView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362149);
      // break check leaves this block and jumps to the throw. A successful lookup chain returns
      // from inside the block, so any normal exit from the block is also a failure.
      check: {
         if (caption != null) {
            LinearLayout contentLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362167);
            if (contentLayout != null) {
               int contentStep = flowIndex + 3;
               flowCounter = contentStep % 128;
               int contentParity = contentStep % 2;
               ContainerLayout containerLayout = (ContainerLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363233);
               int cleared = 0;
               if ((containerLayout != null ? 0 : 9) == 0) {
                  LabelView label = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363247);
                  if ((label != null ? 0 : 1) == 0) {
                     int labelStep = flowCounter + 119;
                     flowIndex = labelStep % 128;
                     LabelView secondLabel;
                     if (labelStep % 2 != 0) {
                        secondLabel = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363248);
                        try {
                           int trap = 67 / 0;
                        } catch (Throwable e) {
                           throw e;
                        }
                        if (secondLabel == null) {
                           missingId = 2131363248;
                           break check;
                        }
                     } else {
                        secondLabel = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363248);
                        if (secondLabel == null) {
                           missingId = 2131363248;
                           break check;
                        }
                     }
                     LinearLayout innerLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363258);
                     if (innerLayout != null) {
                        int actionStep = flowCounter + 79;
                        flowIndex = actionStep % 128;
                        ActionHolder actionHolder;
                        if (actionStep % 2 != 0) {
                           actionHolder = (ActionHolder) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364229);
                           int actionMissing;
                           try {
                              int trap = 81 / 0;
                              actionMissing = actionHolder != null ? 0 : 1;
                           } catch (Throwable e) {
                              throw e;
                           }
                           if (actionMissing != 0) {
                              missingId = 2131364229;
                              break check;
                           }
                        } else {
                           actionHolder = (ActionHolder) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364229);
                           if ((actionHolder != null ? 0 : 1) != 0) {
                              missingId = 2131364229;
                              break check;
                           }
                        }
                        View divider = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364471);
                        if (divider != null) {
                           CaptionView secondCaption = (CaptionView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365151);
                           if (secondCaption != null) {
                              View secondDivider = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131366130);
                              // cleared is 0, so this test is true exactly when secondDivider is
                              // non-null.
                              if ((secondDivider == null ? 1 : cleared) == 0) {
                                 FrameLayout frameContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131366172);
                                 if (frameContainer != null) {
                                    // The root is cast to LinearLayout, so a view of another type
                                    // throws ClassCastException even after every child has been
                                    // found.
                                    CaptionCardBinding binding = new CaptionCardBinding((LinearLayout) view, caption, contentLayout, containerLayout, label, secondLabel, innerLayout, actionHolder, divider, secondCaption, secondDivider, frameContainer);
                                    int doneStep = flowIndex + 7;
                                    flowCounter = doneStep % 128;
                                    int doneParity = doneStep % 2;
                                    return binding;
                                 }
                                 missingId = 2131366172;
                              } else {
                                 missingId = 2131366130;
                              }
                           } else {
                              missingId = 2131365151;
                           }
                        } else {
                           missingId = 2131364471;
                        }
                     } else {
                        missingId = 2131363258;
                     }
                  } else {
                     missingId = 2131363247;
                  }
               } else {
                  missingId = 2131363233;
               }
            } else {
               missingId = 2131362167;
            }
         }
      }
      // getResourceName turns missingId into the full resource name, which is appended to the
      // prefix that decode returns. An unknown id throws Resources.NotFoundException here.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException(decode(new char[]{}, 52951 - (ViewConfiguration.getKeyRepeatDelay() >> 16)).intern().concat(resourceName));
   }

   // Decodes an XOR-encoded string using the shared decoder state.
   private static String decode(char[] encoded, int key) {
      String decoded;
      // Every call overwrites the shared XorDecodeState fields key and index. The lock stops two
      // concurrent calls from mixing up each other's index.
      synchronized (XorDecodeState.lock) {
         XorDecodeState.key = key;
         char[] chars = new char[encoded.length];
         XorDecodeState.index = 0;
         while (XorDecodeState.index < encoded.length) {
            // The operands widen to long because decodeKey is a long, and the cast to char keeps
            // only the low 16 bits. The output has exactly as many characters as the input.
            chars[XorDecodeState.index] = (char) (int) (encoded[XorDecodeState.index] ^ XorDecodeState.index * XorDecodeState.key ^ decodeKey);
            XorDecodeState.index++;
         }
         decoded = new String(chars);
      }
      return decoded;
   }

   /**
    * Calls the inherited hashCode from Object.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
