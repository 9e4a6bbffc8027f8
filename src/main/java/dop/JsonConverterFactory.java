package dop;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class JsonConverterFactory extends BodyConverter.Factory {

    private final JsonMapper retrofit;

    public JsonConverterFactory(JsonMapper retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final BodyConverter<ResponseBody, ?> createResponseConverter(Type type, Annotation[] annotationArr, ServiceClient client) {
        ValueAdapter adapter = this.retrofit.getAdapter(TypeKey.get(type));
        return new JsonResponseConverter<>(this.retrofit, adapter);
    }

    @Override
    public final BodyConverter<?, RequestBody> createRequestConverter(Type type, Annotation[] annotationArr) {
        ValueAdapter adapter = this.retrofit.getAdapter(TypeKey.get(type));
        return new JsonRequestConverter<>(this.retrofit, adapter);
    }
}
