package at.syrodor.aza_new.adinsertionpage

import unnamed.AdInsertionImageSourceResult
import unnamed.AdInsertionMultiSelectResult
import unnamed.AdInsertionSearchAustriaLocationResult
import unnamed.AdInsertionSingleSelectResult
import unnamed.CallbackQueue

// The results that the sheets opened from the page hand back through the host's result store; the
// store reads null while it holds no result, which is passed over.

/** The chosen option becomes the field's value; the sheet closes when the result asks for it. */
fun AdInsertionPageViewModel.onSingleSelectResult(result: Any?, callbackQueue: CallbackQueue) {
    val selection = result as? AdInsertionSingleSelectResult ?: return
    performAction(SingleSelect(selection.fieldKey, selection.value))
    if (selection.dismissBottomSheets) {
        callbackQueue.dismissTop()
    }
}

/** The chosen location (its name, post code and id) becomes the field's value. */
fun AdInsertionPageViewModel.onLocationResult(result: Any?) {
    val location = result as? AdInsertionSearchAustriaLocationResult ?: return
    performAction(FormComponentAction.AustriaLocationChange(location.fieldKey, location.location, location.postCode, location.locationId))
}

/** The confirmed options become the field's values. */
fun AdInsertionPageViewModel.onMultiSelectResult(result: Any?) {
    val selection = result as? AdInsertionMultiSelectResult ?: return
    performAction(MultiSelect(selection.fieldKey, selection.values))
}

/** The picked image source goes to the view model as its action. */
fun AdInsertionPageViewModel.onImageSourceResult(result: Any?) {
    val picked = result as? AdInsertionImageSourceResult ?: return
    performAction(ImageSourcePicked(picked.source))
}
