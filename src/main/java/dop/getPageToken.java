/*
 * Holds a mutable pair of two values of one type, with value-based equality, hashing and a text
 * form. set replaces both components at once. equals compares the components pairwise through
 * objectsEqual, which treats two nulls as equal. hashCode combines the component hashes, and
 * toString wraps both values in braces around a separator produced by decode. Most methods also
 * advance the static index and counter fields, which every instance shares.
 */
package dop;

import android.view.KeyEvent;

public final class getPageToken<T> {
    /**
     * Mixed into every character by decode; only its low 32 bits matter because it is cast to int
     * first.
     */
    private static long key = -5298041372439589745L;
    /**
     * Static step values shared by all instances and not guarded by any lock; each update takes a
     * sum modulo 128, so a value written from a non-negative base stays within 0..127.
     */
    private static int index = 1;
    private static int counter;
    T first;
    T second;

    /**
     * Replaces both components together; nulls are stored as given.
     */
    public final void set(T first, T second) {
        int i = counter + 21;
        index = i % 128;
        int i2 = i % 2;
        this.first = first;
        this.second = second;
        int i3 = counter + 47;
        index = i3 % 128;
        if ((i3 % 2 == 0 ? '\n' : '$') != '$') {
            try {
                int i4 = ((Object[]) null).length;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        int i = counter + 23;
        index = i % 128;
        int i1 = i % 2;
        // Anything that is not a getPageToken, including null (instanceof is false for null), is
        // unequal.
        if ((obj instanceof getPageToken ? 'E' : 'D') != 'E') {
            int i2 = index + 105;
            counter = i2 % 128;
            int i4 = i2 % 2;
            return false;
        }
        // The wildcard cast means pairs with different type arguments are compared by their values
        // alone.
        getPageToken<?> other = (getPageToken<?>) obj;
        Object otherFirst = other.first;
        Object ownFirst = this.first;
        try {
            if (!objectsEqual(otherFirst, ownFirst)) {
                return false;
            }
            // The second components are compared only after the first ones match; once both match,
            // either parity branch below returns true.
            if ((!objectsEqual(other.second, this.second) ? '.' : '2') != '.') {
                int i3 = counter + 103;
                index = i3 % 128;
                if (i3 % 2 == 0) {
                    return true;
                }
            } else {
                return false;
            }
            return true;
        } catch (Exception e) {
            throw e;
        }
    }

    /**
     * Null-safe equality: identical references, including two nulls, are equal; a null first
     * argument paired with a non-null second is unequal; otherwise the first argument's equals
     * decides. For example, objectsEqual(null, null) is true and objectsEqual(null, "a") is false.
     */
    private static boolean objectsEqual(Object obj, Object obj2) {
        boolean z;
        int i = counter + 57;
        index = i % 128;
        int i2 = i % 2;
        if ((obj == obj2 ? 'A' : 'J') != 'J') {
            z = true;
        } else {
            int i3 = counter + 101;
            index = i3 % 128;
            int i4 = i3 % 2;
            if ((obj != null ? 29 : ';') != 29) {
                z = false;
            } else {
                int i5 = index + 45;
                counter = i5 % 128;
                int i9 = i5 % 2;
                z = obj.equals(obj2);
            }
        }
        int i6 = counter + 53;
        index = i6 % 128;
        int i7 = i6 % 2;
        boolean z2 = true;
        if (i7 == 0) {
            z2 = false;
        }
        if (z2) {
            return z;
        }
        try {
            int i8 = ((Object[]) null).length;
            return z;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Combines the component hashes with XOR, so a pair and its swapped copy hash alike, and pairs
     * that equals accepts produce equal hashes.
     */
    @Override
    public final int hashCode() {
        int i = 1;
        T t = this.first;
        int i3 = 0;
        if ((t == null ? 'J' : '.') == 'J') {
            int i4 = index + 61;
            counter = i4 % 128;
            if ((i4 % 2 != 0 ? 'C' : '0') != 'C') {
                i = 0;
            }
        } else {
            i = t.hashCode();
            int i5 = counter + 53;
            index = i5 % 128;
            int i6 = i5 % 2;
        }
        T t2 = this.second;
        if ((t2 != null ? '7' : '!') != '!') {
            int i9 = counter + 97;
            index = i9 % 128;
            if (i9 % 2 == 0) {
                i3 = t2.hashCode();
                ((getPageToken) null).superHashCode();
            } else {
                i3 = t2.hashCode();
            }
        }
        return i ^ i3;
    }

    @Override
    public final String toString() {
        // Builds text of the form Pair{first, separator, second}; String.valueOf prints a null
        // component as "null", and the separator comes from decode and is interned.
        String result = new StringBuilder("Pair{").append(String.valueOf(this.first)).append(decode(new char[]{}, KeyEvent.keyCodeFromString("") + 58057).intern()).append(String.valueOf(this.second)).append("}").toString();
        int i = index + 35;
        counter = i % 128;
        int i2 = i % 2;
        return result;
    }

    /**
     * Each output character is the input character XORed with the low 32 bits of key, which in
     * turn are XORed with the character's position times the multiplier i. The loop index and
     * multiplier live in static fields of checkEventI, so the whole body runs under a lock on its
     * shared object. The output has the same length as the input.
     */
    private static String decode(char[] cArr, int i) {
        int length = cArr.length;
        String sb;
        synchronized (checkEventI.extraCallbackWithResult) {
            checkEventI.ICustomTabsCallback = i;
            char[] cArr2 = new char[length];
            checkEventI.onMessageChannelReady = 0;
            while (checkEventI.onMessageChannelReady < cArr.length) {
                cArr2[checkEventI.onMessageChannelReady] = (char) (((int) cArr[checkEventI.onMessageChannelReady]) ^ (((int) key) ^ (((int) checkEventI.onMessageChannelReady) * checkEventI.ICustomTabsCallback)));
                checkEventI.onMessageChannelReady++;
            }
            sb = new String(cArr2);
        }
        return sb;
    }

    /**
     * Exposes Object's identity-based hash.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
