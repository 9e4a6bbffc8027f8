package dop;

/**
 * Android resource ids, where 0x7F is the app package. The constant names do not follow numeric
 * order.
 */
public final class ResourceIds {
  /**
   * Type byte 0x02.
   */
  public static final class Variants {
    public static final int FIRST = 0x7F020023;

    public static final int SECOND = 0x7F020020;

    public static final int THIRD = 0x7F020021;

    public static final int FOURTH = 0x7F020022;

  }

  /**
   * Type byte 0x01.
   */
  public static final class Attrs {
    public static final int FIRST = 0x7F010026;

    public static final int SECOND = 0x7F010025;

    public static final int THIRD = 0x7F010024;

    public static final int FOURTH = 0x7F010027;

  }
}
