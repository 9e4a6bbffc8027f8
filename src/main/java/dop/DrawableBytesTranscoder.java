/*
 * Converts a decoded Drawable resource into bytes by choosing a delegate transcoder from the
 * drawable's runtime type. A bitmap-backed drawable has its Bitmap rewrapped for the bitmap
 * delegate. A GIF drawable goes to the GIF delegate unchanged, and any other drawable yields null.
 */
package dop;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class DrawableBytesTranscoder implements ResourceTranscoder<Drawable, byte[]> {
    /**
     * Given to each new BitmapResource, so a wrapped bitmap can go back to this pool when that
     * resource is recycled.
     */
    private final BitmapPool bitmapPool;
    private final ResourceTranscoder<Bitmap, byte[]> bitmapTranscoder;
    private final ResourceTranscoder<GifDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(BitmapPool datastore, ResourceTranscoder<Bitmap, byte[]> transcoder, ResourceTranscoder<GifDrawable, byte[]> gifResourceTranscoder) {
        this.bitmapPool = datastore;
        this.bitmapTranscoder = transcoder;
        this.gifTranscoder = gifResourceTranscoder;
    }

    @Override
    public final Resource<byte[]> transcode(Resource<Drawable> resource, Options option) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            // A BitmapDrawable that holds no bitmap passes a null resource to the bitmap delegate
            // rather than a wrapper.
            return this.bitmapTranscoder.transcode(bitmap != null ? new BitmapResource(bitmap, this.bitmapPool) : null, option);
        }
        if (drawable instanceof GifDrawable) {
            // The incoming resource is reused through an unchecked double cast, because the
            // instanceof check has already shown its content is a GifDrawable.
            return this.gifTranscoder.transcode((Resource<GifDrawable>) (Resource) resource, option);
        }
        return null;
    }
}
