/*
 * Parses a transform object from an animation's JSON into TransformValues, then drops values whose
 * first keyframe holds a default. Keys are matched by their index in transformNames, each index
 * fills one local, and unmatched keys go to n0 and o0. After parsing, an anchor point or position
 * at (0, 0), a scale at (1, 1), a skew or skew angle at 0, and rotations that isDefaultValue
 * accepts all become null.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.List;

public abstract class TransformParser {
   /**
    * The case numbers in parseTransform are positions in this list: a is 0, p is 1, s is 2, rz is
    * 3, r is 4, o is 5, so is 6, eo is 7, sk is 8, sa is 9, rx is 10 and ry is 11. Reordering the
    * list remaps every key.
    */
   public static final ConverterCallback transformNames = ConverterCallback.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa", "rx", "ry");
   public static final ConverterCallback keyNames = ConverterCallback.of("k");

   /**
    * Leaves the keyframe list non-empty. An empty list gets a segment built from zeros and the
    * composition frame rate, and a first keyframe whose value is null is replaced by such a
    * segment.
    */
   public static void ensureInitialKeyframe(AnimatableValue value, LottieComposition composition) {
      List list = (List)value.keyframes;
      boolean isEmpty = list.isEmpty();
      Float zero = 0.0F;
      if (isEmpty) {
         list.add(new BezierSegment(composition, zero, zero, null, 0.0F, Float.valueOf(composition.frameRate)));
      } else {
         BezierSegment keyframe = (BezierSegment)list.get(0);
         if (keyframe.value == null) {
            list.set(0, new BezierSegment(composition, zero, zero, null, 0.0F, Float.valueOf(composition.frameRate)));
         }
      }
   }

   /**
    * True for null, or when isAnimated() is true and the first keyframe equals 0. It reads get(0),
    * so the list must not be empty.
    */
   public static boolean isDefaultValue(AnimatableValue value) {
      return value == null
         || value.isAnimated()
            && ((Float)((BezierSegment)((List)value.keyframes).get(0)).value).floatValue() == 0.0F;
   }

   public static TransformValues parseTransform(com.airbnb.lottie.parser.moshi.c reader, LottieComposition composition) {
      // reader.g() runs here, and reader.s() runs after the loop, only when this is true, so the
      // two calls always pair up.
      boolean beginObject = reader.Z() == JsonReader$Token.BEGIN_OBJECT;
      if (beginObject) {
         reader.g();
      }

      AnchorPointValue anchorPoint = null;
      PositionValue position = null;
      AnimatableValue rotation = null;
      ScaleValue scale = null;
      ScaleValue opacity = null;
      AnimatableValue skew = null;
      AnimatableValue skewAngle = null;
      AnimatableValue rotationX = null;
      AnimatableValue rotationY = null;
      AnimatableValue rotationZ = null;
      AnimatableValue startOpacity = null;
      AnimatableValue endOpacity = null;

      while (reader.D()) {
         switch (reader.i0(transformNames)) {
            case 0:
               reader.g();

               // Inside the a object only the k key is parsed into the anchor point. Other keys
               // take the same n0 and o0 path as unknown outer keys, and s() follows the loop.
               while (reader.D()) {
                  if (reader.i0(keyNames) != 0) {
                     reader.n0();
                     reader.o0();
                  } else {
                     anchorPoint = KeyframesParser.parseKeyframeList(reader, composition);
                  }
               }

               reader.s();
               break;
            case 1:
               position = KeyframesParser.parseAnimatableValue(reader, composition);
               break;
            case 2:
               scale = new ScaleValue(4, ValueParser.parse(reader, composition, 1.0F, NodeSetters.SCALE, false));
               break;
            case 3:
               rotationZ = MiscUiHelpers.parseColorKeyframes(reader, composition, false);
               // Each rotation kind goes through ensureInitialKeyframe, so the isDefaultValue
               // check below always has a first keyframe to read.
               ensureInitialKeyframe(rotationZ, composition);
               break;
            case 4:
               rotation = MiscUiHelpers.parseColorKeyframes(reader, composition, false);
               ensureInitialKeyframe(rotation, composition);
               break;
            case 5:
               opacity = MiscUiHelpers.parseScaleKeyframes(reader, composition);
               break;
            case 6:
               startOpacity = MiscUiHelpers.parseColorKeyframes(reader, composition, false);
               break;
            case 7:
               endOpacity = MiscUiHelpers.parseColorKeyframes(reader, composition, false);
               break;
            case 8:
               skew = MiscUiHelpers.parseColorKeyframes(reader, composition, false);
               break;
            case 9:
               skewAngle = MiscUiHelpers.parseColorKeyframes(reader, composition, false);
               break;
            case 10:
               rotationX = MiscUiHelpers.parseColorKeyframes(reader, composition, false);
               ensureInitialKeyframe(rotationX, composition);
               break;
            case 11:
               rotationY = MiscUiHelpers.parseColorKeyframes(reader, composition, false);
               ensureInitialKeyframe(rotationY, composition);
               break;
            default:
               reader.n0();
               reader.o0();
         }
      }

      if (beginObject) {
         reader.s();
      }

      // The anchor point is dropped when isAnimated() is true and the first point equals (0, 0).
      if (anchorPoint != null && anchorPoint.isAnimated() && ((PointF)((BezierSegment)anchorPoint.keyframes.get(0)).value).equals(0.0F, 0.0F)
         )
       {
         anchorPoint = null;
      }

      // Position follows the same rule, except that a PathPositionValue is always kept.
      if (position != null
         && !(position instanceof PathPositionValue)
         && position.isAnimated()
         && ((PointF)((BezierSegment)position.getKeyframes().get(0)).value).equals(0.0F, 0.0F)
         )
       {
         position = null;
      }

      if (isDefaultValue(rotation)) {
         rotation = null;
      }

      // A scale whose first keyframe is exactly 1 on both axes is dropped; a first keyframe of (1,
      // 0.5) keeps it.
      if (scale != null && scale.isAnimated()) {
         ScaleFactor scaleFactor = (ScaleFactor)((BezierSegment)((List)scale.keyframes).get(0)).value;
         if (scaleFactor.x == 1.0F && scaleFactor.y == 1.0F) {
            scale = null;
         }
      }

      // Skew and skew angle are dropped only when isAnimated() is true and the first keyframe is
      // 0. Opacity and the start and end opacities are never cleared.
      if (skew != null) {
         boolean skewIsZero;
         if (skew.isAnimated()) {
            Float keyframe = (Float)((BezierSegment)((List)skew.keyframes).get(0)).value;
            if (keyframe.floatValue() == 0.0F) {
               skewIsZero = true;
            } else {
               skewIsZero = false;
            }
         } else {
            skewIsZero = false;
         }

         if (skewIsZero) {
            skew = null;
         }
      }

      if (skewAngle != null) {
         boolean skewAngleIsZero;
         if (skewAngle.isAnimated()) {
            Float keyframe = (Float)((BezierSegment)((List)skewAngle.keyframes).get(0)).value;
            if (keyframe.floatValue() == 0.0F) {
               skewAngleIsZero = true;
            } else {
               skewAngleIsZero = false;
            }
         } else {
            skewAngleIsZero = false;
         }

         if (skewAngleIsZero) {
            skewAngle = null;
         }
      }

      if (isDefaultValue(rotationX)) {
         rotationX = null;
      }

      if (isDefaultValue(rotationY)) {
         rotationY = null;
      }

      if (isDefaultValue(rotationZ)) {
         rotationZ = null;
      }

      // The constructor order differs from the declaration order above: scale comes before
      // rotation, and rotationZ comes last.
      return new TransformValues(
         anchorPoint, position, scale, rotation, opacity, startOpacity, endOpacity, skew, skewAngle, rotationX, rotationY, rotationZ
      );
   }
}
