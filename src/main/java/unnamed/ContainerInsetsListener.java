/*
 * Shrinks window insets and animation bounds by how far a hosted view sits inside its container.
 * Kind 0 treats the container as an InteropViewHolder and measures its layout node in window
 * coordinates; any other kind treats it as a WindowContentLayout and measures the gap around its
 * first child. transform adjusts insets and apply adjusts both margins of an animation's bounds;
 * the layout path returns its input unchanged when insets are disabled or all gaps are zero, and
 * kind 0's apply does so when detached or all gaps are zero.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class ContainerInsetsListener extends IndexedFormatter {
   public final ViewGroup container;
   public final int kind;

   public ContainerInsetsListener(final ViewGroup container, final int kind) {
       super(1);
       this.kind = kind;
      this.container = container;
   }

   @Override
   public InsetsHolder transform(InsetsHolder insets, List animations) {
       switch(this.kind) {
           case 0:return ((InteropViewHolder)this.container).applyInsets(insets);
           default:
               WindowContentLayout layout = (WindowContentLayout)this.container;
               if (layout.insetsDisabled) {
                   return insets;
               } else {
                   // Each gap is the child's distance from a layout edge, floored at 0; a
                   // 1080-wide layout with a child spanning 40..1000 gives left 40 and right 80.
                   View child = layout.getChildAt(0);
                   int left = Math.max(0, child.getLeft());
                   int top = Math.max(0, child.getTop());
                   int right = Math.max(0, layout.getWidth() - child.getRight());
                   int bottom = Math.max(0, layout.getHeight() - child.getBottom());
                   if (left == 0 && top == 0 && right == 0 && bottom == 0) {
                       return insets;
                   } else {
                       return insets.impl.inset(left, top, right, bottom);
                   }
               }
       }
   }

   @Override
   public DataHolder apply(AnimationEvent animation, DataHolder bounds) {
       switch(this.kind) {
           case 0: {
               Coordinator coordinator = (Coordinator)((InteropViewHolder)this.container).layoutNode.nodes.outer;
               boolean attached = coordinator.tail.attached;
               // Position is measured only while the coordinator's tail is attached; otherwise the
               // bounds pass through.
               if (!attached) {
                   return bounds;
               } else {
                   long topLeft = Location.round(coordinator.localToWindow(0L));
                   // The rounded position packs x in the high 32 bits and y in the low 32;
                   // negative values are floored to 0.
                   int left = (int)(topLeft >> 32);
                   if (left < 0) {
                       left = 0;
                   }

                   int top = (int)(topLeft & 4294967295L);
                   if (top < 0) {
                       top = 0;
                   }

                   long rootSize = BaseEntity.rootOf(coordinator).size();
                   int rootHeight = (int)(rootSize & 4294967295L);
                   long size = coordinator.size;
                   // The node's width and height become floats packed as the local bottom-right
                   // corner, which is then mapped to the window.
                   long bottomRight = Location.round(coordinator.localToWindow((long) Float.floatToRawIntBits((int)(size >> 32)) << 32 | Float.floatToRawIntBits((int)(size & 4294967295L)) & 4294967295L));
                   // Gaps are root size minus that corner; root width 1080 and corner x 1000 give
                   // right 80.
                   int right = (int)(rootSize >> 32) - (int)(bottomRight >> 32);
                   if (right < 0) {
                       right = 0;
                   }

                   int bottom = rootHeight - (int)(bottomRight & 4294967295L);
                   if (bottom < 0) {
                       bottom = 0;
                   }

                   // Payload and source margins shrink by the same gaps; all-zero gaps return the
                   // original bounds object.
                   return left != 0 || top != 0 || right != 0 || bottom != 0 ? new DataHolder(0, androidx.compose.ui.viewinterop.a.i((MarginInsets)bounds.payload, left, top, right, bottom), androidx.compose.ui.viewinterop.a.i((MarginInsets)bounds.source, left, top, right, bottom)) : bounds;
               }
           }
           default: {
               WindowContentLayout layout = (WindowContentLayout)this.container;
               if (layout.insetsDisabled) {
                   return bounds;
               } else {
                   View child = layout.getChildAt(0);
                   int left = Math.max(0, child.getLeft());
                   int top = Math.max(0, child.getTop());
                   int right = Math.max(0, layout.getWidth() - child.getRight());
                   int bottom = Math.max(0, layout.getHeight() - child.getBottom());
                   if (left == 0 && top == 0 && right == 0 && bottom == 0) {
                       return bounds;
                   } else {
                       MarginInsets margins = MarginInsets.of(left, top, right, bottom);
                       return new DataHolder(0, InsetsHolder.insetBy((MarginInsets)bounds.payload, margins.left, margins.top, margins.right, margins.bottom), InsetsHolder.insetBy((MarginInsets)bounds.source, margins.left, margins.top, margins.right, margins.bottom));
                   }
               }
           }
       }

   }
}
