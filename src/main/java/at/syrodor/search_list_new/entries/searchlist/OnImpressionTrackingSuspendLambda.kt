/*
 * Sends the impression for the URL given at construction through the view model's ad loader, which
 * must be a TrackingRepositoryImpl or the cast throws.
 */
package at.syrodor.search_list_new.entries.searchlist

import com.google.firebase.crashlytics.FirebaseCrashlytics
import at.syrodor.data.repositories.tracking.TrackingRepositoryImpl
import unnamed.FailureResult
import unnamed.LaunchScope

// Sends an impression tracking request and reports a failure.
internal class OnImpressionTrackingSuspendLambda(
    private val viewModel: SearchListViewModel,
    private val url: String
) {
    suspend operator fun invoke(scope: LaunchScope) {
        val connectResult = (viewModel.adLoader as TrackingRepositoryImpl).trackImpression(url)
        // Failures go only to Crashlytics; nothing is retried or shown.
        if (connectResult is FailureResult) {
            FirebaseCrashlytics.getInstance().recordException(connectResult.errorWrapper.throwable)
        }
    }
}
