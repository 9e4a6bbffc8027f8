package dop;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.InputStream;

public final class ReportsProviderImpl<Data> implements ResourceLoader {
    private static final int PREFIX_LENGTH = "file:///android_asset/".length();
    private final AssetManager assetManager;
    private final AssetPathFactory<Data> loaderFactory;

    @Override
    public final ResourceLoader.LoadResult buildLoadResult(Object uri, int width, int height, LoadOptions options) {
        Uri uri1 = (Uri) uri;
        String assetPath = uri1.toString().substring(PREFIX_LENGTH);
        return new ResourceLoader.LoadResult<>(new SourceKey(uri1), this.loaderFactory.build(this.assetManager, assetPath));
    }

    @Override
    public final boolean handles(Object uri) {
        Uri uri1 = (Uri) uri;
        return "file".equals(uri1.getScheme()) && !uri1.getPathSegments().isEmpty() && "android_asset".equals(uri1.getPathSegments().get(0));
    }

    public ReportsProviderImpl(AssetManager assetManager, AssetPathFactory<Data> loaderFactory) {
        this.assetManager = assetManager;
        this.loaderFactory = loaderFactory;
    }

    public static final class StreamFactory implements ResourceLoaderFactory<Uri, InputStream>,
            AssetPathFactory<InputStream> {
        private final AssetManager assetManager;

        public StreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final ResourceLoader<Uri, InputStream> createLoader(LoaderRegistry multiFactory) {
            return new ReportsProviderImpl<>(this.assetManager, this);
        }

        @Override
        public final ResourceFetcher<InputStream> build(AssetManager assetManager, String path) {
            return new UsersManagementApi(assetManager, path);
        }
    }

    public static final class FileDescriptorFactory implements ResourceLoaderFactory<Uri, AssetFileDescriptor>,
            AssetPathFactory<AssetFileDescriptor> {
        private final AssetManager assetManager;

        public FileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final ResourceLoader<Uri, AssetFileDescriptor> createLoader(LoaderRegistry multiFactory) {
            return new ReportsProviderImpl<>(this.assetManager, this);
        }

        @Override
        public final ResourceFetcher<AssetFileDescriptor> build(AssetManager assetManager, String path) {
            return new AssetFileDescriptorFetcher(assetManager, path);
        }
    }

    public interface AssetPathFactory<Data> {
        ResourceFetcher<Data> build(AssetManager assetManager, String path);
    }
}
