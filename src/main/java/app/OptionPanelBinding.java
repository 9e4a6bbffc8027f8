/*
 * Binds a panel whose root is a ContainerLayout to a panelView, two option views and two labels.
 * bind looks them up in that order and stops at the first null. It then throws a
 * NullPointerException that joins a prefix built by decode with that id's resource name. If all
 * five are found, bind builds the binding through the private constructor. decode rebuilds a
 * string from byteTable, or from shortTable when byteTable is null. It reads the table backwards
 * from an offset and uses the static charBase, tableOffset and lengthBias values. getRoot simply
 * returns the stored root.
 */
package app;

import dop.OptionView;
import dop.Binding;
import dop.PanelView;
import dop.ContainerLayout;
import dop.LabelView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public final class OptionPanelBinding implements Binding {
   private static short[] shortTable;
   public final LabelView secondLabel;
   public final OptionView optionView;
   public final LabelView label;
   /**
    * decode adds this to charSeed to form the first output character.
    */
   private static int charBase = 373933782;
   private static int flowCounter = 1;
   /**
    * decode adds this to every table index it computes.
    */
   private static int tableOffset = -516224417;
   private final ContainerLayout rootView;
   /**
    * decode adds this to lengthSeed, and also to the table entry when the length is read from the
    * table.
    */
   private static int lengthBias = 98;
   // Counter whose parity drives the branch checks in this class.
   private static int flowIndex;
   /**
    * decode reads this table whenever it is non-null; shortTable is used only when this is null.
    */
   private static byte[] byteTable = {};
   public final PanelView panelView;
   public final OptionView secondOptionView;

   private OptionPanelBinding(ContainerLayout rootView, PanelView panelView, OptionView optionView, OptionView secondOptionView, LabelView label, LabelView secondLabel) {
      super();
      this.rootView = rootView;
      this.panelView = panelView;
      this.optionView = optionView;
      this.secondOptionView = secondOptionView;
      this.label = label;
      this.secondLabel = secondLabel;
   }

   /**
    * Public entry point for a view the caller has already inflated. missingId starts at
    * panelView's id so that a null first lookup already reports it.
    */
   public static OptionPanelBinding bind(View view) {
      int missingId = 2131362245;
      PanelView panelView = (PanelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362245);
      check: {
         if ((panelView != null ? 0 : 1) == 0) {
            int optionStep = flowIndex + 29;
            flowCounter = optionStep % 128;
            OptionView optionView;
            // Example with flowIndex 0: optionStep is 29, which is odd, so the test yields 48 and
            // the else branch does a plain lookup.
            if ((optionStep % 2 == 0 ? 3 : 48) != 48) {
               optionView = (OptionView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363433);
               int marker;
               try {
                  int trap = 90 / 0;
                  marker = optionView != null ? 15 : 19;
               } catch (Throwable e) {
                  throw e;
               }
               if (marker == 19) {
                  missingId = 2131363433;
                  break check;
               }
            } else {
               optionView = (OptionView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363433);
               if (optionView == null) {
                  missingId = 2131363433;
                  break check;
               }
            }
            OptionView secondOptionView = (OptionView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365923);
            // True exactly when secondOptionView was found.
            if ((secondOptionView != null ? 0 : 57) != 57) {
               LabelView label = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131366937);
               if (label != null) {
                  int labelStep = flowCounter + 79;
                  flowIndex = labelStep % 128;
                  int labelParity = labelStep % 2;
                  LabelView secondLabel = (LabelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131366938);
                  if (secondLabel != null) {
                     // The root is cast to ContainerLayout, so a view of another type throws
                     // ClassCastException even though every child was found.
                     OptionPanelBinding binding = new OptionPanelBinding((ContainerLayout) view, panelView, optionView, secondOptionView, label, secondLabel);
                     int doneStep = flowCounter + 81;
                     flowIndex = doneStep % 128;
                     int doneParity = doneStep % 2;
                     return binding;
                  }
                  missingId = 2131366938;
               } else {
                  missingId = 2131366937;
               }
            } else {
               missingId = 2131365923;
            }
         }
      }
      // getResourceName gives the full name for missingId and throws Resources.NotFoundException
      // for an unknown id.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException(decode((ViewConfiguration.getScrollBarSize() >> 8) + 516224417, -67 - (ViewConfiguration.getTouchSlop() >> 8), -373933705 - TextUtils.getOffsetAfter("", 0), (byte) (ViewConfiguration.getMinimumFlingVelocity() >> 16), (short) View.combineMeasuredStates(0, 0)).intern().concat(resourceName));
   }

   // Decodes a string from the byte or short table, walking it backwards from the offset.
   private static String decode(int offset, int lengthSeed, int charSeed, byte mask, short shift) {
      String decoded;
      synchronized (DecodeState2.lock) {
         StringBuilder builder = new StringBuilder();
         // The length is lengthSeed plus lengthBias. Only a sum of exactly -1 makes decode read
         // the length from the table entry at tableOffset + offset instead.
         int length = lengthSeed + lengthBias;
         int zero = 0;
         int lengthFromTable;
         if (length == -1) {
            lengthFromTable = 1;
         } else {
            lengthFromTable = 0;
         }
         if (lengthFromTable != 0) {
            if (byteTable != null) {
               // The cast wraps the sum into the byte range, so a length read from the table can
               // come out as zero or negative.
               length = (byte) (byteTable[tableOffset + offset] + lengthBias);
            } else {
               length = (short) (shortTable[tableOffset + offset] + lengthBias);
            }
         }
         // A length of zero or less appends nothing, so the builder stays empty.
         if (length > 0) {
            // position starts at the highest table entry this string uses and moves down by one
            // for each character. When the length came from the table, the extra 1 keeps reads
            // above that length entry. Example: with a seeded length of 3, the reads are at
            // tableOffset + offset + 1 and then at tableOffset + offset.
            DecodeState2.position = offset + length - 2 + tableOffset + (lengthFromTable != 0 ? 1 : zero);
            // The first character comes from charSeed + charBase and not from the table, so only
            // length - 1 table entries are read.
            DecodeState2.current = (char) (charSeed + charBase);
            builder.append(DecodeState2.current);
            DecodeState2.previous = DecodeState2.current;
            DecodeState2.count = 1;
            while (DecodeState2.count < length) {
               if (byteTable != null) {
                  byte value = byteTable[DecodeState2.position--];
                  // Each new character is the previous character plus the entry after adding
                  // shift, narrowing to the table's type and XORing with mask. The string is
                  // therefore built as a chain of deltas.
                  DecodeState2.current = (char) (DecodeState2.previous + ((byte) (value + shift) ^ mask));
               } else {
                  short value = shortTable[DecodeState2.position--];
                  DecodeState2.current = (char) (DecodeState2.previous + ((short) (value + shift) ^ mask));
               }
               builder.append(DecodeState2.current);
               DecodeState2.previous = DecodeState2.current;
               DecodeState2.count++;
            }
         }
         decoded = builder.toString();
      }
      return decoded;
   }

    @Override
    public ContainerLayout getRoot() {
        return rootView;
    }
}
