/*
 * Declares one operation that opens a URL string and yields a UrlResponse.
 */
package dop;

public interface ConnectionFactory {

    UrlResponse open(String url);
}
