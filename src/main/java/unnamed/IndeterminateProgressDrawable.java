/*
 * Draws an indeterminate progress indicator inside the drawable's bounds. When the system animator
 * duration scale is 0 and a fallback drawable exists, draw and setVisibleWithAnimation hand off to
 * that static fallback. Otherwise draw passes frame setup to indicatorSpec, optionally draws track
 * arcs, and then draws every SpanItem in animatorHelper.data with the shared paint and stroke
 * width. setVisibleWithAnimation disposes the helper when it is not running and starts it when the
 * drawable becomes visible with animation. Both intrinsic dimensions come from the spec's size.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.provider.Settings;

import java.util.ArrayList;

public final class IndeterminateProgressDrawable extends DrawableBase {
   public ProgressIndicatorSpec indicatorSpec;
   public AbstractSpanLayout animatorHelper;
   public FallbackDrawable fallbackDrawable;

   public IndeterminateProgressDrawable(Context context, IndicatorSettings settings) {
      super(context, settings);
   }

   @Override
   public final void draw(Canvas canvas) {
      // Nothing is drawn when the bounds are empty, the drawable is hidden, or the canvas clip is
      // empty (getClipBounds returns false then).
      if(!this.getBounds().isEmpty() && this.isVisible() && canvas.getClipBounds(this.clipBounds)) {
         ActiveSettings activeSettings = this.activeSettings;
         IndicatorSettings settings = this.settings;
         int index = 0;
         // With animations disabled the static fallback drawable is shown instead.
         if(activeSettings != null && Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F) {
            Drawable fallback = this.fallbackDrawable;
            // Without a fallback drawable, the animated path below still runs even when animations
            // are off.
            if(fallback != null) {
               fallback.setBounds(this.getBounds());
               // The fallback is tinted with the first indicator color and drawn across the full
               // bounds.
               this.fallbackDrawable.setTint(settings.colors[0]);
               this.fallbackDrawable.draw(canvas);
               return;
            }
         }

         // This save pairs with the restore at the end, so the renderer's canvas changes do not
         // leak to other drawing.
         canvas.save();
         IndicatorRenderer renderer = this.indicatorSpec;
         Rect bounds = this.getBounds();
         float progress = this.getProgress();
         ValueAnimator showAnimator = this.showAnimator;
         boolean showing = showAnimator != null && showAnimator.isRunning();
         ValueAnimator hideAnimator = this.hideAnimator;
         // The renderer learns whether the show or hide animator is running at this moment; a null
         // animator counts as not running.
         renderer.draw(canvas, bounds, progress, showing, hideAnimator != null && hideAnimator.isRunning());
         int type = settings.type;
         int strokeWidth = this.strokeWidth;
         boolean circular;
         // The instanceof test is false for null settings, so a null settings object counts as
         // non-circular here.
         if(settings instanceof IndicatorSettings && settings.circular) {
            circular = true;
         } else {
            circular = false;
         }

         boolean fullTrack;
         // fullTrack holds only for a circular indicator of type 0 when hasTrack(false) returns
         // false; it draws one arc in place of the gap arcs.
         if(circular && type == 0 && !settings.hasTrack(false)) {
            fullTrack = true;
         } else {
            fullTrack = false;
         }

         Paint paint = this.paint;
         if(fullTrack) {
            // An arc from 0 to 1 spans the whole track.
            this.indicatorSpec.drawArc(canvas, paint, 0.0F, 1.0F, settings.gap, strokeWidth, 0);
         } else if(circular) {
            // This arc runs from the last segment back to the first. Its extent is
            // firstItem.length plus one full track unit (the 0..1 range drawn above). It needs
            // animatorHelper.data to be non-empty, because get(0) fails on an empty list.
            SpanItem firstItem = (SpanItem)((ArrayList)this.animatorHelper.data).get(0);
            SpanItem lastItem = (SpanItem)ShapeUtilsKt.getFromEnd(1, (ArrayList)this.animatorHelper.data);
            // The rotation to the last segment is undone by the matching restore, so the segment
            // loop below draws unrotated.
            canvas.save();
            canvas.rotate(lastItem.rotation);
            this.indicatorSpec.drawArc(canvas, paint, lastItem.startAngle, firstItem.length + 1.0F, settings.gap, strokeWidth, type);
            canvas.restore();
         }

         for(; index < ((ArrayList)this.animatorHelper.data).size(); ++index) {
            SpanItem item = (SpanItem)((ArrayList)this.animatorHelper.data).get(index);
            // Each segment gets the drawable's current offset just before it is drawn.
            item.offset = this.getOffset();
            this.indicatorSpec.drawSegment(canvas, paint, item, this.strokeWidth);
            // Between each pair of neighbouring segments, an arc goes from the previous segment's
            // start angle with the current segment's length; for 3 segments this adds arcs at
            // indices 1 and 2.
            if(index > 0 && !fullTrack && circular) {
               SpanItem previousItem = (SpanItem)((ArrayList)this.animatorHelper.data).get(index - 1);
               this.indicatorSpec.drawArc(canvas, paint, previousItem.startAngle, item.length, settings.gap, strokeWidth, type);
            }
         }

         canvas.restore();
      }
   }

   @Override
   public final int getIntrinsicHeight() {
      // Width and height both return the spec size, so the intrinsic shape is square.
      return this.indicatorSpec.getSize();
   }

   @Override
   public final int getIntrinsicWidth() {
      return this.indicatorSpec.getSize();
   }

   @Override
   public final boolean setVisibleWithAnimation(boolean visible, boolean restart, boolean animate) {
      boolean changed = super.setVisibleWithAnimation(visible, restart, animate);
      // The same animator-scale check as in draw; when it passes and a fallback exists, the
      // fallback's visibility result is returned instead of super's.
      if(this.activeSettings != null && Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F) {
         FallbackDrawable fallback = this.fallbackDrawable;
         if(fallback != null) {
            return fallback.setVisible(visible, restart);
         }
      }

      // The helper is disposed whenever the drawable is not running after the visibility change.
      if(!this.isRunning()) {
         this.animatorHelper.dispose();
      }

      // Segment animation starts only when becoming visible with animate set.
      if(visible && animate) {
         this.animatorHelper.onStart();
      }

      return changed;
   }
}
