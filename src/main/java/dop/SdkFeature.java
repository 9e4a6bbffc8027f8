/*
 * Models named features whose support comes either from the device API level or from finding their
 * key in a fixed set of feature names taken from FeatureFlags.DEFAULT.latest. Every constructed
 * instance adds itself to a shared static registry, which all() exposes read-only. Subclasses
 * differ only in isAvailable: the Api classes compare Build.VERSION.SDK_INT with a fixed minimum,
 * and Unsupported always reports false.
 */
package dop;

import android.os.Build;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import dop.webkit.FeatureFlags;

public abstract class SdkFeature implements Feature {
    /**
     * Only grows: each constructor adds to it, and nothing here removes entries.
     */
    private static final Set<SdkFeature> REGISTRY = new HashSet<SdkFeature>();
    private final String name;
    /**
     * Used only for the name lookup in matchesName; getName returns the separate name.
     */
    private final String key;

    SdkFeature(String name, String key) {
        this.name = name;
        this.key = key;
        REGISTRY.add(this);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean isSupported() {
        // Either route is enough: an Api28 feature on API 26 is still supported when its key
        // matches a supported name.
        return this.isAvailable() || this.matchesName();
    }

    public boolean matchesName() {
        return NameMatcher.matches(NameSet.SUPPORTED, this.key);
    }

    public static Set<SdkFeature> all() {
        // The view is live, so features constructed later show up in it, but callers cannot change
        // it through the view.
        return Collections.unmodifiableSet(REGISTRY);
    }

    public abstract boolean isAvailable();

    public static class Api23
    extends SdkFeature {
        Api23(String string, String string2) {
            super(string, string2);
        }

        @Override
        public final boolean isAvailable() {
            // The check is inclusive, true on level 23 and every later level; the other Api
            // classes follow the same pattern with their own minimum.
            return Build.VERSION.SDK_INT >= 23;
        }
    }

    public static class Api24
    extends SdkFeature {
        Api24(String string, String string2) {
            super(string, string2);
        }

        @Override
        public final boolean isAvailable() {
            return Build.VERSION.SDK_INT >= 24;
        }
    }

    public static class Api26
    extends SdkFeature {
        Api26(String string, String string2) {
            super(string, string2);
        }

        @Override
        public final boolean isAvailable() {
            return Build.VERSION.SDK_INT >= 26;
        }
    }

    public static class Api27
    extends SdkFeature {
        Api27(String string, String string2) {
            super(string, string2);
        }

        @Override
        public final boolean isAvailable() {
            return Build.VERSION.SDK_INT >= 27;
        }
    }

    public static class Api28
    extends SdkFeature {
        Api28(String string, String string2) {
            super(string, string2);
        }

        @Override
        public final boolean isAvailable() {
            return Build.VERSION.SDK_INT >= 28;
        }
    }

    public static class Api29
    extends SdkFeature {
        Api29(String string, String string2) {
            super(string, string2);
        }

        @Override
        public final boolean isAvailable() {
            return Build.VERSION.SDK_INT >= 29;
        }
    }

    public static class Api33
    extends SdkFeature {
        Api33(String string, String string2) {
            super(string, string2);
        }

        @Override
        public final boolean isAvailable() {
            return Build.VERSION.SDK_INT >= 33;
        }
    }

    static class NameSet {
        /**
         * Built when NameSet is first used, which is the first matchesName call, and copied into
         * its own HashSet.
         */
        static final Set<String> SUPPORTED = new HashSet<String>(Arrays.asList(FeatureFlags.DEFAULT.latest.getFeatures()));

        NameSet() {
        }
    }

    public static class Unsupported
    extends SdkFeature {
        Unsupported(String string, String string2) {
            super(string, string2);
        }

        @Override
        public final boolean isAvailable() {
            // For these features, isSupported depends on matchesName alone.
            return false;
        }
    }

}
