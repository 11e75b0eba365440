package at.syrodor.aza.selection

import at.syrodor.aza.selection.um.BundleSelectionState
import unnamed.BundleSelectionIdle
import unnamed.BundleSelectionLoading

/**
 * Consumes the states sent through [viewModel]'s channel, remembers each one
 * and updates the sheet to match it.
 */
internal suspend fun BundlePriceInfoBottomSheet.collectBundleSelections() {
    for (event in viewModel.channel) {
        // Each event is stored before it is handled, so the sheet keeps the latest state,
        // including Dismiss.
        bundleInfoDialog = event
        when (event) {
            is BundleSelectionState.Dismiss -> dismiss()
            is BundleSelectionState.Loaded -> showBundles(event.bundleOption, false, event.bundles)
            BundleSelectionLoading -> showBundles(emptyList(), true, emptyList())
            // Idle is only remembered and changes nothing on screen.
            BundleSelectionIdle -> Unit
        }
    }
}
