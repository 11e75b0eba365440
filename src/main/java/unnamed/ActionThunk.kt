/*
 * Runs one of many small deferred actions chosen by the integer selector, casting the two stored
 * arguments to the types that branch expects, so a mismatched argument fails with
 * ClassCastException at the cast. Most branches forward to a callback, view model or service and
 * return Unit. Others return a value, such as a stored id, an enum descriptor, an error message, a
 * remote-config flag or an API result. The HTTP/2 settings branch (20) creates another ActionThunk
 * with selector 21, which tells the connection listener about the merged settings from a task
 * queue. Any selector outside 0 to 28 falls through to the attachment branch.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent

import at.syrodor.feed.FeedScreen
import at.syrodor.infohelp.InfoViewModel
import at.syrodor.infohelp.InfoViewModel.Action.OnPasswordSubmit
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel.Action.ResetFilters
import at.syrodor.tracking.didomi.DidomiConsent
import at.syrodor.whlog.LogCategory
import at.syrodor.widgets.ui.renderer.RendererActions

import com.welredor.android.common.model.RequestError
import com.welredor.android.event.api.model.ClientInfo

import io.didomi.sdk.Didomi

import java.io.IOException
import java.util.regex.Pattern

import kotlin.jvm.internal.Ref

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import okhttp3.internal.http2.ErrorCode

/**
 * Holds a branch number and two untyped arguments, so one class can stand in for many
 * zero-argument lambdas; each invoke repeats that branch's side effects.
 */
public class ActionThunk(val selector: Int, val firstArg: Any?, val secondArg: Any?) : Function0<Any?> {
    public override fun invoke(): Any? {
        when (selector) {
            0 -> {
                (firstArg as TextContextMenuItem).onClick.invoke(secondArg as ContextMenuTarget)
                return Unit
            }
            1 -> {
                val preference = firstArg as StringPreference
                val idFactory = secondArg as Function0<*>
                // Reads the stored string and wraps it; an empty result means no id has been saved
                // yet.
                val stored = OptionalValues.toOptional(preference.get())
                return when (stored) {
                    is EmptyValue -> {
                        // When no id is stored, one is created from the factory and saved, so a
                        // later read finds it in the preference instead of calling the factory
                        // again.
                        val id = idFactory.invoke() as String
                        preference.set(id)
                        StoredId(id)
                    }
                    is PresentValue<*> -> StoredId(stored.value as String)
                    else -> ThrowHelper.throwNoWhenBranchMatched()
                }
            }
            2 -> {
                // The flag is set to true before the action runs, so the holder already reads true
                // while the action executes.
                val action = firstArg as Function0<*>
                (secondArg as MutableStateHolder<Boolean>).setValue(true)
                action.invoke()
                return Unit
            }
            3 -> {
                (firstArg as Function1<Any?, Unit>).invoke(RendererActions.fromContent((secondArg as HeaderEntry).content))
                return Unit
            }
            4 -> {
                (firstArg as Function1<Any?, Unit>).invoke((secondArg as InputFieldChange).value)
                return Unit
            }
            5 -> {
                val binding = firstArg as ProfileInfoBinding
                val clientInfo = secondArg as ClientInfo
                val repository = binding.watsonRepository as WatsonRepository
                val clientKey = clientInfo.a
                // Looks up the information by the client info's key with the flag set to true, and
                // returns the resulting call to the caller instead of consuming it here.
                return repository.api.getWatsonInformation(clientKey, true).i(io.reactivex.schedulers.e.c)
            }
            6 -> {
                val enumSerializer = firstArg as EnumSerializer<*>
                val serialName = secondArg as String
                // An overriding descriptor wins. Otherwise a new descriptor is built under
                // serialName with one required element per enum constant, named after the constant
                // in declaration order: an enum {A, B} gives elements "A" and "B". Each call
                // without an override builds a fresh descriptor.
                var descriptor: PluginGeneratedSerialDescriptor? = enumSerializer.overriddenDescriptor as EnumDescriptor?
                if (descriptor == null) {
                    val values = enumSerializer.values as Array<Enum<*>>
                    descriptor = EnumDescriptor(serialName, values.size)
                    for (value in values) {
                        descriptor.addElement(value.name, false)
                    }
                }
                return descriptor
            }
            7 -> {
                val event = firstArg as EventEntity
                val error = secondArg as RequestError
                val details = error.b
                // trimIndent drops the blank first and last lines and the shared eight-space
                // margin, leaving one line each for RequestId, Code, Status, Message, Docs and
                // Cause under the heading line.
                val body = "\n        RequestId: " + error.a + "\n        Code: " + details.b + "\n        Status: " + details.a +
                    "\n        Message: " + details.c + "\n        Docs: " + details.e + "\n        Cause: " + details.d +
                    "\n        "
                return "Error publishing event with name \"" + event.name + "\":\n" + body.trimIndent()
            }
            8 -> {
                val feedScreen = firstArg as FeedScreen
                val filterAction = secondArg as FilterAction
                // Pairs the screen's model with the filter action in one Parameters value.
                return Parameters.of(feedScreen.screenModel, filterAction)
            }
            // Wraps the reset state's tagging data in a ResetFilters action and sends it to the
            // callback.
            9 -> {
                (firstArg as Function1<Any?, Unit>).invoke(ResetFilters((secondArg as ResetAllActionState).taggingData))
                return Unit
            }
            // Applies the filter container carried by the search failure; branch 11 applies a
            // container that is passed in directly.
            10 -> {
                (firstArg as FilterOverviewViewModel).applyFilterContainer((secondArg as SearchFailureWithFilters).filterContainer)
                return Unit
            }
            11 -> {
                (firstArg as FilterOverviewViewModel).applyFilterContainer(secondArg as FilterContainerModel)
                return Unit
            }
            12 -> {
                val reader = firstArg as RemoteConfigReader
                val configKey = secondArg as RemoteConfigKey
                val config = reader.remoteConfig
                val key = configKey.key
                val handler = config.parameterHandler
                val falsePattern: Pattern = ConfigParameterHandler.FALSE_PATTERN
                val truePattern: Pattern = ConfigParameterHandler.TRUE_PATTERN
                val activatedCache = handler.activatedCache
                // activated values win over the defaults; listeners are only told about activated values
                val activated = ConfigParameterHandler.readString(activatedCache, key)
                // The activated value comes first. If it matches the true or false pattern,
                // listeners get the activated cache's current contents and that boolean is
                // returned. A value matching neither pattern falls through to the defaults as if
                // it were absent.
                if (activated != null) {
                    if (truePattern.matcher(activated).matches()) {
                        handler.notifyListeners(key, activatedCache.current())
                        return true
                    }
                    if (falsePattern.matcher(activated).matches()) {
                        handler.notifyListeners(key, activatedCache.current())
                        return false
                    }
                }
                // Reading a default never notifies listeners, and only a default matching the true
                // pattern gives true. An activated value matching neither pattern plus a default
                // matching the true pattern returns true; no value in either cache returns false.
                val defaultValue = ConfigParameterHandler.readString(handler.defaultCache, key)
                if (defaultValue != null) {
                    if (truePattern.matcher(defaultValue).matches()) {
                        return true
                    }
                    falsePattern.matcher(defaultValue).matches()
                }
                return false
            }
            // Branches 13 to 15 store the value they read into the ObjectRef, and the caller that
            // owns the ref reads it after invoke returns. Branches 13 and 15 read the same
            // composition local from different node types.
            13 -> {
                (firstArg as Ref.ObjectRef<Any?>).element =
                    CompositionLocalReads.currentValueOf(secondArg as androidx.compose.ui.viewinterop.d, InteropLocals.local)
                return Unit
            }
            14 -> {
                (firstArg as Ref.ObjectRef<Any?>).element = (secondArg as FocusNode).readState()
                return Unit
            }
            15 -> {
                (firstArg as Ref.ObjectRef<Any?>).element =
                    CompositionLocalReads.currentValueOf(secondArg as androidx.compose.foundation.f, InteropLocals.local)
                return Unit
            }
            16 -> {
                val navigator = firstArg as ItemNavigator
                val link = secondArg as ItemLink
                // Opens the linked item by id, title and URL, passing true as the last flag.
                navigator.open(link.id, link.title, link.url, true)
                return Unit
            }
            17 -> {
                val interactor = firstArg as ConfirmSignupInteractor
                val value = secondArg as String
                interactor.tracker.trackDisplayed(value)
                return Unit
            }
            18 -> {
                (firstArg as SelectionController).select(secondArg as SelectableItem)
                return Unit
            }
            19 -> {
                val connection = firstArg as Http2Connection
                val stream = secondArg as Http2Stream
                try {
                    // A listener IOException is logged and the stream is closed with
                    // PROTOCOL_ERROR. An IOException from that close is dropped, so the failure
                    // never escapes this branch.
                    connection.listener.onStream(stream)
                } catch (e: IOException) {
                    HttpPlatform.instance.log(4, "Http2Connection.Listener failure for " + connection.connectionName)
                    try {
                        stream.close(ErrorCode.PROTOCOL_ERROR, e)
                    } catch (ignored: IOException) {
                    }
                }
                return Unit
            }
            20 -> {
                val dispatchAction = firstArg as DispatchAction2
                val settings = secondArg as Settings
                // The merged settings go into an ObjectRef so that the listener task queued below
                // with selector 21 can read the value set under the locks.
                val newPeerSettings = Ref.ObjectRef<Settings>()
                val connection = dispatchAction.connection as Http2Connection
                var delta = 0L
                var streamsToNotify: Array<Http2Stream>? = null
                // Locks are taken writer first, then connection. The settings swap and the stream
                // snapshot happen under both locks. The acknowledgement below is written after the
                // connection lock is released but while the writer lock is still held.
                synchronized(connection.writer) {
                    synchronized(connection) {
                        val oldSettings = connection.peerSettings
                        // merge the previous peer settings with the received ones
                        val merged = Settings()
                        // Each Settings has ten slots, and bit i of its set mask marks slot i as
                        // present. Old values are copied first and received ones overwrite them,
                        // so settings absent from the new frame keep their previous values.
                        for (i in 0 until 10) {
                            if (((1 shl i) and oldSettings.set) != 0) {
                                merged.set(i, oldSettings.values[i])
                            }
                        }
                        for (i in 0 until 10) {
                            if (((1 shl i) and settings.set) != 0) {
                                merged.set(i, settings.values[i])
                            }
                        }
                        newPeerSettings.element = merged
                        // The change in initial window size is applied to every open stream. For
                        // example, old 65535 and new 131070 give a delta of 65535, which later
                        // raises each stream's writeBytesMaximum by 65535.
                        delta = merged.initialWindowSize.toLong() - oldSettings.initialWindowSize
                        // Streams are copied to an array only when the delta is non-zero and
                        // streams exist, so the adjustment loop below runs outside the connection
                        // lock.
                        if (delta != 0L && !connection.streams.isEmpty()) {
                            streamsToNotify = connection.streams.values.toTypedArray()
                        }
                        connection.peerSettings = newPeerSettings.element
                        // The listener is called later from the settings listener queue through a
                        // second ActionThunk with selector 21, not inline under these locks.
                        TaskQueues.execute(
                            connection.settingsListenerQueue,
                            connection.connectionName + " onSettings",
                            0L,
                            ActionThunk(21, connection, newPeerSettings),
                            6
                        )
                    }
                    try {
                        // A failure while writing the acknowledgement closes the whole connection
                        // with PROTOCOL_ERROR.
                        connection.writer.applyAndAckSettings(newPeerSettings.element)
                    } catch (e: IOException) {
                        val code = ErrorCode.PROTOCOL_ERROR
                        connection.close(code, code, e)
                    }
                }

                val streams = streamsToNotify
                if (streams != null) {
                    for (stream in streams) {
                        synchronized(stream) {
                            // Each stream is adjusted under its own lock. A positive delta wakes
                            // any thread waiting on the stream's monitor, since more bytes may now
                            // be written; a negative one only lowers the allowance.
                            stream.writeBytesMaximum += delta
                            if (delta > 0L) {
                                (stream as java.lang.Object).notifyAll()
                            }
                        }
                    }
                }
                return Unit
            }
            21 -> {
                val connection = firstArg as Http2Connection
                val settingsRef = secondArg as Ref.ObjectRef<*>
                // Reads the settings that branch 20 placed in the ref and hands them to the
                // connection's listener.
                connection.listener.onSettings(connection, settingsRef.element as Settings)
                return Unit
            }
            22 -> {
                val presenter = firstArg as OverviewPresenter
                val items = secondArg as List<*>
                // Defers to a CallbackThunk with selector 10 over the presenter and items, run
                // through ScopeRunner with the presenter.
                ScopeRunner.runWith(presenter, CallbackThunk(10, presenter, items))
                return Unit
            }
            23 -> {
                val entry = firstArg as CookieSettingsEntry
                val onAction = secondArg as Function1<Any?, Unit>
                val link = entry.link
                // Without a link, nothing is sent to the callback.
                if (link != null) {
                    onAction.invoke(RendererActions.fromLink(link))
                }
                return Unit
            }
            24 -> {
                val viewModel = firstArg as InfoViewModel
                val state = secondArg as PasswordFieldState
                // Submits the password field's current text, converted to a String.
                viewModel.dispatch(OnPasswordSubmit(state.currentValue().text.toString()))
                return Unit
            }
            25 -> {
                val openCookieSettings = firstArg as OpenCookieSettings
                val context = secondArg as Context
                val consentManager = (openCookieSettings as CookieSettingsHandler).consentManager
                val activity = context as BaseActivity
                val didomiConsent = consentManager as DidomiConsent
                // Preferences open only when a consent instance exists, and any exception while
                // getting it or showing it is logged under LogCategory.APP and swallowed. The
                // casts above sit outside the try, so a context that is not a BaseActivity still
                // throws.
                try {
                    val didomi: Didomi? = didomiConsent.getInstanceOrNull()
                    if (didomi != null) {
                        didomi.showPreferences(activity)
                    }
                } catch (e: Exception) {
                    WhLogger.instance.logError(LogCategory.APP, null, e, "Error while executing safe{} block")
                }
                return Unit
            }
            26 -> {
                (firstArg as Function1<Any?, Unit>).invoke((secondArg as AddressFieldState).value)
                return Unit
            }
            27 -> {
                val component = firstArg as ComponentName
                val intent = secondArg as Intent
                // Only formats a log message; the component and the intent are used for nothing
                // else.
                return "Sent intent with component $component and explicit intent $intent"
            }
            28 -> {
                (firstArg as Function1<Any?, Unit>).invoke((secondArg as TextFieldDto2).value)
                return Unit
            }
            else -> {
                // Every selector not matched above, negatives included, lands here and passes the
                // attachment to the content's attachment handler.
                val content = firstArg as ComposableContent2
                val attachment = secondArg as AttachmentFileInfo
                (content.onAttachment as AttachmentHandler).invoke(attachment)
                return Unit
            }
        }
    }
}
