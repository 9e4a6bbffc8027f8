/*
 * Abstract Glide library module whose registerComponents hook is empty, so it registers nothing
 * unless a subclass overrides it.
 */
package dop;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.LibraryGlideModule;

public abstract class GlideModuleAdapter extends LibraryGlideModule {
    @Override
    public void registerComponents(Context context, Glide glide, Registry registry) {

    }
}
