/*
 * Base for binders typed by a ViewHolder subtype. Subclasses report readiness, supply a holder and
 * bind it with a Bundle, NavOptions and a callback. getExtras returns null and onBindExtras does
 * nothing unless overridden.
 */
package dop;

import android.os.Bundle;

import androidx.navigation.NavOptions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

public abstract class ViewBinder<D extends ViewHolder> {

    public abstract boolean isReady();

    public abstract D getHolder();

    public abstract ViewHolder bind(D holder, Bundle bundle, NavOptions bindArgs, ResultCallback callback);

    public Bundle getExtras() {
        return null;
    }

    public void onBindExtras(Bundle bundle) {
    }

    public interface ResultCallback {
    }

    /**
     * Kept at runtime and allowed only on types, so the tag can be read by reflection.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE})
    public @interface BindTag {
        String tag();
    }
}
