/*
 * Wraps values in References by choosing a factory from the class-keyed map. An exact class match
 * comes first, then the first factory whose type is a supertype of the value's class, and
 * otherwise FALLBACK, which keeps the value unchanged. Lookup and wrapping run while holding the
 * registry's monitor.
 */
package dop;

import java.util.HashMap;
import java.util.Map;

/**
 * A registry of factories that take a reference and return a {@link Reference}.
 */
public final class ReferenceRegistry {

  public final Map<Class<?>, Reference.Factory<?>> factories = new HashMap<Class<?>, Reference.Factory<?>>();

  @SuppressWarnings("unchecked")
  public final <T> Reference<T> wrap(T object) {
    synchronized (this) {
      if (object == null) {
        throw new NullPointerException("Argument must not be null");
      }

      Reference.Factory<T> factory = (Reference.Factory<T>) factories.get(object.getClass());

      if (factory == null) {
        // HashMap iteration order is unspecified, so if several factories match, which one wins is
        // not fixed; factories for Number and Object would both match an Integer.
        for (Reference.Factory<?> possibleFactory : factories.values()) {
          if (possibleFactory.getType().isAssignableFrom(object.getClass())) {
            factory = (Reference.Factory<T>) possibleFactory;
            break;
          }
        }
      }

      // FALLBACK is reached only here; its getType throws, so putting it in the map would break
      // the supertype loop above.
      factory = (Reference.Factory<T>) (factory == null ? FALLBACK : factory);

      return factory.wrap(object);
    }
  }

  /**
   * Returns the wrapped value directly, and recycle has nothing to release.
   */
  static final class ValueReference implements Reference<Object> {
    private final Object value;

    /* package private*/ ValueReference(Object value) {
      this.value = value;
    }

    @Override
    public final Object get() {
      return value;
    }

    @Override
    public final void recycle() {
    }
  }

  private static final Reference.Factory<?> FALLBACK =
      new Reference.Factory<Object>() {
        @Override
        public final Reference<Object> wrap(Object object) {
          return new ValueReference(object);
        }

        @Override
        public final Class<Object> getType() {
          throw new UnsupportedOperationException("Not implemented");
        }
      };
}
