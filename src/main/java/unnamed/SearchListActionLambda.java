/*
 * A single Function1 type that serves five callbacks, chosen by kind. Each callback casts its
 * argument to the type its kind expects, wraps it in a SearchListViewModel action, and passes that
 * to performAction. Every kind except 3 returns Unit.
 */
package unnamed;

import at.syrodor.multistackscreenflow.viewmodel.BaseViewModel;
import at.syrodor.search_list_new.entries.searchlist.SearchListViewModel;
import at.syrodor.widgets.ui.renderer.WidgetUiAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchListActionLambda implements Function1 {
   public final int kind;
   public final SearchListViewModel viewModel;

   /**
    * The value later passed to invoke must match the kind given here, or the cast in that branch
    * fails with a ClassCastException.
    */
   public SearchListActionLambda(SearchListViewModel viewModel, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      int kind = this.kind;
      Unit unit = Unit.INSTANCE;
      BaseViewModel viewModel = this.viewModel;
      // Kinds 0 to 3 have their own branches; any other kind, such as 4, treats the value as a
      // LocationPermissionResult.
      switch(kind) {
      case 0:
         WidgetUiAction action = (WidgetUiAction)value;
         viewModel.performAction(new SearchListViewModel.Action.SearchListWidgetInteraction(action));
         return unit;
      case 1:
         String message = (String)value;
         viewModel.performAction(new SearchListViewModel.Action.ShowSnackbarError(message));
         return unit;
      case 2:
         FilterResult filterResult = (FilterResult)value;
         viewModel.performAction(new SearchListViewModel.Action.SearchFilterResult(filterResult));
         return unit;
      case 3:
         // Kind 3 sends LifecycleResume without using the event; the ScreenEvent only goes into
         // the returned ViewModelStopAction, built with the view model and 1, instead of Unit.
         ScreenEvent screenEvent = (ScreenEvent)value;
         viewModel.performAction(SearchListViewModel.Action.LifecycleResume.INSTANCE);
         return new ViewModelStopAction(screenEvent, viewModel, 1);
      default:
         LocationPermissionResult permissionResult = (LocationPermissionResult)value;
         viewModel.performAction(new SearchListViewModel.Action.SearchLocationPermissionAction(permissionResult));
         return unit;
      }
   }
}
