/*
 * Packs many unrelated small callbacks into one Function0: each instance holds a case index, a
 * target and an argument, and invoke() picks a branch by the index, casts target and arg to the
 * types that branch expects and runs it. Cases 1 and 3 to 10 turn a tapped item into an action
 * object and pass it to a callback. Other cases build log message strings, update selection handle
 * bounds, decode an image, fill a Ref, remove a tracker listener, or run a whole SDK
 * initialization. The index and the two objects must match, since a wrong pairing fails with a
 * ClassCastException at the first cast. Branches that only cause effects return Unit, and the
 * others return their computed value.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.net.Uri
import android.view.KeyEvent
import androidx.compose.animation.EnterExitState
import androidx.compose.ui.platform.AndroidComposeView
import at.syrodor.aza_new.AdInsertionHostScreen
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel
import at.syrodor.aza_new.imagesource.AdInsertionImageSourceViewModel
import at.syrodor.widgets.ui.renderer.WidgetActionMapper
import com.braze.enums.Channel
import com.braze.enums.DataStoreKey
import com.braze.push.BrazePushReceiver
import com.braze.storage.DataStoreProvider
import com.braze.support.BrazeLogger
import com.braze.ui.actions.brazeactions.BrazeActionParser
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer
import java.net.URL
import java.nio.ByteBuffer
import java.util.LinkedHashSet
import kotlin.concurrent.withLock
import kotlin.jvm.internal.Ref

/**
 * caseIndex selects the branch, while target and arg stay untyped until that branch casts them, so
 * whoever creates an instance must supply the pair that branch expects.
 */
class ActionRunnable4(
    val caseIndex: Int,
    val target: Any?,
    val arg: Any?,
) : Function0<Any?> {
    override operator fun invoke(): Any? {
        // Any index other than 0 to 28 goes to the final branch, which expects a String target and
        // an Intent arg.
        return when (caseIndex) {
            // Forwards arg to the target lambda and discards its result, so this case always
            // yields Unit.
            0 -> {
                (target as MultiplexLambda).invoke(arg as androidx.camera.camera2.pipe.compat.a)
                Unit
            }


            1 -> {
                val callback = (target as (Any?) -> Unit)
                // Only the group id of the clicked item is carried into the ExpandGroup action.
                val groupId = (arg as ExpandGroupItem).groupId
                callback.invoke(AdInsertionPageViewModel.Action.FormComponentAction.ExpandGroup(groupId))
                Unit
            }


            2 -> {
                val screen = (target as AdInsertionHostScreen)
                val argument = (arg as HostScreenArgument)
                // Unlike its neighbours this branch returns a value: a parameter set built from
                // the screen's host state as it is when invoke runs, together with the argument.
                ParameterUtils.parametersOf(
                    screen.hostState.value as HostScreenState,
                    argument as ScreenDependency
                )
            }


            3 -> {
                val callback = (target as (Any?) -> Unit)
                val source = (arg as ImageSourceItem).source
                callback.invoke(AdInsertionImageSourceViewModel.Action.SourceClick(source))
                Unit
            }


            4 -> {
                val callback = (target as (Any?) -> Unit)
                // The widget's own tap action is translated to a navigation action before the
                // callback sees it.
                callback.invoke(WidgetActionMapper.toNavigationAction((arg as TappableWidget).onTapAction))
                Unit
            }


            5 -> {
                val callback = (target as (Any?) -> Unit)
                // Save draft, validate and save (cases 5 to 7) each unpack the same payload fields
                // into their action, and save leaves out the item list.
                val payload = (arg as SaveDraftClick).payload
                callback.invoke(
                    AdInsertionPageViewModel.Action.AdInsertionSaveDraft(
                        payload.identifier,
                        payload.items,
                        payload.formData,
                        payload.metadata
                    )
                )
                Unit
            }


            6 -> {
                val callback = (target as (Any?) -> Unit)
                val payload = (arg as ValidateClick).payload
                callback.invoke(
                    AdInsertionPageViewModel.Action.AdInsertionValidate(
                        payload.identifier,
                        payload.items,
                        payload.formData,
                        payload.metadata
                    )
                )
                Unit
            }


            7 -> {
                val callback = (target as (Any?) -> Unit)
                val payload = (arg as SaveClick).payload
                callback.invoke(
                    AdInsertionPageViewModel.Action.AdInsertionSave(
                        payload.identifier,
                        payload.formData,
                        payload.metadata
                    )
                )
                Unit
            }


            8 -> {
                val callback = (target as (Any?) -> Unit)
                // Only the reload action nested inside the error reaches the callback, and the
                // rest of the state is dropped.
                val reloadAction = (arg as ReloadableState).error.reloadAction
                callback.invoke(AdInsertionPageViewModel.Action.ReloadClick(reloadAction))
                Unit
            }


            9 -> {
                val callback = (target as (Any?) -> Unit)
                val confirmAction = (arg as ConflictDialogState).confirmAction
                callback.invoke(AdInsertionPageViewModel.Action.ConflictDialogConfirmClick(confirmAction))
                Unit
            }


            10 -> {
                // Here the roles are swapped: target is the item and arg is the callback.
                val item = (target as ActionLinkItem)
                val callback = (arg as (Any?) -> Unit)
                val tapAction = item.tapAction
                // An item without a tap action is a no-op, so the callback is never called for it.
                if (tapAction != null) {
                    callback.invoke(WidgetActionMapper.toNavigationAction(tapAction))
                }
                Unit
            }


            11 -> {
                val identify = (target as com.welredor.android.identify.b)
                // Builds and returns the failure message text without logging it, and the list
                // appears through its own toString.
                val aliases = (arg as List<*>)
                "Cannot identify aliases (userId: " + identify.c.a.c() + ", aliases: " + aliases
            }


            12 -> {
                val handler = (target as TextUpdateHandler)
                val text = (arg as String)
                // The text is wrapped in a supplier before being dispatched into the handler's
                // state flow, so the raw string is not what gets dispatched.
                BaseEntity.dispatch(handler.stateFlow, LogMessageSupplier4(text, 0))
                Unit
            }


            // Returns whatever the view's key handling yields for this event.
            13 -> AndroidComposeView.f(
                target as AndroidComposeView,
                arg as KeyEvent
            )


            14 -> {
                val item = (target as SelectableItem)
                val delegate = (arg as androidx.compose.ui.platform.b)
                val startHandle = item.startHandle
                val endHandle = item.endHandle
                val startValue = item.startValue
                val endValue = item.endValue
                // Each delta is how far a handle has moved since the last call. With startValue 10
                // and the provider now giving 12, startDelta is 2. A missing handle or a missing
                // stored value counts as 0, so the first call only records a baseline.
                val startDelta = if (startHandle != null && startValue != null) {
                    (startHandle.valueProvider.invoke() as Number).toFloat() - startValue
                } else 0.0f
                val endDelta = if (endHandle != null && endValue != null) {
                    (endHandle.valueProvider.invoke() as Number).toFloat() - endValue
                } else 0.0f
                // All bounds, sink and invalidation work below happens only when at least one
                // handle has moved.
                if (startDelta != 0.0f || endDelta != 0.0f) {
                    val virtualId = delegate.u(item.index)
                    val horizontalEntry = delegate.k().b(delegate.m) as NodeBoundsEntry?
                    if (horizontalEntry != null) {
                        // An IllegalStateException from this sink is swallowed, so a failing send
                        // for one axis still lets the other axis and the invalidate below run.
                        try {
                            val sink = delegate.o_2
                            sink?.accept(delegate.c(horizontalEntry))
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    val verticalEntry = delegate.k().b(delegate.n) as NodeBoundsEntry?
                    if (verticalEntry != null) {
                        try {
                            val sink = delegate.p
                            sink?.accept(delegate.c(verticalEntry))
                        } catch (ignored: IllegalStateException) {
                        }
                    }
                    // Invalidation comes after both axis sinks have been fed, whether or not they
                    // succeeded.
                    delegate.g.invalidate()
                    val entry = delegate.k().b(virtualId) as NodeBoundsEntry?
                    if (entry != null) {
                        val node = entry.node
                        if (node != null) {
                            val layoutNode = node.layoutNode
                            if (layoutNode != null) {
                                if (startHandle != null) {
                                    delegate.r_2.i(virtualId, startHandle)
                                }
                                if (endHandle != null) {
                                    delegate.s.i(virtualId, endHandle)
                                }
                                delegate.q(layoutNode)
                            }
                        }
                    }
                }
                // Current positions are stored whether or not anything moved, so the next call
                // measures movement from here.
                if (startHandle != null) {
                    item.startValue = startHandle.valueProvider.invoke() as Float
                }
                if (endHandle != null) {
                    item.endValue = endHandle.valueProvider.invoke() as Float
                }
                Unit
            }


            15 -> {
                val ref = (target as Ref.ObjectRef<Any?>)
                val producer = (arg as Function0<Any?>)
                // Runs the producer now and stores its result, which lets code holding the same
                // ref read it after this call.
                ref.element = producer()
                Unit
            }


            16 -> {
                val gifDecoder = (target as coil3.gif.a)
                val decodedFlag = (arg as Ref.BooleanRef)
                // use closes the source both when decoding returns and when it throws.
                val imageSource = BaseEntity.createImageSource(gifDecoder.a_6, gifDecoder.c)
                imageSource.use {
                    // When no converted source is available, the fallback below builds one from
                    // the stream's bytes in memory.
                    val decoderSource = ImageDecoderSources.toSource(imageSource, gifDecoder.b, true)
                        ?: run {
                            // Copy the whole stream into a direct buffer when no file-backed source is available.
                            val buffer = imageSource.source().use { byteSource ->
                                byteSource.request(Long.MAX_VALUE)
                                // Capacity equals the bytes buffered after the request, so the
                                // loop fills the buffer exactly.
                                val bytes = ByteBuffer.allocateDirect(byteSource.buffer().size.toInt())
                                while (!byteSource.buffer().exhausted()) {
                                    byteSource.buffer().read(bytes)
                                }
                                // flip sets the limit to the bytes written and the position to
                                // zero. Without it, ImageDecoder would see an empty buffer.
                                bytes.flip()
                                bytes
                            }
                            ImageDecoder.createSource(buffer)
                        }
                    // The listener receives the target and the flag, so header handling can record
                    // its outcome in decodedFlag. The decoded drawable is this case's result.
                    ImageDecoder.decodeDrawable(decoderSource, HeaderDecodedListener(gifDecoder, decodedFlag, 0))
                }
            }


            17 -> {
                val spec = (target as TransitionSpec)
                val targetState = spec.targetState
                val predicate = (arg as (Any?, Any?) -> Any?)
                val transitionState = spec.transitionState
                val current = transitionState.currentState()
                val postExit = EnterExitState.PostExit
                // The predicate runs only when both the current and the target state are PostExit.
                // Otherwise the result is false without calling it. The predicate's result must be
                // a Boolean or the cast fails.
                if (current == postExit && targetState.value == postExit) {
                    predicate.invoke(transitionState.currentState(), targetState.value) as Boolean
                } else false
            }


            // Replaces any earlier callback on the registration, and nothing is invoked here.
            18 -> {
                (target as BroadcastRegistration).callback = (arg as Function0<Any?>)
                Unit
            }


            19 -> BackgroundInAppMessagePreparer.f(target as InAppMessageModel, arg as String)


            20 -> {
                val node = (target as ShapeDrawNode)
                val drawContext = (arg as ContentDrawContext)
                // The painter is rebuilt from the draw scope's current size and layout direction
                // on every run and is stored as pending on the node.
                node.pendingPainter = node.sourceKey.create(
                    drawContext.drawScope.size(),
                    drawContext.layoutDirection,
                    drawContext
                )
                Unit
            }


            21 -> {
                val controller = (target as androidx.work.impl.constraints.controllers.a)
                val listener = (arg as TrackerListener)
                val tracker = controller.a
                // The remove and the emptiness check both happen under the tracker's lock, so no
                // other holder of that lock can change the set between them.
                synchronized(tracker.lock) {
                    // stopTracking runs only when this call removed the last listener. With two
                    // listeners, the first removal leaves one and returns without stopping.
                    // Removing a listener that was absent never stops tracking.
                    if ((tracker.listeners as LinkedHashSet<Any?>).remove(listener) &&
                        (tracker.listeners as LinkedHashSet<Any?>).isEmpty()
                    ) {
                        tracker.stopTracking()
                    }
                }
                Unit
            }


            22 -> {
                val sheet = (target as BottomSheetController)
                val sheetIsOpen = ((arg as ObservableState).value as Boolean)
                // True only when the sheet is open and sits at its collapsed height. A false open
                // flag short-circuits before the controller is cast.
                sheetIsOpen && ((sheet as BottomSheetControllerImpl).isAtCollapsedHeight.value as Boolean)
            }


            23 -> {
                // The holder may be null, and then arg is returned unchanged.
                val holder = (target as androidx.compose.foundation.text.b?)
                var result = (arg as AnnotatedText)
                if (holder != null) {
                    val pending = holder.c
                    var current = holder.b
                    // Pending callbacks share one snapshot and run in list order, so later
                    // callbacks see earlier changes. The snapshot's final value replaces the
                    // holder's stored value.
                    if (!pending.isEmpty()) {
                        val snapshot = SnapshotHolder(current)
                        val size = pending.size()
                        for (index in 0 until size) {
                            (pending.get(index) as (Any?) -> Unit).invoke(snapshot)
                        }
                        current = snapshot.current
                    }
                    holder.b = current
                    // A null outcome still gets stored in the holder, but arg remains the returned
                    // value.
                    if (current != null) {
                        result = current
                    }
                }
                result
            }


            24 -> {
                val instance = (target as BrazeInstance)
                val context = (arg as Context)
                val logger = SdkLogger.INSTANCE
                // Preparation comes first. The configuration provider is created next because
                // every later step reads settings through requireConfigProvider.
                instance.prepareInitialization()
                val appContext = instance.applicationContext
                instance.configProvider = ConfigurationProvider(appContext)
                val companion = BrazeInstance.companion
                val config = instance.requireConfigProvider()
                // A failing key read is logged at error level and treated as no key at all.
                val apiKey: String? = try {
                    config.brazeApiKey.value
                } catch (e: Exception) {
                    SdkLogger.log(companion, BrazeLogger.Priority.E, e, false, ConfigLogMessage(20), 4)
                    null
                }
                // hasApiKey is false for a missing, failing or blank key, such as a key made only
                // of spaces.
                instance.hasApiKey = !(apiKey == null || apiKey.isBlank())
                val delayedInitStorage = BrazeInstanceCompanion.delayedInitStorage(appContext)
                val delayedConfig = instance.requireConfigProvider()
                val dataStore: DataStoreProvider = delayedInitStorage.a
                val key = DataStoreKey.DELAYED_INIT_SET_DURING_RUNTIME_FLAG
                // Delayed-initialization state is written only while the runtime flag is unset, so
                // a value set during runtime is not overwritten from configuration.
                if (dataStore.readBoolean(key, false) != true && delayedConfig.isDelayedInitializationEnabled) {
                    delayedInitStorage.b(true)
                }
                if (delayedInitStorage.a.readBoolean(key, false) != true) {
                    delayedInitStorage.c(delayedConfig.delayedInitializationAnalyticsBehavior)
                }
                val loggerInitialLogLevel = instance.requireConfigProvider().loggerInitialLogLevel
                // The configured level is applied only once and only when nothing has overridden
                // it. Otherwise a warning is logged and the current level stays.
                if (!SdkLogger.logLevelInitialized) {
                    if (!SdkLogger.logLevelOverridden) {
                        SdkLogger.logLevelInitialized = true
                        SdkLogger.logLevel = loggerInitialLogLevel
                    } else {
                        SdkLogger.log(
                            logger, BrazeLogger.Priority.W, null, false,
                            LogLevelMessage(loggerInitialLogLevel, 0), 6
                        )
                    }
                }
                val brazeTag = SystemPropertyReader.read("log.tag.BRAZE")
                // Either system property set to verbose, ignoring case and surrounding spaces,
                // forces level 2 and marks the level overridden, so a later configured level will
                // not replace it.
                if ("verbose".equals(SystemPropertyReader.read("log.tag.APPBOY").trim(), ignoreCase = true) ||
                    "verbose".equals(brazeTag.trim(), ignoreCase = true)
                ) {
                    if (!SdkLogger.logLevelOverridden) {
                        SdkLogger.logLevelInitialized = true
                        SdkLogger.logLevel = 2
                    } else {
                        SdkLogger.log(logger, BrazeLogger.Priority.W, null, false, LogLevelMessage(2, 0), 6)
                    }
                    SdkLogger.logLevelOverridden = true
                    SdkLogger.log(logger, BrazeLogger.Priority.I, null, false, LoggerMessage(21), 6)
                }
                // The enablement provider is created once and cached on the class, so later
                // initializations reuse it.
                var enablementProvider = BrazeInstance.sdkEnablementProvider
                if (enablementProvider == null) {
                    enablementProvider = bo.app.fg(context)
                    BrazeInstance.sdkEnablementProvider = enablementProvider
                }
                // Disabling only ever turns on here: an already disabled companion stays disabled,
                // and the provider can add a disable but never clear one.
                if (enablementProvider.a() || companion.isDisabled()) {
                    companion.setDisabled(true)
                }
                // These four providers take the context and key read here, and they must exist
                // before the dependency object below is built from them.
                val apiKeyValue = instance.requireConfigProvider().brazeApiKey.value
                instance.pushDeliveryManager = bo.app.be(appContext, apiKeyValue)
                instance.deviceIdProvider = bo.app.k6(appContext, apiKeyValue)
                instance.offlineUserStorageProvider = bo.app.xc(appContext)
                instance.storageManager = bo.app.ne(appContext, instance.requireConfigProvider())
                val customEndpoint = instance.requireConfigProvider().customEndpoint
                // A null or blank custom endpoint leaves the endpoint provider untouched.
                if (customEndpoint != null && !customEndpoint.isBlank()) {
                    val currentEndpoint = instance.requireConfigProvider().customEndpoint
                    val containsMatchIn = if (currentEndpoint != null) {
                        EndpointValidator.endpointPattern.containsMatchIn(currentEndpoint)
                    } else false
                    // A match against the endpoint pattern only logs a series of warnings, and the
                    // endpoint is still installed below.
                    if (containsMatchIn) {
                        val priority = BrazeLogger.Priority.W
                        SdkLogger.log(instance, priority, null, false, InitLogMessage(9), 6)
                        SdkLogger.log(instance, priority, null, false, InitLogMessage(20), 6)
                        SdkLogger.log(instance, priority, null, false, InitLogMessage(23), 6)
                        SdkLogger.log(instance, priority, null, false, InitLogMessage(24), 6)
                        SdkLogger.log(instance, priority, null, false, InitLogMessage(26), 6)
                        SdkLogger.log(instance, priority, null, false, InitLogMessage(27), 6)
                        SdkLogger.log(instance, priority, null, false, InitLogMessage(28), 6)
                        SdkLogger.log(instance, priority, null, false, InitLogMessage(29), 6)
                        SdkLogger.log(instance, priority, null, false, ConfigLogMessage(0), 6)
                        SdkLogger.log(instance, priority, null, false, ConfigLogMessage(1), 6)
                        SdkLogger.log(instance, priority, null, false, InitLogMessage(10), 6)
                    }
                    val endpoint = instance.requireConfigProvider().customEndpoint
                    val endpointLock = BrazeInstance.endpointLock
                    endpointLock.withLock {
                        val provider = EndpointProvider(endpoint, 0)
                        endpointLock.withLock {
                            BrazeInstance.endpointProvider = provider
                        }
                    }
                }
                // Push registration failures are caught and logged, so initialization still goes
                // on to build the dependencies.
                try {
                    if (instance.requireConfigProvider().isFirebaseCloudMessagingRegistrationEnabled) {
                        val registration = bo.app.v9(context, instance.requireRegistrationDataProvider())
                        // The sender id is registered only when the registration check passes and
                        // a key is configured.
                        if (registration.a()) {
                            SdkLogger.log(instance, BrazeLogger.Priority.I, null, false, InitLogMessage(11), 6)
                            val senderIdKey = instance.requireConfigProvider().firebaseCloudMessagingSenderIdKey
                            if (senderIdKey != null) {
                                registration.a(senderIdKey)
                            }
                        } else {
                            SdkLogger.log(instance, BrazeLogger.Priority.W, null, false, InitLogMessage(12), 6)
                        }
                    } else {
                        SdkLogger.log(instance, BrazeLogger.Priority.I, null, false, InitLogMessage(13), 6)
                    }
                    if (instance.requireConfigProvider().isAdmMessagingRegistrationEnabled) {
                        val admSupport = bo.app.h.c
                        // Both the static check and the context check must pass before
                        // registration starts.
                        if (admSupport.a() && admSupport.a(appContext)) {
                            SdkLogger.log(instance, BrazeLogger.Priority.I, null, false, InitLogMessage(14), 6)
                            bo.app.h(appContext, instance.requireRegistrationDataProvider()).a()
                        } else {
                            SdkLogger.log(instance, BrazeLogger.Priority.W, null, false, InitLogMessage(15), 6)
                        }
                    } else {
                        SdkLogger.log(instance, BrazeLogger.Priority.I, null, false, InitLogMessage(16), 6)
                    }
                    // Runs after both registration branches. An exception in either of them skips
                    // it.
                    instance.completeMessagingSetup()
                } catch (e: Exception) {
                    SdkLogger.log(instance, BrazeLogger.Priority.E, e, false, InitLogMessage(17), 4)
                }
                val priority = BrazeLogger.Priority.V
                SdkLogger.log(instance, priority, null, false, InitLogMessage(18), 6)
                try {
                    val instanceContext = instance.applicationContext
                    val offlineUserStorageProvider = instance.offlineUserStorageProvider
                    val instanceConfig = instance.requireConfigProvider()
                    val eventMessenger = instance.eventMessenger
                    val deviceIdProvider = instance.deviceIdProvider
                    val registrationDataProvider = instance.requireRegistrationDataProvider()
                    val pushDeliveryManager = instance.pushDeliveryManager
                    val mockNetworkRequests = BrazeInstance.mockNetworkRequests
                    val networkOffline = BrazeInstance.networkOffline
                    var httpConnector: bo.app.sa? = BrazeInstance.httpConnector
                    // An existing shared connector is reused. Otherwise one is built and stored on
                    // the class, so later instances share it.
                    if (httpConnector == null) {
                        httpConnector = bo.app.h6(appContext, instance.requireConfigProvider())
                    }
                    BrazeInstance.httpConnector = httpConnector
                    val sdkAuthOverride = BrazeInstance.sdkAuthOverride
                    // All collected providers and shared flags go into one dependency object. If
                    // building it throws, the error is logged and passed to onInitializationError
                    // rather than propagating.
                    instance.attachDependencies(
                        bo.app.cj(
                            instanceContext,
                            offlineUserStorageProvider,
                            instanceConfig,
                            eventMessenger,
                            deviceIdProvider,
                            registrationDataProvider,
                            pushDeliveryManager,
                            mockNetworkRequests,
                            networkOffline,
                            httpConnector,
                            sdkAuthOverride
                        )
                    )
                    SdkLogger.log(instance, priority, null, false, InitLogMessage(19), 6)
                } catch (e: Exception) {
                    SdkLogger.log(instance, BrazeLogger.Priority.E, e, false, InitLogMessage(21), 4)
                    instance.onInitializationError(e)
                }
                SdkLogger.log(instance, BrazeLogger.Priority.V, null, false, InitLogMessage(22), 6)
                Unit
            }


            25 -> BrazeActionParser.i(target as Channel, arg as Uri)


            26 -> {
                val url = (target as URL)
                val options = (arg as BitmapFactory.Options)
                // The builder holds the text up to the width label, and the helper receives the
                // width and the closing sentence and returns the finished string.
                val builder = StringBuilder("The bitmap metadata with image url ").append(url)
                    .append(" had bounds: (height ").append(options.outHeight).append(" width ")
                StringHelpers.appendAndBuild(options.outWidth, "). Returning a bitmap with no sampling.", builder)
            }


            27 -> {
                val message = (target as String)
                // Returns the message string. A null exception message appears as the text null.
                val exception = (arg as Exception)
                ("Exception in image bitmap download for Uri: " +
                        message + " " + exception.message)
            }


            28 -> {
                val uri = (target as Uri)
                val options = (arg as BitmapFactory.Options)
                // Same message as case 26, but naming a Uri instead of a URL.
                val builder = StringBuilder("The bitmap metadata with image uri ").append(uri)
                    .append(" had bounds: (height ").append(options.outHeight).append(" width ")
                StringHelpers.appendAndBuild(options.outWidth, "). Returning a bitmap with no sampling.", builder)
            }


            else -> BrazePushReceiver.Companion.y(target as String, arg as Intent)
        }
    }
}
