package at.syrodor.reasons_new.soldreasons

import at.syrodor.models.tagging.TaggingDataForAdId
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.reasons_new.soldreasons.SoldReasonsViewModel.Action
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.BrazeWrapperContract
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.ErrorMessageModel
import unnamed.FailureResult2
import unnamed.NavigateBackAction2
import unnamed.ReasonArguments
import unnamed.ScopedHolder
import unnamed.ShowSnackbarEvent
import unnamed.SnackbarEvent
import unnamed.SoldReasonsArguments
import unnamed.SoldReasonsRepository
import unnamed.SoldReasonsStateHolderImpl
import unnamed.SoldReasonsTracker
import unnamed.WhExceptionWrapper

@RunWith(RobolectricTestRunner::class)
class SoldReasonsViewModelTest {
    /**
     * Every call on the proxy goes to answer with the method's name and its arguments (null when
     * the method takes none), and answer's return value is passed back.
     */
    private inline fun <reified T> proxy(noinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    private inline fun <reified T> unused(): T = proxy { name, _ -> throw UnsupportedOperationException(name) }

    /**
     * markAdAsSold records the URL, then suspends until markResult completes.
     */
    private class FakeRepository(val markResult: CompletableDeferred<ConnectResult2>) : SoldReasonsRepository {
        val calls = mutableListOf<String>()
        override suspend fun markAdAsSold(url: String): ConnectResult2 { calls += "mark $url"; return markResult.await() }
        override suspend fun getSendSoldReasonUrl(adIds: List<Long>) = throw UnsupportedOperationException()
        override suspend fun sendSoldReason(adIds: List<Long>, soldReasonId: Int?, description: String, playAnimation: Boolean) {
            calls += "reason $adIds $soldReasonId $description $playAnimation"
        }
    }

    private val pages = mutableListOf<List<WhPianoProperty>>()
    /**
     * Holds one entry per call on the Braze wrapper: the method name and its first argument.
     */
    private val sales = mutableListOf<String>()

    private fun viewModel(repository: FakeRepository) = SoldReasonsViewModel(
        ScopedHolder(), SoldReasonsStateHolderImpl(), repository,
        SoldReasonsTracker(object : PianoTracker {
            override fun trackPageDisplay(trackablePageProperties: List<WhPianoProperty>) { pages += trackablePageProperties }
            override fun trackClick(trackableProperties: List<WhPianoProperty>) = Unit
        }, WhBrazeImpl(unused(), proxy<BrazeWrapperContract> { name, args -> sales += "$name ${args!![0]}"; null },
            RuntimeEnvironment.getApplication(), unused(), FireBasePushNotificationsImpl(unused()) { null }, unused(),
            proxy<unnamed.RemoteConfigProvider> { _, _ -> true }, unused())),
        SoldReasonsArguments("https://api/sold", listOf(5L, 7L), null, null, null, null, null,
            listOf(ReasonArguments(1, "Sold elsewhere", false), ReasonArguments(2, "Sold here", true)),
            listOf(TaggingDataForAdId(7L, null))),
    )

    @Test
    fun aReasonSoldHereMarksOnceTracksTheSaleAndReportsTheLastAdSold() {
        val result = CompletableDeferred<ConnectResult2>()
        val repository = FakeRepository(result)
        val viewModel = viewModel(repository)
        val navigation = mutableListOf<NavigateBackAction2>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Subscribed before any action, since Unconfined runs the collector at once up to its
        // first suspension.
        scope.launch { viewModel.dismissEvents.collect { navigation += it } }

        viewModel.performAction(Action.OnTagScreen)
        assertEquals("SoldReasons", pages.single().first { it.key == "page" }.value)
        // accept does nothing while no reason is chosen; an unknown reason leaves it disabled
        viewModel.performAction(Action.OnAcceptClick)
        // Id 9 matches no reason, so accept stays disabled.
        viewModel.performAction(Action.OnReasonSelected(9))
        assertFalse(viewModel.reasonsState.value.isAcceptEnabled)
        viewModel.performAction(Action.OnReasonSelected(2))
        viewModel.performAction(Action.OnAcceptClick)
        // The second accept arrives while the mark is suspended; the expected calls below hold one
        // mark.
        viewModel.performAction(Action.OnAcceptClick)
        result.complete(ConnectSuccess(Unit))
        ShadowLooper.idleMainLooper()

        // The ads are marked sold before the reason is sent, with both ids, reason id 2, its text
        // and true.
        assertEquals(listOf("mark https://api/sold", "reason [5, 7] 2 Sold here true"), repository.calls)
        // One sale is logged through the wrapper's logCustomEvent, despite the two accepts.
        assertEquals(1, sales.count { it.startsWith("logCustomEvent") })
        // single fails unless exactly one dismiss event was sent, and that event must have both
        // flags true.
        assertEquals(listOf(true, true), navigation.single().let { listOf(it.forceReload, it.isAdvertSold) })
        scope.cancel()
    }

    @Test
    fun aReasonSoldElsewhereEnablesAccept() {
        // The mark result is never completed, which is fine because no accept happens here.
        val viewModel = viewModel(FakeRepository(CompletableDeferred()))
        viewModel.performAction(Action.OnReasonSelected(1))
        // Reason 1 has its third field false, yet choosing it still enables accept.
        assertTrue(viewModel.reasonsState.value.isAcceptEnabled)
    }

    @Test
    fun aFailedMarkShowsItsMessageAndAllowsARetry() {
        // Created already failed, so markAdAsSold returns at once with the "offline" message.
        val repository = FakeRepository(CompletableDeferred(
            FailureResult2(WhExceptionWrapper(IllegalStateException(), ErrorMessageModel(message = "offline", title = "Error")))))
        val viewModel = viewModel(repository)
        val snackbars = mutableListOf<SnackbarEvent>()
        val scope = CoroutineScope(Dispatchers.Unconfined)
        scope.launch { viewModel.snackbarEvents.collect { snackbars += it } }

        viewModel.performAction(Action.OnReasonSelected(1))
        viewModel.performAction(Action.OnAcceptClick)
        ShadowLooper.idleMainLooper()

        // After the failure no sold reason is sent.
        assertEquals(listOf("mark https://api/sold"), repository.calls)
        assertEquals("offline", (snackbars.single() as ShowSnackbarEvent).visuals.message)
        // isSubmitting is false again, so the user can retry.
        assertFalse(viewModel.reasonsState.value.isSubmitting)
        scope.cancel()
    }
}
