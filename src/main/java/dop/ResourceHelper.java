/*
 * Groups static one-line calls that forward to ObjectAnimator, Drawable, TypedArray and Resources
 * methods, reached through separate nested classes.
 */
package dop;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ResourceHelper {
    public static class AnimatorAutoCancel {
        /**
         * When auto-cancel is on, starting the animator cancels other running ObjectAnimators with
         * the same target and properties.
         */
        public static void setAutoCancel(ObjectAnimator animator, boolean autoCancel) {
            animator.setAutoCancel(autoCancel);
        }
    }

    public static class DrawableInflater {
        public static void inflate(Drawable drawable, Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
            drawable.inflate(resources, parser, attrs, theme);
        }

        /**
         * Returns the bitmask of configuration changes that can alter the array's values.
         */
        public static int configChanges(TypedArray array) {
            return array.getChangingConfigurations();
        }

        /**
         * Builds a drawable from the tag the parser is positioned on, applying the given theme.
         */
        public static Drawable createFromXml(Resources resources, XmlPullParser parser, AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
            return Drawable.createFromXmlInner(resources, parser, attrs, theme);
        }
    }

    public static class ResourceDensity {
        /**
         * Fills value with the resource for id at the given density; resolveRefs follows
         * references to their final value.
         */
        public static void valueForDensity(Resources resources, int id, int density, TypedValue value, boolean resolveRefs) {
            resources.getValueForDensity(id, density, value, resolveRefs);
        }
    }
}
