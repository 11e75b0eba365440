/*
 * The two constructors fill the same untyped fields with different types. The Context form stores
 * the context, its ActivityManager and a ScreenMetrics, and sets threshold to 0 on low-RAM
 * devices, otherwise 1. The List form treats model as BezierSegments, with current taken from
 * findSegment(0) and threshold set to -1. The SegmentSource methods cast these fields to List and
 * BezierSegment, so they assume the List form.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import java.util.List;

public final class SegmentSelector implements SegmentSource {
   public Object current;
   public final Object model;
   public Object previous;
   public float threshold;

   public SegmentSelector(Context context) {
      this.threshold = 1.0F;
      this.model = context;
      ActivityManager activityManager = (ActivityManager)context.getSystemService("activity");
      this.current = activityManager;
      this.previous = new ScreenMetrics(context.getResources().getDisplayMetrics(), 14);
      if(activityManager.isLowRamDevice()) {
         this.threshold = 0.0F;
      }

   }

   public SegmentSelector(List segments) {
      this.previous = null;
      this.threshold = -1.0F;
      this.model = segments;
      this.current = this.findSegment(0.0F);
   }

   /**
    * Returns the last segment once progress reaches its start. Otherwise it scans the inner
    * segments from the back, skipping current, for one whose [start, end) holds progress, and
    * falls back to the first. With segments [0,0.3), [0.3,0.7), [0.7,1], progress 0.5 returns the
    * middle one unless it is current, in which case it returns the first. Requires a non-empty
    * list.
    */
   public BezierSegment findSegment(float progress) {
      List segments = (List)this.model;
      BezierSegment last = (BezierSegment)segments.get(segments.size() - 1);
      if(progress >= last.getStartProgress()) {
         return last;
      } else {
         for(int index = segments.size() - 2; index >= 1; --index) {
            BezierSegment segment = (BezierSegment)segments.get(index);
            if((BezierSegment)this.current != segment && progress >= segment.getStartProgress() && progress < segment.getEndProgress()) {
               return segment;
            }
         }

         return (BezierSegment)segments.get(0);
      }
   }

   @Override
   public BezierSegment getCurrent() {
      return (BezierSegment)this.current;
   }

   @Override
   public float getEnd() {
      List segments = (List)this.model;
      return ((BezierSegment)segments.get(segments.size() - 1)).getEndProgress();
   }

   @Override
   public float getStart() {
      return ((BezierSegment)((List)this.model).get(0)).getStartProgress();
   }

   @Override
   public boolean isEmpty() {
      return false;
   }

   @Override
   public boolean isUnchanged(float progress) {
      BezierSegment previous = (BezierSegment)this.previous;
      BezierSegment current = (BezierSegment)this.current;
      // Exact float match against the last recorded progress; the -1 start value makes the first
      // call with any non-negative progress report a change.
      if(previous == current && this.threshold == progress) {
         return true;
      } else {
         this.previous = current;
         this.threshold = progress;
         return false;
      }
   }

   @Override
   public boolean advanceTo(float progress) {
      BezierSegment current = (BezierSegment)this.current;
      // Inside current's range it reports a change only for a non-static segment; outside, it
      // moves to another segment and always returns true.
      if(progress >= current.getStartProgress() && progress < current.getEndProgress()) {
         return !((BezierSegment)this.current).isStatic();
      } else {
         this.current = this.findSegment(progress);
         return true;
      }
   }
}
