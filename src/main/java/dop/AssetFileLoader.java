/*
 * Opens a bundled asset as an AssetFileDescriptor for Glide's asset path fetching. The base class
 * passes the AssetManager and path given to the constructor into loadResource, and later hands
 * that same descriptor to close.
 */
package dop;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

/**
 * Opens a bundled asset through {@link AssetManager#openFd(String)} as an
 * {@link AssetFileDescriptor}.
 */
public final class AssetFileLoader extends com.bumptech.glide.load.data.AssetPathFetcher<AssetFileDescriptor> {
  public AssetFileLoader(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override
  public final Class<AssetFileDescriptor> getDataClass() {
    // Reports the data type so that Glide can match this fetcher with decoders that accept
    // descriptors.
    return AssetFileDescriptor.class;
  }

  @Override
  protected final AssetFileDescriptor loadResource(
      AssetManager assets, String path)
      throws IOException {
    return assets.openFd(path);
  }

  @Override
  protected final void close(AssetFileDescriptor data) throws IOException {
    data.close();
  }
}
