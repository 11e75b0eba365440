/*
 * Presents one pointer's historical samples from a MotionEvent as a read-only list that is built
 * lazily. The first call to get or getSize runs materialize. It keeps only samples with finite x
 * and y, packs each coordinate pair into one long next to the sample time, and caches the result.
 * The event reference is then dropped, so later calls read only the cached list. contains, indexOf
 * and lastIndexOf reject elements that are not HistoricalSample before delegating to the base
 * list.
 */
package unnamed;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public final class HistoricalMotionEventList extends kotlin.collections.g {
   public ArrayList cachedPoints;
   public MotionEvent motionEvent;
   public final int pointerIndex;

   public HistoricalMotionEventList(MotionEvent motionEvent, int pointerIndex) {
      super(0);
      this.motionEvent = motionEvent;
      this.pointerIndex = pointerIndex;
   }

   public final List materialize() {
      ArrayList points = this.cachedPoints;
      if(points == null) {
         MotionEvent event = this.motionEvent;
         // Throws NullPointerException if the event is null. Once cachedPoints is set this branch
         // is never reached, so the field nulled below is not read again.
         event.getClass();
         int historySize = event.getHistorySize();
         ArrayList list = new ArrayList(historySize);

         // With historySize 3 and a NaN x at index 1, only samples 0 and 2 are kept, so getSize
         // reports 2 and get(1) returns the third historical sample.
         for(int i = 0; i < historySize; ++i) {
            int pointer = this.pointerIndex;
            float x = event.getHistoricalX(pointer, i);
            float y = event.getHistoricalY(pointer, i);
            // Only points with finite coordinates are kept
            if((Float.floatToRawIntBits(x) & Integer.MAX_VALUE) < 2139095040 && (Float.floatToRawIntBits(y) & Integer.MAX_VALUE) < 2139095040) {
               // x is packed into the high 32 bits, y into the low 32 bits
               list.add(new HistoricalSample(event.getHistoricalEventTime(i),
                     (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL, 1.0F, 0L));
            }
         }

         // The cached list serves every later call, and clearing the event releases the only
         // reference this object holds to it.
         this.cachedPoints = list;
         this.motionEvent = null;
         return list;
      }

      return points;
   }

   @Override
   public boolean contains(Object element) {
      // Elements of any other type answer false without building the list.
      boolean result;
      if(element instanceof HistoricalSample) {
         result = super.contains((HistoricalSample)element);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public Object get(int index) {
      // Indices follow ArrayList.get, so anything outside 0 to size minus 1 throws
      // IndexOutOfBoundsException.
      return (HistoricalSample)((ArrayList)this.materialize()).get(index);
   }

   @Override
   public int getSize() {
      return ((ArrayList)this.materialize()).size();
   }

   @Override
   public int indexOf(Object element) {
      int result;
      // Non-sample elements give -1 without building the list; lastIndexOf below applies the same
      // rule.
      if(element instanceof HistoricalSample) {
         result = super.indexOf((HistoricalSample)element);
      } else {
         result = -1;
      }

      return result;
   }

   @Override
   public int lastIndexOf(Object element) {
      int result;
      if(element instanceof HistoricalSample) {
         result = super.lastIndexOf((HistoricalSample)element);
      } else {
         result = -1;
      }

      return result;
   }
}
