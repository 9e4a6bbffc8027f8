/*
 * Builds Gson-backed body converters for Retrofit: for each declared type it asks the shared Gson
 * instance for a TypeAdapter and wraps that adapter, together with the same Gson, in a response or
 * request converter.
 */
package dop;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public final class JsonConverterFactory extends BodyConverter.Factory {

    private final Gson retrofit;

    public JsonConverterFactory(Gson retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final BodyConverter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotationArr, retrofit2.Retrofit client) {
        // TypeToken.get keeps generic type arguments, so a parameterized type such as a list of
        // some element type gets an adapter for that full type rather than the raw class.
        TypeAdapter<?> adapter = this.retrofit.getAdapter(TypeToken.get(type));
        return new JsonResponseConverter<>(this.retrofit, adapter);
    }

    @Override
    public final BodyConverter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotationArr) {
        TypeAdapter<?> adapter = this.retrofit.getAdapter(TypeToken.get(type));
        return new JsonRequestConverter<>(this.retrofit, adapter);
    }
}
