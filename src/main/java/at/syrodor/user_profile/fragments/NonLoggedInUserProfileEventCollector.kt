/*
 * Turns events from the non-logged-in profile screen into fragment actions. It can invoke the
 * fragment's info callback, start its login launcher, send the user to the Play Store rating page,
 * or open an in-app web view. Collecting the event flow with this collector sends each emitted
 * event to exactly one branch.
 */
package at.syrodor.user_profile.fragments

import android.content.Intent

import at.syrodor.user_profile.viewmodels.AppRatingClickEvent
import at.syrodor.user_profile.viewmodels.InfoItemClickEvent
import at.syrodor.user_profile.viewmodels.InternalWebViewEvent
import at.syrodor.user_profile.viewmodels.LoginClickEvent
import at.syrodor.user_profile.viewmodels.NonLoggedInUserProfileEvent
import at.syrodor.webview.WebViewActivity

import common.AppRating
import extensions.startSafely

import kotlinx.coroutines.flow.FlowCollector

internal class NonLoggedInUserProfileEventCollector(
    private val fragment: NonLoggedInUserProfileFragment,
) : FlowCollector<NonLoggedInUserProfileEvent> {
    override suspend fun emit(value: NonLoggedInUserProfileEvent) {
        when (value) {
            InfoItemClickEvent -> {
                // Nothing happens when the fragment has no callback set.
                fragment.infoItemClickCallback?.invoke()
            }
            LoginClickEvent -> {
                fragment.loginLauncher.launch(null)
            }
            AppRatingClickEvent -> {
                // requireActivity throws if the fragment is not attached to an activity. When
                // canRate is false, the click is ignored.
                if (AppRating.canRate(fragment.requireActivity())) {
                    fragment.requireActivity().startSafely(
                        Intent(
                            Intent.ACTION_VIEW,
                            AppRating.playStoreUri()
                        )
                    )
                }
            }
            is InternalWebViewEvent -> {
                // The event's url and title are passed through unchanged.
                WebViewActivity.open(
                    fragment.requireActivity(),
                    url = value.url,
                    title = value.title
                )
            }
        }
    }
}
