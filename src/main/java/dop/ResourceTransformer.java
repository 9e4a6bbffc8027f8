package dop;

import android.content.Context;

public interface ResourceTransformer<T> extends ShareReceivablesApi {
    HeldResource<T> transform(Context context, HeldResource<T> resource, int width, int height);
}
