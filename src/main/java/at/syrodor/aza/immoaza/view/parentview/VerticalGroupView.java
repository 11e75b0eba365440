package at.syrodor.aza.immoaza.view.parentview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.uber.rxdogtag.r;

import io.reactivex.n;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.u;
import kotlin.collections.v;

import unnamed.DispatchingCallback;
import unnamed.DividerView;
import unnamed.FormFieldBase;
import unnamed.FunctionDispatcher;
import unnamed.GroupViewModel;
import unnamed.MultiActionFunction2;
import unnamed.PromoItem;
import unnamed.ViewPosition;
import unnamed.ViewUtils5;

public final class VerticalGroupView extends FormFieldBase {
   public final GroupViewModel vm;
   /**
    * Holds one DividerView per item, in item order, so index i matches itemViews index i.
    */
   public final ArrayList dividers;
   public final ArrayList itemViews;

   public VerticalGroupView(Context context, GroupViewModel vm) {
      super(context);
      this.vm = vm;
      this.dividers = new ArrayList();
      this.itemViews = new ArrayList();
      ArrayList items = vm.items;
      int size = items.size();
      View prevDivider = null;
      int index = 0;

      for(Object item : items) {
         int nextIndex = index + 1;
         // index overflow guard
         if(index < 0) {
            r.k0();
            throw null;
         }

         FormFieldBase promoView = ((PromoItem)item).createView(context);
         addFieldView(promoView);
         this.itemViews.add(promoView);
         n viewUpdateRelay = promoView.getViewUpdateRelay();
         n filteredRelay = viewUpdateRelay.filter(new DispatchingCallback(new FunctionDispatcher(19), 28));
         // Updates from the child pass through the filter before the callback bound to this group
         // runs.
         filteredRelay.subscribe(new DispatchingCallback(new MultiActionFunction2(this, 13), 29));
         VerticalGroupView$Pos pos;
         // Index 0 is tested before the last index, so a single item gets TOP and still receives a
         // divider below it; with three items the positions are TOP, BETWEEN, BOTTOM.
         if(index == 0) {
            pos = VerticalGroupView$Pos.TOP;
         } else if(index == size - 1) {
            pos = VerticalGroupView$Pos.BOTTOM;
         } else {
            pos = VerticalGroupView$Pos.BETWEEN;
         }

         if(pos != VerticalGroupView$Pos.BOTTOM) {
            View divider = new View(context);
            divider.setBackgroundColor(ViewUtils5.resolveColorAttr(divider, 2130968723));
            this.addView(divider, new LinearLayout.LayoutParams(-1, ViewUtils5.dpToPxInt(this, 1)));
            // Each wrapper gets the line above its item (null for the first item) and the line
            // just added below it.
            this.dividers.add(new DividerView(context, prevDivider, divider));
            prevDivider = divider;
         } else {
            // The last item has no line below it, so its wrapper only references the previous
            // line.
            this.dividers.add(new DividerView(context, prevDivider, null));
         }

         index = nextIndex;
      }

   }

   @Override
   public final boolean shouldShowError() {
      // Errors show only when every child allows them and the view model reports itself invalid.
      return this.getAllowShowError() && !this.vm.isValid();
   }

   @Override
   public final void updateDividers() {
      // Children refresh their own dividers first, then every group divider is reset before any is
      // marked again, so error marks from an earlier pass never survive.
      Iterator iterator = this.itemViews.iterator();

      while(iterator.hasNext()) {
         FormFieldBase it = (FormFieldBase)iterator.next();
         it.updateDividers();
      }

      iterator = this.dividers.iterator();

      while(iterator.hasNext()) {
         DividerView div = (DividerView)iterator.next();
         div.showError(false);
      }

      int index = 0;

      for(Object itemView : this.itemViews) {
         int nextIndex = index + 1;
         // index overflow guard
         if(index < 0) {
            r.k0();
            throw null;
         }

         if(((FormFieldBase)itemView).shouldShowError()) {
            // Looks up the wrapper at the same index as the child; a null result is skipped.
            DividerView divider = (DividerView)u.P0(index, this.dividers);
            if(divider != null) {
               divider.showError(true);
            }
         }

         index = nextIndex;
      }

   }

   @Override
   public boolean getAllowShowError() {
      // An empty group allows errors, since no child can object.
      if(this.itemViews != null && this.itemViews.isEmpty()) {
         return true;
      } else {
         // Returns false at the first child that disallows errors; the group keeps no flag of its
         // own.
         Iterator iterator = this.itemViews.iterator();

         while(iterator.hasNext()) {
            FormFieldBase it = (FormFieldBase)iterator.next();
            if(!it.getAllowShowError()) {
               return false;
            }
         }

         return true;
      }
   }

   @Override
   public ViewPosition getViewPos() {
      ArrayList positions = new ArrayList(v.r0(this.itemViews, 10));

      for(Object itemView : this.itemViews) {
         positions.add(((FormFieldBase)itemView).getViewPos());
      }

      // topmost child position (smallest y)
      Iterator iterator = positions.iterator();
      Object minElem;
      if(!iterator.hasNext()) {
         minElem = null;
      } else {
         minElem = iterator.next();
         if(iterator.hasNext()) {
            // Strict greater-than keeps the first of equal y values, so for y values 40, 10, 10
            // the second child is chosen.
            int minValue = ((ViewPosition)minElem).y;

            do {
               Object candidate = iterator.next();
               int y = ((ViewPosition)candidate).y;
               if(minValue > y) {
                  minElem = candidate;
                  minValue = y;
               }
            } while(iterator.hasNext());
         }
      }

      ViewPosition popup = (ViewPosition)minElem;
      // With no children there is no minimum, and the base class position is used.
      if(popup == null) {
         return super.getViewPos();
      }

      return popup;
   }

   public final GroupViewModel getVm() {
      return this.vm;
   }

   @Override
   public void setAllowShowError(boolean value) {
      // The value is only passed on to the children; getAllowShowError works it out again from
      // them on each call.
      Iterator iterator = this.itemViews.iterator();

      while(iterator.hasNext()) {
         FormFieldBase it = (FormFieldBase)iterator.next();
         it.setAllowShowError(value);
      }

   }
}
