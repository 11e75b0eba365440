/*
 * Removes a feed widget. It first reports the removal on eventChannel, then sends an HTTP DELETE
 * for the widget's url through the injected use case, and reports errors on the same channel. The
 * url and index are read from the Bundle at construction and written back by saveState, so a
 * restored instance with a non-empty url repeats the dismissal when created. Because the Channel
 * has no buffer, each send suspends until a collector receives it, so callers must collect
 * eventChannel.
 */
package at.syrodor.feed.um

import android.os.Bundle
import at.syrodor.convenience_network.exceptions.OfflineException
import at.syrodor.network_syncers.NetworkManagerBridger
import at.syrodor.network_usecasemodels.base.NetworkUseCaseModel
import at.syrodor.network_usecases.feed.FeedSortUseCase
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import okhttp3.Request
import org.koin.core.component.inject
import util.ViewHelper

class FeedDismissWidgetUseCaseModel(bundle: Bundle) : NetworkUseCaseModel() {
    val eventChannel = Channel<DismissEvent>()
    private val feedUseCase: FeedSortUseCase by inject()

    private var url: String

    private var index = 0

    init {
        url = bundle.getString(BUNDLE_DISMISS_WIDGET_URL, "")
        index = bundle.getInt(BUNDLE_DISMISS_WIDGET_INDEX)
        if (url.isNotEmpty()) {
            dismissWidget(index, url)
        }
    }

    fun dismissWidget(index: Int, url: String) {
        this.url = url
        this.index = index

        // UNDISPATCHED runs sendDismissal on the caller's thread until its first suspension, the
        // first send, instead of waiting for a dispatch.
        launch(start = CoroutineStart.UNDISPATCHED) {
            sendDismissal()
        }
    }

    suspend fun sendDismissal() {
        // Sent before the request, so the widget is removed whatever the network outcome. A
        // failure is reported only afterwards, as LoadingDismissFinished.
        eventChannel.send(DismissEvent.DismissWidget(index))
        try {
            if (!isOffline()) {
                NetworkManagerBridger.runRequest(this, {
                    val useCase = feedUseCase
                    useCase.execute(Request.Builder().url(url).delete().build())
                })
            } else {
                // When offline no request is made, and the offline message is reported.
                eventChannel.send(DismissEvent.LoadingDismissFinished(ViewHelper.offlineErrorMessage(getContext())))
            }
        } catch (e: Exception) {
            // An OfflineException thrown during the request gets the same offline text as the
            // isOffline branch; any other exception gets a message built from it.
            val errorMessage =
                if (e is OfflineException) ViewHelper.offlineErrorMessage(getContext()) else ViewHelper.errorMessageFor(getContext(), e)
            eventChannel.send(DismissEvent.LoadingDismissFinished(errorMessage))
        }
    }

    override fun saveState(bundle: Bundle) {
        bundle.apply {
            putString(BUNDLE_DISMISS_WIDGET_URL, url)
            putInt(BUNDLE_DISMISS_WIDGET_INDEX, index)
        }
    }

    companion object {
        private const val BUNDLE_DISMISS_WIDGET_URL = "BUNDLE_DISMISS_WIDGET_URL"
        private const val BUNDLE_DISMISS_WIDGET_INDEX = "BUNDLE_DISMISS_WIDGET_INDEX"
    }
}
