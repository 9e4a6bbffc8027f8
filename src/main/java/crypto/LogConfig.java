/*
 * One mutable static level; setting it affects everything that reads it afterwards.
 */
package crypto;

/**
 * Log level of the monitoring agent: a message of level n is logged when n >= logLevel, so a
 * higher level is quieter. Info messages (level 2) stay off unless the level is lowered.
 */
public final class LogConfig {
    public static int logLevel = 3;

    public LogConfig() {
    }
}
