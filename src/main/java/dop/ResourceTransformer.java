/*
 * A Glide Key that maps a resource to another resource of the same type, given target width and
 * height.
 */
package dop;

import android.content.Context;

public interface ResourceTransformer<T> extends com.bumptech.glide.load.Key {
    com.bumptech.glide.load.engine.Resource<T> transform(Context context, com.bumptech.glide.load.engine.Resource<T> resource, int width, int height);
}
