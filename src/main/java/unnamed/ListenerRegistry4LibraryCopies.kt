/*
 * Gathers several unrelated helpers that share one set of fields, `type`, `state`, `delegate` and
 * `paused`, whose meaning depends on which constructor built the object. They cover camera dynamic
 * range resolution, the classification of a touch gesture, a set of tracked requests, registering
 * a network callback, a task listener queue, a holder for a location listener, and a proxy around
 * an `ImageReader`. Each method casts the shared fields to the type its own kind stores, so
 * calling it on an object built for another kind fails with a cast exception. In the camera path,
 * `resolveDynamicRanges` calls `updateConstraints` and `handleBitDepth`, and `handleBitDepth`
 * calls `isCompatible`.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraMetadata
import android.media.Image
import android.media.ImageReader
import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.os.Build
import android.os.DeadObjectException
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.Surface
import android.webkit.MimeTypeMap
import androidx.compose.ui.input.pointer.PointerClassification
import at.syrodor.job_application.application.CvUploadState
import at.syrodor.job_application.application.JobApplicationScreen
import java.io.File
import java.net.URI
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.UUID
import java.util.WeakHashMap
import java.util.concurrent.Executor

/**
 * Members that stood in ListenerRegistry4 and copy library internals: CameraX's dynamic range
 * resolver (the companion's isCompatible, handleBitDepth, updateConstraints, and
 * resolveDynamicRanges), Compose UI's pending-touch check (hasPendingTouch), Glide's request
 * tracker removal (removeTarget), its singleton connectivity receiver (the companion's getInstance,
 * registerNetworkCallback), the Tasks listener queue (enqueue, drainQueue), and with the supertypes
 * only they implemented: Play services' location listener holder (swapCallback, accept, resume,
 * callbackHolder), CameraX's ImageReader proxy (width, height, surface, imageInfo ...) and camera
 * settings' ten-bit check, Glide's request tracker (toString), Compose UI's pointer classification,
 * and the constructors of those kinds. Nothing in the app
 * calls them; their bodies read ListenerRegistry4's fields. The file stays out of the build (see
 * README).
 */
public class ListenerRegistry4LibraryCopies {

        /**
         * A fully specified candidate matches when the request's encoding is 0, 2 or the
         * candidate's own encoding, except that a request of 2 never matches a candidate of 1. The
         * request's bit depth must also be 0 or equal to the candidate's. Example: request (2, 10)
         * against candidate (3, 10) gives true; request (2, 0) against candidate (1, 8) gives
         * false.
         */
        @JvmStatic
        fun isCompatible(requested: DynamicRangeInfo, candidate: DynamicRangeInfo): Boolean {
            val fullySpecified = candidate.isFullySpecified()
            val candidateEncoding = candidate.encoding
            if (fullySpecified) {
                val requestedEncoding = requested.encoding
                if ((requestedEncoding != 2 || candidateEncoding != 1) &&
                    (requestedEncoding == 2 || requestedEncoding == 0 || requestedEncoding == candidateEncoding)
                ) {
                    val requestedBitDepth = requested.bitDepth
                    if (requestedBitDepth == 0 || requestedBitDepth == candidate.bitDepth) {
                        return true
                    }
                }
                return false
            }
            // The `return false` below is reached only if this call returns instead of throwing.
            MultiFactory.throwIllegalStateFormatted("Fully specified range ", candidate, " not actually fully specified.")
            return false
        }

        // Returns the first fully specified candidate that is allowed by the constraints and compatible.
        @JvmStatic
        fun handleBitDepth(
            dynamicRange: DynamicRangeInfo,
            dynamicRanges: LinkedHashSet<DynamicRangeInfo>,
            enabledCaptureModes: Set<DynamicRangeInfo>
        ): DynamicRangeInfo? {
            // A request with encoding 1 never matches here, and candidates with encoding 1 are
            // skipped. Candidates outside `enabledCaptureModes` are rejected. Iteration follows
            // the set's insertion order, so earlier entries win. A partially specified candidate
            // ends the search with an IllegalStateException.
            if (dynamicRange.encoding != 1) {
                for (candidate in dynamicRanges) {
                    val candidateEncoding = candidate.encoding
                    if (candidate.isFullySpecified()) {
                        if (candidateEncoding == 1) {
                            continue
                        }
                        val isSupported: Boolean
                        if (!enabledCaptureModes.contains(candidate)) {
                            if (CameraLogger.isLoggable(3, "CXCP")) {
                                Objects.toString(dynamicRange)
                                Objects.toString(candidate)
                            }
                            isSupported = false
                        } else {
                            // Only candidates still inside the constraints get the encoding and
                            // bit depth check.
                            isSupported = isCompatible(dynamicRange, candidate)
                        }
                        if (isSupported) {
                            return candidate
                        }
                        continue
                    }
                    throw IllegalStateException("Fully specified DynamicRange must have fully defined encoding.")
                }
            }
            return null
        }

        /**
         * Double-checked locking on the class object creates one shared instance, built from the
         * application context rather than the context passed in.
         */
        @JvmStatic
        fun getInstance(context: Context): ListenerRegistry4? {
            if (instance == null) {
                synchronized(ListenerRegistry4::class.java) {
                    if (instance == null) {
                        instance = ListenerRegistry4(context.applicationContext)
                    }
                }
            }
            return instance
        }

        /**
         * Narrows `constraints` in place to the profiles that may run alongside the candidate, and
         * leaves it unchanged when that profile set is empty. Example: constraints {A, B} with
         * profiles {B, C} become {B}. Profiles {C} empty the set and throw, with the message
         * showing the snapshot taken before `retainAll`. The caller's set is already empty when
         * the exception leaves.
         */
        @JvmStatic
        fun updateConstraints(
            constraints: MutableSet<DynamicRangeInfo>,
            candidateDynamicRange: DynamicRangeInfo,
            stream: DynamicRangeSupport,
        ) {
            DebugClickCounter.checkArgument(
                "Cannot update already-empty constraints.",
                constraints.isNotEmpty()
            )
            val set = (stream.profileProvider as DynamicRangeProfileProvider).getProfilesFor(candidateDynamicRange)
            if (set.isNotEmpty()) {
                val setOf: Set<DynamicRangeInfo> = constraints.toSet()
                constraints.retainAll(set)
                if (constraints.isEmpty()) {
                    throw IllegalArgumentException(
                        "Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  " + candidateDynamicRange + "\nConstraints:\n  " + set + "\nExisting constraints:\n  " + setOf
                    )
                }
            }
        }

    /**
     * Looks for the first pointer for which `by9.a` holds with `pointerId`. The result is true
     * when that pointer is flagged, or whenever the current classification is Pan. With no
     * matching pointer, only the classification decides.
     */
    fun hasPendingTouch(pointerId: Long): Boolean {
        val entry = this.state as EntryStore
        val touchEvents = entry.pointers as ArrayList<*>
        var targetTouchEvent: PointerData? = null
        for (touchEvent in touchEvents) {
            if (by9.a((touchEvent as PointerData).id, pointerId)) {
                targetTouchEvent = touchEvent
                break
            }
        }
        return targetTouchEvent?.flagged == true || pointerClassification == PointerClassification.Pan
    }

    /**
     * A null request counts as removed. The request is taken out of both the weak-keyed set in
     * `delegate` and the set in `state`, and both removals always run. It is cleared only if
     * either set held it; otherwise the result is false and the request is left untouched.
     */
    fun removeTarget(request: TrackedRequest?): Boolean {
        if (request == null) {
            return true
        }
        val removed: Boolean = (delegate as MutableSet<Any?>).remove(request)
        var result = true
        if (!(state as HashSet<Any?>).remove(request) && !removed) {
            result = false
        }
        if (result) request.clear()
        return result
    }

    /**
     * Runs only while `paused` is false and at least one request is tracked in `state`.
     * `isConnected` is seeded from the active network before registration, so a value exists
     * before the first callback arrives.
     */
    fun registerNetworkCallback() {
        if (!this.paused && (this.state as HashSet<*>).isNotEmpty()) {
            val c1 = this.delegate as CachedResultHolder
            val d = c1.managerSupplier as FlagSupplier2
            val activeNetwork: Network? = (d.get() as ConnectivityManager).activeNetwork
            // `paused` records here whether the callback got registered.
            var bReturnVal = false
            c1.isConnected = activeNetwork != null
            try {
                (d.get() as ConnectivityManager).registerDefaultNetworkCallback(c1.callback as NetworkCallbackDispatcher)
                bReturnVal = true
            } catch (e: RuntimeException) {
                Log.isLoggable("ConnectivityMonitor", 5)
            }
            // A successful registration sets `paused` to true, which makes later calls do nothing.
            // After a `RuntimeException`, `paused` stays false and the next call tries again.
            this.paused = bReturnVal
        }
    }

    /**
     * Gives each app config a concrete dynamic range that the device supports and that can run
     * alongside the attached surfaces and the ranges already chosen. The map keeps the resolution
     * order, not the order of `appConfigIndices`.
     */
    fun resolveDynamicRanges(
        stream2GroupInfos: ArrayList<AttachedSurface>,
        configs: List<CameraConfig>,
        appConfigIndices: List<Int>
    ): LinkedHashMap<CameraConfig, DynamicRangeInfo>? {
        val stream5 = (state as DynamicRangeSupport)

        // The attached surfaces' ranges, deduplicated and kept in attach order, are the first
        // place that partial requests search.
        val orderedDynamicRanges = LinkedHashSet<DynamicRangeInfo>()
        for (surface in stream2GroupInfos) {
            orderedDynamicRanges.add(surface.dynamicRange)
        }
        val supportedDynamicRanges =
            (stream5.profileProvider as DynamicRangeProfileProvider).getSupportedRanges()
        // Constraints start as every range the device supports and are narrowed by each attached
        // range. An attached range with incompatible constraints throws from `updateConstraints`.
        val constraints = supportedDynamicRanges.toMutableSet()
        for (dynamicRange in orderedDynamicRanges) {
            updateConstraints(constraints, dynamicRange, stream5)
        }

        val fullySpecifiedConfigs = ArrayList<CameraConfig>()
        val partiallySpecifiedConfigs = ArrayList<CameraConfig>()
        val unspecifiedConfigs = ArrayList<CameraConfig>()
        for (index in appConfigIndices) {
            val config = configs[index]
            val requested = config.getOption(DynamicRangeOptions.DYNAMIC_RANGE, DynamicRangeInfo.UNSPECIFIED) as DynamicRangeInfo
            if (requested == DynamicRangeInfo.UNSPECIFIED) {
                unspecifiedConfigs.add(config)
                continue
            }
            val encoding = requested.encoding
            val bitDepth = requested.bitDepth
            // Fully specified means the encoding is not 2, and the encoding is 0 exactly when the
            // bit depth is 0. Example: (3, 10) is fully specified, while (2, 10) and (1, 0) are
            // partial.
            if (encoding != 2 && (encoding == 0 || bitDepth != 0) && (encoding != 0 || bitDepth == 0)) {
                fullySpecifiedConfigs.add(config)
                continue
            }
            partiallySpecifiedConfigs.add(config)
        }

        val map = LinkedHashMap<CameraConfig, DynamicRangeInfo>()
        val resolvedDynamicRanges = LinkedHashSet<DynamicRangeInfo>()
        // Fully specified requests are resolved first, then partially specified, then unspecified ones.
        val orderedConfigs = ArrayList<CameraConfig>()
        orderedConfigs.addAll(fullySpecifiedConfigs)
        orderedConfigs.addAll(partiallySpecifiedConfigs)
        orderedConfigs.addAll(unspecifiedConfigs)
        for (config in orderedConfigs) {
            val requested = config.getOption(DynamicRangeOptions.DYNAMIC_RANGE, DynamicRangeInfo.UNSPECIFIED) as DynamicRangeInfo
            config.requireOption(TargetOptions.TARGET_NAME) as String
            // Fully specified requests are accepted only if the constraints allow them unchanged.
            // Encoding 1 with bit depth 0 maps straight to SDR.
            val resolved: DynamicRangeInfo? = run resolve@{
                if (requested.isFullySpecified()) {
                    return@resolve if (constraints.contains(requested)) requested else null
                }
                val encoding = requested.encoding
                val bitDepth = requested.bitDepth
                val sdr = DynamicRangeInfo.SDR
                if (encoding == 1 && bitDepth == 0) {
                    return@resolve if (constraints.contains(sdr)) sdr else null
                }
                // Partial requests try these in turn: the attached ranges, the ranges resolved
                // earlier in this call, SDR, the HDR candidates, and finally any constraint other
                // than SDR.
                var match = handleBitDepth(requested, orderedDynamicRanges, constraints)
                if (match != null) {
                    if (CameraLogger.isLoggable(3, "CXCP")) {
                        requested.toString()
                        match.toString()
                    }
                    return@resolve match
                }
                // `resolvedDynamicRanges` holds only ranges that are not among the attached ones,
                // so this second search never repeats the first.
                match = handleBitDepth(requested, resolvedDynamicRanges, constraints)
                if (match != null) {
                    if (CameraLogger.isLoggable(3, "CXCP")) {
                        requested.toString()
                        match.toString()
                    }
                    return@resolve match
                }
                val sdrCompatible: Boolean
                if (!constraints.contains(sdr)) {
                    if (CameraLogger.isLoggable(3, "CXCP")) {
                        Objects.toString(requested)
                        Objects.toString(sdr)
                    }
                    sdrCompatible = false
                } else {
                    sdrCompatible = isCompatible(requested, sdr)
                }
                if (sdrCompatible) {
                    if (CameraLogger.isLoggable(3, "CXCP")) {
                        requested.toString()
                        sdr.toString()
                    }
                    return@resolve sdr
                }
                // Only encoding 2 with bit depth 10 or 0 tries the HDR candidates. On API 33 and
                // later the device's recommended ten-bit range is tried first, then `HDR_DEFAULT`.
                if (encoding == 2 && (bitDepth == 10 || bitDepth == 0)) {
                    val hdrCandidates = LinkedHashSet<DynamicRangeInfo>()
                    if (Build.VERSION.SDK_INT >= 33) {
                        val recommended = RecommendedDynamicRanges.getRecommendedTenBit(delegate as SettingsContract)
                        if (recommended != null) {
                            hdrCandidates.add(recommended)
                        }
                    }
                    hdrCandidates.add(DynamicRangeInfo.HDR_DEFAULT)
                    val hdrMatch = handleBitDepth(requested, hdrCandidates, constraints)
                    if (hdrMatch != null) {
                        if (CameraLogger.isLoggable(3, "CXCP")) {
                            requested.toString()
                            hdrMatch.toString()
                        }
                        return@resolve hdrMatch
                    }
                }
                // The last fallback takes the first compatible constraint in iteration order,
                // skipping SDR, which was already checked above. A partially specified constraint
                // throws.
                for (candidate in constraints) {
                    if (candidate.isFullySpecified()) {
                        if (candidate == sdr || !isCompatible(requested, candidate)) {
                            continue
                        }
                        if (CameraLogger.isLoggable(3, "CXCP")) {
                            requested.toString()
                            candidate.toString()
                        }
                        return@resolve candidate
                    }
                    throw IllegalStateException("Candidate dynamic range must be fully specified.")
                }
                null
            }
            // A null result means no step found a range, so the whole call fails and no partial
            // map is returned.
            if (resolved == null) {
                throw IllegalArgumentException(
                    "Unable to resolve supported dynamic range. The dynamic range may not be supported on the device or may not be allowed concurrently with other attached use cases.\nUse case:\n  " +
                        (config.requireOption(TargetOptions.TARGET_NAME) as String) + "\nRequested dynamic range:\n  " + requested +
                        "\nSupported dynamic ranges:\n  " + supportedDynamicRanges +
                        "\nConstrained set of concurrent dynamic ranges:\n  " + constraints
                )
            }
            // Each chosen range narrows the constraints, so later configs must be able to run
            // alongside every earlier choice.
            updateConstraints(constraints, resolved, stream5)
            map[config] = resolved
            if (!orderedDynamicRanges.contains(resolved)) {
                resolvedDynamicRanges.add(resolved)
            }
        }
        return map
    }

    /**
     * The deque is created lazily, under the lock held in `delegate`, which must be non-null.
     */
    fun enqueue(listener: TaskListener) {
        synchronized(delegate!!) {
            var queue = state as ArrayDeque<TaskListener>?
            if (queue == null) {
                queue = ArrayDeque()
                state = queue
            }
            queue.add(listener)
        }
    }

    /**
     * `paused` serves as a "draining" flag. A second call made while a drain is running returns at
     * once, and the running loop picks up any listeners queued in the meantime.
     */
    fun drainQueue(task: CompletedTask) {
        val lock = delegate!!
        synchronized(lock) {
            if (state as ArrayDeque<*>? == null || paused) {
                return
            }
            paused = true
        }
        while (true) {
            // Each poll takes the lock, but the listener runs outside it, so other threads can
            // enqueue while a listener runs. An empty poll clears the flag and ends the drain
            // under the same lock.
            val listener = synchronized(lock) {
                val next = (state as ArrayDeque<TaskListener>).poll()
                if (next == null) {
                    paused = false
                    return
                }
                next
            }
            listener.onComplete(task)
        }
    }

    /**
     * The empty request set in `state` keeps `registerNetworkCallback` from doing anything until
     * something is tracked.
     */
    constructor(context: Context) {
        this.type = 0
        val sBlockingExecutor = HashSet<Any?>()
        this.state = sBlockingExecutor
        val callbackHolder = FlagSupplier2(f6f(context, '\u0000'))
        val monitor = oec(this)
        this.delegate = CachedResultHolder(callbackHolder, monitor)
    }

    /**
     * `paused` starts true. Only `resume` clears it, and `accept` passes that snapshot to
     * `removeListener`.
     */
    constructor(locationServicesClient: LocationServicesClient?, flagSupplier2: FlagSupplier2?) {
        this.type = 8
        this.state = locationServicesClient
        this.paused = true
        this.delegate = flagSupplier2
    }

    /**
     * `state` becomes a private lock object that every reader accessor synchronizes on. `paused`
     * stays true until a listener is set.
     */
    constructor(imageReader: ImageReader) {
        type = 1
        state = Any()
        paused = true
        delegate = imageReader
    }

    /**
     * `paused` records whether the camera lists the ten-bit dynamic range capability, and is false
     * when the capability array is missing. `state` holds the device's dynamic ranges, which
     * `resolveDynamicRanges` reads.
     */
    constructor(settings: SettingsContract) {
        type = 3
        delegate = settings
        val availableCapabilities =
            (settings as CameraMetadataWrapper).get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES) as IntArray?
        paused = availableCapabilities?.contains(
            CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_DYNAMIC_RANGE_TEN_BIT
        ) ?: false
        state = DynamicRangesFactory.toDynamicRanges(settings)
    }

    /**
     * Kind 7 sets no other field, and kind 9 gets only a lock object. Every other kind gets a
     * weak-keyed set in `delegate` and a strong set in `state`, the pair that `removeTarget` and
     * `toString` read.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            7 -> {}
            9 -> delegate = Any()
            else -> {
                delegate = Collections.newSetFromMap(WeakHashMap<Any?, Boolean>())
                state = HashSet<Any?>()
            }
        }
    }

    /**
     * Passing the holder already in use does nothing. Otherwise the old holder's value is cleared
     * before the new holder is adopted, so the old holder stops holding the listener.
     */
    @Synchronized
    override fun swapCallback(callbackHolder: FlagSupplier2) {
        val firebaseApp = this.delegate as FlagSupplier2
        if (firebaseApp === callbackHolder) {
            return
        }

        firebaseApp.value = null

        this.delegate = callbackHolder
    }

    /**
     * The held value is read and cleared together with the `paused` snapshot under the object's
     * lock, and the work happens after the lock is released. With nothing held, it calls
     * `b(false)` on `id`; otherwise the listener is removed with the snapshot.
     */
    @Throws(DeadObjectException::class)
    override fun accept(listener: Any?, id: Any?) {

        val listenerComplete = listener as LocationClientProxy
        val idComplete = id as f3d

        val fl: NamedIdentity?
        val paused: Boolean
        synchronized(this) {
            val firebaseApp = this.delegate as FlagSupplier2

            fl = firebaseApp.value as NamedIdentity?
            paused = this.paused

            firebaseApp.value = null
        }

        if (fl == null) {
            idComplete.b(false)
        } else {
            listenerComplete.removeListener(fl, paused, idComplete)
        }
    }

    /**
     * Every reader accessor locks on `state`, so it cannot interleave with `close`, `flush` or
     * setting a listener.
     */
    override val height: Int
        get() = synchronized(state!!) {
            (delegate as ImageReader).height
        }

    override val width: Int
        get() = synchronized(state!!) {
            (delegate as ImageReader).width
        }

    override fun close() {
        synchronized(state!!) {
            (delegate as ImageReader).close()
        }
    }

    /**
     * Clears `paused` under the lock. If a value is held, it is then unregistered with code 2441
     * outside the lock.
     */
    override fun resume() {
        val fl: NamedIdentity?
        synchronized(this) {
            this.paused = false
            fl = (this.delegate as FlagSupplier2).value as NamedIdentity?
        }

        if (fl != null) {
            (this.state as LocationServicesClient).unregister(fl, 2441)
        }
    }

    /**
     * Wraps the latest image in `j80`. A `RuntimeException` with exactly that message counts as
     * "no image"; any other one is rethrown.
     */
    override val imageInfo: wc6?
        get() {
            synchronized(state!!) {
                val image: Image? = try {
                    (delegate as ImageReader).acquireLatestImage()
                } catch (runtimeException: RuntimeException) {
                    if ("ImageReaderContext is not initialized" != runtimeException.message) {
                        throw runtimeException
                    }
                    null
                }
                if (image != null) {
                    return j80(image)
                }
            }
            return null
        }

    override val surface: Surface
        get() = synchronized(state!!) {
            (delegate as ImageReader).surface
        }

    override val imageFormat: Int
        get() = synchronized(state!!) {
            (delegate as ImageReader).imageFormat
        }

    /**
     * Sets `paused` and detaches the reader's listener in one locked step.
     */
    override fun flush() {
        synchronized(state!!) {
            paused = true
            (delegate as ImageReader).setOnImageAvailableListener(null, null)
        }
    }

    /**
     * A stored classification other than None wins. Otherwise, on API 29 and later, it falls back
     * to the `MotionEvent`'s classification: 1 gives Ambiguous and 2 gives DeepPress, while 3
     * gives Pan and 5 gives Pinch only on API 34 and later. Example: on API 30 a classification of
     * 3 gives None.
     */
    val pointerClassification: PointerClassification
        get() {
            val entry: EntryStore = this.state as EntryStore
            val current: PointerClassification = entry.classification as PointerClassification
            val classification = PointerClassification.None
            if (current != classification) {
                return current
            }
            val motionEvent: MotionEvent? = entry.motionEvent as MotionEvent?
            if (motionEvent == null) {
                return classification
            }
            val i = Build.VERSION.SDK_INT
            if (i >= 29) {
                val eventClassification = motionEvent.classification
                if (eventClassification == 1) {
                    return PointerClassification.Ambiguous
                }
                if (eventClassification == 2) {
                    return PointerClassification.DeepPress
                }
                if (eventClassification == 3) {
                    return if (34 <= i) PointerClassification.Pan else classification
                }
                if (eventClassification == 5) {
                    return if (34 <= i) PointerClassification.Pinch else classification
                }
            }
            return classification
        }

    /**
     * Clears `paused` and wraps the listener and executor in `k80`. Callbacks arrive on a
     * main-looper handler that is created once, in `c18.a_6`, using double-checked locking on
     * `c18`'s class.
     */
    override fun setOnImageAvailableListener(
        listener: ImageAvailableListener,
        executor: Executor,
    ) {
        synchronized(state!!) {
            paused = false
            val dispatcher = k80(this, executor, listener)
            val reader = delegate as ImageReader
            val handler: Handler
            if (c18.a_6 != null) {
                handler = c18.a_6!!
            } else {
                synchronized(c18::class.java) {
                    if (c18.a_6 == null) {
                        c18.a_6 = DebugClickCounter.createHandler(Looper.getMainLooper())
                    }
                }
                handler = c18.a_6!!
            }
            reader.setOnImageAvailableListener(dispatcher, handler)
        }
    }

    override val maxImages: Int
        get() = synchronized(state!!) {
            (delegate as ImageReader).maxImages
        }

    /**
     * Same as `imageInfo`, but takes the next image in the queue instead of the latest.
     */
    override val timestampInfo: wc6?
        get() {
            synchronized(state!!) {
                val image: Image? = try {
                    (delegate as ImageReader).acquireNextImage()
                } catch (runtimeException: RuntimeException) {
                    if ("ImageReaderContext is not initialized" != runtimeException.message) {
                        throw runtimeException
                    }
                    null
                }
                if (image != null) {
                    return j80(image)
                }
            }
            return null
        }

    /**
     * Only kind 6 adds the tracked request count and `paused`; every other kind uses the default
     * text.
     */
    override fun toString(): String {
        return when (type) {
            6 -> StringBuilder().append(super.toString()).append("{numRequests=")
                .append((delegate as Set<*>).size).append(", isPaused=").append(paused).append("}")
                .toString()
            else -> super.toString()
        }
    }

    /**
     * Synchronized with `swapCallback` and the block in `accept`, so a reader never sees the
     * holder halfway through a swap.
     */
    override val callbackHolder: FlagSupplier2
        @Synchronized get() = this.delegate as FlagSupplier2
}
