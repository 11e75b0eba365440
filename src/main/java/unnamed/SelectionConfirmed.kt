/*
 * Selection event delivering a multi-select result under the key it belongs to.
 */
package unnamed

data class SelectionConfirmed(
    val resultKey: String,
    val result: AdInsertionMultiSelectResult
) : SelectionEvent
