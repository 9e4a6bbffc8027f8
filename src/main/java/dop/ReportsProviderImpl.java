package dop;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.FileDescriptorAssetPathFetcher;
import com.bumptech.glide.load.data.StreamAssetPathFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public final class ReportsProviderImpl<Data> implements ModelLoader {
    private static final int PREFIX_LENGTH = "file:///android_asset/".length();
    private final AssetManager assetManager;
    private final AssetPathFactory<Data> loaderFactory;

    @Override
    public final ModelLoader.LoadData buildLoadData(Object uri, int width, int height, Options options) {
        Uri uri1 = (Uri) uri;
        // Relies on handles having accepted the Uri, so that the string begins with the prefix.
        String assetPath = uri1.toString().substring(PREFIX_LENGTH);
        // The Uri itself is the source key, so every request for the same asset Uri shares one
        // key.
        return new ModelLoader.LoadData<>(new ObjectKey(uri1), this.loaderFactory.build(this.assetManager, assetPath));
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

    public static final class StreamFactory implements ModelLoaderFactory<Uri, InputStream>,
            AssetPathFactory<InputStream> {
        private final AssetManager assetManager;

        public StreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new ReportsProviderImpl<>(this.assetManager, this);
        }

        @Override
        public final void teardown() {
        }


        @Override
        public final DataFetcher<InputStream> build(AssetManager assetManager, String path) {
            return new StreamAssetPathFetcher(assetManager, path);
        }
    }

    public static final class FileDescriptorFactory implements ModelLoaderFactory<Uri, AssetFileDescriptor>,
            AssetPathFactory<AssetFileDescriptor> {
        private final AssetManager assetManager;

        public FileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public final ModelLoader<Uri, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
            return new ReportsProviderImpl<>(this.assetManager, this);
        }

        @Override
        public final void teardown() {
        }


        @Override
        public final DataFetcher<AssetFileDescriptor> build(AssetManager assetManager, String path) {
            return new FileDescriptorAssetPathFetcher(assetManager, path);
        }
    }

    /**
     * Lets one loader class serve any data type by delegating fetcher creation to the factory.
     */
    public interface AssetPathFactory<Data> {
        DataFetcher<Data> build(AssetManager assetManager, String path);
    }
}
