package dop;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class VideoUriLoader implements ResourceLoader {
    private final Context context;

    @Override
    public final ResourceLoader.LoadRequest buildLoadRequest(Object obj, int i, int i2, LoadOptions loadOptions) {
        Uri uri = (Uri) obj;
        if (MediaUris.isSupportedSize(i, i2)) {
            LoadOption frameOption = VideoFrameOptions.FRAME_POSITION;
            Number frame = (Long) (loadOptions.values.containsKey(frameOption)
                    ? loadOptions.values.get(frameOption) : frameOption.defaultValue);
            if (frame != null && frame.longValue() == -1L) {
                return new ResourceLoader.LoadRequest<>(new ModelKey(uri), ThumbnailFetchers.forVideo(this.context, uri));
            }
        }
        return null;
    }

    @Override
    public final boolean canHandle(Object obj) {
        Uri uri = (Uri) obj;
        return MediaUris.isMediaUri(uri) && uri.getPathSegments().contains("video");
    }

    public VideoUriLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    public static final class VideoUriLoaderFactory implements ResourceLoaderFactory<Uri, InputStream> {
        private final Context context;

        public VideoUriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public final ResourceLoader<Uri, InputStream> build(LoaderRegistry registry) {
            return new VideoUriLoader(this.context);
        }
    }
}
