package dop;

import java.util.List;

/**
 * Empty subclass so List<String> survives erasure in its generic superclass.
 */
public final class StringListTypeToken extends OnItemClick<List<String>> {}
