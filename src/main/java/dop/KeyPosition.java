/*
 * Holds one positional keyframe's settings and fills them from XML attributes. load obtains the
 * KeyPosition styled attributes and hands them to AttributesType.read, which looks up each present
 * index in attrMap and writes the matching field. Each read uses the field's current value as its
 * default. duplicate and clone both build a fresh instance and pass it through copyFrom, which
 * copies base-class state via super and then every field declared here, including the private
 * elevation and rotation that read never sets.
 */
package dop;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseIntArray;
import android.util.TypedValue;

import java.util.HashMap;

public class KeyPosition extends BasePositionKey {

    String transitionEasing = null;
    int curveFit = UNSET;
    int framePosition = 0;
    /**
     * The float settings start as NaN, so a value no attribute supplied can still be told apart
     * from an explicit zero with Float.isNaN.
     */
    float percentX = Float.NaN;
    float percentY = Float.NaN;
    float percentWidth = Float.NaN;
    float percentHeight = Float.NaN;
    float sizeFraction = Float.NaN;
    float pathRotate = Float.NaN;
    int positionType = 0;

    public KeyPosition() {
        type = 2;
    }

    @Override
    public final void load(Context context, AttributeSet attrs) {
        AttributesType.read(this,
                context.obtainStyledAttributes(
                        attrs,
                        R.styleable.KeyPosition));
    }

    @Override
    public final void addValues(HashMap<String, AttributeValue> set) {
    }

    @Override
    public final MotionKey duplicate() {
        // The new instance gets every field through copyFrom, so a field added to this class must
        // also be copied there or duplicates will silently keep its default.
        return new KeyPosition().copyFrom(this);
    }

    @Override
    public final MotionKey copyFrom(MotionKey src) {
        // Base-class state is copied first, then this class's own fields on top of it.
        super.copyFrom(src);

        // The cast throws ClassCastException for any other MotionKey subtype, so callers must pass
        // a KeyPosition.
        KeyPosition c = (KeyPosition) src;

        transitionEasing = c.transitionEasing;
        curveFit = c.curveFit;
        framePosition = c.framePosition;
        percentX = c.percentX;
        percentY = c.percentY;
        positionType = c.positionType;
        percentWidth = c.percentWidth;
        percentHeight = c.percentHeight;
        sizeFraction = c.sizeFraction;
        pathRotate = c.pathRotate;
        elevation = c.elevation;
        rotation = c.rotation;
        return this;
    }

    private float elevation = Float.NaN;
    private float rotation = Float.NaN;

    @Override
    public Object clone() {
        return new KeyPosition().copyFrom(this);
    }

    // Maps styleable indices to the attribute numbers handled in read().
    static final class AttributesType {

        /**
         * get returns 0 for an index that was never appended, and 0 has no case in read, so such
         * attributes fall to the default branch and are logged.
         */
        private static SparseIntArray attrMap;

        static {
            attrMap = new SparseIntArray();
            attrMap.append(R.styleable.KeyPosition_target, 1);

            attrMap.append(R.styleable.KeyPosition_frame, 2);
            attrMap.append(R.styleable.KeyPosition_transitionEasing, 3);
            attrMap.append(R.styleable.KeyPosition_curveMode, 4);
            attrMap.append(R.styleable.KeyPosition_framePosition, 5);
            attrMap.append(R.styleable.KeyPosition_percentWidth, 6);
            attrMap.append(R.styleable.KeyPosition_percentHeight, 7);

            attrMap.append(R.styleable.KeyPosition_positionType, 9);
            attrMap.append(R.styleable.KeyPosition_percent, 8);

            attrMap.append(R.styleable.KeyPosition_percentX, 11);
            attrMap.append(R.styleable.KeyPosition_percentY, 12);
            attrMap.append(R.styleable.KeyPosition_curveFit, 10);

        }

        /**
         * Only attributes actually present in the XML are visited; every field whose attribute is
         * absent keeps its current value.
         */
        static void read(KeyPosition c, TypedArray a) {
            int count = a.getIndexCount();

            for (int i = 0; i < count; i++) {
                int attribute = a.getIndex(i);
                switch (attrMap.get(attribute)) {
                    case 1: {
                        // With preferResourceId set, the resource id is tried first, and the raw
                        // string is kept as targetName only if targetId is still -1 afterwards.
                        // Otherwise the value's type decides: a string goes to targetName,
                        // anything else to targetId.
                        if (MotionFlags.preferResourceId) {
                            c.targetId =
                                    a.getResourceId(attribute, c.targetId);
                            if (c.targetId == -1) {
                                c.targetName = a.getString(attribute);
                            }
                        } else {
                            if (a.peekValue(attribute).type == TypedValue.TYPE_STRING) {
                                c.targetName = a.getString(attribute);
                            } else {
                                c.targetId =
                                        a.getResourceId(attribute, c.targetId);
                            }
                        }

                        break;
                    }
                    case 2: {
                        c.frame = a.getInt(attribute, c.frame);
                        break;
                    }
                    case 3: {
                        // A string value is stored as given; an integer value indexes
                        // EasingTypes.NAMES, so 0 yields NAMES[0].
                        if (a.peekValue(attribute).type == TypedValue.TYPE_STRING) {
                            c.transitionEasing = a.getString(attribute);
                        } else {
                            c.transitionEasing =
                                    EasingTypes.NAMES[
                                            a.getInteger(attribute, 0)];
                        }

                        break;
                    }
                    case 4: {
                        c.curveMode =
                                a.getInteger(attribute, c.curveMode);
                        break;
                    }
                    case 5: {
                        c.framePosition = a.getInt(attribute, c.framePosition);
                        break;
                    }
                    case 6: {
                        c.percentWidth = a.getFloat(attribute, c.percentWidth);
                        break;
                    }
                    case 7: {
                        c.percentHeight = a.getFloat(attribute, c.percentHeight);
                        break;
                    }
                    case 8: {
                        // The single percent attribute sets both axes to the same value. If
                        // percentX or percentY is also present, whichever index the loop reaches
                        // later wins for that axis.
                        c.percentY = c.percentX = a.getFloat(attribute, c.percentY);
                        break;
                    }
                    case 9: {
                        c.positionType = a.getInt(attribute, c.positionType);
                        break;
                    }
                    case 10: {
                        c.curveFit = a.getInt(attribute, c.curveFit);
                        break;
                    }
                    case 11: {
                        c.percentX = a.getFloat(attribute, c.percentX);
                        break;
                    }
                    case 12: {
                        c.percentY  = a.getFloat(attribute, c.percentY);
                        break;
                    }
                    default:
                        Log.e(
                                "KeyPosition",
                                "unused attribute 0x" + Integer.toHexString(attribute) + "   " + attrMap.get(attribute));
                        break;
                }
            }

            // The frame check runs after every attribute has been read; a missing frame only logs
            // an error, and the key is still returned from load.
            if (c.frame == -1) {
                Log.e("KeyPosition", "no frame position");
            }
        }
    }
}
