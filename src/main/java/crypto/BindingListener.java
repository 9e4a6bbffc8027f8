/*
 * An empty interface: implementers have no methods to provide.
 */
package crypto;

public interface BindingListener {
}
