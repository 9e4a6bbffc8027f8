/*
 * Reads one shape from JSON into a ShapeData, accepting an optional single wrapping array around
 * the object. It reads a closed flag and three point lists through PointListReader, scaled by f:
 * vertices, in-tangents and out-tangents. It then joins consecutive vertices into cubic curves
 * whose control points are the vertices offset by their tangents. The parser keeps no state
 * between calls, so the shared INSTANCE can be reused.
 */
package dop;

import com.squareup.moshi.JsonReader;
import java.io.IOException;

import android.graphics.PointF;
import com.airbnb.lottie.model.CubicCurveData;
import com.airbnb.lottie.model.content.ShapeData;
import com.airbnb.lottie.utils.MiscUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ColorInterpolator {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    /**
     * Positions in this list map to the switch cases 0 to 3; Moshi's selectName returns -1 for any
     * other name without consuming it, which is why the default case must skip both the name and
     * its value.
     */
    private static final JsonReader.Options NAMES = JsonReader.Options.of("", "", "", "");

    private ShapeDataParser() {
    }

    @Override
    public final Object parse(JsonReader jsonReader, float f) throws IOException {
        // Only the opening bracket is consumed here; the matching closing bracket is consumed
        // after endObject, so input with or without the wrapper is read the same way.
        if (jsonReader.peek() == JsonReader.Token.BEGIN_ARRAY) {
            jsonReader.beginArray();
        }
        jsonReader.beginObject();
        List vertices = null;
        List inTangents = null;
        List outTangents = null;
        boolean closed = false;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(NAMES)) {
                case 0:
                    closed = jsonReader.nextBoolean();
                    break;
                case 1:
                    vertices = PointListReader.readPoints(jsonReader, f);
                    break;
                case 2:
                    inTangents = PointListReader.readPoints(jsonReader, f);
                    break;
                case 3:
                    outTangents = PointListReader.readPoints(jsonReader, f);
                    break;
                default:
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        if (jsonReader.peek() == JsonReader.Token.END_ARRAY) {
            jsonReader.endArray();
        }
        // All three lists are required, but the closed flag is not, and it stays false when
        // absent.
        if (vertices == null || inTangents == null || outTangents == null) {
            throw new IllegalArgumentException("Shape data was missing information.");
        }
        // No vertices gives an open shape at the origin with no curves, even if closed was read as
        // true.
        if (vertices.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.emptyList());
        }
        int size = vertices.size();
        PointF initialPoint = (PointF) vertices.get(0);
        List curves = new ArrayList(size);
        // Curve i runs from vertex i-1 to vertex i. For example, vertex0 (0,0) with out0 (10,0),
        // and vertex1 (20,20) with in1 (0,-10), give control points (10,0) and (20,10) and end
        // point (20,20). Each tangent list needs at least as many entries as there are vertices.
        for (int i = 1; i < size; i++) {
            PointF vertex = (PointF) vertices.get(i);
            int previousIndex = i - 1;
            PointF previousVertex = (PointF) vertices.get(previousIndex);
            PointF previousOutTangent = (PointF) outTangents.get(previousIndex);
            PointF inTangent = (PointF) inTangents.get(i);
            curves.add(new CubicCurveData(MiscUtils.addPoints(previousVertex, previousOutTangent), MiscUtils.addPoints(vertex, inTangent), vertex));
        }
        // The extra curve runs from the last vertex back to vertex 0. A closed shape with n
        // vertices therefore has n curves, and an open one has n-1.
        if (closed) {
            PointF vertex = (PointF) vertices.get(0);
            int lastIndex = size - 1;
            PointF lastVertex = (PointF) vertices.get(lastIndex);
            PointF lastOutTangent = (PointF) outTangents.get(lastIndex);
            PointF inTangent = (PointF) inTangents.get(0);
            curves.add(new CubicCurveData(MiscUtils.addPoints(lastVertex, lastOutTangent), MiscUtils.addPoints(vertex, inTangent), vertex));
        }
        return new ShapeData(initialPoint, closed, curves);
    }
}
