/*
 * Each member casts the shared delegate field to the one type its role needs, so it works only on
 * an instance built around that kind of object; any other delegate fails at the cast. The kind
 * value read by onApplyWindowInsets chooses between the window-decor path and the bottom-sheet
 * path. The two secondary constructors pass the numbers 11 and 17 along with their delegate. Some
 * members share state through the same delegate: bindService and bindServiceInternal record
 * connections in a map that unbindServiceSafely reads, getMap, setMap and clear share one
 * thread-local map, and updateState and getCurrentState share one state flow.
 */
package unnamed

import android.content.ComponentName
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.ActionBarContextView
import androidx.camera.core.UseCase
import androidx.camera.core.featuregroup.impl.UseCaseType
import androidx.camera.core.featuregroup.impl.feature.FeatureTypeInternal
import androidx.camera.core.impl.stabilization.VideoStabilization
import androidx.camera.core.internal.CameraUseCaseAdapter.CameraException
import androidx.compose.ui.unit.LayoutDirection
import androidx.datastore.preferences.protobuf.AbstractMessageLite
import at.syrodor.models.common.Gender
import at.syrodor.models.common.UserData
import at.syrodor.user_profile.profile.EditProfileScreen
import com.adjust.sdk.GooglePlayInstallReferrerDetails
import com.adjust.sdk.InstallReferrerReadListener
import com.adjust.sdk.OnGooglePlayInstallReferrerReadListener
import com.adjust.sdk.ReferrerDetails
import com.google.android.gms.common.ConnectionResult
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.ArrayDeque
import java.util.HashSet
import java.util.NoSuchElementException
import java.util.Objects
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Members that stood in SynchronousResult and copy library internals: CameraX's missing use-case
 * check (findMissingUseCase, of the companion), protobuf's length-delimited message field
 * (writeMessageField), Compose UI's parcel encoder for text units (writeByte2, writeFloat2,
 * writeTextUnit), DataStore's cached state holder (updateState, getCurrentState), and with the
 * supertypes that only they implemented: Glide's MediaStore thumbnail query and buffer rewinder,
 * a thread's context map, Compose's popup offset, Adjust's install-referrer listener, Piano's
 * page info pair, Play services' connection tracker (bindService, unbindServiceSafely) and
 * connection-failed listener, appcompat's menu callbacks and insets listener, Material's bottom
 * sheet insets, CameraX's feature group resolution, Crashlytics' breadcrumb event, and the
 * constructors of the Play services client and protobuf writer kinds. Nothing in the
 * app calls them; their bodies read SynchronousResult's delegate. The file stays out of the build
 * (see README).
 */
public class SynchronousResultLibraryCopies {

    companion object {
        /**
         * Returns the use case type a feature needs but the list lacks, paired with the feature in
         * UseCaseMissing, or null when the need is met. Example: a DYNAMIC_RANGE feature with only
         * a still-capture use case yields the text PREVIEW or VIDEO_CAPTURE, as those enum values
         * print.
         */
        @JvmStatic
        fun findMissingUseCase(
            feature: Feature,
            useCases: List<UseCase>
        ): UseCaseMissing? {
            val hasStillCapture = useCases.any { it is StillCaptureUseCase }
            val hasPreviewOrVideo = useCases.any { it is androidx.camera.core.c || UseCaseChecks.isVideoCapture(it) }
            val hasStreamingUseCase = useCases.any { it is androidx.camera.core.c || UseCaseChecks.isVideoCapture(it) || it is androidx.camera.core.ImageAnalysis }
            val hasVideoCapture = useCases.any { UseCaseChecks.isVideoCapture(it) }

            // Names the use case type the feature needs but the list lacks
            val missing: String? = when (feature.featureType()) {
                FeatureTypeInternal.IMAGE_FORMAT ->
                    if (hasStillCapture) null else UseCaseType.IMAGE_CAPTURE.toString()
                FeatureTypeInternal.DYNAMIC_RANGE ->
                    if (hasPreviewOrVideo) null else "${UseCaseType.PREVIEW} or ${UseCaseType.VIDEO_CAPTURE}"
                FeatureTypeInternal.FPS_RANGE ->
                    if (hasStreamingUseCase) null
                    else "${UseCaseType.PREVIEW} or ${UseCaseType.VIDEO_CAPTURE} or ${UseCaseType.IMAGE_ANALYSIS}"
                // The cast is needed to read the stabilization mode. PREVIEW mode accepts any
                // streaming use case, ON needs video capture, and any other mode needs nothing.
                FeatureTypeInternal.VIDEO_STABILIZATION -> when ((feature as StabilizationFeature).mode) {
                    VideoStabilization.PREVIEW ->
                        if (hasStreamingUseCase) null
                        else "${UseCaseType.PREVIEW} or ${UseCaseType.VIDEO_CAPTURE} or ${UseCaseType.IMAGE_ANALYSIS}"
                    VideoStabilization.ON ->
                        if (hasVideoCapture) null else UseCaseType.VIDEO_CAPTURE.toString()
                    else -> null
                }
                FeatureTypeInternal.RECORDING_QUALITY ->
                    if (hasVideoCapture) null else UseCaseType.VIDEO_CAPTURE.toString()
                else -> {
                    // An unknown feature type is raised through ThrowHelper; the return after it
                    // runs only if that call comes back.
                    ThrowHelper.throwNoWhenBranchMatched()
                    return null
                }
            }
            if (missing != null) {
                return UseCaseMissing(missing, feature)
            }
            return null
        }
    }

    /**
     * Writes a nested message as a length-delimited field: first the tag with wire type 2, then
     * the serialized size, then the body, which the schema writes through this object. The size
     * prefix lets a reader skip the field, so it must be computed with the same schema that writes
     * the body.
     */
    fun writeMessageField(fieldNumber: Int, message: Any, schema: MessageSchema) {
        message as AbstractMessageLite<*, *>
        val writer = delegate as ProtoWriter
        writer.writeTag(fieldNumber, 2)
        writer.writeUInt32NoTag(message.getSerializedSize(schema))
        schema.writeTo(message, this)
    }

    fun writeByte2(value: Byte) {
        val parcel = delegate as Parcel
        parcel.writeByte(value)
    }

    fun writeFloat2(value: Float) {
        (delegate as Parcel).writeFloat(value)
    }

    /**
     * Encodes a packed text unit as one type byte, then a float value unless the type is the zero
     * type. Types equal to 0, 1 shl 32 and 2 shl 32 map to the bytes 0, 1 and 2. Any other type
     * writes the byte 0 and still gets the float, because the later check tests the raw type, not
     * the byte.
     */
    fun writeTextUnit(start: Long) {
        val unit = UnitUtils.typeOf(start)

        val type = when {
            TextUnitHelper.matches(unit, 0L) -> 0
            TextUnitHelper.matches(unit, 4294967296L) -> 1
            TextUnitHelper.matches(unit, 8589934592L) -> 2
            else -> 0
        }

        // A reader must take the type byte first to learn whether a float follows.
        writeByte2(type.toByte())
        if (!TextUnitHelper.matches(UnitUtils.typeOf(start), 0L)) {
            val textUnit = UnitUtils.valueOf(start)
            writeFloat2(textUnit)
        }
    }

    /**
     * Merges a new state into the shared flow with a compare-and-set loop: read the current value,
     * choose what to store, and retry if another thread changed the flow in between, so no
     * concurrent update is lost. Returns the value that ends up stored. Example: at current index
     * 3, a new state with index 5 is stored; one with index 2 leaves the current state in place,
     * and that state is returned.
     */
    fun updateState(newState: IndexedBase): IndexedBase? {
        val state = delegate as MutableStateFlow<IndexedBase>
        while (true) {
            val current: IndexedBase = state.value

            // Only a newer data version replaces the cached state
            val emit: IndexedBase = if (current is ErrorResult || current == UnsetValue.UNKNOWN) {
                // An error result or the unknown marker is always replaced, whatever the new
                // index.
                newState
            } else if (current is IndexedValue) {
                if (newState.index > current.index) newState else current
            } else if (current is ErrorState) {
                // An ErrorState stays in place and the new state is dropped.
                current
            } else if (current is ErrorScreenBinding) {
                // ErrorScreenBinding is treated as impossible and reported through ThrowHelper.
                ThrowHelper.throwIllegalState(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )
                return null
            } else {
                ThrowHelper.throwNoWhenBranchMatched()
                return null
            }

            // compareAndSet compares by equality; when it fails, the loop reads the value again.
            if (state.compareAndSet(current, emit)) {
                return emit
            }
        }
    }

    fun getCurrentState(): IndexedBase {
        return (delegate as MutableStateFlow<IndexedBase>).value
    }

    /**
     * Rejects a null client before passing it on with the number 11.
     */
    constructor(client: GmsClientBase) : this(Objects.requireNonNull(client), 11)

    /**
     * Links the writer back to this object through its wrapper field, which is what lets
     * writeMessageField hand this object to the schema. A null output is rejected through
     * ThrowHelper before the link is made.
     */
    constructor(output: ProtoWriter?) : this(output, 17) {
        ProtoInternal.bytes
        if (output == null) {
            ThrowHelper.throwParameterIsNull("output")
            throw NullPointerException()
        }
        output.wrapper = this
    }

    /**
     * Queries external-storage video thumbnails of kind 1 for the video whose id is the uri's last
     * path segment. The id is passed as a selection argument, not spliced into the SQL. The cursor
     * is whatever the resolver returns, and it may be null.
     */
    override fun query(uri: Uri): Cursor? {
        val selectionArgs = arrayOf(uri.lastPathSegment)
        return (delegate as ContentResolver).query(
            MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
            dataProjection,
            "kind = 1 AND video_id = ?",
            selectionArgs,
            null
        )
    }

    /**
     * Returns a copy of the current thread's map, so callers can change it without touching the
     * stored one; returns null when none is set.
     */
    override fun getMap(): Map<Any, Any?>? {
        val threadLocal = delegate as MapInheritableThreadLocal
        val map = threadLocal.get() as Map<Any, Any?>?
        return map?.let { HashMap<Any, Any?>(it) }
    }

    override fun onStateChanged(state: Int) {}

    /**
     * Places a popup. The delegate's packed offset is split into x in the high 32 bits and y in
     * the low 32 bits, each is added to the anchor's left or top, and computePosition fits the
     * result against the window and content sizes, which are packed the same way. Example: a
     * packed offset of 10 shl 32 plus 20 moves the popup 10 right and 20 down. Only x depends on
     * the layout direction; y always passes true.
     */
    override fun calculateOffset(
        contentSize: Long,
        windowSize: Long,
        anchorBounds: AnchorBounds,
        layoutDirection: LayoutDirection,
    ): Long {
        val call = delegate as () -> IntOffsetValue
        val value = call().packed

        val x = FocusUtils.computePosition(
            anchorBounds.left + (value shr 32).toInt(),
            (windowSize shr 32).toInt(),
            (contentSize shr 32).toInt(),
            layoutDirection == LayoutDirection.Ltr
        )

        val y = FocusUtils.computePosition(
            anchorBounds.top + (value and 4294967295L).toInt(),
            (windowSize and 4294967295L).toInt(),
            (contentSize and 4294967295L).toInt(),
            true
        )

        // Masking y to 32 bits keeps a negative y from filling the high half with sign bits, which
        // would corrupt x.
        return (y.toLong() and 4294967295L) or (x.toLong() shl 32)
    }

    override fun onFail(failureReason: String?) {
        val listener = delegate as OnGooglePlayInstallReferrerReadListener
        listener.onFail(failureReason)
    }

    /**
     * Reports enabled when either member of the pair is enabled.
     */
    override fun isEnabled(): Boolean {
        val pair = delegate as io.piano.android.analytics.a
        return pair.j.isEnabled() || pair.k.isEnabled()
    }

    override fun onProgressChanged(index: Int, progress: Float) {}

    /**
     * Moves the buffer back to position 0 before returning the same buffer, so every read starts
     * at the beginning.
     */
    override fun read(): Any {
        val buffer = delegate as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }

    /**
     * Stores a copy, so later changes to the caller's map do not reach the thread's map; null
     * stores null.
     */
    override fun setMap(map: Map<Any, Any?>?) {
        val threadLocal = delegate as MapInheritableThreadLocal
        threadLocal.set(map?.let { HashMap<Any, Any?>(it) })
    }

    override fun getConfig(): ConfigOptions {
        return delegate as ConfigOptions
    }

    override fun getTitle(): String? {
        val pair = delegate as io.piano.android.analytics.a
        // Prefers the first member's title and falls back to the second's when the first is null.
        return pair.j.getTitle() ?: pair.k.getTitle()
    }

    /**
     * A successful result starts fetching the remote service with the client's scopes instead of
     * reporting a failure. Otherwise the result goes to the client's failure listener, if one is
     * set.
     */
    override fun onConnectionFailed(result: ConnectionResult) {
        val client = delegate as GmsClientBase
        if (result.isSuccess()) {
            client.getRemoteService(null, client.getScopes())
            return
        }
        client.connectionFailedListener?.onConnectionFailed(result)
    }

    /**
     * Unbinds while swallowing the three exception types unbinding may raise. A container
     * connection is unbound directly. A connection recorded by bindServiceInternal is unbound
     * through its stored entry. Any other connection is unbound as given.
     */
    fun unbindServiceSafely(context: Context, connection: ServiceConnection) {
        val activeConnections = delegate as ConcurrentHashMap<ServiceConnection, ServiceConnection>

        if (connection is ServiceConnectionContainer) {
            try {
                context.unbindService(connection)
            } catch (e: IllegalArgumentException) {
            } catch (e: IllegalStateException) {
            } catch (e: NoSuchElementException) {
            }
            return
        }

        if (activeConnections.containsKey(connection)) {
            try {
                val storedConnection = activeConnections[connection]
                context.unbindService(storedConnection!!)
            } catch (e: IllegalArgumentException) {
            } catch (e: IllegalStateException) {
            } catch (e: NoSuchElementException) {
            } finally {
                // The finally block forgets the connection even when unbinding throws, so a later
                // bind starts with a fresh entry.
                activeConnections.remove(connection)
            }
            return
        }

        try {
            context.unbindService(connection)
        } catch (e: IllegalArgumentException) {
        } catch (e: IllegalStateException) {
        } catch (e: NoSuchElementException) {
        }
    }

    override fun onItemSelected(position: Int) {}

    /**
     * Forwards to the callback only for a menu other than the holder's own. Returns false for the
     * holder's menu or when no callback is set.
     */
    override fun onSubMenuSelected(menu: MenuAction?): Boolean {
        val holder = delegate as FeatureGroupHolder
        if (menu !== holder.menu) {
            (menu as FeatureConfig).item
            val callback = holder.callback
            if (callback != null) {
                return callback.onSubMenuSelected(menu)
            }
        }
        return false
    }

    override fun onCompleted() {}

    /**
     * For a FeatureConfig menu, closes the root of its parent menu first, then tells the callback,
     * if any.
     */
    override fun updateMenuPanel(menu: MenuAction?, allMenusAreClosing: Boolean) {
        if (menu is FeatureConfig) {
            menu.parentMenu.getRootMenu().close(false)
        }
        val holder = delegate as FeatureGroupHolder
        holder.callback?.updateMenuPanel(menu, allMenusAreClosing)
    }

    /**
     * Finds a supported feature set by backtracking. At each index it first tries including that
     * group's features, and tries skipping the group only if that fails, so earlier groups win.
     * Past the last index it checks the union of required and selected features. Example: with
     * groups [A] and [B] where A and B conflict, A plus B fails, A alone succeeds and is returned,
     * and B alone is never tried. With n groups this can take up to 2 to the n checks.
     */
    fun resolveFeatureGroups(
        config: CameraInfoHolder,
        groups: ArrayList<*>,
        index: Int,
        selected: List<Feature>
    ): UseCaseError {
        val featureGroupList = groups

        if (index >= groups.size) {
            // The set union drops features that appear both in the required set and among those
            // selected.
            val set = (config.requiredFeatures as Set<Feature>) + selected

            val tag = "DefaultFeatureGroupResolver"

            set.toString()
            Objects.toString(config.entries)
            Logger.isLoggable(3, tag)

            val featureTypes = set.map { it.featureType() }.distinct()

            // A group may hold at most one feature of each type
            for (internalFeature in featureTypes) {
                val filteredList = ArrayList<Feature>()
                for (element in set) {
                    val isMatch = element.featureType() == internalFeature
                    if (isMatch) {
                        filteredList.add(element)
                    }
                }
                if (filteredList.size > 1) {
                    return UnsupportedFeatureGroup.INSTANCE
                }
            }

            val cameraInfo = delegate as CameraInfoSource
            val settings = OffsetArray(set, 1)

            // Each feature must be supported on its own before the combination is verified as a
            // whole.
            for (element in set) {
                if (!element.isSupported(cameraInfo, config)) {
                    element.toString()
                    Logger.isLoggable(3, "CameraInfoInternal")
                    return UnsupportedFeatureGroup.INSTANCE
                }
            }

            // Both kinds of verification failure become an unsupported result instead of
            // propagating.
            try {
                FeatureCombinationChecker.verify(cameraInfo, config, settings)
            } catch (e: IllegalArgumentException) {
                Logger.isLoggable(3, "CameraInfoInternal")
                return UnsupportedFeatureGroup.INSTANCE
            } catch (e: CameraException) {
                Logger.isLoggable(3, "CameraInfoInternal")
                return UnsupportedFeatureGroup.INSTANCE
            }

            return SupportedFeatureGroup(OffsetArray(set, 1))
        }

        val nextIndex = index + 1

        // Each list entry must be a collection of features, or this cast fails.
        val nextItem = featureGroupList.get(index) as Collection<Feature>

        val combinedList = nextItem + selected

        val resultWithItem = resolveFeatureGroups(config = config, groups = featureGroupList, index = nextIndex, selected = combinedList)
        if (resultWithItem is SupportedFeatureGroup) {
            return resultWithItem
        }

        return resolveFeatureGroups(
            config = config,
            groups = featureGroupList,
            index = nextIndex,
            selected = selected,
        )
    }

    /**
     * Uses the context's class name as the caller name and passes no executor, so binding takes
     * the three-argument bindService.
     */
    fun bindService(context: Context, intent: Intent, connection: ServiceConnection, flags: Int): Boolean {
        return bindServiceInternal(context, context.javaClass.name, intent, connection, flags, null)
    }

    /**
     * Binds a service and records the connection in the shared map so unbindServiceSafely can find
     * it later. Returns false without binding when the target package carries the flag tested
     * below, and also when the platform refuses the bind. A package that cannot be found counts as
     * unflagged.
     */
    fun bindServiceInternal(
        context: Context,
        callerName: String,
        intent: Intent,
        connection: ServiceConnection,
        flags: Int,
        executor: Executor?
    ): Boolean {
        val activeConnections = this.delegate as ConcurrentHashMap<ServiceConnection, ServiceConnection>
        val componentName: ComponentName? = intent.getComponent()
        var isStopped = false

        // Packages flagged 0x200000 are not bound
        if (componentName != null) {
            val packageName = componentName.getPackageName()
            try {
                val appInfo = PackageManagerWrappers.get(context).getApplicationInfo(0, packageName)
                isStopped = (appInfo.flags and 0x00200000) != 0
            } catch (e: PackageManager.NameNotFoundException) {
                isStopped = false
            }
        }

        if (isStopped) {
            return false
        }

        // Container connections are bound without being recorded in the map.
        if (connection is ServiceConnectionContainer) {
            // The executor overload exists only from API 29; below that, or when no executor is
            // given, the executor is ignored.
            return if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                context.bindService(intent, flags, executor, connection)
            } else {
                context.bindService(intent, connection, flags)
            }
        }

        // putIfAbsent keeps any entry already stored for this connection.
        val existing = activeConnections.putIfAbsent(connection, connection)
        if (existing != null && connection !== existing) {
            String.format(
                "Duplicate binding with the same ServiceConnection: %s, %s, %s.",
                connection,
                callerName,
                intent.getAction()
            )
        }

        val bindResult: Boolean
        try {
            bindResult = if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                context.bindService(intent, flags, executor, connection)
            } else {
                context.bindService(intent, connection, flags)
            }
        } catch (e: Throwable) {
            // Any failure while binding removes the record and rethrows, so the map holds only
            // connections the platform accepted; the two-argument remove deletes only an entry
            // that maps this connection to itself.
            activeConnections.remove(connection, connection)
            throw e
        }

        // A refused bind also removes the record.
        if (!bindResult) {
            activeConnections.remove(connection, connection)
            return false
        }
        return true
    }

    override fun restoreState(bundle: Bundle?) {
        val logger = delegate as BreadcrumbLogger
        logger.logEvent("clx", "_ae", bundle)
    }

    /**
     * Wraps the generic referrer details in GooglePlayInstallReferrerDetails; the source string is
     * not passed on.
     */
    override fun onInstallReferrerRead(installReferrer: ReferrerDetails?, installReferrerSource: String?) {
        (delegate as OnGooglePlayInstallReferrerReadListener).onInstallReferrerRead(GooglePlayInstallReferrerDetails(installReferrer))
    }

    /**
     * Empties the map in place before detaching it from the thread-local, so anyone still holding
     * that map sees it empty. Returns early when no map is set.
     */
    override fun clear() {
        val associatedValues = delegate as MapInheritableThreadLocal
        val threadLocalValue = associatedValues.get() as MutableMap<Any, Any?>? ?: return
        threadLocalValue.clear()
        associatedValues.remove()
    }

    /**
     * Kind 9 fits an action-mode bar into the window decor and may zero the top inset. Any other
     * kind re-registers the bottom sheet's insets callback.
     */
    override fun onApplyWindowInsets(view: View, insets: InsetsHolder): InsetsHolder {
        var inset = insets
        when (kind) {
            9 -> {
                // The original top is kept so that new insets are built only when the top actually
                // changes.
                val originalTop = insets.getTopInset()
                val host = delegate as WindowDecorHost
                var top = insets.getTopInset()
                val contextView: ActionBarContextView? = host.actionModeView
                if (contextView != null && contextView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = contextView.layoutParams as ViewGroup.MarginLayoutParams
                    val shown = contextView.isShown
                    var changed = false
                    if (shown) {
                        // The two scratch rects are created together on first use and then reused.
                        if (host.tempRect == null) {
                            host.tempRect = Rect()
                            host.tempOutRect = Rect()
                        }
                        val rect: Rect = host.tempRect
                        val outRect: Rect = host.tempOutRect
                        rect.set(insets.getLeftInset(), insets.getTopInset(), insets.getRightInset(), insets.getBottomInset())
                        val systemInsets = insets.impl.getInsets(2)
                        val subDecor = host.subDecor
                        val sdk = Build.VERSION.SDK_INT
                        changed = true
                        if (sdk >= 29) {
                            ViewReflection.fitSystemWindowsChecked
                            ViewApi29.computeFitSystemWindows(subDecor, rect, outRect)
                        } else {
                            // Older platforms reach computeFitSystemWindows only by reflection
                            if (!ViewReflection.fitSystemWindowsChecked) {
                                // The flag is set before the lookup, so the method is searched for
                                // at most once; if it is missing, later calls skip the fit.
                                ViewReflection.fitSystemWindowsChecked = true
                                try {
                                    val method = View::class.java.getDeclaredMethod(
                                        "computeFitSystemWindows",
                                        Rect::class.java,
                                        Rect::class.java
                                    )
                                    ViewReflection.computeFitSystemWindowsMethod = method
                                    if (!method.isAccessible) {
                                        method.isAccessible = true
                                    }
                                } catch (e: NoSuchMethodException) {
                                }
                            }
                            val fitMethod: Method? = ViewReflection.computeFitSystemWindowsMethod
                            if (fitMethod != null) {
                                try {
                                    // Reflection errors are swallowed, which leaves outRect as it
                                    // was.
                                    fitMethod.invoke(subDecor, rect, outRect)
                                } catch (e: Exception) {
                                }
                            }
                        }
                        // Each margin is the system inset minus the matching outRect side, floored
                        // at 0. Example: a system left of 48 with an outRect left of 16 gives 32,
                        // and 10 against 16 gives 0.
                        val adjusted = InsetValues.of(
                            Math.max(0, systemInsets.left - outRect.left),
                            Math.max(0, systemInsets.top - outRect.top),
                            Math.max(0, systemInsets.right - outRect.right),
                            Math.max(0, systemInsets.bottom - outRect.bottom)
                        )
                        val rightMargin = adjusted.right
                        val leftMargin = adjusted.left
                        // changed was set true above and is cleared only when both margins already
                        // match, which avoids reassigning the layout params.
                        if (layoutParams.leftMargin == leftMargin && layoutParams.rightMargin == rightMargin) {
                            changed = false
                        } else {
                            layoutParams.leftMargin = leftMargin
                            layoutParams.rightMargin = rightMargin
                        }
                        contextView.u = rect.left - leftMargin
                        contextView.v = rect.top
                        contextView.w = rect.right - rightMargin
                        contextView.k()
                        // Unless the action mode overlays the content, a visible bar takes over a
                        // positive top inset, so the top passed on becomes 0.
                        if (!host.overlayActionMode && rect.top > 0) {
                            top = 0
                        }
                    }
                    if (changed) {
                        // Reassigning the params makes the view request a new layout with the new
                        // margins.
                        contextView.layoutParams = layoutParams
                    }
                }
                if (originalTop != top) {
                    val left = insets.getLeftInset()
                    val right = insets.getRightInset()
                    val bottom = insets.getBottomInset()
                    val sdk = Build.VERSION.SDK_INT
                    // Each API level has its own builder. All of them start from the incoming
                    // insets and replace only the system window insets, with the new top.
                    val builder: InsetsBuilderImpl = if (sdk >= 36) {
                        InsetsBuilderApi36(insets)
                    } else if (sdk >= 35) {
                        InsetsBuilderApi35(insets)
                    } else if (sdk >= 34) {
                        InsetsBuilderApi34(insets)
                    } else if (sdk >= 31) {
                        InsetsBuilderApi31(insets)
                    } else if (sdk >= 30) {
                        InsetsBuilderApi30(insets)
                    } else if (sdk >= 29) {
                        InsetsBuilderApi29(insets)
                    } else {
                        InsetsBuilderBase(insets)
                    }
                    builder.setSystemWindowInsets(InsetValues.of(left, top, right, bottom))
                    inset = builder.build()
                }
                return ViewInsetsHelper.onApplyWindowInsets(view, inset)
            }
            else -> {
                // The previous callback is removed from the behavior's list first, so this holder
                // has at most one callback registered at a time.
                val holder = delegate as BottomSheetHost

                val previous = holder.insetsCallback
                if (previous != null) {
                    holder.behavior.a0.remove(previous)
                }

                val callback = BottomSheetInsetsCallback(holder.container, inset)
                holder.insetsCallback = callback

                val window = holder.getWindow()
                callback.setWindow(window)

                val behavior = holder.behavior
                val insetsCallback = holder.insetsCallback
                val callbacks = behavior.a0

                // The contains check keeps the same callback from being added twice.
                if (!callbacks.contains(insetsCallback)) {
                    callbacks.add(insetsCallback)
                }

                // The insets are returned exactly as received.
                return inset
            }
        }
    }
}
