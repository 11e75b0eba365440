/*
 * Routes a navigation command from the multi-select filter screen to its host-side effect. A
 * result is stored and then the screen is dismissed, a widget navigation action is run, the screen
 * is dismissed without a result, or the login flow is launched.
 */
package at.syrodor.search_list_new.entries.multiselectfilter

import androidx.activity.result.ActivityResultLauncher
import unnamed.FilterUnchanged
import unnamed.GoBackWithResult3
import unnamed.NavigationCommand2
import unnamed.PersonalizationLoginRequired
import unnamed.MultiSelectFilterArguments
import unnamed.ResultStore
import unnamed.WidgetNavigationActionEvent3

internal fun handleHostEvent(
  event: NavigationCommand2,
  resultStore: ResultStore,
  arguments: MultiSelectFilterArguments,
  dismissHandler: () -> Unit,
  processWidgetNavigation: (Any) -> Unit,
  loginLauncher: ActivityResultLauncher<Any?>,
) {
  when (event) {
    is GoBackWithResult3 -> {
      // The result goes under the screen's own result key, and this happens before dismissal.
      resultStore.put(event.result, arguments.resultKey)
      dismissHandler()
    }
    is WidgetNavigationActionEvent3 -> processWidgetNavigation(event.action)
    FilterUnchanged -> dismissHandler()
    PersonalizationLoginRequired -> loginLauncher.launch(null)
  }
}
