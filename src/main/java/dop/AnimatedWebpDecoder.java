/*
 * Decodes animated WebP data into Glide Drawable resources through Android's ImageDecoder. The
 * outer class only holds the header parsers and the array pool. StreamDecoder and
 * ByteBufferDecoder use them in handles() to sniff the header and accept input only when it is
 * ANIMATED_WEBP. Their decode() methods then wrap the input as an ImageDecoder.Source and share
 * decodeAnimated. That method rejects any result that is not an AnimatedImageDrawable and wraps
 * the drawable in AnimatedDrawableResource, which reports a size estimate and stops the animation
 * on recycle.
 */
package dop;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class AnimatedWebpDecoder {
    /**
     * Header parsers handed to ImageHeaderParserUtils.getType by the handles() method of both
     * nested decoders.
     */
    final List<ImageHeaderParser> parsers;
    /**
     * Pool used only by the stream header check; the ByteBuffer check does not pass it to getType.
     */
    final ArrayPool arrayPool;

    public AnimatedWebpDecoder(final List<ImageHeaderParser> parsers, final ArrayPool arrayPool) {
        this.parsers = parsers;
        this.arrayPool = arrayPool;
    }

    /**
     * DefaultOnHeaderDecodedListener applies the requested width, height and options to the
     * decoder once the header has been read. ImageDecoder can return a static drawable for a
     * source, so the type check below turns that case into an IOException instead of a
     * ClassCastException.
     */
    static Resource<Drawable> decodeAnimated(
            final ImageDecoder.Source source,
            final int width,
            final int height,
            final Options options) throws IOException {
        final Drawable drawable = ImageDecoder.decodeDrawable(source,
                new DefaultOnHeaderDecodedListener(width, height, options));
        if (!(drawable instanceof AnimatedImageDrawable)) {
            throw new IOException("Received unexpected drawable type for animated webp, failing: " + drawable);
        }
        return new AnimatedDrawableResource((AnimatedImageDrawable) drawable);
    }

    public static final class StreamDecoder implements ResourceDecoder {
        private final AnimatedWebpDecoder decoder;

        /** @param decoder AnimatedWebpDecoder object completing the decode */
        public StreamDecoder(final AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public boolean handles(final Object object, final Options options)
                throws IOException {
            // The cast assumes this decoder only receives InputStream data; any other object
            // throws ClassCastException.
            final InputStream stream = (InputStream) object;
            // Accepting only ANIMATED_WEBP leaves static WebP and other formats to the other
            // decoders that are registered.
            return ImageHeaderParserUtils.getType(decoder.parsers, stream, decoder.arrayPool)
                    == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

        @Override
        public Resource decode(final Object object, final int width, final int height,
                final Options options)
                throws IOException {
            // The whole stream is read into a ByteBuffer first, because the ImageDecoder source
            // here is built from a buffer.
            final ImageDecoder.Source source =
                    ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) object));
            return AnimatedWebpDecoder.decodeAnimated(source, width, height, options);
        }
    }

    public static final class ByteBufferDecoder implements ResourceDecoder {
        private final AnimatedWebpDecoder decoder;

        /** @param decoder AnimatedWebpDecoder object completing the decode */
        public ByteBufferDecoder(final AnimatedWebpDecoder decoder) {
            this.decoder = decoder;
        }

        @Override
        public boolean handles(final Object object, final Options options)
                throws IOException {
            final ByteBuffer buffer = (ByteBuffer) object;
            final List<ImageHeaderParser> parsers = decoder.parsers;
            // A null buffer counts as UNKNOWN, so handles() returns false instead of passing null
            // to getType.
            return (buffer == null ? ImageHeaderParser.ImageType.UNKNOWN
                    : ImageHeaderParserUtils.getType(parsers, buffer))
                    == ImageHeaderParser.ImageType.ANIMATED_WEBP;
        }

        @Override
        public Resource decode(final Object object, final int width, final int height,
                final Options options)
                throws IOException {
            final ImageDecoder.Source source =
                    ImageDecoder.createSource((ByteBuffer) object);
            return AnimatedWebpDecoder.decodeAnimated(source, width, height, options);
        }
    }

    static final class AnimatedDrawableResource implements Resource {
        private final AnimatedImageDrawable drawable;

        /** @param drawable the animated drawable to wrap */
        AnimatedDrawableResource(final AnimatedImageDrawable drawable) {
            this.drawable = drawable;
        }

        @Override
        public int getSize() {
            // Estimates memory as two ARGB_8888 frames at the intrinsic size. For example, a
            // 100x50 animation gives 100*50*4*2 = 40,000 bytes.
            return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight()
                    * Util.getBytesPerPixel(Bitmap.Config.ARGB_8888) * 2;
        }

        @Override
        public Class<Drawable> getResourceClass() {
            return Drawable.class;
        }

        @Override
        public Object get() {
            return drawable;
        }

        @Override
        public void recycle() {
            // Stopping the animation and dropping its callbacks halts it when the resource is
            // released; the drawable itself is not freed here.
            drawable.stop();
            drawable.clearAnimationCallbacks();
        }
    }
}
