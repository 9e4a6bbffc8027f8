package dop;

/**
 * Deprecated holder that exposes a ResultRegistry on top of ComponentOwner.
 */
@Deprecated
public interface ResultRegistryOwner extends ComponentOwner {
    ResultRegistry getResultRegistry();
}
