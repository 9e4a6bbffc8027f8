package dop;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

/**
 * Registers nothing by default; subclasses override to add components.
 */
public abstract class GlideModuleAdapter implements GlideRegistrar {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

    }
}
