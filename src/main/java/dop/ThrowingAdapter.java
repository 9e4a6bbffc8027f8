/*
 * A JsonAdapter whose reading and writing both throw AssertionError, alongside a FACTORY whose
 * create returns null for every type, which Moshi treats as declining it.
 */
package dop;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;

import javax.annotation.Nullable;

final class ThrowingAdapter<T> extends JsonAdapter<T> {
    static final JsonAdapter.Factory FACTORY = new JsonAdapter.Factory() {
        @Override
        @Nullable
        public final JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi registry) {
            return null;
        }
    };

    @Override
    public final void toJson(JsonWriter writer, @Nullable T value) {
        // AssertionError is an Error, so handlers catching IOException around JSON calls do not
        // catch it.
        throw new AssertionError();
    }

    @Override
    @Nullable
    public final T fromJson(JsonReader reader) {
        throw new AssertionError();
    }
}
