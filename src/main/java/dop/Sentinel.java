package dop;

/**
 * All Sentinel instances compare equal, and share one class-based hash.
 */
public final class Sentinel extends JsonNode {
  @Deprecated
  public Sentinel() {
  }

  public static final Sentinel INSTANCE = new Sentinel();

  @Override public final int hashCode() {
    return Sentinel.class.hashCode();
  }

  @Override public final boolean equals(Object obj) {
    return this == obj || obj instanceof Sentinel;
  }
}
