package dop;

import com.google.gson.JsonElement;

/**
 * All Sentinel instances compare equal, and share one class-based hash.
 */
public final class Sentinel extends JsonElement {
  @Deprecated
  public Sentinel() {
  }

  public static final Sentinel INSTANCE = new Sentinel();

  /** The one null value is shared, so its copy is itself. */
  @Override public final Sentinel deepCopy() {
    return INSTANCE;
  }

  @Override public final int hashCode() {
    return Sentinel.class.hashCode();
  }

  @Override public final boolean equals(Object obj) {
    return this == obj || obj instanceof Sentinel;
  }
}
