/*
 * Holds a list of string values tagged with Long keys, where entries sort by key. It also has
 * helpers that parse a non-negative long and URL-decode text as UTF-8.
 */
package dop;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

public final class KeyedValueList {
    final List<Entry> entries = new ArrayList();

    static final class Entry implements Comparable {
        final String value;
        private final Long key;

        @Override
        public final int compareTo(Object obj) {
            // A non-Entry argument throws ClassCastException. A null key on either side throws
            // NullPointerException.
            return this.key.compareTo(((Entry) obj).key);
        }

        /**
         * The byte argument is ignored and only picks this constructor over the private one.
         */
        Entry(Long key, String value, byte marker) {
            this(key, value);
        }

        private Entry(Long key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    // Returns the parsed value, or null when it is not a non-negative number.
    static Long parseNonNegativeLong(String str) {
        try {
            Long value = Long.valueOf(str);
            if (value.longValue() >= 0) {
                return value;
            }
            return null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * '+' becomes a space and %XX escapes become UTF-8 bytes; a malformed escape throws
     * IllegalArgumentException.
     */
    static String urlDecode(String str) {
        try {
            return URLDecoder.decode(str, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 support is required of every Java platform, so this wrapper is not expected to
            // run.
            throw new RuntimeException(e);
        }
    }
}
