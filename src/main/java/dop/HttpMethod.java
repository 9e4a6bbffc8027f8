/*
 * Lists the three HTTP request methods the code distinguishes.
 */
package dop;

public enum HttpMethod {
    GET,
    POST,
    DELETE
}
