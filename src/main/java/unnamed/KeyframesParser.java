/*
 * Parses an animated point from an animation JSON reader into either a keyframed path or a pair of
 * separate values. parseAnimatableValue walks an object's keys with KEYS. Index 0 is handed to
 * parseKeyframeList. Indices 1 and 2 are read by parseColorKeyframes into x and y, unless their
 * value is a STRING, which is skipped and noted as an expression. A path, when found, wins over
 * the separate values.
 */
package unnamed;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.ArrayList;

public abstract class KeyframesParser {
    public static final ConverterCallback KEYS = ConverterCallback.of("k", "x", "y");

    public static AnimatablePath parseKeyframeList(com.airbnb.lottie.parser.moshi.c reader, LottieComposition composition) {
        boolean isObject;
        ArrayList arrayList = new ArrayList();
        JsonReader$Token token = reader.Z();
        JsonReader$Token beginArray = JsonReader$Token.BEGIN_ARRAY;
        // An array becomes a list of keyframes; any other token becomes one static point wrapped
        // in a single BezierSegment.
        if (token == beginArray) {
            reader.a();
            while (reader.D()) {
                // Each element is parsed with the object flag set only when it begins with
                // BEGIN_OBJECT.
                if (reader.Z() == JsonReader$Token.BEGIN_OBJECT) {
                    isObject = true;
                } else {
                    isObject = false;
                }
                arrayList.add(new CurvedLinePath(composition, KeyframeParser.parseKeyframe(reader, composition, ScaleProvider.getScale(), SharedInstances2.POINT_PARSER, isObject, false)));
            }
            reader.n();
            // setEndFrames runs only after the whole array has been read, so it sees every
            // keyframe.
            KeyframeUtils.setEndFrames(arrayList);
        } else {
            arrayList.add(new BezierSegment(JsonValueParser.parsePoint(reader, ScaleProvider.getScale())));
        }
        return new AnimatablePath(arrayList);
    }

    public static AnimatablePoint parseAnimatableValue(com.airbnb.lottie.parser.moshi.c reader, LottieComposition lottieComposition) {
        reader.g();
        AnimatableFloat xValue = null;
        AnimatablePath pathValue = null;
        AnimatableFloat yValue = null;
        boolean hasExpression = false;
        while (reader.Z() != JsonReader$Token.END_OBJECT) {
            int index = reader.i0(KEYS);
            if (index == 0) {
                pathValue = parseKeyframeList(reader, lottieComposition);
            } else if (index != 1) {
                // Any index other than 0, 1 or 2 goes to n0 and then o0.
                if (index != 2) {
                    reader.n0();
                    reader.o0();
                } else if (reader.Z() == JsonReader$Token.STRING) {
                    reader.o0();
                    hasExpression = true;
                } else {
                    yValue = MiscUiHelpers.parseColorKeyframes(reader, lottieComposition, true);
                }
            } else if (reader.Z() == JsonReader$Token.STRING) {
                reader.o0();
                hasExpression = true;
            } else {
                xValue = MiscUiHelpers.parseColorKeyframes(reader, lottieComposition, true);
            }
        }
        reader.s();
        // Only one warning is added, however many string-valued entries appeared.
        if (hasExpression) {
            lottieComposition.addWarning("Lottie doesn't support expressions.");
        }
        // A path from index 0 takes precedence, and xValue and yValue are then dropped; with
        // neither present, a split point of two nulls is returned.
        if (pathValue != null) {
            return pathValue;
        }
        return new AnimatableSplitPoint(xValue, yValue);
    }
}
