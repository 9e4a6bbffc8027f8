/*
 * Lets Glide load thumbnails for MediaStore video URIs. The factory creates a loader, handles
 * decides which URIs apply, and buildLoadData returns a thumbnail fetcher only for thumbnail-sized
 * requests that ask for the default frame. Returning null leaves the request to other registered
 * loaders.
 */
package dop;

import android.content.Context;
import android.net.Uri;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public final class VideoUriLoader implements ModelLoader {
    /**
     * Set from the application context in the constructor, so the loader does not hold the
     * caller's context.
     */
    private final Context context;

    @Override
    public final ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, Options loadOptions) {
        Uri uri = (Uri) obj;
        if (MediaStoreUtil.isThumbnailSize(i, i2)) {
            Option<Long> frameOption = VideoDecoder.TARGET_FRAME;
            Number frame = (Long) loadOptions.get(frameOption);
            // A missing frame option, or any specific frame, falls through to null; only Glide's
            // default-frame value -1 uses the MediaStore thumbnail fetcher.
            if (frame != null && frame.longValue() == -1L) {
                return new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(this.context, uri));
            }
        }
        return null;
    }

    @Override
    public final boolean handles(Object obj) {
        Uri uri = (Uri) obj;
        // A URI must both be a MediaStore URI and have "video" among its path segments.
        return MediaStoreUtil.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    public VideoUriLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static final class VideoUriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        public VideoUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
            // Each build creates a new loader from the context passed to the factory.
            return new VideoUriLoader(this.context);
        }

        @Override
        public final void teardown() {
        }
    }
}
