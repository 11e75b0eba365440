/*
 * Stores the result of each ResultEvent under its modal key, then closes the sheet only when this
 * handler's own arguments request dismissal after selection.
 */
package at.syrodor.aza_new.selection.single

import unnamed.AdInsertionSingleSelectArguments
import unnamed.ResultStore
import unnamed.SingleSelectEvent
import unnamed.SingleSelectEvent.ResultEvent

class ModalResultHandler(
    private val resultStore: ResultStore,
    private val arguments: AdInsertionSingleSelectArguments,
    private val dismissBottomSheet: () -> Unit
) {
    suspend fun handle(event: SingleSelectEvent) {
        when (event) {
            is ResultEvent -> {
                resultStore.put(event.result, event.modalResultKey)
                if (arguments.dismissAfterSelection) {
                    dismissBottomSheet()
                }
            }
        }
    }
}
