/*
 * Static helpers that read colours, points, point lists and floats from a Lottie moshi reader,
 * branching on the current JsonReader$Token. The point readers multiply both coordinates by the
 * caller's scale, and parsePointList hands each nested array element to parsePoint.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.ArrayList;

public abstract class JsonValueParser {
  /**
   * In the object form of parsePoint, index 0 from this list sets x and index 1 sets y.
   */
  public static final ConverterCallback pointNames = ConverterCallback.of("x", "y");

  public static int parseColor(com.airbnb.lottie.parser.moshi.a reader) {
    reader.a();
    // Each of the first three values is multiplied by 255 and truncated, so 0.5 gives 127. Alpha
    // is fixed at 255.
    int r = (int) (reader.M() * 255.0);
    int g = (int) (reader.M() * 255.0);
    int b = (int) (reader.M() * 255.0);
    while (reader.D()) {
      reader.o0();
    }
    reader.n();
    return Color.argb(255, r, g, b);
  }

  public static PointF parsePoint(com.airbnb.lottie.parser.moshi.a reader, float scale) {
    // Three forms are accepted: an array, an object, or bare numbers. For example, [2, 3] with
    // scale 1.5 yields (3, 4.5).
    switch (reader.Z()) {
      case BEGIN_ARRAY:
        reader.a();
        float x = (float) reader.M();
        float y = (float) reader.M();
        while (reader.Z() != JsonReader$Token.END_ARRAY) {
          reader.o0();
        }
        reader.n();
        return new PointF(x * scale, y * scale);
      case BEGIN_OBJECT:
        // A name that never appears leaves its coordinate at 0 before scaling.
        x = 0;
        y = 0;
        reader.g();
        while (reader.D()) {
          int name = reader.i0(pointNames);
          switch (name) {
            case 0 -> x = parseFloat(reader);
            case 1 -> y = parseFloat(reader);
            default -> {
              reader.n0();
              reader.o0();
            }
          }
        }
        reader.s();
        return new PointF(x * scale, y * scale);
      case NUMBER:
        x = (float) reader.M();
        y = (float) reader.M();
        while (reader.D()) {
          reader.o0();
        }
        return new PointF(x * scale, y * scale);
      default:
        // If SerializationErrors.unexpectedValue returns instead of throwing, the method returns
        // null.
        SerializationErrors.unexpectedValue(reader.Z(), "Unknown point starts with ");
        return null;
    }
  }

  public static ArrayList parsePointList(com.airbnb.lottie.parser.moshi.a reader, float scale) {
    ArrayList points = new ArrayList<>();

    reader.a();
    // The loop runs only while the token is BEGIN_ARRAY, so an outer array with no nested arrays
    // yields an empty list.
    while (reader.Z() == JsonReader$Token.BEGIN_ARRAY) {
      reader.a();
      points.add(parsePoint(reader, scale));
      reader.n();
    }
    reader.n();
    return points;
  }

  public static float parseFloat(com.airbnb.lottie.parser.moshi.a reader) {
    JsonReader$Token token = reader.Z();
    // NUMBER and BEGIN_ARRAY each yield one float. For an array only the first value is kept, so
    // [0.4, 9] gives 0.4.
    return switch (token) {
      case NUMBER -> {
        float val = (float) reader.M();
        yield val;
      }
      case BEGIN_ARRAY -> {
        reader.a();
        float val = (float) reader.M();
        while (reader.D()) {
          reader.o0();
        }
        reader.n();
        yield val;
      }
      default -> {
        // If the helper returns instead of throwing, 0 is yielded.
        ThrowingHelper.throwIllegalArgumentWith(token, "Unknown value for token of type ");
        yield 0.0F;
      }
    };
  }

}
