/*
 * Fixes GenericType's type argument to a map of String keys to Object values.
 */
package dop;

import java.util.Map;

public final class ParamsMap extends GenericType<Map<String, Object>>  {
}
