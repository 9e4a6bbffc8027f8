package dop;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;

/**
 * Opens a bundled asset through {@link AssetManager#openFd(String)} as an
 * {@link AssetFileDescriptor}.
 */
public final class AssetFileLoader extends FileLoader {
  public AssetFileLoader(AssetManager assetManager, String assetPath) {
    super(assetManager, assetPath);
  }

  @Override
  public final Class<AssetFileDescriptor> type() {
    return AssetFileDescriptor.class;
  }

  @Override
  protected final Object open(
      AssetManager assets, String path)
      throws IOException {
    return assets.openFd(path);
  }

  @Override
  protected final void close(Object data) throws IOException {
    ((AssetFileDescriptor) data).close();
  }
}
