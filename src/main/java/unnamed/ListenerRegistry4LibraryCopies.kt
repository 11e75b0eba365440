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
 * registerNetworkCallback) and the Tasks listener queue (enqueue, drainQueue). Nothing in the app
 * calls them; their bodies read ListenerRegistry4's fields. The file stays out of the build (see
 * README).
 */
public class ListenerRegistry4LibraryCopies {

        /**
         * The candidate must be fully specified, otherwise this fails through
         * throwIllegalStateFormatted. A requested encoding of 0 matches any candidate encoding, 2
         * matches any except 1, and any other value must be equal. A requested bit depth of 0
         * matches any depth. Example: requested (2, 10) is compatible with (3, 10) but not with
         * (1, 10).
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

        @JvmStatic
        fun getInstance(context: Context): ListenerRegistry4? {
            // Double-checked locking on the class. `instance` is @Volatile, so the inner check
            // sees a write made by another thread. Only the application context is kept, never the
            // passed Context itself.
            if (instance == null) {
                synchronized(ListenerRegistry4::class.java) {
                    if (instance == null) {
                        instance = ListenerRegistry4(context.applicationContext)
                    }
                }
            }
            return instance
        }

        @JvmStatic
        fun updateConstraints(
            constraints: MutableSet<DynamicRangeInfo>,
            candidateDynamicRange: DynamicRangeInfo,
            stream: DynamicRangeSupport,
        ) {
            // Constraints must start non-empty, since every later intersection could only stay
            // empty.
            DebugClickCounter.checkArgument(
                "Cannot update already-empty constraints.",
                constraints.isNotEmpty()
            )
            val set = (stream.profileProvider as DynamicRangeProfileProvider).getProfilesFor(candidateDynamicRange)
            // If the candidate has no profiles, the constraints are left unchanged rather than
            // cleared.
            if (set.isNotEmpty()) {
                // The copy is taken before narrowing so the error message can show the constraints
                // as they were.
                val setOf: Set<DynamicRangeInfo> = constraints.toSet()
                // Narrows the caller's set in place. Example: {A, B, C} with profiles {B, C, D}
                // becomes {B, C}.
                constraints.retainAll(set)
                if (constraints.isEmpty()) {
                    throw IllegalArgumentException(
                        "Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  " + candidateDynamicRange + "\nConstraints:\n  " + set + "\nExisting constraints:\n  " + setOf
                    )
                }
            }
        }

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
        // True when the first pointer with this id is flagged. A current classification of Pan
        // also gives true, whatever the id.
        return targetTouchEvent?.flagged == true || pointerClassification == PointerClassification.Pan
    }

    /**
     * A null request counts as removed. The request is cleared when it was in either set, and
     * false is returned only when it was in neither.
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

    fun registerNetworkCallback() {
        // Runs only when not already registered and at least one entry is tracked.
        if (!this.paused && (this.state as HashSet<*>).isNotEmpty()) {
            val c1 = this.delegate as CachedResultHolder
            val d = c1.managerSupplier as FlagSupplier2
            val activeNetwork: Network? = (d.get() as ConnectivityManager).activeNetwork
            // `paused` records here whether the callback got registered.
            var bReturnVal = false
            // The connected flag is seeded from the current active network before the callback can
            // report changes.
            c1.isConnected = activeNetwork != null
            try {
                (d.get() as ConnectivityManager).registerDefaultNetworkCallback(c1.callback as NetworkCallbackDispatcher)
                bReturnVal = true
            } catch (e: RuntimeException) {
                Log.isLoggable("ConnectivityMonitor", 5)
            }
            // A RuntimeException leaves `paused` false, so a later call tries to register again.
            this.paused = bReturnVal
        }
    }

    /**
     * Resolves one dynamic range per config at the given indices. A shared constraint set is
     * narrowed after each pick, so every result can be combined with the attached surfaces and
     * with earlier picks. Throws IllegalArgumentException when some config cannot be resolved. The
     * map keeps resolution order.
     */
    fun resolveDynamicRanges(
        stream2GroupInfos: ArrayList<AttachedSurface>,
        configs: List<CameraConfig>,
        appConfigIndices: List<Int>
    ): LinkedHashMap<CameraConfig, DynamicRangeInfo>? {
        val stream5 = (state as DynamicRangeSupport)

        // Ranges of the attached surfaces, deduplicated in first-seen order. This order decides
        // preference in handleBitDepth.
        val orderedDynamicRanges = LinkedHashSet<DynamicRangeInfo>()
        for (surface in stream2GroupInfos) {
            orderedDynamicRanges.add(surface.dynamicRange)
        }
        val supportedDynamicRanges =
            (stream5.profileProvider as DynamicRangeProfileProvider).getSupportedRanges()
        // Constraints start as every supported range and are narrowed by each attached range.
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
            // Fully specified means an encoding other than 2, with bit depth 0 exactly when the
            // encoding is 0. Example: (1, 8) and (0, 0) count as fully specified, while (2, 10),
            // (3, 0) and (0, 10) count as partial.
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
            val resolved: DynamicRangeInfo? = run resolve@{
                // A fully specified request is used as it is, but only if the constraints still
                // allow it.
                if (requested.isFullySpecified()) {
                    return@resolve if (constraints.contains(requested)) requested else null
                }
                val encoding = requested.encoding
                val bitDepth = requested.bitDepth
                val sdr = DynamicRangeInfo.SDR
                if (encoding == 1 && bitDepth == 0) {
                    return@resolve if (constraints.contains(sdr)) sdr else null
                }
                // Search order for everything else: ranges of the attached surfaces, then ranges
                // already resolved for earlier configs, then SDR, then the HDR candidates, then
                // any compatible constrained range.
                var match = handleBitDepth(requested, orderedDynamicRanges, constraints)
                if (match != null) {
                    if (CameraLogger.isLoggable(3, "CXCP")) {
                        requested.toString()
                        match.toString()
                    }
                    return@resolve match
                }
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
                // Only encoding 2 with bit depth 10 or 0 tries the HDR candidates. From API 33 the
                // recommended ten-bit range is tried before HDR_DEFAULT.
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
                // Last resort: the first compatible constrained range other than SDR, in the
                // constraint set's iteration order.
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
            if (resolved == null) {
                throw IllegalArgumentException(
                    "Unable to resolve supported dynamic range. The dynamic range may not be supported on the device or may not be allowed concurrently with other attached use cases.\nUse case:\n  " +
                        (config.requireOption(TargetOptions.TARGET_NAME) as String) + "\nRequested dynamic range:\n  " + requested +
                        "\nSupported dynamic ranges:\n  " + supportedDynamicRanges +
                        "\nConstrained set of concurrent dynamic ranges:\n  " + constraints
                )
            }
            // Narrowing after each pick keeps later configs combinable with this one.
            // updateConstraints throws if they cannot be.
            updateConstraints(constraints, resolved, stream5)
            map[config] = resolved
            // Ranges already among the attached ones are not added, since those are searched first
            // anyway.
            if (!orderedDynamicRanges.contains(resolved)) {
                resolvedDynamicRanges.add(resolved)
            }
        }
        return map
    }

    fun enqueue(listener: TaskListener) {
        // `delegate` must be set, because it is the lock. The queue is created on first use.
        synchronized(delegate!!) {
            var queue = state as ArrayDeque<TaskListener>?
            if (queue == null) {
                queue = ArrayDeque()
                state = queue
            }
            queue.add(listener)
        }
    }

    fun drainQueue(task: CompletedTask) {
        val lock = delegate!!
        synchronized(lock) {
            // `paused` marks a drain in progress. A second caller returns at once, and the running
            // drain delivers whatever was enqueued meanwhile. Nothing happens before the first
            // enqueue creates the queue.
            if (state as ArrayDeque<*>? == null || paused) {
                return
            }
            paused = true
        }
        while (true) {
            val listener = synchronized(lock) {
                val next = (state as ArrayDeque<TaskListener>).poll()
                if (next == null) {
                    // The flag is cleared in the same locked step that finds the queue empty, so
                    // anything enqueued afterwards is left for the next drainQueue call.
                    paused = false
                    return
                }
                next
            }
            // Listeners run outside the lock, so they can enqueue more work.
            listener.onComplete(task)
        }
    }
}
