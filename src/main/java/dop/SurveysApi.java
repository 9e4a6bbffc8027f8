/*
 * Describes a typed option by a non-empty string key, an optional default value and an Updater
 * that receives key bytes, a value and a MessageDigest. Instances come from three factories that
 * differ only in whether they supply a default and an updater. Equality, hashing and toString
 * depend on the key alone, so two options with the same key but different defaults are equal.
 */
package dop;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class SurveysApi<T> {
    public final T defaultValue;
    final Updater<T> updater;
    final String key;
    volatile byte[] keyBytes;

    public interface Updater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    /**
     * Does nothing; one shared instance serves every option created without its own updater, cast
     * to the raw type so it fits any T.
     */
    private static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
        @Override // dop.SurveysApi.Updater
        public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        }
    };

    public static <T> SurveysApi<T> withKey(String key) {
        return new SurveysApi<>(key, null, (Updater) EMPTY_UPDATER);
    }

    public static <T> SurveysApi<T> withDefault(String key, T defaultValue) {
        return new SurveysApi<>(key, defaultValue, (Updater) EMPTY_UPDATER);
    }

    public static <T> SurveysApi<T> withUpdater(String key, T defaultValue, Updater<T> updater) {
        return new SurveysApi<>(key, defaultValue, updater);
    }

    private SurveysApi(String key, T defaultValue, Updater<T> updater) {
        // TextUtils.isEmpty is true for both a null and an empty key. The key is checked before
        // the updater, so if both are bad, IllegalArgumentException is the one thrown.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.defaultValue = defaultValue;
        if (updater == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.updater = updater;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SurveysApi) {
            return this.key.equals(((SurveysApi) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return "Option{key='" + this.key + "'}";
    }
}
