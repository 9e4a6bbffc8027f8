/*
 * A Gson object node whose members keep insertion order; equality and hashing depend only on those
 * members.
 */
package dop;

import com.google.gson.JsonElement;
import com.google.gson.internal.LinkedTreeMap;

public final class ValueMap extends JsonElement {

  public final LinkedTreeMap<String, JsonElement> members = new LinkedTreeMap<>(false);

  /** Copies every member value, keeping the members' order. */
  @Override public final ValueMap deepCopy() {
    ValueMap copy = new ValueMap();
    for (java.util.Map.Entry<String, JsonElement> entry : members.entrySet()) {
      // Each value's own deepCopy is used, so nested ValueMaps are copied recursively.
      copy.members.put(entry.getKey(), entry.getValue().deepCopy());
    }
    return copy;
  }

  @Override public final boolean equals(Object obj) {
    return (obj == this)
        || (obj instanceof ValueMap)
        && ((ValueMap) obj).members.equals(members);
  }

  @Override public final int hashCode() {
    return members.hashCode();
  }
}
