/*
 * Defines a one-step conversion from a value of type F to a nullable T, and a factory base whose
 * two lookup methods both return null unless a subclass overrides them.
 */
package dop;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public interface BodyConverter<F, T> {

    @Nullable
    T convert(F value);

    abstract class Factory {

        @Nullable
        public BodyConverter<ResponseBody, ?> responseBodyConverter(Type type,Annotation[] annotations, retrofit2.Retrofit retrofit) {
            // The base offers no converter for any type or annotation set; a subclass must
            // override to supply one.
            return null;
        }


        @Nullable
        public BodyConverter<?, RequestBody> requestBodyConverter( Type type, Annotation[] annotations) {
            return null;
        }


    }


}
