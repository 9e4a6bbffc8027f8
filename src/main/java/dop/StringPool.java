/*
 * Returns a string for a recognized byte-array key, computing it at call time with a shift cipher;
 * unrecognized keys give "!". The static initializer sets the shift offset through initKeys before
 * filling the key arrays. Loop state is kept in ShiftCipherState and is touched only under its
 * lock.
 */
package dop;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;

public final class StringPool {
   private static int sCounter = 1;
   private static int sKeyOffset;
   static final byte[] sFirstKey;
   static final byte[] sSecondKey;
   static final byte[] sThirdKey;
   static final byte[] sFourthKey;
   static final byte[] sFifthKey;
   static final byte[] sSixthKey;
   static final byte[] sSeventhKey;
   private static int sTemp;

   static {
      initKeys();
      sFirstKey = new byte[]{};
      sSecondKey = new byte[]{};
      sThirdKey = new byte[]{};
      sFourthKey = new byte[]{};
      sFifthKey = new byte[]{};
      sSixthKey = new byte[]{};
      sSeventhKey = new byte[]{};
      int step = sCounter + 67;
      sTemp = step % 128;
      if (step % 2 != 0) {
         ((StringPool) null).superHashCode();
      }
   }

   // Maps a key to its decoded string, "!" for unknown keys
   static String decode(byte[] key) {
      // Keys are matched by content with Arrays.equals, not by reference.
      if (Arrays.equals(key, sFifthKey)) {
         char[] chars = {'\0'};
         // The offset is 110 plus the size of a zero measure spec, which is 0; the thread-time
         // comparison yields -1, 0 or 1 and becomes the rotation.
         int offset = View.MeasureSpec.getSize(0) + 110;
         long threadTime = SystemClock.currentThreadTimeMillis();
         String result = decodeChars(chars, offset, true,
               threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1,
               -android.os.Process.getGidForName("")).intern();
         int step = sCounter + 47;
         sTemp = step % 128;
         if (step % 2 != 0) {
            int trap = 28 / 0;
         }
         return result;
      } else if (Arrays.equals(key, sFourthKey)) {
         int step = sCounter + 35;
         sTemp = step % 128;
         int parity = step % 2;
         char[] chars = {'\0'};
         long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
         long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
         float scrollFriction = ViewConfiguration.getScrollFriction();
         // Each platform value is reduced to its sign: the zoom sign plus 109 gives the offset,
         // the negated packed-position sign gives the rotation, and the friction sign gives the
         // length.
         String result = decodeChars(chars,
               (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 109, true,
               -(packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
               scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1).intern();
         int next = sCounter + 63;
         sTemp = next % 128;
         if (next % 2 != 0) {
            int trap = 11 / 0;
         }
         return result;
      } else {
         return "!";
      }
   }

   // Shifts each char, then optionally rotates and reverses the result
   private static String decodeChars(char[] chars, int offset, boolean reverse, int rotation, int length) {
      String result;
      synchronized (ShiftCipherState.lock) {
         char[] out = new char[length];
         ShiftCipherState.index = 0;
         while (ShiftCipherState.index < length) {
            ShiftCipherState.current = chars[ShiftCipherState.index];
            // Each char becomes char + offset - sKeyOffset; with offset 110 and sKeyOffset 52,
            // every char moves up by 58, wrapping in 16 bits.
            out[ShiftCipherState.index] = (char) (ShiftCipherState.current + offset);
            out[ShiftCipherState.index] -= sKeyOffset;
            ShiftCipherState.index++;
         }

         // A positive rotation moves the first shift chars to the end: with length 4 and shift 1,
         // "abcd" becomes "bcda".
         if (rotation > 0) {
            ShiftCipherState.shift = rotation;
            char[] copy = new char[length];
            System.arraycopy(out, 0, copy, 0, length);
            System.arraycopy(copy, 0, out, length - ShiftCipherState.shift, ShiftCipherState.shift);
            System.arraycopy(copy, ShiftCipherState.shift, out, 0, length - ShiftCipherState.shift);
         }

         // Reversal runs after rotation, so "bcda" ends as "adcb".
         if (reverse) {
            char[] reversed = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
               reversed[ShiftCipherState.index] = out[length - ShiftCipherState.index - 1];
               ShiftCipherState.index++;
            }
            out = reversed;
         }

         result = new String(out);
      }
      return result;
   }

   static void initKeys() {
      sKeyOffset = 52;
   }

   private int superHashCode() {
      return super.hashCode();
   }
}
