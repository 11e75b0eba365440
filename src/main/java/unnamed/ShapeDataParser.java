/*
 * Parses a Lottie shape value into ShapeData: a start point, a closed flag and cubic Bezier
 * segments joining consecutive vertices. The branch index from i0 follows the order of NAMES (c,
 * v, i, o), filling the closed flag and the vertex, in-tangent and out-tangent lists before the
 * curves are built.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements LottieValueParser {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    public static final ConverterCallback NAMES = ConverterCallback.encodeJsonStrings("c", "v", "i", "o");

    @Override
    public final Object parseValue(com.airbnb.lottie.parser.moshi.a reader, float scale) {
        if (reader.Z() == JsonReader$Token.BEGIN_ARRAY) {
            reader.a();
        }
        reader.g();
        List vertices = null;
        List inTangents = null;
        List outTangents = null;
        boolean closed = false;
        while (reader.D()) {
            int nameIndex = reader.i0(NAMES);
            // Point lists come from JsonValueParser.parsePointList with the given scale; an index
            // outside 0 to 3 takes the n0/o0 branch.
            if (nameIndex == 0) {
                closed = reader.K();
            } else if (nameIndex == 1) {
                vertices = JsonValueParser.parsePointList(reader, scale);
            } else if (nameIndex == 2) {
                inTangents = JsonValueParser.parsePointList(reader, scale);
            } else if (nameIndex != 3) {
                reader.n0();
                reader.o0();
            } else {
                outTangents = JsonValueParser.parsePointList(reader, scale);
            }
        }
        reader.s();
        if (reader.Z() == JsonReader$Token.END_ARRAY) {
            reader.n();
        }
        if (vertices == null || inTangents == null || outTangents == null) {
            ThrowHelper.throwIllegalArgument("Shape data was missing information.");
            return null;
        }
        // No vertices gives an open shape at a new PointF with no curves, even when closed was
        // read as true; the tangent lists must still be present.
        if (vertices.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.EMPTY_LIST);
        }
        int size = vertices.size();
        PointF initialPoint = (PointF) vertices.get(0);
        ArrayList curves = new ArrayList(size);
        // Curve i ends at vertex i; its control points combine vertex i-1 with out-tangent i-1,
        // and vertex i with in-tangent i. Both tangent lists therefore need at least as many
        // entries as vertices, and 3 vertices give curves for i = 1 and 2.
        for (int i = 1; i < size; i++) {
            PointF vertex = (PointF) vertices.get(i);
            int previous = i - 1;
            PointF previousVertex = (PointF) vertices.get(previous);
            PointF previousOutTangent = (PointF) outTangents.get(previous);
            PointF inTangent = (PointF) inTangents.get(i);
            PointF controlPoint1 = PointUtils.add(previousVertex, previousOutTangent);
            PointF controlPoint2 = PointUtils.add(vertex, inTangent);
            curves.add(new Bezier(controlPoint1, controlPoint2, vertex));
        }
        // Closing adds a curve from the last vertex back to vertex 0, so 3 vertices give 3 curves.
        if (closed) {
            PointF vertex = (PointF) vertices.get(0);
            int last = size - 1;
            PointF previousVertex = (PointF) vertices.get(last);
            PointF previousOutTangent = (PointF) outTangents.get(last);
            PointF inTangent = (PointF) inTangents.get(0);
            PointF controlPoint1 = PointUtils.add(previousVertex, previousOutTangent);
            PointF controlPoint2 = PointUtils.add(vertex, inTangent);
            curves.add(new Bezier(controlPoint1, controlPoint2, vertex));
        }
        return new ShapeData(initialPoint, closed, curves);
    }
}
