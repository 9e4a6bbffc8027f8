/*
 * Renders a one-dimensional code as a BitMatrix. A subclass turns the text into a row of booleans
 * through toBooleanArray, and encode widens each entry into a vertical stripe of equal integer
 * width. The row is centred with padding and stretched over the full requested height, while
 * appendPattern helps subclasses fill that row from run lengths.
 */
package crypto;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public abstract class BarcodeWriter implements Writer {
   @Override
   public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
      // Empty contents are rejected before the size is checked, so an empty string with a negative
      // size reports the empty contents.
      if (contents.isEmpty()) {
         throw new IllegalArgumentException("Found empty contents");
      } else if (width >= 0 && height >= 0) {
         int sidesMargin = this.getDefaultMargin();
         if (hints != null && hints.containsKey(EncodeHintType.MARGIN)) {
            // The hint is read through its string form, so an Integer or a numeric String both
            // work, and any other value throws NumberFormatException.
            sidesMargin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
         }

         boolean[] code = this.toBooleanArray(contents);
         int inputWidth = code.length;
         int fullWidth = inputWidth + sidesMargin;
         int outputWidth = Math.max(width, fullWidth);
         int outputHeight = Math.max(1, height);
         // Example: 60 modules, margin 10, width 200 give fullWidth 70, outputWidth 200, multiple
         // 2 and leftPadding (200 - 120) / 2 = 40.
         int multiple = outputWidth / fullWidth;
         int leftPadding = (outputWidth - inputWidth * multiple) / 2;
         BitMatrix output = new BitMatrix(outputWidth, outputHeight);
         int inputX = 0;

         for (int outputX = leftPadding; inputX < inputWidth; outputX += multiple) {
            if (code[inputX]) {
               output.setRegion(outputX, 0, multiple, outputHeight);
            }

            inputX++;
         }

         return output;
      } else {
         throw new IllegalArgumentException("Negative size is not allowed. Input: " + width + 'x' + height);
      }
   }

   public int getDefaultMargin() {
      return 10;
   }

   public abstract boolean[] toBooleanArray(String contents);

   /**
    * Writes alternating runs starting with startColor and returns the total width written. The
    * caller's pos is not advanced, and target must have room from pos onward or an
    * ArrayIndexOutOfBoundsException is thrown.
    */
   protected static int appendPattern(boolean[] target, int pos, int[] pattern, boolean startColor) {
      boolean color = startColor;
      int added = 0;
      for (int width : pattern) {
         int j = 0;
         while (j < width) {
            target[pos] = color;
            j++;
            pos++;
         }

         added += width;
         color ^= true;
      }

      return added;
   }
}
