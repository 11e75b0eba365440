package at.syrodor.search_list_new.entries.multiselectfilter

import unnamed.DismissRequest
import unnamed.GoBackWithResult3
import unnamed.HostEvent
import unnamed.LauncherCallback
import unnamed.LoginRequired
import unnamed.MultiSelectFilterArguments
import unnamed.ResultStore
import unnamed.WidgetNavigationActionEvent3

/**
 * Routes host events to result storage, dismissal, widget navigation or login.
 */
internal fun handleHostEvent(
  event: HostEvent,
  resultStore: ResultStore,
  arguments: MultiSelectFilterArguments,
  dismissHandler: () -> Unit,
  processWidgetNavigation: (Any) -> Unit,
  loginLauncher: LauncherCallback,
) {
  when (event) {
    is GoBackWithResult3 -> {
      resultStore.put(event.result, arguments.resultKey)
      dismissHandler()
    }
    is WidgetNavigationActionEvent3 -> processWidgetNavigation(event.action)
    DismissRequest -> dismissHandler()
    // Login is launched with no input.
    LoginRequired -> loginLauncher.launch(null)
  }
}
