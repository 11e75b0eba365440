package unnamed;

import android.view.MenuItem;

import at.syrodor.search_views.SearchListView;
import at.syrodor.tenant_profile.views.sortdropdown.SortDropdown;



import kotlin.Triple;

/**
 * One adapter for many callback interfaces; kind picks which cast the delegate gets, so a delegate
 * whose type does not match its kind fails with ClassCastException on first call.
 */
public final class DelegatingCallback implements io.reactivex.functions.Function4, io.reactivex.functions.Consumer, io.reactivex.functions.Function,
      ChangeListener, io.reactivex.functions.BiPredicate, SignalListener, io.reactivex.functions.Predicate, MenuItemClickListener {
   // Selects which cast and call each callback applies to the delegate.
   public final int kind;
   public final Object delegate;

   public DelegatingCallback(Object delegate, int kind) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public Object apply(Object first, Object second, Object third, Object fourth) {
      // The four-argument function ignores kind and always treats the delegate as a
      // four-argument function.
      return (Triple) ((kotlin.jvm.functions.Function4) this.delegate).invoke(first, second, third, fourth);
   }

   @Override
   public void accept(Object value) {
      switch (this.kind) {
      // Any kind not listed above, such as 8 or 11, falls through to a Function1 delegate.
      default:
         ((kotlin.jvm.functions.Function1) this.delegate).invoke(value);
      }

   }

   @Override
   public Object apply(Object value) {
      switch (this.kind) {
      // Kinds 25, 26 and every unlisted kind do the same thing, casting the delegate to
      // Function1.
      default:
         return ((kotlin.jvm.functions.Function1) this.delegate).invoke(value);
      }
   }

   @Override
   public void onChange() {
      ScreenFlashHolder holder = (ScreenFlashHolder) this.delegate;
      // The null check and preProcess run under the holder lock, so the pending listener cannot
      // change between them.
      synchronized (holder.lock) {
         if (holder.pendingListener == null) {
            // A missing pending listener is only logged; preProcess still runs afterward.
            LogHelper.log(5, "ScreenFlashWrapper");
         }
         holder.preProcess();
      }
   }

   @Override
   public boolean test(Object first, Object second) {
      return (Boolean) ((kotlin.jvm.functions.Function2) this.delegate).invoke(first, second);
   }

   @Override
   public boolean onMenuItemClick(MenuItem item) {
      SortDropdown.onMenuItemSelected((SortDropdown) this.delegate, item);
      // Returning true marks the menu click as consumed.
      return true;
   }

   @Override
   public void onRefresh() {
      SearchListView.refresh((RefreshTarget) this.delegate);
   }

   @Override
   public boolean test(Object value) {
      switch (this.kind) {
      // Only kind 3 uses SearchModuleDefinition; every other kind is tested with a plain function.
      default:
         return (Boolean) ((kotlin.jvm.functions.Function1) this.delegate).invoke(value);
      }
   }
}
