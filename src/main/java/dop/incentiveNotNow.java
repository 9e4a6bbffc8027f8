/*
 * Two constant kinds with empty bodies and no other members.
 */
package dop;

public enum incentiveNotNow {
    DEFAULT {}, STRING {}
}
