package dop;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class DrawableBytesTranscoder implements Transcoder<Drawable, byte[]> {
    private final BitmapStore bitmapPool;
    private final Transcoder<Bitmap, byte[]> bitmapTranscoder;
    private final Transcoder<GifImageDrawable, byte[]> gifTranscoder;

    public DrawableBytesTranscoder(BitmapStore datastore, Transcoder<Bitmap, byte[]> transcoder, Transcoder<GifImageDrawable, byte[]> gifResourceTranscoder) {
        this.bitmapPool = datastore;
        this.bitmapTranscoder = transcoder;
        this.gifTranscoder = gifResourceTranscoder;
    }

    @Override
    public final DataResource<byte[]> transcode(DataResource<Drawable> resource, TranscodeOptions option) {
        Drawable drawable = resource.get();
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            return this.bitmapTranscoder.transcode(bitmap != null ? new PooledBitmapResource(bitmap, this.bitmapPool) : null, option);
        }
        if (drawable instanceof GifImageDrawable) {
            return this.gifTranscoder.transcode((DataResource<GifImageDrawable>) (DataResource) resource, option);
        }
        return null;
    }
}
