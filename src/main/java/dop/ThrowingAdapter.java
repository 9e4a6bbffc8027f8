package dop;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import javax.annotation.Nullable;

final class ThrowingAdapter<T> extends ValueAdapter<T> {
    static final ValueAdapter.Factory FACTORY = new ValueAdapter.Factory() {
        @Override
        @Nullable
        public final ValueAdapter<?> create(Type type, Set<? extends Annotation> annotations, AdapterRegistry registry) {
            return null;
        }
    };

    @Override
    public final void write(ValueWriter writer, @Nullable T value) {
        throw new AssertionError();
    }

    @Override
    @Nullable
    public final T read(ValueReader reader) {
        throw new AssertionError();
    }
}
