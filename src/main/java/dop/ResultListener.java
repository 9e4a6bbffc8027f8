/*
 * Callback for a result string, separate ResultEvent notifications and a final completion signal.
 */
package dop;

public interface ResultListener {

    void onResult(String result);

    void onEvent(ResultEvent resultEvent);

    void onComplete();
}
