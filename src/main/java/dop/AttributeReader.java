/*
 * Reads attribute values for an XML element from a TypedArray, but only when the element itself
 * declares the attribute in the Android namespace; otherwise the caller's default is returned. The
 * float, boolean and int readers share the same presence test before reading from the TypedArray.
 * readResource turns a declared value into a ColorResource. It uses the raw value when it is an
 * inline color, or inflates the referenced resource against the given theme. Every path that
 * yields nothing ends in color 0.
 */
package dop;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;

import org.xmlpull.v1.XmlPullParser;

public final class AttributeReader {
    public static float readFloat(TypedArray cache, XmlPullParser parser, String name, int index, float defaultValue) {
        // Presence is judged only by the attribute on the parser's current element, so a value
        // that reaches the TypedArray only through a style or theme is ignored and the default is
        // returned.
        boolean notExists = parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) == null;
        if (notExists) {
            return defaultValue;
        }
        return cache.getFloat(index, defaultValue);
    }

    public static boolean readBoolean(TypedArray cache, XmlPullParser parser, String name, int index, boolean defaultValue) {
        boolean notExists = parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) == null;
        if (notExists) {
            return defaultValue;
        }
        return cache.getBoolean(index, defaultValue);
    }

    public static int readInt(TypedArray cache, XmlPullParser parser, String name, int index, int defaultValue) {
        boolean notExists = parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) == null;
        if (notExists) {
            return defaultValue;
        }
        return cache.getInt(index, defaultValue);
    }

    public static ColorResource readResource(TypedArray cache, XmlPullParser parser, Resources.Theme theme, String name, int index) {
        TypedValue themeValue;
        boolean exists = parser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
        if (exists) {
            themeValue = new TypedValue();
            cache.getValue(index, themeValue);
            // Types 28..31 are inline color values.
            boolean inlineValue = themeValue.type >= 28 && themeValue.type <= 31;
            if (inlineValue) {
                return ColorResource.fromColor(themeValue.data);
            }
            // getResourceId yields 0 when the entry holds no resource reference; a null from
            // inflate falls through to the color 0 result below.
            ColorResource expected = ColorResource.inflate(cache.getResources(), cache.getResourceId(index, 0), theme);
            if (expected != null) {
                return expected;
            }
        }
        return ColorResource.fromColor(0);
    }
}
