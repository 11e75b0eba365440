/*
 * On a ResultEvent, saves its result in the store under the Austria-location result key, then
 * calls the dismiss handler; other events are ignored.
 */
package at.syrodor.aza_new.search

import unnamed.ModalEvent
import unnamed.ResultEvent
import unnamed.ResultStore

private fun onModalResult(
    modalEvent: ModalEvent,
    resultStore: ResultStore,
    dismissHandler: () -> Unit,
) {
    when (modalEvent) {
        is ResultEvent -> {
            resultStore.put(
                modalEvent.result,
                "key.ad_insertion_austria_location_result",
            )
            dismissHandler()
        }
    }
}
