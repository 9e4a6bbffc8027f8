package dop;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import java.io.IOException;

/**
 * A {@link ResourceDecoder} that wraps the {@link Bitmap} returned by the underlying
 * {@link ResourceDecoder} into a {@link BitmapDrawable}.
 *
 * @param <DataType> The type of data that will be used to decode the underlying object.
 */
public final class ResourceDrawableDecoder<DataType> implements ResourceDecoder<DataType, BitmapDrawable> {

    private final Resources resources;
    private final ResourceDecoder<DataType, Bitmap> provider;

    public ResourceDrawableDecoder(Context context, ResourceDecoder<DataType, Bitmap> provider) {
        this(context.getResources(), provider);
    }

    /**
     * @deprecated Use {@link #ResourceDrawableDecoder(Resources, ResourceDecoder)} instead, as {@code
     * BitmapPool} is no longer used.
     */
    @Deprecated
    public ResourceDrawableDecoder(Resources resources, BitmapPool bitmapPool,
            ResourceDecoder<DataType, Bitmap> provider) {
        this(resources, provider);
    }

    public ResourceDrawableDecoder(Resources resources, ResourceDecoder<DataType, Bitmap> provider) {
        if (resources == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.resources = resources;
        if (provider == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.provider = provider;
    }

    @Override
    public final boolean handles(DataType source, Options options) throws IOException {
        return provider.handles(source, options);
    }

    @Override
    public final Resource<BitmapDrawable> decode(DataType source, int width, int height, Options options) throws IOException {
        Resource<Bitmap> bitmapResource = provider.decode(source, width, height, options);
        if (bitmapResource == null) {
            return null;
        }
        return LazyBitmapDrawableResource.obtain(resources, bitmapResource);
    }
}
