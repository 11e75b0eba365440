/*
 * Tests DeleteReasonsViewModel on its own, with a fake repository whose delete result is a
 * CompletableDeferred the test holds or fails. Events are gathered by collectors launched on
 * Dispatchers.Unconfined, so they subscribe before any action is sent. After a deferred completes,
 * the main looper is idled so that the view model's suspended work can resume. One test covers the
 * bulk success path and repeated accepts, and the other covers a failed single delete.
 */
package at.syrodor.reasons_new.deletereasons

import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.reasons_new.deletereasons.DeleteReasonsViewModel.Action
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.piano.PianoTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.DeleteReasonsAnalytics
import unnamed.DeleteReasonsArguments
import unnamed.DeleteReasonsRepository
import unnamed.DeleteReasonsStateHolder
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.NavigateBackAction2
import unnamed.ReasonItem
import unnamed.ScopedHolder
import unnamed.ShowSnackbarEvent
import unnamed.SnackbarEvent
import unnamed.WhExceptionWrapper

@RunWith(RobolectricTestRunner::class)
class DeleteReasonsViewModelTest {
    /**
     * A proxy for the interface T in which every method throws UnsupportedOperationException named
     * after the method.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T

    /**
     * Both delete methods record their call, then suspend until deleteResult completes, which lets
     * the test click again while a delete is in flight.
     */
    private class FakeRepository(var deleteResult: CompletableDeferred<ConnectResult2>) : DeleteReasonsRepository {
        val calls = mutableListOf<String>()
        /**
         * Throws if called, so the tested paths must not ask for this URL.
         */
        override suspend fun getSendDeleteReasonUrl(adIds: List<Long>) = throw UnsupportedOperationException()
        override suspend fun sendDeleteReason(adIds: List<Long>, reasonId: Int?, reasonText: String?, sendFeedback: Boolean) {
            calls += "reason $adIds $reasonId $reasonText $sendFeedback"
        }
        override suspend fun deleteAd(url: String): ConnectResult2 { calls += "delete $url"; return deleteResult.await() }
        override suspend fun bulkDeleteAds(adIds: List<Long>, bulkDeleteUrl: String): ConnectResult2 {
            calls += "bulk $adIds $bulkDeleteUrl"; return deleteResult.await()
        }
    }

    /**
     * Each trackPageDisplay call adds its property list, so the list's size counts the page views.
     */
    private val pages = mutableListOf<List<WhPianoProperty>>()
    private val piano = object : PianoTracker {
        override fun trackPageDisplay(trackablePageProperties: List<WhPianoProperty>) { pages += trackablePageProperties }
        override fun trackClick(trackableProperties: List<WhPianoProperty>) = Unit
    }

    /**
     * Two ads (5 and 7) and the reasons "Sold elsewhere" and "Sold here"; only the second has its
     * third field set to true. The bulk flag picks between the bulk and single delete calls.
     */
    private fun viewModel(repository: FakeRepository, bulkDelete: Boolean) = DeleteReasonsViewModel(
        ScopedHolder(), DeleteReasonsStateHolder(), repository,
        DeleteReasonsAnalytics(piano, WhBrazeImpl(unused(), unused(), RuntimeEnvironment.getApplication(), unused(),
            FireBasePushNotificationsImpl(unused()) { null }, unused(), unused(), unused())),
        DeleteReasonsArguments(bulkDelete, "https://api/delete", listOf(5L, 7L), null, null, null, null, null,
            listOf(ReasonItem(1, "Sold elsewhere", false), ReasonItem(2, "Sold here", true)), null),
    )

    @Test
    fun aHintReasonDeletesOnceSendsTheReasonAndAsksToMarkTheAdAsSold() {
        // Left pending so that the delete suspends until the test completes it.
        val result = CompletableDeferred<ConnectResult2>()
        val repository = FakeRepository(result)
        val viewModel = viewModel(repository, bulkDelete = true)
        val navigation = mutableListOf<NavigateBackAction2>()
        // With Unconfined, the collector runs in the caller up to its first suspension, so it is
        // subscribed before the first action.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { viewModel.navigationEvents.collect { navigation += it } }

        viewModel.performAction(Action.OnTagScreen)
        // single fails unless exactly one page view was tracked.
        assertEquals("DeleteReasons", pages.single().first { it.key == "page" }.value)
        // nothing is sent while no reason is selected
        viewModel.performAction(Action.OnAcceptClick)
        viewModel.performAction(Action.OnReasonSelected(2))
        // The second accept comes while the first delete is still suspended; the expected calls
        // below contain one bulk delete.
        viewModel.performAction(Action.OnAcceptClick)
        viewModel.performAction(Action.OnAcceptClick)
        result.complete(ConnectSuccess(Unit))
        // Idling the main looper runs the work that resumes after the deferred completes.
        ShadowLooper.idleMainLooper()

        // The bulk call gets both ids and the URL, then the reason is sent for both ads with
        // reason id 2, its text and true.
        assertEquals(listOf("bulk [5, 7] https://api/delete", "reason [5, 7] 2 Sold here true"), repository.calls)
        assertEquals(listOf(NavigateBackAction2(true, true)), navigation)
        // Cancelling stops the collector, which would otherwise keep waiting.
        scope.cancel()
    }

    @Test
    fun aFailedDeleteShowsItsMessageAndAllowsARetry() {
        // The deferred is created already failed, so deleteAd returns at once with the error model
        // carrying "offline".
        val repository = FakeRepository(CompletableDeferred(
            FailureResult2(WhExceptionWrapper(IllegalStateException(), ErrorMessageModel(message = "offline", title = "Error")))))
        val viewModel = viewModel(repository, bulkDelete = false)
        val snackbars = mutableListOf<SnackbarEvent>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { viewModel.snackbarEvents.collect { snackbars += it } }

        viewModel.performAction(Action.OnReasonSelected(1))
        viewModel.performAction(Action.OnAcceptClick)
        ShadowLooper.idleMainLooper()

        // After the failed delete no reason is sent.
        assertEquals(listOf("delete https://api/delete"), repository.calls)
        assertEquals("offline", (snackbars.single() as ShowSnackbarEvent).visuals.message)
        // isSubmitting is back to false, which is what lets the user accept again.
        assertFalse(viewModel.state.value.isSubmitting)
        scope.cancel()
    }
}
