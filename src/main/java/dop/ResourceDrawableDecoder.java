package dop;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;

/**
 * A {@link ShareReceivablesApiProvider} that wraps the {@link Bitmap} returned by the underlying
 * {@link ShareReceivablesApiProvider} into a {@link BitmapDrawable}.
 *
 * @param <DataType> The type of data that will be used to decode the underlying object.
 */
public final class ResourceDrawableDecoder<DataType> implements ShareReceivablesApiProvider<DataType, BitmapDrawable> {

    private final Resources resources;
    private final ShareReceivablesApiProvider<DataType, Bitmap> provider;

    public ResourceDrawableDecoder(Context context, ShareReceivablesApiProvider<DataType, Bitmap> provider) {
        this(context.getResources(), provider);
    }

    /**
     * @deprecated Use {@link #ResourceDrawableDecoder(Resources, ShareReceivablesApiProvider)} instead, as {@code
     * ChargesApiProviderImpl} is no longer used.
     */
    @Deprecated
    public ResourceDrawableDecoder(Resources resources, ChargesApiProviderImpl bitmapPool,
            ShareReceivablesApiProvider<DataType, Bitmap> provider) {
        this(resources, provider);
    }

    public ResourceDrawableDecoder(Resources resources, ShareReceivablesApiProvider<DataType, Bitmap> provider) {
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
    public final boolean handles(DataType source, DecodeOptions options) throws IOException {
        return provider.handles(source, options);
    }

    @Override
    public final DecodedResource<BitmapDrawable> decode(DataType source, int width, int height, DecodeOptions options) throws IOException {
        DecodedResource<Bitmap> bitmapResource = provider.decode(source, width, height, options);
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableWrapper(resources, bitmapResource);
    }
}
