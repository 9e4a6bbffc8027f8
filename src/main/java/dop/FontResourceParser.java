/*
 * Reads a font-family XML resource into either a downloadable-font request or a set of bundled
 * font files. parse moves the pull parser to the first start tag and hands off to parseRoot, which
 * requires a font-family element. parseFontFamily then reads that element's attributes. If
 * provider authority, package and query are all set, it returns a FontFamilyResult whose
 * certificates come from loadResourceBytes; otherwise it collects each font child through
 * parseFont into a FontFamily. skipSubtree is how every branch passes over elements it does not
 * read.
 */
package dop;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.Base64;
import android.util.Xml;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class FontResourceParser {
    /**
     * Common type for both parse results, so parse can return either a provider request or a list
     * of files.
     */
    public interface FontFamilyEntry {}

    /**
     * Bundled-font result; the array passed in is stored and returned as the same reference.
     */
    public static final class FontFamily implements FontFamilyEntry {
        private final FontFile[] files;

        public FontFamily(FontFile[] files) {
            this.files = files;
        }

        public final FontFile[] getFiles() {
            return files;
        }
    }

    /**
     * Provider-backed result. parseFontFamily fills statusCode with the fetch-strategy attribute,
     * timeoutMs with the fetch timeout, and errorMessage with the system font family name.
     */
    public static final class FontFamilyResult implements FontFamilyEntry {
        private final androidx.core.provider.FontRequest provider;
        private final int statusCode;
        private final int timeoutMs;
        private final String errorMessage;

        public FontFamilyResult(androidx.core.provider.FontRequest provider, int statusCode, int timeoutMs) {
            this(provider, statusCode, timeoutMs, null);
        }

        public FontFamilyResult(androidx.core.provider.FontRequest provider, int statusCode, int timeoutMs, String errorMessage) {
            this.provider = provider;
            this.statusCode = statusCode;
            this.timeoutMs = timeoutMs;
            this.errorMessage = errorMessage;
        }

        public final androidx.core.provider.FontRequest getProvider() {
            return provider;
        }

        public final int getStatusCode() {
            return statusCode;
        }

        public final int getTimeoutMs() {
            return timeoutMs;
        }

        public final String getErrorMessage() {
            return errorMessage;
        }
    }

    /**
     * One font entry. path is the font attribute read as a string, and resourceId is the same
     * attribute as a resource id, or 0 when it is not a reference.
     */
    public static final class FontFile {
        private final String path;
        private final int weight;
        private final int resourceId;
        private final boolean italic;
        private final String variationSettings;
        private final int ttcIndex;

        public FontFile(String fileName, int weight, boolean italic,
                String variationSettings, int ttcIndex, int resourceId) {
            this.path = fileName;
            this.weight = weight;
            this.italic = italic;
            this.variationSettings = variationSettings;
            this.ttcIndex = ttcIndex;
            this.resourceId = resourceId;
        }

        public final String getPath() {
            return path;
        }

        public final int getWeight() {
            return weight;
        }

        public final boolean isItalic() {
            return italic;
        }

        public final String getVariationSettings() {
            return variationSettings;
        }

        public final int getTtcIndex() {
            return ttcIndex;
        }

        public final int getResourceId() {
            return resourceId;
        }
    }

    static class TypedArrayHelper {
        static int getType(TypedArray ta, int id) {
            return ta.getType(id);
        }
    }

    /**
     * Skips everything before the first START_TAG (2) and stops early at END_DOCUMENT (1), so a
     * document with no element throws instead of returning null.
     */
    public static FontFamilyEntry parse(XmlPullParser parser, Resources resources)
            throws IOException, XmlPullParserException {
        while (true) {
            int event = parser.next();
            if (event == 2 || event == 1) {
                break;
            }
        }
        if (parser.getEventType() == 2) {
            return parseRoot(parser, resources);
        } else {
            throw new XmlPullParserException("No start tag found");
        }
    }

    private static FontFamilyEntry parseRoot(XmlPullParser parser, Resources resources)
            throws IOException, XmlPullParserException {
        // require throws unless the current event is a START_TAG named font-family.
        parser.require(2, null, "font-family");
        if (parser.getName().equals("font-family")) {
            return parseFontFamily(parser, resources);
        } else {
            skipSubtree(parser);
            return null;
        }
    }

    private static FontFamilyEntry parseFontFamily(XmlPullParser parser, Resources resources)
            throws IOException, XmlPullParserException {
        // The TypedArray is recycled before any further parsing, so it is not held while the child
        // elements are read.
        TypedArray typedArray = resources.obtainAttributes(
                Xml.asAttributeSet(parser),
                androidx.core.R.styleable.FontFamily);

        String ttc = typedArray.getString(androidx.core.R.styleable.FontFamily_fontProviderAuthority);
        String providerPackage = typedArray.getString(androidx.core.R.styleable.FontFamily_fontProviderPackage);
        String certs = typedArray.getString(androidx.core.R.styleable.FontFamily_fontProviderQuery);
        // fetchStrategy receives the certificate array resource id (0 when absent), timeoutMs
        // receives the fetch strategy (default 1), and timeout receives the fetch timeout (default
        // 500).
        int fetchStrategy = typedArray.getResourceId(androidx.core.R.styleable.FontFamily_fontProviderCerts, 0);
        int timeoutMs = typedArray.getInteger(androidx.core.R.styleable.FontFamily_fontProviderFetchStrategy, 1);
        int timeout = typedArray.getInteger(androidx.core.R.styleable.FontFamily_fontProviderFetchTimeout, 500);
        String systemFontFamilyName = typedArray.getString(androidx.core.R.styleable.FontFamily_fontProviderSystemFontFamily);
        typedArray.recycle();

        // All three provider strings must be present to take the provider path; if any one is
        // missing, the font children are read instead.
        if (ttc != null && providerPackage != null && certs != null) {
            // Children of a provider family are not read; this loop consumes them up to the
            // family's END_TAG (3).
            while (parser.next() != 3) {
                skipSubtree(parser);
            }
            // An absent certificate attribute gives id 0, which loadResourceBytes turns into an
            // empty list.
            List certsList = loadResourceBytes(resources, fetchStrategy);
            return new FontFamilyResult(new androidx.core.provider.FontRequest(ttc, providerPackage, certs, certsList),
                    timeoutMs, timeout, systemFontFamilyName);
        } else {
            List fileList = new ArrayList();
            // Only START_TAG events named font are parsed; other elements are skipped whole, and
            // text events simply pass through this loop.
            while (parser.next() != 3) {
                if (parser.getEventType() == 2) {
                    if (parser.getName().equals("font")) {
                        fileList.add(parseFont(parser, resources));
                    } else {
                        skipSubtree(parser);
                    }
                }
            }
            // A family with no font children yields null rather than an empty FontFamily.
            if (fileList.isEmpty()) {
                return null;
            }
            return new FontFamily((FontFile[]) fileList.toArray(new FontFile[0]));
        }
    }

    private static int getType(TypedArray typedArray, int index) {
        return TypedArrayHelper.getType(typedArray, index);
    }

    /**
     * Returns one list of decoded byte arrays per certificate set. Example: if the first item is a
     * reference and the array holds two string-array references, the result has two inner lists; a
     * plain string array yields one inner list.
     */
    public static List<List<byte[]>> loadResourceBytes(Resources resources, int resourceId) {
        List rawList;
        if (resourceId == 0) {
            return Collections.emptyList();
        }
        TypedArray array = resources.obtainTypedArray(resourceId);
        try {
            if (array.length() == 0) {
                return Collections.emptyList();
            }
            rawList = new ArrayList();
            // Type 1 is TypedValue.TYPE_REFERENCE, so the array is read as string-array
            // references, and entries whose id is 0 are skipped.
            if (getType(array, 0) == 1) {
                for (int i = 0; i < array.length(); i++) {
                    int id = array.getResourceId(i, 0);
                    if (id != 0) {
                        rawList.add(decodeAll(resources.getStringArray(id)));
                    }
                }
            } else {
                // Otherwise the resource itself is read as a single string array of encoded
                // certificates.
                rawList.add(decodeAll(resources.getStringArray(resourceId)));
            }
            return rawList;
        } finally {
            // Recycled in finally, so both the early empty return and a failing decode release the
            // array.
            array.recycle();
        }
    }

    /**
     * Each string is decoded with Base64 DEFAULT flags (0); input that is not valid Base64 makes
     * Base64.decode throw IllegalArgumentException.
     */
    private static List<byte[]> decodeAll(String[] encoded) {
        List out = new ArrayList();
        for (String s : encoded) {
            out.add(Base64.decode(s, 0));
        }
        return out;
    }

    /**
     * Reads one font element. Each attribute prefers the app-namespace value and falls back to the
     * android: one when the app value is absent.
     */
    private static FontFile parseFont(XmlPullParser parser, Resources resources)
            throws IOException, XmlPullParserException {
        boolean italic = true;
        TypedArray typedArray = resources.obtainAttributes(Xml.asAttributeSet(parser),
                androidx.core.R.styleable.FontFamilyFont);
        int weightId = typedArray.hasValue(androidx.core.R.styleable.FontFamilyFont_fontWeight)
                ? androidx.core.R.styleable.FontFamilyFont_fontWeight
                : androidx.core.R.styleable.FontFamilyFont_android_fontWeight;
        // Weight defaults to 400 when neither attribute is set.
        int weight = typedArray.getInt(weightId, 400);

        int isItalicId = typedArray.hasValue(androidx.core.R.styleable.FontFamilyFont_fontStyle)
                ? androidx.core.R.styleable.FontFamilyFont_fontStyle
                : androidx.core.R.styleable.FontFamilyFont_android_fontStyle;
        // Only style value 1 counts as italic; an absent style reads as 0 and clears the flag.
        if (1 != typedArray.getInt(isItalicId, 0)) {
            italic = false;
        }
        int ttcIndexId = typedArray.hasValue(androidx.core.R.styleable.FontFamilyFont_ttcIndex)
                ? androidx.core.R.styleable.FontFamilyFont_ttcIndex
                : androidx.core.R.styleable.FontFamilyFont_android_ttcIndex;
        String variationSettings = typedArray.getString(
                typedArray.hasValue(androidx.core.R.styleable.FontFamilyFont_fontVariationSettings)
                        ? androidx.core.R.styleable.FontFamilyFont_fontVariationSettings
                        : androidx.core.R.styleable.FontFamilyFont_android_fontVariationSettings);
        int ttcIndex = typedArray.getInt(ttcIndexId, 0);
        int fileId = typedArray.hasValue(androidx.core.R.styleable.FontFamilyFont_font)
                ? androidx.core.R.styleable.FontFamilyFont_font
                : androidx.core.R.styleable.FontFamilyFont_android_font;
        // The same attribute gives both the resource id (0 if not a reference) and its string
        // form, which is stored as the file path.
        int resourceId = typedArray.getResourceId(fileId, 0);
        String filename = typedArray.getString(fileId);
        typedArray.recycle();
        // Content inside font is consumed up to its END_TAG, so the caller's loop resumes at the
        // next sibling.
        while (parser.next() != 3) {
            skipSubtree(parser);
        }
        return new FontFile(filename, weight, italic, variationSettings, ttcIndex, resourceId);
    }

    /**
     * Must be called while positioned on a START_TAG, and returns at its matching END_TAG.
     * Example: for <a><b/></a> starting at a, depth goes from 1 to 2 at b's start, back to 1 at
     * b's end, and to 0 at a's end.
     */
    private static void skipSubtree(XmlPullParser parser) throws IOException, XmlPullParserException {
        int depth = 1;
        while (depth > 0) {
            int next = parser.next();
            if (next == 2) {
                depth++;
            } else if (next == 3) {
                depth--;
            }
        }
    }
}
