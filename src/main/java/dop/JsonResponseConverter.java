/*
 * Deserializes an OkHttp response body through a Gson type adapter and rethrows IO failures as
 * UncheckedIOException.
 */
package dop;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import java.io.IOException;
import java.io.UncheckedIOException;
import okhttp3.ResponseBody;

/** Reads a response body as JSON through the Gson adapter that JsonConverterFactory looks up. */
final class JsonResponseConverter<T> implements BodyConverter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    JsonResponseConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) {
        // try-with-resources closes the body after reading, on success or failure, so it cannot be
        // read again.
        try (ResponseBody body = value) {
            return adapter.read(gson.newJsonReader(body.charStream()));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
