/*
 * Holds one animation keyframe: start and end values, the frames where it begins and ends, and
 * either a single interpolator or a pair of x/y interpolators. getStartProgress and getEndProgress
 * turn those frames into fractions of the owning composition's frame range. They memoise the
 * results in two fields that start at Float.MIN_VALUE, and getEndProgress builds on
 * getStartProgress. Constructors without a composition describe a value that holds over the whole
 * timeline, and for these progress is fixed at 0 and 1.
 */
package unnamed;

import android.graphics.PointF;
import android.view.animation.Interpolator;

public class BezierSegment {
    public final AnimationComposition composition;
    public final Object startValue;
    /**
     * Left mutable, like endFrame, so either may be assigned after construction; once
     * cachedLinearEnd is filled, later changes to endFrame do not alter the reported end progress.
     */
    public Object endValue;
    public final Interpolator startInterpolator;
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    public final float startFrame;
    public Float endFrame;
    public float cachedStartProgress;
    public float cachedEndProgress;
    public int cachedStartInt;
    public int cachedEndInt;
    /**
     * Float.MIN_VALUE in these two fields means the progress value has not been computed yet.
     */
    public float cachedLinearStart;
    public float cachedLinearEnd;
    public PointF startPoint;
    public PointF endPoint;

    public BezierSegment(AnimationComposition composition, Object startValue, Object endValue, Interpolator interpolator, Interpolator interpolator2, Interpolator interpolator3, float frame, Float endFrame) {
      // Every constructor seeds the cache fields with these same starting values before storing
      // its arguments.
      cachedStartProgress = -3.9876458E06F;
      cachedEndProgress = -3.9876458E06F;
      cachedStartInt = 784923401;
      cachedEndInt = 784923401;
      cachedLinearStart = Float.MIN_VALUE;
      cachedLinearEnd = Float.MIN_VALUE;
      startPoint = null;
      endPoint = null;
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      startInterpolator = interpolator;
      xInterpolator = interpolator2;
      yInterpolator = interpolator3;
      startFrame = frame;
      this.endFrame = endFrame;
    }

    public BezierSegment(AnimationComposition composition, Object startValue, Object endValue, Interpolator interpolator, float frame, Float endFrame) {
      cachedStartProgress = -3.9876458E06F;
      cachedEndProgress = -3.9876458E06F;
      cachedStartInt = 784923401;
      cachedEndInt = 784923401;
      cachedLinearStart = Float.MIN_VALUE;
      cachedLinearEnd = Float.MIN_VALUE;
      startPoint = null;
      endPoint = null;
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      startInterpolator = interpolator;
      xInterpolator = null;
      yInterpolator = null;
      startFrame = frame;
      this.endFrame = endFrame;
    }

    /**
     * Uses separate x and y interpolators and leaves startInterpolator and endFrame null; a null
     * endFrame makes getEndProgress report 1.0.
     */
    public BezierSegment(AnimationComposition composition, Object startValue, Object endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame) {
      cachedStartProgress = -3.9876458E06F;
      cachedEndProgress = -3.9876458E06F;
      cachedStartInt = 784923401;
      cachedEndInt = 784923401;
      cachedLinearStart = Float.MIN_VALUE;
      cachedLinearEnd = Float.MIN_VALUE;
      startPoint = null;
      endPoint = null;
      this.composition = composition;
      this.startValue = startValue;
      this.endValue = endValue;
      this.startInterpolator = null;
      this.xInterpolator = xInterpolator;
      this.yInterpolator = yInterpolator;
      this.startFrame = startFrame;
      endFrame = null;
    }

    /**
     * With no composition, the keyframe spans Float.MIN_VALUE to Float.MAX_VALUE frames, and the
     * progress queries return the fixed values 0 and 1.
     */
    public BezierSegment(FrameValue startValue, FrameValue endValue) {
      cachedStartProgress = -3.9876458E06F;
      cachedEndProgress = -3.9876458E06F;
      cachedStartInt = 784923401;
      cachedEndInt = 784923401;
      cachedLinearStart = Float.MIN_VALUE;
      cachedLinearEnd = Float.MIN_VALUE;
      startPoint = null;
      endPoint = null;
      this.composition = null;
      this.startValue = startValue;
      this.endValue = endValue;
      startInterpolator = null;
      xInterpolator = null;
      yInterpolator = null;
      startFrame = Float.MIN_VALUE;
      endFrame = Float.MAX_VALUE;
    }

    /**
     * Start and end hold the same object and no interpolators are set, so isStatic returns true.
     */
    public BezierSegment(Object value) {
      this.cachedStartProgress = -3.9876458E06F;
      this.cachedEndProgress = -3.9876458E06F;
      this.cachedStartInt = 784923401;
      this.cachedEndInt = 784923401;
      this.cachedLinearStart = Float.MIN_VALUE;
      this.cachedLinearEnd = Float.MIN_VALUE;
      this.startPoint = null;
      this.endPoint = null;
      this.composition = null;
      this.startValue = value;
      this.endValue = value;
      this.startInterpolator = null;
      this.xInterpolator = null;
      this.yInterpolator = null;
      this.startFrame = Float.MIN_VALUE;
      this.endFrame = Float.MAX_VALUE;
    }

    public final float getEndProgress() {
      if (this.composition == null) {
         return 1.0F;
      } else if (this.cachedLinearEnd == Float.MIN_VALUE) {
         if (this.endFrame == null) {
            this.cachedLinearEnd = 1.0F;
            return this.cachedLinearEnd;
         } else {
            // Example: composition frames 0 to 100 and keyframe frames 20 to 50 give a start
            // progress of 0.2 and an end of 0.2 + 30/100 = 0.5.
            float durationFrames = this.composition.endFrame - this.composition.startFrame;
            double frameSpan = (double) (this.endFrame - this.startFrame);
            float endProgress = (float) (this.getStartProgress() + frameSpan / durationFrames);
            this.cachedLinearEnd = endProgress;
            return this.cachedLinearEnd;
         }
      } else {
         return this.cachedLinearEnd;
      }
    }

    public final float getStartProgress() {
      if (this.composition == null) {
         return 0.0F;
      } else if (this.cachedLinearStart == Float.MIN_VALUE) {
         // Example: startFrame 20 in a composition running from 10 to 110 gives (20 - 10) / 100 =
         // 0.1. If the composition's start and end frames are equal, the division by zero yields
         // infinity or NaN.
         this.cachedLinearStart = (this.startFrame - this.composition.startFrame) / (this.composition.endFrame - this.composition.startFrame);
         return this.cachedLinearStart;
      } else {
         return this.cachedLinearStart;
      }
    }

    public final boolean isStatic() {
      // True for the two constructors that take no interpolator, and for any other construction
      // where every interpolator argument was null.
      return this.startInterpolator == null && this.xInterpolator == null && this.yInterpolator == null;
    }

    @Override
    public final String toString() {
      return "Keyframe{startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.startInterpolator + "}";
    }

}
