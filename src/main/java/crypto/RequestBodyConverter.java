package crypto;

import okhttp3.MediaType;
import okhttp3.RequestBody;

final class RequestBodyConverter<T> implements BodyConverter {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    private final JsonTypeWriter<T> writer;

    RequestBodyConverter(JsonTypeWriter<T> writer) {
        this.writer = writer;
    }

    @Override
    public final Object convert(Object obj) {
        ContentBuffer buffer = new ContentBuffer();
        this.writer.write(JsonOutput.forBuffer(buffer), (T) obj);
        return RequestBody.create(MEDIA_TYPE, buffer.readContent());
    }
}
