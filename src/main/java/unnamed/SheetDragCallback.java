/*
 * ViewDragHelper callback shared by bottom and side sheets, with type choosing the branch. Type 0
 * casts behavior to BottomSheetBehavior, and the other branches cast it to SideSheetBehavior. Each
 * override reads the behavior's fields to decide whether a drag may start and to limit the dragged
 * view's position. Moves are passed back into the behavior. On release the callback picks a target
 * state and hands it to the behavior's settle method with the view. The type must match the
 * behavior's class, or the casts throw ClassCastException.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class SheetDragCallback extends ViewDragHelperCallback {
   /**
    * 0 selects the bottom sheet branches. Other values take the side sheet branches, except
    * getViewHorizontalDragRange, which tests for 1 specifically.
    */
   public final int type;
   public final SheetBehavior behavior;

   public SheetDragCallback(SheetBehavior target, int type) {
      super();
      this.type = type;
      this.behavior = target;
   }

   @Override
   public final boolean tryCaptureView(View view, int pointerId) {
      int type = this.type;
      SheetBehavior behavior = this.behavior;
      switch(type) {
      case 0: {
         BottomSheetBehavior bottomSheet = (BottomSheetBehavior)behavior;
         // Capture is refused outright while this state is 1 or g0 is set.
         int state = bottomSheet.P;
         if(state != 1 && !bottomSheet.g0) {
            // In state 3, when d0 is the touching pointer, the scrolling child is found first:
            // from f0 when e is set, otherwise from the first weak reference in Z.
            if(state == 3 && bottomSheet.d0 == pointerId) {
               View scrollingChild = null;
               if(bottomSheet.e) {
                  Reference childRef = bottomSheet.f0;
                  if(childRef != null) {
                     scrollingChild = (View)childRef.get();
                  }
               } else {
                  ArrayList children = bottomSheet.Z;
                  if(!children.isEmpty()) {
                     scrollingChild = (View)((WeakReference)children.get(0)).get();
                  }
               }

               // the content can still scroll up, so the sheet must not take the gesture
               if(scrollingChild != null && scrollingChild.canScrollVertically(-1)) {
                  return false;
               }
            }

            // The uptimeMillis result is not used.
            SystemClock.uptimeMillis();
            Reference viewRef = bottomSheet.Y;
            // Only the sheet view held in Y may be captured; any other view returns false.
            if(viewRef != null && viewRef.get() == view) {
               return true;
            }
         }

         return false;
      }
      default: {
         SideSheetBehavior sideSheet = (SideSheetBehavior)behavior;
         // For the side sheet, capture is refused while h is 1; otherwise only the view held in p
         // is captured.
         if(sideSheet.h != 1) {
            Reference viewRef = sideSheet.p;
            if(viewRef != null && viewRef.get() == view) {
               return true;
            }
         }

         return false;
      }
      }
   }

   @Override
   public final int clampViewPositionHorizontal(View view, int left) {
      switch(this.type) {
      case 0:
         // The bottom sheet returns its current left, so it never moves horizontally.
         return view.getLeft();
      default: {
         SideSheetBehavior sideSheet = (SideSheetBehavior)this.behavior;
         SideSheetHelper helper = sideSheet.a;
         int min;
         // For edge 0 the lower bound is the negative of l; for other edges it is getMaxSize().
         switch(helper.edge) {
         case 0:
            min = -helper.sheetBehavior.l;
            break;
         default:
            min = helper.getMaxSize();
            break;
         }

         helper = sideSheet.a;
         int max;
         // For edge 0 the upper bound is o; for other edges it is m.
         switch(helper.edge) {
         case 0:
            max = helper.sheetBehavior.o;
            break;
         default:
            max = helper.sheetBehavior.m;
            break;
         }

         // left is passed to clampInt with the bounds computed above.
         return ClampUtils.clampInt(left, min, max);
      }
      }
   }

   @Override
   public final int clampViewPositionVertical(View view, int top) {
      switch(this.type) {
      case 0:
         // top goes to clampInt with E() as the lower bound and getViewVerticalDragRange() as the
         // upper bound.
         return ClampUtils.clampInt(top, ((BottomSheetBehavior)this.behavior).E(), this.getViewVerticalDragRange());
      default:
         // The side sheet returns its current top, so it never moves vertically.
         return view.getTop();
      }
   }

   @Override
   public int getViewHorizontalDragRange(View view) {
      switch(this.type) {
      case 1: {
         SideSheetBehavior sideSheet = (SideSheetBehavior)this.behavior;
         // The range is the sum of l and o; for example, 100 and 300 give 400.
         return sideSheet.l + sideSheet.o;
      }
      default:
         return super.getViewHorizontalDragRange(view);
      }
   }

   @Override
   public int getViewVerticalDragRange() {
      switch(this.type) {
      case 0: {
         BottomSheetBehavior bottomSheet = (BottomSheetBehavior)this.behavior;
         // When J is set the range is X, otherwise H.
         return bottomSheet.J ? bottomSheet.X : bottomSheet.H;
      }
      default:
         return super.getViewVerticalDragRange();
      }
   }

   @Override
   public final void onEdgeTouched(int state) {
      int type = this.type;
      SheetBehavior behavior = this.behavior;
      switch(type) {
      case 0:
         // Only state 1 is acted on. When L is set, the behavior is moved to state 1 through N.
         if(state == 1) {
            BottomSheetBehavior bottomSheet = (BottomSheetBehavior)behavior;
            if(bottomSheet.L) {
               bottomSheet.N(1);
            }
         }
         return;
      default:
         if(state == 1) {
            SideSheetBehavior sideSheet = (SideSheetBehavior)behavior;
            // The side sheet flag g plays the same role, and x applies state 1.
            if(sideSheet.g) {
               sideSheet.x(1);
            }
         }
         return;
      }
   }

   @Override
   public final void onViewPositionChanged(View view, int left, int top) {
      int type = this.type;
      SheetBehavior behavior = this.behavior;
      switch(type) {
      // The bottom sheet forwards each new top to A.
      case 0:
         ((BottomSheetBehavior)behavior).A(top);
         return;
      default: {
         SideSheetBehavior sideSheet = (SideSheetBehavior)behavior;
         Reference coplanarRef = sideSheet.q;
         View coplanarView;
         if(coplanarRef != null) {
            coplanarView = (View)coplanarRef.get();
         } else {
            coplanarView = null;
         }

         // A coplanar view's margin follows the sheet. For edge 0, once the sheet's left is at
         // most m, leftMargin becomes the sheet's right. For other edges it becomes rightMargin =
         // m - left; for example, m 800 and left 600 give 200.
         if(coplanarView != null) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams)coplanarView.getLayoutParams();
            if(layoutParams != null) {
               SideSheetHelper helper = sideSheet.a;
               int viewLeft = view.getLeft();
               int viewRight = view.getRight();
               switch(helper.edge) {
               case 0:
                  if(viewLeft <= helper.sheetBehavior.m) {
                     layoutParams.leftMargin = viewRight;
                  }
                  break;
               default: {
                  int expandedOffset = helper.sheetBehavior.m;
                  if(viewLeft <= expandedOffset) {
                     layoutParams.rightMargin = expandedOffset - viewLeft;
                  }
                  break;
               }
               }

               // The params are set again so the changed margin is applied.
               coplanarView.setLayoutParams(layoutParams);
            }
         }

         Set callbacks = sideSheet.v;
         if(!callbacks.isEmpty()) {
            SideSheetHelper helper = sideSheet.a;
            switch(helper.edge) {
            case 0:
               helper.getHiddenOffset();
               helper.getMaxSize();
               break;
            default:
               helper.getMaxSize();
               break;
            }

            Iterator iterator = callbacks.iterator();
            if(iterator.hasNext()) {
               throw SharedUtils.castFailure(iterator);
            }
         }

         return;
      }
      }
   }

   @Override
   public final void onViewReleased(View view, float xvel, float yvel) {
      int type = this.type;
      // Defaults are target 3 and fallback 5, and the branches below replace them. An upward fling
      // with b set keeps 3.
      int targetState = 3;
      int fallbackState = 5;
      SheetBehavior behavior = this.behavior;
      switch(type) {
      case 0: {
         BottomSheetBehavior bottomSheet = (BottomSheetBehavior)behavior;
         // A downward or zero vertical velocity is handled here.
         if(!(yvel < 0.0F)) {
            // When J is set and O(view, yvel) agrees, the release may lead to 5.
            if(bottomSheet.J && bottomSheet.O(view, yvel)) {
               // A mostly vertical fling faster than d goes straight to 5. Otherwise the position
               // decides. A top past the midpoint of E() and X gives 5; for example, E() 0 and X
               // 2000 put the midpoint at 1000, so top 1200 gives 5. Above the midpoint with b
               // clear, a top at least as far from E() as from F gives 6, and otherwise 3 stays.
               if(!(Math.abs(xvel) < Math.abs(yvel)) || !(yvel > bottomSheet.d)) {
                  int top = view.getTop();
                  int parentHeight = bottomSheet.X;
                  if(top <= (bottomSheet.E() + parentHeight) / 2) {
                     if(!bottomSheet.b && Math.abs(view.getTop() - bottomSheet.E()) >= Math.abs(view.getTop() - bottomSheet.F)) {
                        targetState = 6;
                     }
                  } else {
                     targetState = fallbackState;
                  }
               } else {
                  targetState = fallbackState;
               }
            } else {
               // For the remaining cases the fallback becomes 4.
               fallbackState = 4;
               // A non-zero, mostly vertical fling gives 6 when b is clear and top is nearer F
               // than H, and 4 otherwise.
               if(yvel != 0.0F && !(Math.abs(xvel) > Math.abs(yvel))) {
                  if(!bottomSheet.b) {
                     int top = view.getTop();
                     if(Math.abs(top - bottomSheet.F) < Math.abs(top - bottomSheet.H)) {
                        targetState = 6;
                     } else {
                        targetState = fallbackState;
                     }
                  } else {
                     targetState = fallbackState;
                  }
               } else {
                  // With no vertical velocity, or a mostly horizontal fling, position decides.
                  // When b is set, 4 is chosen if top is at least as close to H as to E, and 3
                  // otherwise.
                  int top = view.getTop();
                  if(bottomSheet.b) {
                     if(Math.abs(top - bottomSheet.E) >= Math.abs(top - bottomSheet.H)) {
                        targetState = fallbackState;
                     }
                  } else {
                     // When b is clear, a top at or below F gives 6 or 4, whichever of F and H is
                     // nearer. For example, F 600, H 1200 and top 800 give distances 200 and 400,
                     // so 6. Above F, 6 is chosen only when top is at least its distance to H, and
                     // 3 otherwise.
                     int halfExpandedOffset = bottomSheet.F;
                     if(top < halfExpandedOffset) {
                        if(top >= Math.abs(top - bottomSheet.H)) {
                           targetState = 6;
                        }
                     } else if(Math.abs(top - halfExpandedOffset) < Math.abs(top - bottomSheet.H)) {
                        targetState = 6;
                     } else {
                        targetState = fallbackState;
                     }
                  }
               }
            }
         } else if(!bottomSheet.b) {
            // An upward fling with b clear gives 6 when top is below F, and 3 otherwise. The
            // uptimeMillis result is not used.
            int top = view.getTop();
            SystemClock.uptimeMillis();
            if(top > bottomSheet.F) {
               targetState = 6;
            }
         }

         // P moves the sheet to the chosen state and receives true as its third argument.
         bottomSheet.P(view, targetState, true);
         return;
      }
      default: {
         SideSheetBehavior sideSheet = (SideSheetBehavior)behavior;
         // For edge 0 a positive xvel counts as moving toward 3; for other edges a negative xvel
         // does. In that case the target stays 3.
         int edge = sideSheet.a.edge;
         boolean pastHalfway = false;
         boolean towardsExpanded;
         switch(edge) {
         case 0:
            towardsExpanded = xvel > 0.0F;
            break;
         default:
            towardsExpanded = xvel < 0.0F;
            break;
         }

         if(!towardsExpanded) {
            SideSheetHelper helper = sideSheet.a;
            boolean releasedFar;
            switch(helper.edge) {
            case 0: {
               float viewLeft = view.getLeft();
               // releasedFar projects the release edge by k times xvel: left for edge 0, right
               // otherwise. It is true when the magnitude exceeds 0.5.
               releasedFar = Math.abs(helper.sheetBehavior.k * xvel + viewLeft) > 0.5F;
               break;
            }
            default: {
               float viewRight = view.getRight();
               releasedFar = Math.abs(helper.sheetBehavior.k * xvel + viewRight) > 0.5F;
               break;
            }
            }

            if(releasedFar) {
               boolean fastSwipe;
               switch(sideSheet.a.edge) {
               case 0:
                  // Both edges use the same test: a horizontally dominant fling faster than 500.
                  fastSwipe = Math.abs(xvel) > Math.abs(yvel) && Math.abs(xvel) > 500.0F;
                  break;
               default:
                  fastSwipe = Math.abs(xvel) > Math.abs(yvel) && Math.abs(xvel) > 500.0F;
                  break;
               }

               // A slow release gives 5 only past halfway. For edge 0 that means right <
               // (getMaxSize() - getHiddenOffset()) / 2. For other edges it means left >
               // (getMaxSize() + m) / 2; for example, 1080 and 480 give 780, so left 800 gives 5.
               if(!fastSwipe) {
                  SideSheetHelper releaseHelper = sideSheet.a;
                  switch(releaseHelper.edge) {
                  case 0:
                     if(view.getRight() < (releaseHelper.getMaxSize() - releaseHelper.getHiddenOffset()) / 2) {
                        pastHalfway = true;
                     }
                     break;
                  default: {
                     int viewLeft = view.getLeft();
                     int expandedOffset = releaseHelper.sheetBehavior.m;
                     if(viewLeft > (releaseHelper.getMaxSize() + expandedOffset) / 2) {
                        pastHalfway = true;
                     }
                     break;
                  }
                  }

                  if(pastHalfway) {
                     targetState = 5;
                  }
               } else {
                  targetState = 5;
               }
            } else if(xvel == 0.0F || !(Math.abs(xvel) > Math.abs(yvel))) {
               int viewLeft = view.getLeft();
               if(Math.abs(viewLeft - sideSheet.a.getMaxSize()) >= Math.abs(viewLeft - sideSheet.a.getHiddenOffset())) {
                  targetState = 5;
               }
            } else {
               // Any other horizontally dominant fling goes to 5.
               targetState = 5;
            }
         }

         // z moves the sheet to the chosen state and receives true as its third argument.
         sideSheet.z(view, targetState, true);
         return;
      }
      }
   }
}
