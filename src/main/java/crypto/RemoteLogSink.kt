/*
 * Declares a BaseLogSink subclass that adds no members of its own.
 */
package crypto

class RemoteLogSink: BaseLogSink() {
}
