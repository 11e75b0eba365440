/*
 * Maps a picked Filter to a dropdown-menu action for the transactions overview, carrying the
 * screen type given at construction. A kind of 0 builds a year-filter selection, and any other
 * kind builds a status-filter selection.
 */
package unnamed;

import at.syrodor.models.mytransactions.Filter;
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewViewModel;
import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState;

import kotlin.jvm.functions.Function1;

public final class FilterActionFactory implements Function1<Filter, MyTransactionsOverviewViewModel.Action.FilterDropdownMenu> {
   public final int kind;
   public final MyTransactionsOverviewScreenState.ScreenType screenType;
   public FilterActionFactory(
            final MyTransactionsOverviewScreenState.ScreenType screenType,
            final int kind
   ) {
      super();
      this.kind = kind;
      this.screenType = screenType;
   }

   @Override
   public final MyTransactionsOverviewViewModel.Action.FilterDropdownMenu invoke(Filter state) {
      int kind = this.kind;
      MyTransactionsOverviewScreenState.ScreenType screenType = this.screenType;
      switch (kind) {
         case 0:
            // Calling getClass() throws NullPointerException for a null filter before any action
            // is built.
            state.getClass();
            return new MyTransactionsOverviewViewModel.Action.FilterDropdownMenu.SelectYearFilter(screenType, state);
         // Every kind other than 0, such as 1 or -1, lands here and selects the status filter.
         default:
            state.getClass();
            return new MyTransactionsOverviewViewModel.Action.FilterDropdownMenu.SelectStatusFilter(screenType, state);
      }
   }
}
