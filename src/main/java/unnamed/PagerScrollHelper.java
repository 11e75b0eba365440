/*
 * Prefetches the item just beyond the visible range of a lazy list, in the current scroll
 * direction. onScroll picks the target index, creates a handle for it through the scope, and
 * executes the handle once the scroll delta exceeds the distance left before that item shows.
 * onVisibleItemsUpdated cancels a handle whose target no longer matches the layout, and after the
 * item count changes it creates one for the new target, using the direction of the last scroll.
 * The fields carry this state between calls, with -1 meaning nothing pending or unknown.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class PagerScrollHelper implements LayoutPainter {
   /**
    * -1 means no prefetch is pending; otherwise this is the index prefetchHandle was created for.
    */
   public int prefetchIndex = -1;
   public CancellableTask prefetchHandle;
   public boolean wasScrollingForward;
   /**
    * -1 until the first onVisibleItemsUpdated call; after that it holds the item count from the
    * previous layout.
    */
   public int previousItemCount = -1;
   /**
    * The sign of the last scroll delta chooses the direction when the item count changes.
    */
   public float previousDelta;

   // Index of the first item outside the visible range in the scroll direction.
   public static int targetIndex(LazyMeasuredItemMeasureResult layoutInfo, boolean scrollingForward) {
      // Visible items 4..7 give 8 going forward and 3 going back. Callers must make sure
      // visibleItems is non-empty, because first and last fail on an empty list.
      if(scrollingForward) {
         return ((LazyItemInfo)CollectionsKt.last(layoutInfo.visibleItems)).index + 1;
      }

      return ((LazyItemInfo)CollectionsKt.first(layoutInfo.visibleItems)).index - 1;
   }

   @Override
   public final void onScroll(CompositeHolder scope, float delta, LazyMeasuredItemMeasureResult layoutInfo) {
      if(!layoutInfo.visibleItems.isEmpty()) {
         boolean scrollingForward;
         // A negative delta counts as forward, meaning toward higher item indices.
         if(delta < 0.0F) {
            scrollingForward = true;
         } else {
            scrollingForward = false;
         }

         int index = targetIndex(layoutInfo, scrollingForward);
         // A target outside 0..totalItemCount-1 is skipped; for example, the target past the last
         // item is totalItemCount.
         if(index >= 0 && index < layoutInfo.totalItemCount) {
            // A repeated target keeps the existing handle, so each new index creates a handle only
            // once.
            if(index != this.prefetchIndex) {
               // A change of direction cancels and clears the handle made for the other direction
               // before the new one is created.
               if(this.wasScrollingForward != scrollingForward) {
                  this.prefetchIndex = -1;
                  CancellableTask handle = this.prefetchHandle;
                  if(handle != null) {
                     handle.cancel();
                  }

                  this.prefetchHandle = null;
               }

               this.wasScrollingForward = scrollingForward;
               this.prefetchIndex = index;
               this.prefetchHandle = scope.createLazyItem(index, null);
            }

            List visibleItems = layoutInfo.visibleItems;
            if(scrollingForward) {
               LazyItemInfo lastItem = (LazyItemInfo)CollectionsKt.last(visibleItems);
               int spacing = layoutInfo.itemSpacing;
               // The left side is how far the last item plus spacing reaches past the viewport
               // end. With offset 900, size 200, spacing 8 and viewport end 1000, that is 108; a
               // delta of -150 gives 108 < 150, so the handle executes now.
               if(lastItem.offset + lastItem.size + spacing - layoutInfo.viewportEndOffset < -delta) {
                  CancellableTask handle = this.prefetchHandle;
                  if(handle != null) {
                     handle.execute();
                  }
               }
            } else {
               LazyItemInfo firstItem = (LazyItemInfo)CollectionsKt.first(visibleItems);
               // The left side is how far the first item starts before the viewport. With viewport
               // start 0 and first offset -40, that is 40; a delta of 60 gives 40 < 60, so the
               // handle executes.
               if(layoutInfo.viewportStartOffset - firstItem.offset < delta) {
                  CancellableTask handle = this.prefetchHandle;
                  if(handle != null) {
                     handle.execute();
                  }
               }
            }
         }
      }

      // The delta is stored even when no items are visible.
      this.previousDelta = delta;
   }

   @Override
   public final void onNestedPrefetch(PrefetchRange scope, int firstIndex) {
      int count = scope.prefetchCount;
      // A count of -1 means unset and falls back to 2; for firstIndex 5 that prefetches 5 and 6.
      if(count == -1) {
         count = 2;
      }

      for(int offset = 0; offset < count; ++offset) {
         scope.prefetch(firstIndex + offset);
      }

   }

   @Override
   public final void onVisibleItemsUpdated(CompositeHolder scope, LazyMeasuredItemMeasureResult layoutInfo) {
      Collection visibleItems = layoutInfo.visibleItems;
      int index = this.prefetchIndex;
      boolean forward = this.wasScrollingForward;
      // Once the layout moves so the pending index is no longer the target in the stored
      // direction, the stale handle is cancelled and cleared.
      if(index != -1 && !visibleItems.isEmpty() && index != targetIndex(layoutInfo, forward)) {
         this.prefetchIndex = -1;
         CancellableTask handle = this.prefetchHandle;
         if(handle != null) {
            handle.cancel();
         }

         this.prefetchHandle = null;
      }

      int itemCount = layoutInfo.totalItemCount;
      int previousCount = this.previousItemCount;
      // A new prefetch is created only after a non-zero scroll, when the item count changed since
      // the last update and items are visible.
      if(previousCount != -1 && this.previousDelta != 0.0F && previousCount != itemCount && !visibleItems.isEmpty()) {
         int newIndex = targetIndex(layoutInfo, this.previousDelta < 0.0F);
         if(newIndex >= 0 && newIndex < itemCount) {
            this.prefetchIndex = newIndex;
            this.prefetchHandle = scope.createLazyItem(newIndex, null);
         }
      }

      // The count is recorded on every update so the next call can detect a change.
      this.previousItemCount = itemCount;
   }
}
