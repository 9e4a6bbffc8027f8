/*
 * Holds one shared version string; volatile publishes writes to all threads.
 */
package dop;

public final class SdkInfo {
    public volatile static String version;
}
