/*
 * Glide model loader for Uri models. It accepts a Uri only when its scheme is in a fixed set, then
 * turns the Uri into a GlideUrl and passes loading to a GlideUrl loader that the nested Factory
 * takes from Glide's registry. The scheme set is built once in the static initializer, and one
 * entry comes from the private decode routine, so initCipherKey must run before that call. Both
 * overridden methods also advance the static branch counters.
 */
package dop;

import android.net.Uri;
import android.text.TextUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class SurveysApiProviderImpl<Data> implements ModelLoader {

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        @Override // ModelLoaderFactory
        public final ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory registry) {
            // Asks the registry for the loader that turns a GlideUrl into an InputStream, and this
            // loader hands the actual fetch to it.
            return new SurveysApiProviderImpl<>(registry.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public final void teardown() {
        }
    }

    private static long cipherKey;
    // Counters that drive the opaque branches
    private static int branchSeed = 1;
    private static final Set<String> SCHEMES;
    private static int branchState;
    private final ModelLoader<GlideUrl, Data> urlLoader;

    static {
        // Must run before the decode call below, because decode reads cipherKey.
        initCipherKey();
        String[] schemes = {"http",
                decode(new char[]{}, -1 - TextUtils.indexOf("", '0', 0)).intern()};
        // Wrapped as unmodifiable so the shared set cannot change after class initialization; any
        // duplicate entries collapse in the HashSet.
        SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(schemes)));
        int step = branchSeed + 43;
        branchState = step % 128;
        if (step % 2 != 0) {
            // Deliberately throws an ArithmeticException
            int trap = 78 / 0;
        }
    }

    public SurveysApiProviderImpl(ModelLoader<GlideUrl, Data> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override // ModelLoader
    public final boolean handles(Object model) {
        int step = branchSeed + 17;
        branchState = step % 128;
        boolean handled = handlesUri((Uri) model);
        step = branchState + 11;
        branchSeed = step % 128;
        return handled;
    }

    @Override // ModelLoader
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        int step = branchSeed + 13;
        branchState = step % 128;
        ModelLoader.LoadData<Data> result = loadUri((Uri) model, width, height, options);
        step = branchSeed + 123;
        branchState = step % 128;
        return result;
    }

    private ModelLoader.LoadData<Data> loadUri(Uri uri, int width, int height, Options options) {
        // The delegate receives the whole Uri string, with width, height and options passed
        // through unchanged.
        ModelLoader.LoadData<Data> result = this.urlLoader.buildLoadData(new GlideUrl(uri.toString()), width, height, options);
        int step = branchState + 87;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            return result;
        }
        // Deliberately throws an ArithmeticException
        int trap = 69 / 0;
        return result;
    }

    private static boolean handlesUri(Uri uri) {
        int step = branchState + 61;
        branchSeed = step % 128;
        // Matching on the scheme string is exact and case-sensitive. A Uri without a scheme gives
        // null, which the set does not contain, so that Uri is not handled.
        boolean contains = SCHEMES.contains(uri.getScheme());
        step = branchState + 57;
        branchSeed = step % 128;
        return contains;
    }

    // Decodes an obfuscated string
    private static String decode(char[] data, int offset) {
        String str;
        // The cursor fields on KeyedCipherState are static and shared, so the pass holds
        // KeyedCipherState.lock.
        synchronized (KeyedCipherState.lock) {
            // The first four chars of the expanded array act as the key and are left out of the
            // result.
            char[] chars = KeyedCipherState.expand(cipherKey, data, offset);
            KeyedCipherState.index = 4;
            while (KeyedCipherState.index < chars.length) {
                KeyedCipherState.offset = KeyedCipherState.index - 4;
                // Each later char is XORed with the key char at its index modulo 4 and with its
                // distance from the key times cipherKey, truncated to 16 bits. For example, index
                // 5 uses chars[1] and 1 times cipherKey, while index 4 uses chars[0] and zero.
                chars[KeyedCipherState.index] = (char) (chars[KeyedCipherState.index]
                        ^ chars[KeyedCipherState.index % 4]
                        ^ KeyedCipherState.offset * cipherKey);
                KeyedCipherState.index++;
            }
            str = new String(chars, 4, chars.length - 4);
        }
        return str;
    }

    static void initCipherKey() {
        cipherKey = -1125533290926945986L;
    }
}
