/*
 * Serializes a value to JSON through a Moshi adapter into an Okio buffer. It then wraps the bytes
 * as an OkHttp request body typed as UTF-8 JSON, serving as a Retrofit request converter.
 */
package crypto;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import java.io.IOException;

final class RequestBodyConverter<T> implements Converter {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    private final JsonAdapter<T> writer;

    RequestBodyConverter(JsonAdapter<T> writer) {
        this.writer = writer;
    }

    @Override
    public final Object convert(Object obj) throws IOException {
        Buffer buffer = new Buffer();
        this.writer.toJson(JsonWriter.of(buffer), (T) obj);
        // readByteString drains the buffer, so the body holds exactly the JSON that was written.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
