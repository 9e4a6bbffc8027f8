package dop;

/**
 * Contract with two methods: handle takes a setTabContainer argument, and getName returns a
 * String.
 */
public interface EventHandler {
    void handle(setTabContainer adjEventWrapper);

    String getName();
}
