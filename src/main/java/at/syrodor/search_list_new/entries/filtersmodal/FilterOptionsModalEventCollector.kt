/*
 * Handles events from the filter-options modal. An applied result is put into resultStore under
 * the arguments' result key before dismissHandler runs. A cancel only dismisses. Any other event
 * goes to CoroutineErrors.throwNoWhenBranchMatched.
 */
package at.syrodor.search_list_new.entries.filtersmodal

import unnamed.Cancelled
import unnamed.CoroutineErrors
import unnamed.FilterOptionsArguments
import unnamed.FilterOptionsEvent
import unnamed.ResultApplied
import unnamed.ResultStore

class FilterOptionsModalEventCollector(
    private val resultStore: ResultStore,
    private val arguments: FilterOptionsArguments,
    private val dismissHandler: () -> Unit,
) {

    fun invoke(event: FilterOptionsEvent) {
        if (event is ResultApplied) {
            resultStore.put(event.result, arguments.resultKey)
            dismissHandler()
        } else if (event == Cancelled) {
            dismissHandler()
        } else {
            CoroutineErrors.throwNoWhenBranchMatched()
        }
    }
}
