/*
 * Delivers Firebase messages the way the system would: it resolves the messaging intent against
 * the manifest, starts the service Robolectric builds for it, and reads what was posted from the
 * shadow NotificationManager. Setup starts Koin with the app's modules against a StandInBackend
 * reached through the registry property, and teardown undoes this in reverse. One test follows a
 * notification's tap through DeepEntryActivity to the stack modifier handed to the main activity.
 * Another sends a reply through the notification's remote input and waits for WorkManager to
 * finish the quick-reply work. The last checks that a foreign sender or a message without a link
 * posts nothing.
 */
package at.syrodor.firebase_messaging_service

import android.app.Notification
import android.app.NotificationManager
import android.app.RemoteInput
import android.content.Intent
import android.os.Bundle
import androidx.work.Configuration
import androidx.work.WorkManager
import at.syrodor.notifications.PushNotificationQuickReplyWorker
import androidx.core.os.BundleCompat
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.deeplinking.DeepEntryActivity
import at.syrodor.deeplinking.stackmodifier.CommonUserAlertSearchResultModifier
import at.syrodor.dependency.KoinWrapper
import at.syrodor.multistackscreenflow.MultiStackScreenFlowActivity
import at.syrodor.network_usecases.application.ApplicationDataUseCase
import at.syrodor.network_usecases.application.ApplicationTokenRequestDataWrapper
import backend.StandInBackend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowLooper
import unnamed.BackStackModifier

/**
 * A message as the push host delivers it to the service that the manifest names: the app's own sender's
 * saved-search alert posts its notification, whose tap opens the alert's search results.
 */
@RunWith(RobolectricTestRunner::class)
class FcmListenerServiceTest {

    /**
     * A new backend per test instance, closed in `stop`.
     */
    private val backend = StandInBackend()

    @Before
    fun start() {
        // Set before Koin starts and cleared in `stop`, so the app's modules find this backend's
        // registry.
        System.setProperty("service.registry.url", backend.registryUrl)
        // The started app's Koin is used at once to process the application data before any push
        // is delivered.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(KoinWrapper.modules)
        }.koin.get<ApplicationDataUseCase>().process(ApplicationTokenRequestDataWrapper.create())
    }

    @After
    fun stop() {
        stopKoin()
        System.clearProperty("service.registry.url")
        backend.close()
    }

    private fun push(vararg data: Pair<String, String>): List<Notification> {
        val app = RuntimeEnvironment.getApplication()
        // Restricted to the app's own package, so only its services can match the action.
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        // `single()` requires exactly one service in the manifest to handle the action, and the
        // next line requires it to be FcmListenerService.
        val service = app.packageManager.queryIntentServices(intent, 0).single().serviceInfo
        assertEquals(FcmListenerService::class.java.name, service.name)
        // The pairs travel as intent extras; the service is created and then given the intent
        // through `startCommand` with flags 0 and start id 1.
        Robolectric.buildService(FcmListenerService::class.java, intent.setClassName(app, service.name)).create().startCommand(0, 1)
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        // A conversation's notification is posted once its pictures have loaded, in the background.
        repeat(if (data.toMap().containsKey("conversationId")) 100 else 1) { if (manager.allNotifications.isEmpty()) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        // May be empty; callers either take the `single()` posted notification or check that none
        // was posted.
        return manager.allNotifications
    }

    @Test
    fun aSavedSearchAlertPostsItsNotificationWhoseTapOpensTheAlertsResults() {
        // Exactly one notification must come from the alert message.
        val posted = push(
            "from" to "YOUR_APP_FCM_SENDER_ID", "title" to "New ads for sofa", "text" to "2 new ads",
            "uri" to "https://www.marketplace.example/dl/v1/alertsearch?alertId=7&keyword=sofa",
        ).single()
        assertEquals("New ads for sofa", posted.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertEquals("alert", posted.channelId)

        // The PendingIntent's shadow gives back the intent a tap would start.
        val tap = shadowOf(posted.contentIntent).savedIntent
        // Read by the same method the deep-entry activity uses, so the tap is checked for the
        // user-alert entry point before the activity runs.
        val entry = DeepEntryActivity.readEntryPoint(tap) as DeepLinkingEntryPoint
        assertEquals(EntryPoint.USER_ALERT_LIST, entry.entryPoint)
        // `setup()` takes the activity through create, start and resume. The loop then waits up to
        // 100 × 20 ms for it to finish.
        val deepEntry = Robolectric.buildActivity(DeepEntryActivity::class.java, tap).setup().get()
        repeat(100) { if (!deepEntry.isFinishing) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        // The activity it started after handling the link; the checks below read its extras.
        val main = shadowOf(deepEntry).nextStartedActivity
        // The modifier is nested in a bundle extra and is read with its class through
        // BundleCompat; `!!` fails if the bundle is absent.
        val modifier = BundleCompat.getParcelable(main.getBundleExtra(MultiStackScreenFlowActivity.EXTRA_DEEPLINK_STACK_MODIFIER_BUNDLE)!!,
            MultiStackScreenFlowActivity.EXTRA_DEEPLINK_STACK_MODIFIER, BackStackModifier::class.java)
        assertTrue(modifier is CommonUserAlertSearchResultModifier)
    }

    @Test
    fun aReplyToAConversationsNotificationRunsTheQuickReplyWork() {
        val app = RuntimeEnvironment.getApplication()
        // As the manifest's startup provider initialises it on a phone, in the app's default process.
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        // Initialised with a default configuration before the push, so the reply can enqueue its
        // work.
        WorkManager.initialize(app, Configuration.Builder().build())
        val posted = push(
            "from" to "YOUR_APP_FCM_SENDER_ID", "title" to "Markus", "text" to "Is the sofa still there?", "conversationId" to "c1", "userName" to "Anna",
            "uri" to "https://www.marketplace.example/dl/v1/myprofile/chat/id/c1",
        ).single()
        // The action that carries remote inputs, which is the reply action; `single` requires
        // exactly one.
        val action = posted.actions.single { it.remoteInputs != null }
        // The reply text "Yes" is stored under the first remote input's result key, where the
        // system would put the typed text.
        val reply = Intent().also { RemoteInput.addResultsToIntent(action.remoteInputs, it, Bundle().apply { putString(action.remoteInputs[0].resultKey, "Yes") }) }
        // `send` fills the reply intent into the action's PendingIntent, as a reply from the
        // notification shade does.
        action.actionIntent.send(app, 0, reply)
        ShadowLooper.idleMainLooper()
        // Work is looked up by the worker's class name used as a tag; `get()` blocks until
        // WorkManager answers.
        val work = { WorkManager.getInstance(app).getWorkInfosByTag(PushNotificationQuickReplyWorker::class.java.name).get() }
        // Waits up to 200 × 20 ms, so about four seconds, for exactly one tagged work item to
        // reach a finished state.
        repeat(200) { if (work().singleOrNull()?.state?.isFinished != true) { ShadowLooper.idleMainLooper(); Thread.sleep(20) } }
        // `isFinished` is true for succeeded, failed and cancelled work alike, so this checks that
        // the work ran to an end, not that it succeeded.
        assertTrue(work().single().state.isFinished)
    }

    @Test
    fun onlyTheAppsSenderAndALinkedMessagePostANotification() {
        // A message from another sender posts nothing, even with a title and a link.
        assertTrue(push("from" to "SOMEONE_ELSE", "title" to "x", "uri" to "https://www.marketplace.example/").isEmpty())
        // The app's own sender without a `uri` posts nothing either.
        assertTrue(push("from" to "YOUR_APP_FCM_SENDER_ID", "title" to "no link").isEmpty())
    }
}
