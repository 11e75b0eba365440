/*
 * Drives DeleteReasonsFragment in a bare FragmentActivity and reads what it reports through
 * resultCallback. Clicks are made through the Compose semantics tree: open attaches the fragment
 * and drains the main looper, roots finds every Compose root under the window, and click invokes
 * the OnClick action of the node that shows a given text. One test opens the fragment with no
 * arguments. The other registers the view model in a Koin module with a recording repository, then
 * checks both the calls made and the result.
 */
package at.syrodor.reasons_new.deletereasons

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import at.syrodor.notifications.firebase.FireBasePushNotificationsImpl
import at.syrodor.models.tracking.piano.WhPianoProperty
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.piano.PianoTracker
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ConnectResult2
import unnamed.ConnectSuccess
import unnamed.DeleteReasonsAnalytics
import unnamed.DeleteReasonsArguments
import unnamed.DeleteReasonsRepository
import unnamed.DeleteReasonsStateHolder
import unnamed.ReasonItem
import unnamed.ScopedHolder

@RunWith(RobolectricTestRunner::class)
class DeleteReasonsFragmentTest {
    /**
     * Builds a JDK proxy for the interface T in which every method throws
     * UnsupportedOperationException named after the method, so any dependency the tested path
     * touches fails loudly. It works only when T is an interface.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T

    /**
     * Each call of resultCallback is stored as the pair (forceReload, isAdvertSold).
     */
    private val results = mutableListOf<Pair<Boolean, Boolean>>()

    private fun open(arguments: DeleteReasonsArguments?): FragmentActivity {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = DeleteReasonsFragment()
        // Null arguments are stored as a null parcelable under the same key.
        fragment.arguments = Bundle().apply { putParcelable("delete_reasons_arguments", arguments) }
        // The callback is set before the fragment is added, so a result sent while the fragment is
        // being created is still recorded.
        fragment.resultCallback = { forceReload, isAdvertSold -> results += forceReload to isAdvertSold }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // commitNow attaches the fragment, and idling then runs the work it posted to the main
        // looper before any assertion.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Walks the view tree depth first and keeps every view that is a Compose root, so screens with
     * more than one composition are searched in full.
     */
    private fun roots(view: View): List<RootForTest> =
        (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())

    private fun click(activity: FragmentActivity, text: String) {
        // Merged semantics put a child's text onto its clickable parent. The first node whose Text
        // list holds the exact string is used, and first throws NoSuchElementException when none
        // does.
        val node = roots(activity.window.decorView).flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
        // Invoking the action only queues its effects, so the looper is idled afterwards.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun openedWithoutArgumentsItGoesBackWithoutReloadOrSale() {
        // This test starts no Koin context.
        open(null)

        assertEquals(listOf(false to false), results)
    }

    @Test
    fun acceptingTheChosenReasonDeletesTheAdSendsTheReasonAndGoesBackMarkedSold() {
        val calls = mutableListOf<String>()
        // Records the calls it receives in order. The two methods that throw must go unused when
        // the bulk flag is false.
        val repository = object : DeleteReasonsRepository {
            override suspend fun getSendDeleteReasonUrl(adIds: List<Long>) = throw UnsupportedOperationException()
            override suspend fun sendDeleteReason(adIds: List<Long>, reasonId: Int?, reasonText: String?, sendFeedback: Boolean) {
                calls += "reason $adIds $reasonId $reasonText $sendFeedback"
            }
            override suspend fun deleteAd(url: String): ConnectResult2 { calls += "delete $url"; return ConnectSuccess(Unit) }
            override suspend fun bulkDeleteAds(adIds: List<Long>, bulkDeleteUrl: String): ConnectResult2 = throw UnsupportedOperationException()
        }
        val piano = object : PianoTracker {
            override fun trackPageDisplay(trackablePageProperties: List<WhPianoProperty>) = Unit
            override fun trackClick(trackableProperties: List<WhPianoProperty>) = Unit
        }
        // The Braze wrapper gets throwing proxies for all but the context and the push
        // implementation, whose send lambda returns null.
        val analytics = DeleteReasonsAnalytics(piano, WhBrazeImpl(unused(), unused(), RuntimeEnvironment.getApplication(), unused(),
            FireBasePushNotificationsImpl(unused()) { null }, unused(), unused(), unused()))
        startKoin {
            modules(module {
                // params.get() supplies the first parameter passed in when the view model is
                // requested.
                viewModel { params -> DeleteReasonsViewModel(ScopedHolder(), DeleteReasonsStateHolder(), repository, analytics, params.get()) }
            })
        }
        // startKoin throws if a context is already running, so the finally block stops it for the
        // tests that follow.
        try {
            // The bulk flag is false, there is one ad (5), the accept button reads "Delete", and
            // of the two reasons only "Sold here" has its third field set to true.
            val activity = open(DeleteReasonsArguments(false, "https://api/delete", listOf(5L), null, "Why delete?", null, "Delete", null,
                listOf(ReasonItem(1, "Sold elsewhere", false), ReasonItem(2, "Sold here", true)), null))
            // accepting before a reason is chosen sends nothing
            click(activity, "Delete")
            assertEquals(emptyList<String>(), calls)

            click(activity, "Sold here")
            click(activity, "Delete")

            // The ad is deleted before the reason is sent, and the reason call carries reason id
            // 2, its text and a true flag.
            assertEquals(listOf("delete https://api/delete", "reason [5] 2 Sold here true"), calls)
            // Choosing the reason whose third field is true sends back forceReload true and
            // isAdvertSold true.
            assertEquals(listOf(true to true), results)
        } finally {
            stopKoin()
        }
    }
}
