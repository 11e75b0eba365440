/*
 * Wraps one callback object and an integer kind, and implements many listener and callback
 * interfaces so one class can stand in for many small callbacks. Each override casts the stored
 * callback to the type its work needs, and onTaskComplete, call and onSuccess also branch on kind
 * to choose that cast. If the kind and the callback's type do not match, the cast throws
 * ClassCastException. The adapter keeps no state beyond its two constructor values. The real work
 * happens in the objects the callback refers to, such as completing a future, scheduling transport
 * events, buffering camera frames or reloading pending revolvers.
 */
package unnamed

import at.syrodor.whlog.WhLogger
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.WebView
import androidx.camera.core.impl.CameraCaptureMetaData.AeState
import androidx.camera.core.impl.CameraCaptureMetaData.AfState
import androidx.camera.core.impl.CameraCaptureMetaData.AwbState
import at.syrodor.MainActivity
import at.syrodor.advertising.appnexus.AppNexusDSASettings
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.revolver.Revolver
import at.syrodor.tracking.braze.ConsentAcceptedHandler
import at.syrodor.tracking.didomi.DidomiConsentProvider
import at.syrodor.webview.WebViewScreen
import at.syrodor.whlog.LogCategory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.didomi.sdk.Didomi
import io.didomi.sdk.functionalinterfaces.DidomiCallable
import io.reactivex.functions.Consumer
import java.util.ArrayDeque
import java.util.concurrent.ScheduledFuture

class CallbackAdapter3(
    val callback: Any,
    val kind: Int,
) : Committable, ValueListener, ReadCallback, Listenable,
    CompletionListener, DidomiCallable, ResponseListener,
    ConfigListener, Consumer<Any?>, ErrorListener {

    // The consent provider is not stored; only the activity is kept.
    constructor(didomiConsentProvider: DidomiConsentProvider, activity: MainActivity) : this(activity, 6)

    /**
     * Kinds 0, 8 and 9 each pass the callback to a single action. Every other kind treats the
     * callback as a SettableTaskFuture and copies the task's outcome into it.
     */
    override fun onTaskComplete(task: TaskBase) {
        when (kind) {
            0 -> {
                ChannelFactory.release(callback as Intent)
            }
            8 -> {
                (callback as IntentHolder3).state.setResult(null)
            }
            9 -> {
                (callback as ScheduledFuture<*>).cancel(false)
            }
            else -> {
                val future = callback as SettableTaskFuture
                // Cancellation is checked before success, so a canceled task cancels the future
                // without interrupting it and never reaches the result branch.
                if ((task as TaskImpl).canceled) {
                    future.cancel(false)
                } else if (task.isSuccessful()) {
                    // A null result is replaced with BaseFuture.NULL_VALUE because the
                    // compare-and-set below uses null to mean "not yet set". A stored null would
                    // look like an unset future.
                    val value = task.getResult() ?: BaseFuture.NULL_VALUE
                    // The swap succeeds only while the future still holds null. A future that is
                    // already completed or canceled is left as it is, and complete runs only for
                    // the call that wins.
                    if (BaseFuture.atomicHelper.casValue(future, null, value)) {
                        SettableTaskFuture.complete(future)
                    }
                } else {
                    // A failed task with an exception is stored as a FutureFailure. A failed task
                    // without one goes to MultiFactory.onMissingException, and this method leaves
                    // the future untouched.
                    val error = task.getException()
                    if (error != null) {
                        val failure = FutureFailure(error)
                        if (BaseFuture.atomicHelper.casValue(future, null, failure)) {
                            SettableTaskFuture.complete(future)
                        }
                    } else {
                        MultiFactory.onMissingException()
                    }
                }
            }
        }
    }

    override fun call() {
        when (kind) {
            // Kind 6 is the kind the secondary constructor passes, so the callback here is the
            // MainActivity given there. Every other kind invokes the callback as a no-argument
            // function.
            6 -> {
                val activity = callback as MainActivity
                Didomi.getInstance().setupUI(activity)
            }
            else -> {
                (callback as () -> Unit)()
            }
        }
    }

    override fun accept(value: Any?) {
        (callback as ConsumerFunction).invoke(value)
    }

    /**
     * Reads the transport contexts inside a transaction and schedules them only after the
     * transaction has ended. It always returns null.
     */
    override fun execute(): Any? {
        val overProtocolMapper = callback as ImageListener
        val soft = (overProtocolMapper.databaseSource as DatabaseProvider).getDatabase()
        soft.beginTransaction()

        // The list starts empty, so when the query yields no rows, nothing is scheduled.
        var context = mutableListOf<ScheduledEvent>()

        try {
            // The join with events and DISTINCT keep only contexts that have at least one event,
            // and list each one once even if it has many events. Column 0 (_id) is selected but
            // not read. Columns 1, 2 and 3 feed the builder.
            soft.rawQuery(
                "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id",
                arrayOfNulls<String>(0)
            )
                .use { cursor ->
                    val arrayList = mutableListOf<ScheduledEvent>()
                    while (cursor.moveToNext()) {
                        val builder = ScheduledEvent.builder()
                        builder.setBackendName(cursor.getString(1))
                        builder.priority = PriorityMapper.fromValue(cursor.getInt(2))
                        val string = cursor.getString(3)
                        // Extras are stored as Base64 text. A null column stays null instead of
                        // becoming an empty array.
                        var blob = if (string == null) null else Base64.decode(string, 0)
                        builder.extras = blob
                        arrayList.add(builder.build())
                    }
                    context = arrayList
                }
            // Reached only if the whole cursor loop finished without throwing. The finally block
            // then ends the transaction whether or not this line ran.
            soft.setTransactionSuccessful()
        }
        finally {
            soft.endTransaction()
        }
        // Each collected event is scheduled with the arguments 1 and false, outside the database
        // transaction.
        context.forEach {
            (overProtocolMapper.scheduler as TransportScheduler).schedule(it, 1, false)
        }
        return null
    }

    override fun onSuccess(response: Any?) {
        when (kind) {
            2 -> {
                (callback as MultiActionFunction2).invoke(response)
            }
            else -> {
                (callback as ConsentAcceptedHandler).invoke(response)
            }
        }
    }

    /**
     * Reads the bottom inset and a pixel size, then posts a runnable to the target view so the
     * work runs later on that view's message queue. The insets are returned unchanged.
     */
    override fun onApplyWindowInsets(view: View, p1: InsetsHolder): InsetsHolder {
        val target = callback as View
        // bottom inset for the inset type mask 519
        val bottomInset = p1.impl.getInsets(519).bottom
        // 2131165563 is a dimension resource id
        val measure = ViewUtils5.getDimensionPixelSize2(target, 2131165563)
        target.post(actionRunnable3(measure, target, bottomInset, 2))
        return p1
    }

    override fun onImageAvailable(reader: ImageReaderSource) {
        val control = callback as ZslImageCapturer
        try {
            // A frame is kept only if its capture result exists and shows focus locked or
            // passively focused, with exposure and white balance both converged. Any other frame
            // is closed at once.
            val image = reader.acquireLatestImage()
            if (image != null) {
                val ringBuffer = control.ringBuffer
                val info = image.getImageInfo()
                val result = if (info is ForwardingDelegate) info.captureResult else null
                // only keep frames with settled focus, exposure and white balance
                if (result == null ||
                    (result.getAfState() != AfState.LOCKED_FOCUSED && result.getAfState() != AfState.PASSIVE_FOCUSED) ||
                    result.getAeState() != AeState.CONVERGED ||
                    result.getAwbState() != AwbState.CONVERGED
                ) {
                    image.close()
                    return
                }
                var imageProxyOut: Any? = null
                // When the queue already holds 3 or more images, one is removed through dequeue
                // before the new image is added at the front. The evicted image is closed after
                // the lock is released.
                synchronized(ringBuffer.lock) {
                    if ((ringBuffer.queue as ArrayDeque<Any?>).size >= 3)
                        imageProxyOut = ringBuffer.dequeue()
                    (ringBuffer.queue as ArrayDeque<Any?>).addFirst(image)
                }
                (imageProxyOut as CapturedImage?)?.close()
            }
        } catch (e: IllegalStateException) {
            // Only an IllegalStateException from acquiring or buffering is caught. It is logged at
            // error level 6 under the tag CXCP, and the callback returns normally.
            if (LogHelper.isLoggable(6, "CXCP")) Log.e("CXCP", "Failed to acquire latest image", e)
        }
    }

    /**
     * Parses the message data as a JSON map. Any exception, including a null callData hitting the
     * !! operator, is logged and treated as no parameters.
     */
    override fun handleCloseRequest(view: WebView, callData: WebResourceRequestWrapper?, uri: Uri, replyProxy: WebResourceErrorWrapper) {
        val screen = callback as WebViewScreen
        val parameters: HashMap<String, Any?>? = try {
            (screen.gsonLazy.value as Gson).fromJson<HashMap<String, Any?>>(
                callData!!.getData(),
                object : TypeToken<HashMap<String, Any?>>() {}.type
            )
        } catch (e: Exception) {
            WhLogger.log(LogCategory.APP, null, e, "Error while executing safe{} block")
            null
        }
        // The host closes only when "close" parses to Boolean true. For example, {"close":true}
        // closes it, but {"close":"true"} does not.
        if (parameters?.get("close") == true) {
            screen.host.close(null)
        }
    }

    override fun createOpenHelper(da: DatabaseConfiguration): SupportDatabase? {
        val context = callback as Context
        val name = da.name as String?
        val openCallback = da.callback as OpenHelperCallback
        // A null or empty name skips the helper and passes the message to
        // ThrowHelper.throwIllegalArgument.
        if (!name.isNullOrEmpty()) {
            return NoBackupOpenHelper(context, name, openCallback, true, true)
        }
        ThrowHelper.throwIllegalArgument("Must set a non-null database name to a configuration that uses the no backup directory.")
        return null
    }

    override fun refreshRemoteConfig() {
        val sdkInitializer2 = callback as SdkInitializer2
        val value = (sdkInitializer2.config as RemoteConfigStore).getLong(RemoteConfigKey.ANDROID_APPNEXUS_DSA)
        // A missing remote value falls back to AppNexusDSASettings.SUPPORTED.value. A present Long
        // is narrowed with toInt, which keeps only its low 32 bits.
        InitializationHook2.onInitFailure = value?.toInt() ?: AppNexusDSASettings.SUPPORTED.value
        // The flags change before the pending revolvers reload, so anything a reload reads sees
        // isInitialized true. The pending list is not cleared here.
        sdkInitializer2.isInitializing = false
        sdkInitializer2.isInitialized = true
        val mutableList = sdkInitializer2.pendingCallbacks as ArrayList<Revolver>
        mutableList.forEach { revolverImpl ->
            revolverImpl.reloadRevolver()
        }
    }
}
