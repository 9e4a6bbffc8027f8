/*
 * Works out the running Java major version once, from the java.version system property, and
 * exposes only whether it is 9 or later.
 */
package dop;

/**
 * Utility class for getting the Java version.
 */
public final class JavaVersion {

  private static final int majorVersion;

  static {
    String version = System.getProperty("java.version");
    int parsed = parseMajorVersion(version);
    if (parsed == -1) {
      parsed = parseLegacyVersion(version);
    }
    // falls back to 6 when neither parser succeeds
    majorVersion = parsed == -1 ? 6 : parsed;
  }

  /**
   * Fallback for a first field that is not numeric. For example, "17-ea" gives 17, and a string
   * with no leading digits parses an empty string and returns -1.
   */
  private static int parseLegacyVersion(String version) {
    try {
      // take the leading digits only
      StringBuilder digits = new StringBuilder();
      for (int i = 0; i < version.length(); i++) {
        char c = version.charAt(i);
        if (!Character.isDigit(c)) {
          break;
        }
        digits.append(c);
      }
      return Integer.parseInt(digits.toString());
    } catch (NumberFormatException ignored) {
      return -1;
    }
  }

  /**
   * "1.8.0_292" gives 8 through the second field, "11.0.2" gives 11, and a first field that is not
   * numeric gives -1.
   */
  private static int parseMajorVersion(String version) {
    try {
      String[] split = version.split("\\.");
      int number = Integer.parseInt(split[0]);
      if (number == 1 && split.length > 1) {
        number = Integer.parseInt(split[1]);
      }
      return number;
    } catch (NumberFormatException ignore){
      return -1;
    }
  }

  public static boolean isAtLeastJava9() {
    return majorVersion >= 9;
  }

}
