/*
 * Serializes a value through a Gson type adapter into an in-memory string, then wraps it as an
 * OkHttp request body with a JSON UTF-8 media type.
 */
package dop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Writes a request body as JSON through the Gson adapter that JsonConverterFactory looks up. */
final class JsonRequestConverter<T> implements BodyConverter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    JsonRequestConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) {
        StringWriter json = new StringWriter();
        try {
            // newJsonWriter applies the Gson instance's settings, such as null serialization and
            // HTML escaping. An IOException is rethrown unchecked.
            adapter.write(gson.newJsonWriter(json), value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The whole body is built in memory before the request body is created.
        return RequestBody.create(json.toString(), MEDIA_TYPE);
    }
}
