/*
 * Defines a composite key made of a name, a version and flags. Equality compares all three fields,
 * and the hash is built from the same three, so equal keys get equal hashes.
 */
package dop;

import android.text.TextUtils;

class Keys {

  private static final boolean DEBUG = Hashing.DEBUG;

  static final class CompositeKey implements Hashing.Hashable {

    @Override public final boolean equals(Object object) {
      if (this == object) return true;
      if (!(object instanceof CompositeKey)) return false;

      CompositeKey that = (CompositeKey) object;
      // TextUtils.equals treats two null names as equal, so keys with null names can still match.
      return TextUtils.equals(name, that.name) && version == that.version && flags == that.flags;
    }

    @Override public final int hashCode() {
       return HashUtils.hash(name, version, flags);
    }

    private String name;
    private int version;
    private int flags;

    CompositeKey(String name, int version, int flags) {
      this.name = name;
      this.version = version;
      this.flags = flags;
    }
  }


}
