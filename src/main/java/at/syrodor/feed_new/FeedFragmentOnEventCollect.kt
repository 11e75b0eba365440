/*
 * Turns each feed event into a fragment-side effect: navigation, ad loading, opening logs or
 * settings, or a fine location permission request.
 */
package at.syrodor.feed_new

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal fun FeedFragment.onEventCollect(it: FeedEvent) {
    when (it) {
        is FeedEvent.ActionEvent -> {
            // With no navigation handler set, the action is dropped without effect.
            navigationHandler?.process(it.action)
        }

        is FeedEvent.AdvertisementEvent -> {
            // Empty ad lists are filtered out before collectAdItems. Collection runs in the view
            // lifecycle scope, so it ends when the fragment's view is destroyed.
            advertisementWidget.value.loadAds(
                it.adData,
                it.adDebugPrefs,
                it.scaledAd,
                it.channelBrandingAspectRatio
            ).filter { items -> items.isNotEmpty() }
                .onEach { items -> collectAdItems(items) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }

        is FeedEvent.LogEvent -> {
            feedNavigator.openLogs(requireActivity(), it.loggerItem)
        }

        // Opens the system app-details page for this app's own package.
        FeedEvent.OpenAppSettings -> startActivity(
            Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:${requireActivity().packageName}")
            )
        )

        FeedEvent.OpenSettings -> {
            feedNavigator.openSettings(requireActivity())
        }

        FeedEvent.RequestFineLocation -> permissionRequester.request(Manifest.permission.ACCESS_FINE_LOCATION)
    }
}
