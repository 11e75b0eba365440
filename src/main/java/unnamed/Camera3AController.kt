/*
 * Tracks auto-exposure and autofocus settings for a camera session and hands out completion
 * signals for settings updates. Each update call adds a deferred to a lock-guarded pending list,
 * bumps a sequence number and launches a coroutine. That coroutine completes every pending
 * deferred only if no newer update has started meanwhile, so a burst of calls resolves together.
 * Listener changes, non-empty use-case changes and reset all lead into update, and failPendingJobs
 * drains the same list with an error instead.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import androidx.annotation.GuardedBy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch

internal class Camera3AController(
    private val camera: CameraSession,
    private val cameraInfo: NodeSetters,
    private val scope: CoroutineScopeHolder,
) : Camera3AListener, SelectionListener {

    private val lock = Any()
    @GuardedBy("lock") private val pendingJobs = mutableListOf<CompletableDeferred<Unit>>()
    @GuardedBy("lock") private var sequence = 0L

    private var listener: Camera3AHost? = null
    private var aeLockEnabled = false
    private var aeModeOverride: Int? = null
    private var afModeOverride: Int? = null
    private var aeMode = 2
    private var afMode = CaptureRequest.CONTROL_AF_MODE_AUTO

    override fun onRunningUseCasesChanged(items: LinkedHashSet<VideoParams>) {
        // Copies the set before launching, so the coroutine checks a snapshot rather than the
        // caller's mutable set.
        val itemsCopy = items.toSet()
        scope.coroutineScope.launch {
            if (itemsCopy.isNotEmpty()) {
                update()
            }
        }
    }

    override fun setListener(sink: Camera3AHost) {
        listener = sink
        update()
    }

    fun failPendingJobs(error: Exception) {
        // Copies and clears the list under the lock, then completes the jobs outside it, so a
        // later update coroutine finds nothing left to finish.
        val jobs = synchronized(lock) {
            val copy = pendingJobs.toList()
            pendingJobs.clear()
            copy
        }
        jobs.forEach { it.completeExceptionally(error) }
    }

    fun resolveMode(
        requestedMode: Int,
        lockEnabled: Boolean,
        override: Int?,
    ): Int {
        // An override wins outright; otherwise mode 0 maps to ON when cameraInfo.type is 3 and to
        // ON_AUTO_FLASH in other cases, 1 maps to ON_ALWAYS_FLASH, and anything else maps to ON.
        var resolved = override ?: when (requestedMode) {
            0 ->
                if (cameraInfo.type == 3) {
                    CaptureRequest.CONTROL_AE_MODE_ON
                } else {
                    CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH
                }
            1 -> CaptureRequest.CONTROL_AE_MODE_ON_ALWAYS_FLASH
            else -> CaptureRequest.CONTROL_AE_MODE_ON
        }

        // When lockEnabled is set and the metadata reports external flash support, external flash
        // replaces whatever was resolved, an override included.
        if (lockEnabled && isExternalFlashSupported(camera.metadata)) {
            isLoggable(3, "CXCP")
            resolved = CaptureRequest.CONTROL_AE_MODE_ON_EXTERNAL_FLASH
        }

        isLoggable(3, "CXCP")

        return resolved
    }

    fun computeMode(): Int {
        synchronized(lock) {
            // Reads the stored mode fields under the lock, so all three come from one consistent
            // state.
            return getSupportedAeMode(camera.metadata, resolveMode(aeMode, aeLockEnabled, aeModeOverride))
        }
    }

    fun update(): CompletableDeferred<Unit> {
        val job = CompletableDeferred<Unit>()
        var localSeq: Long
        synchronized(lock) {
            pendingJobs += job
            sequence += 1
            localSeq = sequence
        }
        scope.coroutineScope.launch {
            // Only the newest update completes the pending requests.
            val completed = synchronized(lock) {
                // Example: three quick calls take sequence 1, 2 and 3; the first two coroutines
                // see a mismatch and complete nothing, while the third completes all three jobs.
                if (localSeq != sequence) {
                    emptyList()
                } else {
                    val copy = pendingJobs.toList()
                    pendingJobs.clear()
                    copy
                }
            }
            completed.forEach { it.complete(Unit) }
        }
        return job
    }

    override fun reset() {
        synchronized(lock) {
            aeLockEnabled = false
            aeModeOverride = null
            afModeOverride = null
            aeMode = 2
            afMode = CaptureRequest.CONTROL_AF_MODE_AUTO
        }
        update()
    }
}
