/*
 * Fills the paths of the drawing contents that follow it with an animated linear or radial
 * gradient. The constructor creates animations for the color stops, opacity, start point, end
 * point and optional blur. It registers this object as their update listener, so any change
 * invalidates the drawable, and adds each animation to the layer. setContents collects the paths.
 * draw rebuilds the combined path, fetches or builds a shader keyed by getGradientHash, and paints
 * it with opacity, blur and shadow applied. The two shader caches belong to this instance and are
 * never cleared here.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.content.GradientType;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements CanvasContent, AnimationListener, TrimPathListener {
   public AnimatableValue blurRadius;
   public final int cacheSteps;
   public final KeyframeValueInterpolator colorStops;
   public final ArrayList contentPaths = new ArrayList<>();
   public final KeyframeValueInterpolator endPoint;
   public final RectF boundsRect = new RectF();
   public final KeyframeValueInterpolator startPoint;
   public final boolean hidden;
   public final LottieDrawable lottieDrawable;
   public final LPaint paint = new LPaint(1, 0);
   public final Path path = new Path();
   public final AnimatableValue opacity;
   public final LongSparseArray linearGradientCache = new LongSparseArray(null);
   public final LongSparseArray radialGradientCache = new LongSparseArray(null);
   public final GradientType type;
   public float lastBlurRadius = 0.0F;

   public GradientFillContent(LottieDrawable lottieDrawable, LottieComposition composition, AnimationTarget layer, GradientContent fill) {
      this.hidden = fill.hidden;
      this.lottieDrawable = lottieDrawable;
      this.type = fill.gradientType;
      this.path.setFillType(fill.fillType);
      // Sets the number of cache buckets: the composition duration divided by 32, truncated. For
      // example, a duration of 640 gives 20 steps.
      this.cacheSteps = (int)(composition.getDuration() / 32.0F);
      SizeAnimation animation = fill.colors.createAnimation();
      this.colorStops = (KeyframeValueInterpolator)animation;
      animation.addUpdateListener(this);
      layer.addAnimation(animation);
      animation = fill.opacity.createAnimation();
      this.opacity = (AnimatableValue)animation;
      animation.addUpdateListener(this);
      layer.addAnimation(animation);
      animation = fill.startPoint.createAnimation();
      this.startPoint = (KeyframeValueInterpolator)animation;
      animation.addUpdateListener(this);
      layer.addAnimation(animation);
      animation = fill.endPoint.createAnimation();
      this.endPoint = (KeyframeValueInterpolator)animation;
      animation.addUpdateListener(this);
      layer.addAnimation(animation);
      if (layer.getBlurEffect() != null) {
         this.blurRadius = ((RoundnessConfig)layer.getBlurEffect().blurriness).createAnimation();
         this.blurRadius.addUpdateListener(this);
         layer.addAnimation(this.blurRadius);
      }

   }

   // Cache key for the gradient shaders, built from the progress of the animated values.
   public final int getGradientHash() {
      float steps = (float)this.cacheSteps;
      // Each value's d is scaled by the step count and rounded, so nearby positions share one
      // shader. With 20 steps, d values of 0.50 and 0.52 both become 10.
      int startPointProgress = Math.round(this.startPoint.d * steps);
      int endPointProgress = Math.round(this.endPoint.d * steps);
      int colorProgress = Math.round(this.colorStops.d * steps);
      int hash;
      // A zero component is skipped instead of being multiplied in, so it cannot collapse the hash
      // to 0. For start 10, end 0 and color 5, the hash is 527*10=5270, then 5270*31*5=816850.
      if (startPointProgress != 0) {
         hash = 527 * startPointProgress;
      } else {
         hash = 17;
      }

      if (endPointProgress != 0) {
         hash = hash * 31 * endPointProgress;
      }

      return colorProgress != 0 ? hash * 31 * colorProgress : hash;
   }

   @Override
   public final void onValueChanged() {
      this.lottieDrawable.invalidateSelf();
   }

   @Override
   public final void setContents(List contentsBefore, List contentsAfter) {
      int i = 0;

      // Keeps only the following contents that are DrawingContent; contentsBefore is ignored, and
      // each call adds to the list.
      while(i < contentsAfter.size()) {
         TrimPathListener content = (TrimPathListener)contentsAfter.get(i);
         if (content instanceof DrawingContent) {
            this.contentPaths.add((DrawingContent)content);
         }

         ++i;
      }

   }

   @Override
   public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
      // The bounds come from the same combined path that draw uses, with each content's path
      // transformed by parentMatrix.
      this.path.reset();

      for(int i = 0; i < this.contentPaths.size(); ++i) {
         this.path.addPath(((DrawingContent)this.contentPaths.get(i)).getPath(), parentMatrix);
      }

      this.path.computeBounds(outBounds, false);
      // Grows the bounds by one unit on each side. For example, 0,0,10,10 becomes -1,-1,11,11.
      outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
   }

   @Override
   public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowStyle2 shadow) {
      if (!this.hidden) {
         AsyncUpdates asyncUpdates = AnimationDefaults.ASYNC_UPDATES;
         this.path.reset();

         for(int i = 0; i < this.contentPaths.size(); ++i) {
            this.path.addPath(((DrawingContent)this.contentPaths.get(i)).getPath(), parentMatrix);
         }

         this.path.computeBounds(this.boundsRect, false);
         Shader shader;
         if (this.type == GradientType.LINEAR) {
            long key = (long)this.getGradientHash();
            LongSparseArray cache = this.linearGradientCache;
            shader = (LinearGradient)cache.get(key);
            if (shader == null) {
               PointF start = (PointF)this.startPoint.getValue();
               PointF end = (PointF)this.endPoint.getValue();
               PiecewiseLookup gradientColor = (PiecewiseLookup)this.colorStops.getValue();
               int[] colors = gradientColor.values;
               float[] positions = gradientColor.keys;
               // A single color stop is doubled into two stops at positions 0 and 1, because
               // Android gradient shaders need at least two colors.
               if (colors.length < 2) {
                  colors = new int[]{colors[0], colors[0]};
                  positions = new float[]{0.0F, 1.0F};
               }

               shader = new LinearGradient(start.x, start.y, end.x, end.y, colors, positions, Shader.TileMode.CLAMP);
               cache.put(key, shader);
            }
         } else {
            long key = (long)this.getGradientHash();
            LongSparseArray cache = this.radialGradientCache;
            shader = (RadialGradient)cache.get(key);
            if (shader == null) {
               PointF start = (PointF)this.startPoint.getValue();
               PointF end = (PointF)this.endPoint.getValue();
               PiecewiseLookup gradientColor = (PiecewiseLookup)this.colorStops.getValue();
               int[] colors = gradientColor.values;
               float[] positions = gradientColor.keys;
               if (colors.length < 2) {
                  colors = new int[]{colors[0], colors[0]};
                  positions = new float[]{0.0F, 1.0F};
               }

               float x = start.x;
               float y = start.y;
               float distance = (float)Math.hypot((double)(end.x - x), (double)(end.y - y));
               // The radius is the distance from start to end. A zero distance becomes 0.001
               // because RadialGradient rejects a radius that is not positive.
               float radius = distance <= 0.0F ? 0.001F : distance;
               shader = new RadialGradient(x, y, radius, colors, positions, Shader.TileMode.CLAMP);
               cache.put(key, shader);
            }
         }

         // The shader's points are in the same space as the untransformed content paths, so the
         // shader gets the same parentMatrix that the paths were added with.
         shader.setLocalMatrix(parentMatrix);
         this.paint.setShader(shader);
         AnimatableValue blur = this.blurRadius;
         if (blur != null) {
            float blurValue = ((Float)blur.getValue()).floatValue();
            // A blur of 0 removes the mask filter. A new BlurMaskFilter is created only when the
            // radius differs from the previous draw.
            if (blurValue == 0.0F) {
               this.paint.setMaskFilter(null);
            } else if (blurValue != this.lastBlurRadius) {
               this.paint.setMaskFilter(new BlurMaskFilter(blurValue, BlurMaskFilter.Blur.NORMAL));
            }

            this.lastBlurRadius = blurValue;
         }

         // Opacity runs from 0 to 100 and scales the parent alpha. For example, opacity 50 with
         // parent alpha 200 gives 100, which clampAlpha then limits to a valid alpha.
         float opacityFraction = (float)((Integer)this.opacity.getValue()).intValue() / 100.0F;
         this.paint.setAlpha(MiscUtils.clampAlpha((int)((float)parentAlpha * opacityFraction)));
         if (shadow != null) {
            // The shadow alpha comes from this fill's opacity alone, not the parent alpha; opacity
            // 50 gives 127.
            shadow.applyShadow((int)(opacityFraction * 255.0F), this.paint);
         }

         canvas.drawPath(this.path, this.paint);
         AsyncUpdates asyncUpdatesAfter = AnimationDefaults.ASYNC_UPDATES;
      }
   }
}
