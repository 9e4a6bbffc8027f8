package dop;

/**
 * Two maps are equal exactly when their member maps are equal.
 */
public final class ValueMap extends JsonNode {

  public final OrderedMap<String, JsonNode> members = new OrderedMap<>();

  @Override public final boolean equals(Object obj) {
    return (obj == this)
        || (obj instanceof ValueMap)
        && ((ValueMap) obj).members.equals(members);
  }

  @Override public final int hashCode() {
    return members.hashCode();
  }
}
