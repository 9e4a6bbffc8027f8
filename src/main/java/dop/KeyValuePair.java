/*
 * Holds a string key with a nullable Long value and compares pairs by both fields, so equal pairs
 * hash alike and can serve as map or set keys.
 */
package dop;

public final class KeyValuePair {

  public String key = null;
  public Long value = null;

  public KeyValuePair(String key, boolean value) {
      // A boolean is stored as 1 for true and 0 for false, so (k, true) equals (k, 1L).
      this(key, (value ? (long)1 : (long)0));

  }

  public KeyValuePair(String key, long value) {
      this.key = key;
      this.value = value;

  }

  @Override
  public boolean equals(Object o) {
      if (this == o) {
          return true;
      }
      if (!(o instanceof KeyValuePair)) {
          return false;
      }
      KeyValuePair oPair = (KeyValuePair) o;
      if (!key.equals(oPair.key)) {
          return false;
      }
      Long v1 = value;
      Long v2 = oPair.value;
      if (v1 != null) {
          return v1.equals((Object)v2);
      }
      if (v2 != null) {
          return false;
      }
      return true;
  }

  @Override
  public int hashCode() {
      int result = key.hashCode();
      Long l = value;
      // Multiplies the key hash by 31 and adds the value hash, counting a null value as 0.
      return result * 31 + (l != null ? l.hashCode() : 0);
  }
}
