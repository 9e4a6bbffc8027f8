/*
 * Fills a "Reservation" indexable with a party size, the business being reserved and a start time,
 * each stored through the inherited put under a string key, and each setter returns this so calls
 * can be chained. Two static counters shared by every instance are advanced on each setter call,
 * and the parity of the new sum picks which branch a setter takes. The start date's key is decoded
 * at call time by a lock-guarded helper that works over shared decoder state.
 */
package com.google.firebase.appindexing.builders;

import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;

import dop.DecodeState;

import java.util.Date;

/**
 * Builder for the "Reservation" indexable type.
 */
public final class ReservationBuilder extends IndexableBuilder<ReservationBuilder> {

  /**
   * Static, so every builder advances the same pair; each setter adds a constant to one counter
   * and stores the result modulo 128 in the other, keeping both within 0 to 127.
   */
  private static int primaryCounter = 1;
  private static int secondaryCounter;
  private static char[] StringFog$Table = {};
  private static int StringFog$Key = 217;
  private static boolean StringFog$FlagByte = true;
  private static boolean StringFog$FlagChar = true;

  /**
   * Package-private, so instances come from other code in this package; the super call fixes the
   * indexable type name.
   */
  ReservationBuilder() {
    super("Reservation");
  }

  /**
   * The size is stored as a one-element long array; for example, with primaryCounter at 1 the
   * check sum is 1 + 21 = 22, which is even, so the ternary yields 66 and the method returns at
   * the final statement.
   */
  public final ReservationBuilder setPartySize(long j) {
    int i = primaryCounter + 105;
    secondaryCounter = i % 128;
    int i2 = i % 2;
    put("partySize", new long[]{j});
    int i3 = primaryCounter + 21;
    secondaryCounter = i3 % 128;
    if ((i3 % 2 != 0 ? 7 : 66) != 66) {
      // Deliberately dereferences null on this branch
      ((ReservationBuilder) null).superHashCode();
      return this;
    }
    return this;
  }

  /**
   * The business is wrapped in a one-element array under "reservationFor"; the parity of
   * secondaryCounter + 13 chooses between the two put paths, and the catch rethrows any exception
   * unchanged.
   */
  public final ReservationBuilder setReservationFor(LocalBusinessBuilder localBusinessBuilder) {
    try {
      int i = secondaryCounter + 13;
      primaryCounter = i % 128;
      if ((i % 2 == 0 ? 45 : 6) == 45) {
        // Writing into an empty array fails on this branch
        LocalBusinessBuilder[] builders = new LocalBusinessBuilder[0];
        builders[0] = localBusinessBuilder;
        put("reservationFor", builders);
        return this;
      }
      put("reservationFor", new LocalBusinessBuilder[]{localBusinessBuilder});
      return this;
    } catch (Exception e2) {
      throw e2;
    }
  }

  /**
   * A null date throws from checkNotNull before anything is put, and the date is stored as its
   * epoch milliseconds in a one-element long array.
   */
  public final ReservationBuilder setStartDate(Date date) {
    int i = primaryCounter + 123;
    secondaryCounter = i % 128;
    int i2 = i % 2;
    Preconditions.checkNotNull(date);
    long[] times = {date.getTime()};
    put(GenericFog(null, null, TextUtils.indexOf("", '0') + 128, new byte[]{}).intern(), times);
    int i3 = secondaryCounter + 63;
    primaryCounter = i3 % 128;
    int i4 = i3 % 2;
    return this;
  }

  /**
   * Decodes an encoded string: each source element, read in reverse order, is shifted by
   * {@code i}, looked up in the table and reduced by the key.
   */
  private static String GenericFog(int[] iArr, char[] cArr, int i, byte[] bArr) {
    // Decoding writes the shared DecodeState.length and DecodeState.index, so the lock keeps
    // concurrent callers from corrupting each other's loop; because StringFog$FlagByte is
    // initialised to true, the byte branch is the one that runs.
    String str;
    synchronized (DecodeState.lock) {
      char[] table = StringFog$Table;
      int key = StringFog$Key;
      if (StringFog$FlagByte) {
        char[] decoded = new char[DecodeState.length = bArr.length];
        DecodeState.index = 0;
        // Output position k reads source element length - 1 - k, so for a three-element input,
        // decoded[0] comes from bArr[2].
        while (DecodeState.index < DecodeState.length) {
          decoded[DecodeState.index] = (char) (table[bArr[DecodeState.length
              - 1 - DecodeState.index] + i] - key);
          DecodeState.index++;
        }
        return new String(decoded);
      }
      if (StringFog$FlagChar) {
        char[] decoded = new char[DecodeState.length = cArr.length];
        DecodeState.index = 0;
        while (DecodeState.index < DecodeState.length) {
          decoded[DecodeState.index] = (char) (table[cArr[DecodeState.length
              - 1 - DecodeState.index] - i] - key);
          DecodeState.index++;
        }
        return new String(decoded);
      }
      char[] decoded = new char[DecodeState.length = iArr.length];
      DecodeState.index = 0;
      while (DecodeState.index < DecodeState.length) {
        decoded[DecodeState.index] = (char) (table[iArr[DecodeState.length
            - 1 - DecodeState.index] - i] - key);
        DecodeState.index++;
      }
      str = new String(decoded);
    }
    return str;
  }

  /**
   * Calls the superclass hashCode directly, so any override in this class is bypassed.
   */
  private int superHashCode() {
    return super.hashCode();
  }
}
