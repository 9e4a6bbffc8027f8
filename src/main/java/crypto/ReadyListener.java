/*
 * Single-method callback interface; implementers supply onReady, which takes no arguments and
 * returns nothing.
 */
package crypto;

public interface ReadyListener {

	void onReady();
}
