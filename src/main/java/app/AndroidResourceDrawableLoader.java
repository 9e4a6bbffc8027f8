/*
 * Turns a Uri with the android.resource scheme into a drawable resource: handles accepts only that
 * scheme, and load gets a drawable from the Uri loader and wraps it with the pool at the requested
 * size.
 */
package app;

import android.graphics.drawable.Drawable;
import android.net.Uri;

public final class AndroidResourceDrawableLoader implements DrawableLoader {
  private final UriDrawableLoader uriLoader;
  private final ResourcePool pool;

  @Override
  public final Resource load(Object obj, int width, int height, Options options) {
    Uri data = (Uri) obj;
    Resource<Drawable> resource = this.uriLoader.loadDrawable(data, options);
    // A null from the Uri loader is returned as is, so callers must treat null as no result.
    if (resource == null) {
      return null;
    } else {
      Drawable drawable = resource.get();
      return DrawableResources.wrapDrawable(this.pool, drawable, width, height);
    }
  }

  @Override
  public final boolean handles(Object obj, Options options) {
    Uri data = (Uri) obj;
    return "android.resource".equals(data.getScheme());
  }

  public AndroidResourceDrawableLoader(UriDrawableLoader uriLoader, ResourcePool pool) {
    this.uriLoader = uriLoader;
    this.pool = pool;
  }
}
