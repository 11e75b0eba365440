/*
 * Produces the interpolated value of one keyframe for three kinds of animated value, chosen by
 * type: colour gradients as PiecewiseLookup, points as PointF and scales as ScaleValue. The
 * constructor allocates one output object for its type. Every getValue call then overwrites and
 * returns that same object instead of allocating a new one.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeValueInterpolator extends BaseKeyframeAnimation {

   public KeyframeValueInterpolator(int type, List keyframes) {
      super(keyframes);
      this.type = type;
      // Type 1 uses a point and type 2 a scale; every other type falls through to the gradient
      // case.
      switch (type) {
         case 1:
            this.value = new PointF();
            return;
         case 2:
            this.value = new ScaleValue(1.0F, 1.0F);
            return;
         default: {
            // Sizes the reused gradient to the longest start value; for example, keyframes with 3
            // and 5 stops give arrays of 5. Null start values are skipped.
            int maxSize = 0;
            for (int index = 0; index < keyframes.size(); index++) {
               PiecewiseLookup lookup = (PiecewiseLookup) ((Keyframe) keyframes.get(index)).startValue;
               if (lookup != null) {
                  maxSize = Math.max(maxSize, lookup.values.length);
               }
            }

            this.value = new PiecewiseLookup(new float[maxSize], new int[maxSize]);
            return;
         }
      }
   }

   @Override
   public final Object getValue(Keyframe keyframe, float keyframeProgress) {
      switch (this.type) {
         case 0: {
            PiecewiseLookup result = (PiecewiseLookup) this.value;
            PiecewiseLookup start = (PiecewiseLookup) keyframe.startValue;
            PiecewiseLookup end = (PiecewiseLookup) keyframe.endValue;
            int[] resultValues = result.values;
            float[] resultKeys = result.keys;
            // When the start and end values are equal, or progress is at or beyond either end, a
            // whole endpoint is copied instead of interpolated.
            boolean equal = start.equals(end);
            int[] startValues = start.values;
            if (equal) {
               result.copyFrom(start);
            } else if (keyframeProgress <= 0.0F) {
               result.copyFrom(start);
            } else if (keyframeProgress >= 1.0F) {
               result.copyFrom(end);
            } else {
               int length = startValues.length;
               int[] endValues = end.values;
               // Stops can only be blended pairwise, so start and end must have the same number of
               // them. Otherwise ThrowHelper.throwIllegalArgument receives a message that gives
               // both lengths.
               if (length != endValues.length) {
                  StringBuilder builder = new StringBuilder("Cannot interpolate between gradients. Lengths vary (")
                        .append(startValues.length).append(" vs ");
                  ThrowHelper.throwIllegalArgument(StringBuilderFactory.appendToString(endValues.length, ")", builder));
                  return null;
               }

               for (int index = 0; index < startValues.length; index++) {
                  // Each stop position is interpolated linearly, while its colour is blended
                  // separately by BlockingRunner.evaluateColor at the same progress.
                  resultKeys[index] = MiscUtils.lerp(start.keys[index], end.keys[index], keyframeProgress);
                  resultValues[index] = BlockingRunner.evaluateColor(startValues[index], keyframeProgress, endValues[index]);
               }

               // the result may hold more entries than this keyframe; repeat the last one
               for (int index = startValues.length; index < resultKeys.length; index++) {
                  // With 3 stops in a 5-slot result, slots 3 and 4 copy slot 2, so leftover data
                  // from a longer keyframe never shows.
                  resultKeys[index] = resultKeys[startValues.length - 1];
                  resultValues[index] = resultValues[startValues.length - 1];
               }
            }

            return result;
         }
         case 1:
            // The single-progress path uses the same progress for x and y.
            return interpolatePoint(keyframe, keyframeProgress, keyframeProgress);
         default: {
            ScaleValue result = (ScaleValue) this.value;
            Object startValue = keyframe.startValue;
            if (startValue != null) {
               Object endValue = keyframe.endValue;
               if (endValue != null) {
                  ScaleValue start = (ScaleValue) startValue;
                  ScaleValue end = (ScaleValue) endValue;
                  float scaleX = MiscUtils.lerp(start.scaleX, end.scaleX, keyframeProgress);
                  float scaleY = MiscUtils.lerp(start.scaleY, end.scaleY, keyframeProgress);
                  result.scaleX = scaleX;
                  result.scaleY = scaleY;
                  return result;
               }
            }

            // Reached when either endpoint is null; the scale path has no fallback value.
            ThrowHelper.throwIllegalState("Missing values for keyframe.");
            return null;
         }
      }
   }

   @Override
   public Object getValue(Keyframe keyframe, float linearProgress, float xProgress, float yProgress) {
      switch (this.type) {
         case 1:
            return this.interpolatePoint(keyframe, xProgress, yProgress);
         default:
            return super.getValue(keyframe, linearProgress, xProgress, yProgress);
      }
   }

   public PointF interpolatePoint(Keyframe keyframe, float xProgress, float yProgress) {
      PointF point = (PointF) this.value;
      Object startValue = keyframe.startValue;
      if (startValue != null) {
         Object endValue = keyframe.endValue;
         if (endValue != null) {
            PointF start = (PointF) startValue;
            PointF end = (PointF) endValue;
            float startX = start.x;
            float x = SharedUtils.interpolate(end.x, startX, xProgress, startX);
            float startY = start.y;
            point.set(x, SharedUtils.interpolate(end.y, startY, yProgress, startY));
            return point;
         }
      }

      ThrowHelper.throwIllegalState("Missing values for keyframe.");
      return null;
   }

   /**
    * Shared output object: a caller that keeps a returned value sees it change on the next
    * getValue call.
    */
   public final Object value;
   public final int type;
}
