package dop;

import java.util.Map;

/**
 * OnItemClick fixed to a map of string keys to arbitrary values.
 */
public final class ParamsMap extends OnItemClick<Map<String, Object>>{
}
