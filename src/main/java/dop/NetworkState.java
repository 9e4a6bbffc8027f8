/*
 * Mutable value holding four connectivity flags, with equality, hashing and formatting that use
 * all four.
 */
package dop;

public final class NetworkState {
  /**
   * Fields are public and mutable; changing one changes hashCode, so an instance must not be
   * changed while it is a key in a hashed collection.
   */
  public boolean connected;

  public boolean validated;

  public boolean metered;

  public boolean notRoaming;

  public NetworkState(final boolean connected, final boolean validated, final boolean metered, final boolean notRoaming) {
    this.connected = connected;
    this.validated = validated;
    this.metered = metered;
    this.notRoaming = notRoaming;
  }

  @Override
  public final boolean equals(final Object object) {
    boolean equal = true;
    if (this == object) return true;
    if (!(object instanceof NetworkState)) return false;

    NetworkState that = (NetworkState) object;

    if (connected != that.connected) equal = false;
    if (validated != that.validated) equal = false;
    if (metered != that.metered) equal = false;
    if (notRoaming != that.notRoaming) equal = false;
    return equal;
  }

  @Override
  public final int hashCode() {
    // Each flag sets its own hex digit: connected 1, validated 16, metered 256 and notRoaming
    // 4096. So connected and metered give 257, and different flag sets never share a hash.
    int result = connected ? 1 : 0;
    if (validated) {
      result += 16;
    }
    if (metered) {
      result += 256;
    }
    if (notRoaming) {
      result = result + 4096;
    }
    return result;
  }

  @Override
  public final String toString() {
    return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]",
        connected, validated, metered, notRoaming);
  }
}
