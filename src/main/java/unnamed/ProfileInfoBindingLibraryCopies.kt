/*
 * Holds a variant code and five untyped slots (first .. fifth) that each constructor fills with a
 * different kind of object, and each method casts the slots back to the types its constructor
 * stored. The Layout constructor indexes paragraph ends; analyzeBidi caches per-paragraph Bidi
 * data in those slots; getHorizontalPosition combines both with lineEndToVisibleEnd to place a
 * cursor at a line boundary. addListener and drainListeners share a lock object, a packed
 * AtomicInt counter and two listener lists that are swapped. Other constructors prepare the slots
 * for requestToken, isAutomaticDataCollectionEnabled, build, get, the registry adders, linkOutput,
 * getGalleryIntents and the intrinsic widths.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Layout
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.viewbinding.ViewBindings
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.internal.AtomicInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.adapter_base.adapters.items.WhListItem
import at.syrodor.customviews.forms.buttons.FormsButton
import at.syrodor.customviews.widgets.ResponsiveLayout
import at.syrodor.models.formatAmount
import at.syrodor.models.advertising.matcher.model.AdvertisingAnyType
import at.syrodor.models.advertising.matcher.model.AdvertisingAnyValue
import at.syrodor.models.advertising.matcher.model.AdvertisingAttributes
import at.syrodor.models.advertising.matcher.model.AdvertisingConfig
import at.syrodor.models.advertising.matcher.model.AdvertisingMatch
import at.syrodor.models.advertising.matcher.model.AdvertisingRule
import at.syrodor.models.advertising.matcher.model.AdvertisingTerm
import at.syrodor.models.advertising.matcher.model.RuleConnective
import at.syrodor.models.advertising.matcher.model.TermRelation
import at.syrodor.models.advertising.matcher.model.TermVariable
import at.syrodor.whsvg.SvgImageView
import com.canhub.cropper.CropImageActivity
import com.udojava.evalex.Expression
import java.io.IOException
import java.math.BigDecimal
import java.text.Bidi
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import kotlin.reflect.KClass

/**
 * Members that stood in ProfileInfoBinding and copy library internals: Firebase Messaging's token
 * request and its installation-id flag (requestToken, isInstallationIdEnabled), the Tasks exception
 * unwrap (exceptionOf), Coil's component registry builder (addMapper, addFetcherFactory), CameraX's
 * dual-camera output link (linkOutput) and output config builder (build), a failure listener list
 * (addListener, drainListeners), and Compose text's
 * bidi layout helper (analyzeBidi, getDownstreamHorizontal, getHorizontalPosition,
 * getParagraphForOffset, getParagraphStart, lineEndToVisibleEnd), with the constructors that built
 * these kinds, Compose text's multi-paragraph intrinsics (its constructors and TextIntrinsics'
 * members, which ProfileInfoBinding no longer declares), Piano analytics' event sender, Segment's
 * analytics dispatchers, Crashlytics' data collection arbiter (isAutomaticDataCollectionEnabled)
 * and the image cropper's intent chooser (its constructor and getGalleryIntents); then also the
 * intrinsics' last constructor, and the dependency graph providers of two outside SDKs whose
 * cores are not built, the welredor segment SDK and the Pulse tracker (get over their tracking,
 * task and network components, with the welredor event source and the Pulse graph constructors;
 * ProfileInfoBinding no longer declares InstanceProvider and InstanceFactory).
 * Nothing in the app calls them
 * (only ViewUtils5LibraryCopies, itself out, calls the layout helper); their bodies read
 * ProfileInfoBinding's fields (first .. fifth). The file stays out of the build (see README).
 */
public class ProfileInfoBindingLibraryCopies {

    /**
     * Each constructor sets this tag. Only get() and the Int constructor branch on it: get()
     * handles 1, 12 and anything else, and the Int constructor handles 5, 6 and anything else.
     */
    var variant: Int = 0
    /**
     * The contents of each slot depend on the constructor. For example, the Layout constructor
     * puts the Layout in first, the paragraph ends in second, the Bidi cache in third and the
     * processed flags in fourth, and analyzeBidi then keeps a reusable CharArray in fifth.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    var fourth: Any? = null
    var fifth: Any? = null

    companion object {
        @JvmStatic
        fun exceptionOf(task: TaskResult): Exception {
            if (task.getException() != null) {
                return task.getException()!!
            }
            return ExecutionException(RuntimeException("Unexpected Error"))
        }
    }

    /**
     * Takes one of two paths. If the installation-id flag is on and the metadata reports a GMS
     * version code of at least 261200000, two TokenContinuation steps (mode 1, then mode 0) are
     * chained on the installations task. Otherwise a request bundle is filled and sent through the
     * RPC client or a MessengerConnection, and that result goes through ResponseHandler.
     */
    fun requestToken(): PendingTask {
        val installationIdEnabled = isInstallationIdEnabled()
        if (installationIdEnabled && (fifth as AppMetadata).getGmsVersionCode() >= 261200000) {
            // Each call that takes this path creates a new single-thread executor, and it is
            // handed to both continuations together with this instance.
            val service = Executors.newSingleThreadExecutor(NamedThreadFactory("Firebase-Messaging-Network-Io"))
            return (third as com.google.firebase.installations.a).d()
                .continueWithTask(service, TokenContinuation(this, service, 1))
                .continueWithTask(service, TokenContinuation(this, service, 0))
        }
        // The fallback path uses the RPC holder in fourth. Its first slot gives the app used for
        // the sender id, and its third slot holds the client.
        val rpc = fourth as CompositeHolder
        val senderId = AppMetadata.getDefaultSenderId(rpc.first as AppInstance)
        val bundle = Bundle()
        // Only InterruptedException and ExecutionException from filling the bundle become a failed
        // task. Any other exception propagates out of requestToken.
        val failure: Exception? = try {
            rpc.fillRequestBundle(senderId, bundle, installationIdEnabled)
            null
        } catch (e: InterruptedException) {
            e
        } catch (e: ExecutionException) {
            e
        }
        val task: PendingTask
        if (failure != null) {
            task = TaskFactory.forException(failure)
        } else {
            val client = rpc.third as RpcClient
            val executor = DirectExecutor.INSTANCE
            val serviceMetadata = client.serviceMetadata
            // Below GMS version 12000000, the bundle is sent through the client and continued with
            // RetryContinuation, but only when an IID implementation is reported. Without one, the
            // task fails with MISSING_INSTANCEID_SERVICE.
            if (serviceMetadata.getGmsVersion() < 12000000) {
                task = if (serviceMetadata.getIidImplementation() != 0) {
                    client.send(bundle).continueWithTask(executor, RetryContinuation(15, client, bundle))
                } else {
                    TaskFactory.forException(IOException("MISSING_INSTANCEID_SERVICE"))
                }
            } else {
                val connection = MessengerConnection.getInstance(client.context)
                // The id is read and post-incremented under the connection's lock, so callers
                // sharing the connection each get a distinct request id.
                val requestId = synchronized(connection) {
                    connection.nextRequestId++
                }
                task = connection.send(RequestMessage(requestId, 1, bundle, 1))
                    .continueWith(executor, ResultContinuation.INSTANCE)
            }
        }
        // Every outcome of the fallback path, including a failed task, passes through
        // ResponseHandler on ImmediateExecutor.
        return task.continueWith(ImmediateExecutor(1), ResponseHandler(rpc, 21))
    }

    /**
     * Appends the mapper and its type as a Pair to the mutable mapper list that the registry
     * constructor stored in second, so entries keep their registration order.
     */
    fun addMapper(mapper: ComponentMapper, type: KClass<*>) {
        (second as ArrayList<Any?>).add(Pair(mapper, type))
    }

    /**
     * Appends to the fetcher list in fourth, with the factory and type wrapped as FactoryThunk(13,
     * factory, type).
     */
    fun addFetcherFactory(factory: ComponentFetcherFactory, type: KClass<*>) {
        (fourth as ArrayList<Any?>).add(FactoryThunk(13, factory, type))
    }

    /**
     * Computes the paragraph's Bidi once and caches it in third, with a processed flag in fourth.
     * Null means no reordering is needed. Paragraph i runs from the end of paragraph i-1 (or 0) to
     * its own end; for example, ends [6, 12] make paragraph 1 cover offsets 6..12, a length of 6.
     */
    fun analyzeBidi(paragraphIndex: Int): Bidi? {
        val layout = first as Layout
        val paragraphEnds = second as ArrayList<*>
        val bidis = third as ArrayList<Bidi?>
        val processed = fourth as BooleanArray
        // Once a paragraph is processed, its cached value is returned even when it is null, so a
        // null result is never recomputed.
        if (processed[paragraphIndex]) {
            return bidis[paragraphIndex]
        }
        val paragraphStart: Int
        if (paragraphIndex == 0) {
            paragraphStart = 0
        } else {
            paragraphStart = (paragraphEnds[paragraphIndex - 1] as Number).toInt()
        }
        val paragraphEnd = (paragraphEnds[paragraphIndex] as Number).toInt()
        val length = paragraphEnd - paragraphStart
        val cached = fifth as CharArray?
        val chars = if (cached == null || cached.size < length) CharArray(length) else cached
        TextUtils.getChars(layout.text, paragraphStart, paragraphEnd, chars, 0)
        var bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            // Passes 1 (Bidi.DIRECTION_RIGHT_TO_LEFT) when the layout reports direction -1 for the
            // paragraph's first line, and 0 (left to right) otherwise.
            val flags = if (layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraphIndex))) == -1) 1 else 0
            bidi = Bidi(chars, 0, null, 0, length, flags)
            // A single run means the whole paragraph has one direction, so no Bidi is kept and
            // callers take the simpler path.
            if (bidi.runCount == 1) {
                bidi = null
            }
        } else {
            bidi = null
        }
        bidis[paragraphIndex] = bidi
        processed[paragraphIndex] = true
        // Cache upkeep: if no Bidi is kept, chars becomes the reusable buffer. If a Bidi is kept
        // and it was built on the cached buffer, the cache is cleared; if it was built on a fresh
        // array, the old cache stays.
        var nextCache: CharArray? = chars
        if (bidi != null) {
            val current = fifth as CharArray?
            if (chars === current) {
                nextCache = null
            } else {
                nextCache = current
            }
        }
        fifth = nextCache
        return bidi
    }

    /**
     * Builds input info for both cameras from the entry's DualOutputConfig: resolution, crop,
     * rotation and mirroring, and the camera only when that input has a camera transform. It then
     * links the entry's output edge, and once the surface future resolves, SurfaceOutputFactory
     * builds the output using the primary config's format.
     */
    fun linkOutput(
        primaryCamera: CameraHandle,
        secondaryCamera: CameraHandle,
        primaryInput: SurfaceEdgeNode,
        secondaryInput: SurfaceEdgeNode,
        entry: Map.Entry<*, *>
    ) {
        val output = entry.value as SurfaceEdgeNode
        Objects.toString(output)
        LogConfig.isEnabled(3, "DualSurfaceProcessorNode")
        val primarySize = primaryInput.streamSpec.resolution
        val primaryCrop = (entry.key as DualOutputConfig).primaryConfig.cropRect
        val primaryTransformCamera = if (primaryInput.hasCameraTransform) primaryCamera else null
        val primaryRotation = (entry.key as DualOutputConfig).primaryConfig.rotationDegrees
        val primaryMirroring = (entry.key as DualOutputConfig).primaryConfig.mirroring
        val primaryInfo = CameraInputInfo(primarySize, primaryCrop, primaryTransformCamera, primaryRotation, primaryMirroring)
        val secondarySize = secondaryInput.streamSpec.resolution
        val secondaryCrop = (entry.key as DualOutputConfig).secondaryConfig.cropRect
        val secondaryTransformCamera = if (secondaryInput.hasCameraTransform) secondaryCamera else null
        val secondaryRotation = (entry.key as DualOutputConfig).secondaryConfig.rotationDegrees
        val secondaryMirroring = (entry.key as DualOutputConfig).secondaryConfig.mirroring
        val secondaryInfo = CameraInputInfo(secondarySize, secondaryCrop, secondaryTransformCamera, secondaryRotation, secondaryMirroring)
        val format = (entry.key as DualOutputConfig).primaryConfig.format
        // All checks run before consumerLinked is set, so a second call on the same output fails
        // with "Consumer can only be linked once."
        Threads.checkMainThread()
        output.checkNotClosed()
        androidx.core.util.Preconditions.checkState(!output.consumerLinked, "Consumer can only be linked once.")
        output.consumerLinked = true
        val surface = output.settableSurface
        val future = FutureUtils.transformAsync(
            surface.getSurfaceFuture(),
            SurfaceOutputFactory(output, surface, format, primaryInfo, secondaryInfo),
            MainExecutors.mainThread()
        )
        val callback = SharedCallback(this, 4, output, false)
        val executor = MainExecutors.mainThread()
        // The future's listener runs on the main thread when the future completes and hands the
        // result to a SharedCallback over the output.
        future.addListener(CallbackRunner(0, future, callback), executor)
    }

    /**
     * Under the lock in first, swaps the active list (fourth) with the spare list (fifth), so
     * listeners added during the callbacks land in the fresh list. It then starts a new generation
     * with a listener count of zero, passes each drained listener to action, and clears the
     * drained list.
     */
    fun drainListeners(action: (Any?) -> Unit) {
        // first is the lock object that the Int constructor creates for variant 6. addListener
        // locks on it as well.
        synchronized(first!!) {
            val current = fourth as ListenerList
            fourth = fifth as ListenerList
            fifth = current
            val counter = third as AtomicInt
            var value: Int
            do {
                value = counter.get()
            } while (!counter.compareAndSet(value, ((value ushr 27 and 0xf) + 1 and 0xf) shl 27))
            val size = current.size
            for (i in 0 until size) {
                action.invoke(current.get(i))
            }
            current.clear()
        }
    }

    /**
     * Clamps the offset to the end of its line before asking the layout for the primary or
     * secondary horizontal position.
     */
    fun getDownstreamHorizontal(offset: Int, usePrimaryDirection: Boolean): Float {
        var clamped = offset
        val layout = first as Layout
        val lineEnd = layout.getLineEnd(layout.getLineForOffset(offset))
        if (clamped > lineEnd) {
            clamped = lineEnd
        }
        if (usePrimaryDirection) {
            return layout.getPrimaryHorizontal(clamped)
        }
        return layout.getSecondaryHorizontal(clamped)
    }

    /**
     * Special handling applies only to an upstream query that sits exactly on a line start or end
     * and is not at the text start or end. Every other case goes to getDownstreamHorizontal. For
     * those boundary offsets, lines with several bidi runs are reordered visually and the edge of
     * the neighbouring run gives x; other lines return their left or right edge.
     */
    fun getHorizontalPosition(offset: Int, usePrimaryDirection: Boolean, upstream: Boolean): Float {
        val layout = first as Layout
        if (!upstream) {
            return getDownstreamHorizontal(offset, usePrimaryDirection)
        }
        val line = LayoutUtils.getLineForOffset(layout, offset, upstream)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return getDownstreamHorizontal(offset, usePrimaryDirection)
        }
        if (offset != 0 && offset != layout.text.length) {
            val paragraphIndex = getParagraphForOffset(offset, upstream)
            var isRtl: Boolean
            if (layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraphIndex))) == -1) {
                isRtl = true
            } else {
                isRtl = false
            }
            val visibleEnd = lineEndToVisibleEnd(lineEnd, lineStart)
            val paragraphStart = getParagraphStart(paragraphIndex)
            val lineStartInParagraph = lineStart - paragraphStart
            val lineEndInParagraph = visibleEnd - paragraphStart
            val paragraphBidi = analyzeBidi(paragraphIndex)
            val lineBidi: Bidi?
            if (paragraphBidi != null) {
                lineBidi = paragraphBidi.createLineBidi(lineStartInParagraph, lineEndInParagraph)
            } else {
                lineBidi = null
            }
            if (lineBidi != null && lineBidi.runCount != 1) {
                val runCount = lineBidi.runCount
                // Adding lineStart shifts the runs back to text offsets, and an odd level marks a
                // right-to-left run.
                val runs = Array(runCount) { i ->
                    BidiRun(
                        lineBidi.getRunStart(i) + lineStart, lineBidi.getRunLimit(i) + lineStart,
                        lineBidi.getRunLevel(i) % 2 == 1
                    )
                }
                val levelCount = lineBidi.runCount
                val levels = ByteArray(levelCount)
                for (i in 0 until levelCount) {
                    levels[i] = lineBidi.getRunLevel(i).toByte()
                }
                // After reorderVisually, runs is in visual left-to-right order, so index 0 is the
                // leftmost run on the line.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                // At the line start, finds the run that begins at offset. The direction flips when
                // the primary direction is asked for or when the run matches the paragraph
                // direction. x is then the line edge or the start of the neighbouring run: the
                // left neighbour when RTL, the right one otherwise.
                if (offset == lineStart) {
                    var runIndex = 0
                    while (true) {
                        if (runIndex >= runCount) {
                            runIndex = -1
                            break
                        }
                        if (runs[runIndex].start == offset) {
                            break
                        }
                        runIndex++
                    }
                    val run = runs[runIndex]
                    if (usePrimaryDirection || isRtl == run.isRtl) {
                        isRtl = !isRtl
                    }
                    if (runIndex == 0 && isRtl) {
                        return layout.getLineLeft(line)
                    }
                    if (runIndex == runCount - 1 && !isRtl) {
                        return layout.getLineRight(line)
                    }
                    if (isRtl) {
                        return layout.getPrimaryHorizontal(runs[runIndex - 1].start)
                    }
                    return layout.getPrimaryHorizontal(runs[runIndex + 1].start)
                }
                // At the line end, an offset inside trailing whitespace is first pulled back to
                // the visible end, so that it can match a run's end.
                val visibleOffset = if (offset > visibleEnd) lineEndToVisibleEnd(offset, lineStart) else offset
                var runIndex = 0
                while (true) {
                    if (runIndex >= runCount) {
                        runIndex = -1
                        break
                    }
                    if (runs[runIndex].end == visibleOffset) {
                        break
                    }
                    runIndex++
                }
                val run = runs[runIndex]
                // Here the flip happens only for the secondary direction when the run's direction
                // differs from the paragraph's, which is the opposite test to the line-start
                // branch.
                if (!usePrimaryDirection && isRtl != run.isRtl) {
                    isRtl = !isRtl
                }
                if (runIndex == 0 && isRtl) {
                    return layout.getLineLeft(line)
                }
                if (runIndex == runCount - 1 && !isRtl) {
                    return layout.getLineRight(line)
                }
                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[runIndex - 1].end)
                }
                return layout.getPrimaryHorizontal(runs[runIndex + 1].end)
            }
            // A line with no Bidi or with a single run uses the direction of its first character.
            // After the same flip rule as the line-start branch, a start offset maps to the left
            // edge when isRtl is set, and an end offset maps to it when isRtl is not set.
            val isStartRtl = layout.isRtlCharAt(lineStart)
            if (usePrimaryDirection || isRtl == isStartRtl) {
                isRtl = !isRtl
            }
            if (if (offset == lineStart) isRtl else !isRtl) {
                return layout.getLineLeft(line)
            }
            return layout.getLineRight(line)
        }
        return getDownstreamHorizontal(offset, usePrimaryDirection)
    }

    /**
     * A negative result r gives paragraph -(r+1), and a non-negative r gives r+1, because an
     * offset equal to a paragraph's end opens the next paragraph. Upstream, that offset stays in
     * the earlier paragraph. For example, with ends [6, 12], offset 6 gives paragraph 1, or 0 when
     * upstream.
     */
    fun getParagraphForOffset(offset: Int, upstream: Boolean): Int {
        val paragraphEnds = second as ArrayList<*>
        var paragraphIndex = com.uber.rxdogtag.r.c(paragraphEnds, offset)
        if (paragraphIndex < 0) {
            paragraphIndex++
            paragraphIndex = -paragraphIndex
        } else {
            paragraphIndex++
        }
        if (upstream && paragraphIndex > 0) {
            val previous = paragraphIndex - 1
            if (offset == (paragraphEnds[previous] as Number).toInt()) {
                return previous
            }
        }
        return paragraphIndex
    }

    /**
     * Every paragraph except the first starts at the previous paragraph's end, which is stored
     * just past its newline.
     */
    fun getParagraphStart(paragraphIndex: Int): Int {
        if (paragraphIndex == 0) {
            return 0
        }
        return ((second as ArrayList<*>)[paragraphIndex - 1] as Number).toInt()
    }

    /**
     * Reads the boolean manifest meta-data entry from the app's ApplicationInfo. A missing key, a
     * missing PackageManager or an unknown package all give false.
     */
    fun isInstallationIdEnabled(): Boolean {
        val app = second as AppInstance
        app.checkNotDeleted()
        val context = app.context
        try {
            val packageManager = context.packageManager
            if (packageManager != null) {
                val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                val metaData = applicationInfo.metaData
                if (metaData != null && metaData.containsKey("firebase_messaging_installation_id_enabled")) {
                    return applicationInfo.metaData.getBoolean("firebase_messaging_installation_id_enabled")
                }
            }
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return false
    }

    // Moves back over trailing whitespace (except figure space) of the line
    fun lineEndToVisibleEnd(lineEnd: Int, lineStart: Int): Int {
        // For example, text "ab  \n" with line bounds 0..5 returns 2, and a line made only of
        // whitespace returns lineStart.
        var offset = lineEnd
        while (offset > lineStart) {
            val ch = (first as Layout).text[offset - 1]
            if (ch != ' ' && ch != '\n' && ch != '\u1680' &&
                (ch < '\u2000' || ch > '\u200a' || ch == '\u2007') && ch != '\u205f' &&
                ch != '\u3000'
            ) {
                return offset
            }
            offset--
        }
        return offset
    }

    /**
     * If a failure is already stored in second, the listener is told at once and gets a no-op
     * handle. Otherwise, under the lock, the count goes up and the listener joins the active list.
     * The first listener triggers onFirstListener outside the lock, and the returned handle keeps
     * the listener and the generation captured at registration.
     */
    fun addListener(listener: FailureListener, onFirstListener: () -> Any?): DisposableHandle {
        val generation = Ref.IntRef()
        generation.element = -1
        val isFirst: Boolean
        synchronized(first!!) {
            val error = second as Throwable?
            if (error != null) {
                listener.onFailure(error)
                return NoOpHandle.INSTANCE
            }
            // Low 27 bits count listeners, the next 4 bits hold the generation
            val counter = third as AtomicInt
            var current: Int
            var next: Int
            do {
                current = counter.get()
                next = current + 1
            } while (!counter.compareAndSet(current, next))
            // For example, 0x08000000 (generation 1, no listeners) becomes 0x08000001. The count
            // is now 1, so this is the first listener, and generation 1 is captured.
            isFirst = (0x7ffffff and next) == 1
            generation.element = next ushr 27 and 0xf
            (fourth as ListenerList).add(listener)
        }
        // If onFirstListener throws and no failure is stored yet, the error is stored in second
        // and sent to every registered listener, the list is cleared, and the counter moves to the
        // next generation with a count of zero. Later addListener calls are then failed
        // immediately with that error.
        if (isFirst) {
            try {
                onFirstListener.invoke()
            } catch (e: Throwable) {
                synchronized(first!!) {
                    if ((second as Throwable?) == null) {
                        second = e
                        val listeners = fourth as ListenerList
                        val items = listeners.items
                        val size = listeners.size
                        for (index in 0 until size) {
                            (items[index] as FailureListener).onFailure(e)
                        }
                        (fourth as ListenerList).clear()
                        val counter = third as AtomicInt
                        var current: Int
                        do {
                            current = counter.get()
                        } while (!counter.compareAndSet(current, ((current ushr 27 and 0xf) + 1 and 0xf) shl 27))
                    }
                }
            }
        }
        return DisposableAction(RemoveListenerAction(listener, 1, this, generation))
    }

    /**
     * All five slots must be set. The names of the missing ones are collected so that one
     * exception lists them all; for example, unset surface and dynamicRange give "Missing required
     * properties: surface dynamicRange".
     */
    fun build(): OutputConfig {
        var missing: String
        if ((first as SurfaceRef?) == null) {
            missing = " surface"
        } else {
            missing = ""
        }
        if ((second as List<*>?) == null) {
            missing = missing + " sharedSurfaces"
        }
        if ((third as Int?) == null) {
            missing = missing + " mirrorMode"
        }
        if ((fourth as Int?) == null) {
            missing = missing + " surfaceGroupId"
        }
        if ((fifth as DynamicRangeSpec?) == null) {
            missing = missing + " dynamicRange"
        }
        if (missing.isEmpty()) {
            return OutputConfig(
                first as SurfaceRef, second as List<*>, third as Int, fourth as Int,
                fifth as DynamicRangeSpec
            )
        }
        throw IllegalStateException("Missing required properties:" + missing)
    }

    /**
     * Prepares the state for requestToken and isInstallationIdEnabled: the app in second,
     * installations in third, the RPC holder in fourth and the metadata in fifth. A newly built
     * ApiClient goes into first.
     */
    constructor(
        context: Context,
        app: AppInstance,
        installations: InstallationsApi,
        rpc: CompositeHolder,
        metadata: AppMetadata
    ) {
        variant = 22
        val client = ApiClient(context, ApiClient.API, ApiOptions.NONE, ApiSettings.DEFAULT)
        first = client
        second = app
        third = installations
        fourth = rpc
        fifth = metadata
    }

    /**
     * Keeps processor, privacy, callback and storage in first to fourth, and puts a new
     * single-thread scheduled executor in fifth.
     */
    constructor(
        screenSource: ScreenSource?,
        processor: EventProcessor?,
        configuration: ConfigurationSource,
        privacy: PrivacyModel?,
        callback: SharedCallback,
        storage: io.piano.android.analytics.d?,
        contextProvider: ProvidedValue,
        userStorage: UserStorage,
        fallbackPrivacy: PrivacyModel?,
        pianoConfig: io.piano.android.analytics.c,
        deviceInfo: DeviceInfo,
        prefs: PrefsStorage
    ) {
        variant = 0
        first = processor
        second = privacy
        third = callback
        fourth = storage
        fifth = Executors.newSingleThreadScheduledExecutor()
    }

    /**
     * Indexes the paragraphs. For example, "ab\ncd" gives ends [3, 5], "ab\n" gives only [3]
     * because its newline already reaches the text end, and empty text gives [0].
     */
    constructor(layout: Layout) {
        variant = 25
        first = layout
        // Offsets just past each '\n', plus the text end
        val paragraphEnds = ArrayList<Int>()
        var end = 0
        do {
            end = (first as Layout).text.indexOf('\n', end)
            if (end < 0) {
                end = (first as Layout).text.length
            } else {
                end++
            }
            paragraphEnds.add(end)
        } while (end < (first as Layout).text.length)
        second = paragraphEnds
        val size = paragraphEnds.size
        // bidis and the processed flags get one slot per paragraph, starting empty and false, so
        // analyzeBidi fills them only on demand.
        val bidis = ArrayList<Bidi?>(size)
        for (index in 0 until size) {
            bidis.add(null)
        }
        third = bidis
        fourth = BooleanArray((second as ArrayList<*>).size)
        (second as ArrayList<*>).size
    }

    /**
     * The setting is resolved in order: a stored preference wins, then the manifest meta-data
     * value, and otherwise null, which leaves the decision to the app default in
     * isAutomaticDataCollectionEnabled. If collection is enabled at construction, the task source
     * in third completes.
     */
    constructor(app: AppInstance) {
        variant = 11
        second = Any()
        third = TaskSource()
        fifth = TaskSource()
        app.checkNotDeleted()
        val context = app.context
        first = app
        val sharedPreferences = context.getSharedPreferences("com.google.firebase.crashlytics", 0)
        var enabled: Boolean?
        if (sharedPreferences.contains("firebase_crashlytics_collection_enabled")) {
            enabled = sharedPreferences.getBoolean("firebase_crashlytics_collection_enabled", true)
        } else {
            enabled = null
        }
        if (enabled == null) {
            val manifestValue: Boolean? = try {
                val packageManager = context.packageManager
                if (packageManager != null) {
                    val applicationInfo = packageManager.getApplicationInfo(context.packageName, 128)
                    if (applicationInfo != null) {
                        val metaData = applicationInfo.metaData
                        if (metaData != null && metaData.containsKey("firebase_crashlytics_collection_enabled")) {
                            applicationInfo.metaData.getBoolean("firebase_crashlytics_collection_enabled")
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            if (manifestValue == null) {
                enabled = null
            } else {
                enabled = true == manifestValue
            }
        }
        fourth = enabled
        // second is the lock that guards completing the task source in third.
        synchronized(second!!) {
            if (isAutomaticDataCollectionEnabled()) {
                (third as TaskSource).trySetResult(null)
            }
        }
    }

    constructor(
        root: ResponsiveLayout,
        primaryButton: Button,
        secondaryButton: Button,
        title: TextView,
        layout: ConstraintLayout,
        message: TextView
    ) {
        // Stores the root in first, the primary and secondary buttons in second and third, the
        // title in fourth and the message in fifth.
        variant = 14
        first = root
        second = primaryButton
        third = secondaryButton
        fourth = title
        fifth = message
    }

    constructor(cameraHandle: Int, fallback: Int, unused: Int, marker: Int) : this(variant = cameraHandle) {
        // never used
    }

    /**
     * Variant 5 leaves every slot null. Variant 6 sets up the listener state: a lock, a counter at
     * 0 (generation 0, no listeners) and two lists, with no stored failure. Any other value builds
     * a coroutine scope plus three executor dispatchers: a cached pool, a single thread and a
     * fixed pool of two threads.
     */
    constructor(variant: Int) {
        this.variant = variant
        when (variant) {
            5 -> {
            }
            6 -> {
                first = Any()
                third = AtomicInt(0)
                fourth = ListenerList()
                fifth = ListenerList()
            }
            else -> {
                first = sovran.kotlin.a()
                second = ScopeFactory.create(
                    com.uber.rxdogtag.r.T(
                        com.segment.analytics.kotlin.core.a(HandlerKeys.KEY),
                        Jobs.supervisor()
                    )
                )
                val analyticsExecutor = Executors.newCachedThreadPool()
                third = ExecutorDispatcher(analyticsExecutor)
                val networkExecutor = Executors.newSingleThreadExecutor()
                fourth = ExecutorDispatcher(networkExecutor)
                val fileExecutor = Executors.newFixedThreadPool(2)
                fifth = ExecutorDispatcher(fileExecutor)
            }
        }
    }

    constructor(primaryCamera: CameraHandle, secondaryCamera: CameraHandle, processor: SurfaceProcessorRef) {
        // Stores the processor in first and the two camera handles in second and third.
        variant = 16
        second = primaryCamera
        third = secondaryCamera
        first = processor
    }

    /**
     * toMutableList gives this instance its own lists of interceptors, mappers and keyers, so the
     * adders can append to them. Each fetcher and decoder factory pair is rewrapped in an entry
     * object and stored in fourth and fifth.
     */
    constructor(registry: ComponentRegistry) {
        variant = 8
        first = registry.interceptors.toMutableList()
        second = registry.mappers.toMutableList()
        third = registry.keyers.toMutableList()
        val fetcherPairs = registry.fetcherFactories.value as List<*>
        val fetcherEntries = ArrayList<FetcherFactoryEntry>()
        for (pair in fetcherPairs as Iterable<Pair<*, *>>) {
            fetcherEntries.add(FetcherFactoryEntry(pair, 0))
        }
        fourth = fetcherEntries
        val decoderPairs = registry.decoderFactories.value as List<*>
        val decoderEntries = ArrayList<DecoderFactoryEntry>()
        for (decoderPair in decoderPairs as Iterable<DecoderFactoryPair>) {
            decoderEntries.add(DecoderFactoryEntry(decoderPair, 0))
        }
        fifth = decoderEntries
    }

    /**
     * Splits the styled text into paragraphs and measures each one. third and fourth hold the min
     * and max intrinsic widths, computed lazily, and fifth holds one ParagraphInfoEntry per
     * paragraph with its measure and text range. LazyThreadSafetyMode.NONE takes no lock when the
     * widths are first read.
     */
    constructor(
        text: StyledText,
        style: TextStyling,
        placeholders: List<*>,
        density: DensityInfo,
        fontResolver: FontResolver,
        option: Boolean,
        textOptions: TextOptions
    ) {
        variant = 28
        first = text
        second = placeholders
        val mode = LazyThreadSafetyMode.NONE
        third = lazy(mode, IntrinsicWidthInitializer(this, 0))
        fourth = lazy(mode, IntrinsicWidthInitializer(this, 1))
        val baseParagraph = style.paragraphStyle
        val paragraphRanges = text.paragraphStyles
        val plainText = text.text
        // The paragraph style ranges are sorted before the sweep, and a null list counts as empty.
        val sorted = paragraphRanges?.sortedWith(RangeComparator(7)) ?: emptyList()

        // Split the text into non-overlapping paragraphs, merging nested paragraph styles
        val normalized = ArrayList<StyledRange>()
        val stack = ArrayDeque<StyledRange>()
        var lastEnd = 0
        for (i in 0 until sorted.size) {
            val range = sorted[i] as StyledRange
            val merged = range.copy(baseParagraph.merge(range.item as ParagraphStyling))
            val item = merged.item
            val end = merged.end
            val start = merged.start
            // Closes stacked ranges that end before the new range starts. For example, with 0..10
            // on the stack and a next range of 12..15, 0..10 is emitted and the base style later
            // fills 10..12.
            while (lastEnd < start && !stack.isEmpty()) {
                val top = stack.last()
                val topEnd = top.end
                val topItem = top.item
                if (start < topEnd) {
                    normalized.add(StyledRange(topItem, lastEnd, start))
                    lastEnd = start
                    continue
                }
                normalized.add(StyledRange(topItem, lastEnd, topEnd))
                lastEnd = top.end
                // Pops every stacked range that ends at the same offset, so ranges that close
                // together are emitted only once.
                while (!stack.isEmpty() && lastEnd == stack.last().end) {
                    stack.removeLast()
                }
            }
            if (lastEnd < start) {
                normalized.add(StyledRange(baseParagraph, lastEnd, start))
                lastEnd = start
            }
            val top = stack.lastOrNull()
            if (top != null) {
                val topEnd = top.end
                val topItem = top.item
                val topStart = top.start
                // If the new range has the same bounds as the top, the styles merge into one
                // entry. An empty top range is emitted as it is and replaced. Otherwise the new
                // range must nest inside the top, and one ending later throws. Outer 0..10 with
                // inner 2..5 becomes outer 0..2, merged 2..5 and outer 5..10.
                if (topStart == start && topEnd == end) {
                    stack.removeLast()
                    val mergedStyle = (topItem as ParagraphStyling).merge(item as ParagraphStyling)
                    stack.addLast(StyledRange(mergedStyle, start, end))
                } else if (topStart == topEnd) {
                    normalized.add(StyledRange(topItem, topStart, topEnd))
                    stack.removeLast()
                    stack.addLast(StyledRange(item, start, end))
                } else {
                    if (topEnd < end) {
                        TextChecks.throwParagraphOverlap()
                    }
                    val mergedStyle = (topItem as ParagraphStyling).merge(item as ParagraphStyling)
                    stack.addLast(StyledRange(mergedStyle, start, end))
                }
            } else {
                stack.addLast(StyledRange(item, start, end))
            }
        }
        // Drains the stack, emitting each remaining range from lastEnd to its end. Any tail after
        // that gets the base style, and empty text gets one empty base paragraph.
        while (lastEnd <= plainText.length && !stack.isEmpty()) {
            val top = stack.last()
            val topItem = top.item
            val topEnd = top.end
            normalized.add(StyledRange(topItem, lastEnd, topEnd))
            while (!stack.isEmpty() && topEnd == stack.last().end) {
                stack.removeLast()
            }
            lastEnd = topEnd
        }
        if (lastEnd < plainText.length) {
            val length = plainText.length
            normalized.add(StyledRange(baseParagraph, lastEnd, length))
        }
        if (normalized.isEmpty()) {
            normalized.add(StyledRange(baseParagraph, 0, 0))
        }

        val infoList = ArrayList<ParagraphInfoEntry>(normalized.size)
        for (i in 0 until normalized.size) {
            val range = normalized[i]
            val start = range.start
            val end = range.end
            val paragraphText: String
            if (start != end) {
                paragraphText = plainText.substring(start, end)
            } else {
                paragraphText = ""
            }
            val spanStyles = AnnotatedTextUtils.subRanges(text, start, end, RangeFilter(12)) ?: emptyList()
            val paragraph = StyledText(paragraphText, spanStyles)
            var paragraphStyle = range.item as ParagraphStyling
            // A paragraph whose direction is 0 takes the base style's direction and keeps all of
            // its other fields.
            if (paragraphStyle.direction == 0) {
                val direction = baseParagraph.direction
                val alignment = paragraphStyle.alignment
                val lineHeight = paragraphStyle.lineHeight
                val indent = paragraphStyle.indent
                val platformStyle = paragraphStyle.platformStyle
                val lineHeightStyle = paragraphStyle.lineHeightStyle
                val lineBreak = paragraphStyle.lineBreak
                val hyphens = paragraphStyle.hyphens
                val motion = paragraphStyle.motion
                paragraphStyle = ParagraphStyling(
                    alignment, direction, lineHeight, indent, platformStyle, lineHeightStyle,
                    lineBreak, hyphens, motion
                )
            }
            // Each paragraph's style is the base paragraph style merged with its own, under the
            // overall span style.
            val paragraphTextStyle = TextStyling(style.spanStyle, baseParagraph.merge(paragraphStyle))
            val paragraphSpans = paragraph.spanStyles ?: emptyList()
            val allPlaceholders = second as List<*>
            val localPlaceholders = ArrayList<StyledRange>(allPlaceholders.size)
            // A placeholder that intersects the paragraph must lie fully inside it, or it is
            // rejected as overlapping. Kept placeholders become paragraph-relative; for example,
            // 12..13 in a paragraph starting at 10 becomes 2..3.
            for (j in 0 until allPlaceholders.size) {
                val placeholder = allPlaceholders[j] as StyledRange
                val placeholderStart = placeholder.start
                val placeholderEnd = placeholder.end
                if (AnnotatedTextUtils.intersects(start, end, placeholderStart, placeholderEnd)) {
                    if (start > placeholderStart || placeholderEnd > end) {
                        InlineChecks.throwIllegalArgument("placeholder can not overlap with paragraph.")
                    }
                    val placeholderItem = placeholder.item
                    localPlaceholders.add(
                        StyledRange(placeholderItem, placeholderStart - start, placeholderEnd - start)
                    )
                }
            }
            val intrinsics = ParagraphMeasure(
                paragraphText, paragraphTextStyle, paragraphSpans, localPlaceholders, fontResolver,
                textOptions, density, option
            )
            infoList.add(ParagraphInfoEntry(intrinsics, start, end))
        }
        fifth = infoList
    }

    override fun hasStaleResolvedFonts(): Boolean {
        // Returns true as soon as any paragraph's measure reports stale resolved fonts, and false
        // for none.
        val infoList = fifth as ArrayList<*>
        val size = infoList.size
        for (i in 0 until size) {
            if ((infoList[i] as ParagraphInfoEntry).intrinsics.hasStaleResolvedFonts()) {
                return true
            }
        }
        return false
    }

    override fun minIntrinsicWidth(): Float {
        // IntrinsicWidthInitializer(this, 0) computes the value on first read, and later reads
        // reuse it.
        return ((third as Lazy<*>).value as Number).toFloat()
    }

    override fun maxIntrinsicWidth(): Float {
        // Same as the minimum width, but computed by IntrinsicWidthInitializer(this, 1).
        return ((fourth as Lazy<*>).value as Number).toFloat()
    }

    @Synchronized
    fun isAutomaticDataCollectionEnabled(): Boolean {
        // An explicit setting in fourth wins. Otherwise the app's default is used, and an
        // IllegalStateException from the app counts as disabled.
        val configured = fourth as Boolean?
        val enabled: Boolean
        if (configured != null) {
            enabled = configured
        } else {
            var fromApp = false
            try {
                fromApp = (first as AppInstance).isDataCollectionDefaultEnabled()
            } catch (e: IllegalStateException) {
            }
            enabled = fromApp
        }
        Log.isLoggable("FirebaseCrashlytics", 3)
        return enabled
    }

    constructor(activity: CropImageActivity, listener: ImagePickerListener) {
        // Stores the listener, a pick-image label from resources, the ordered list of preferred
        // gallery packages that getGalleryIntents uses, and the activity result launcher in fifth.
        variant = 10
        first = listener
        val pickImageLabel = activity.getString(2131953445)
        second = pickImageLabel
        third = listOf(
            "com.google.android.apps.photos", "com.google.android.apps.photosgo",
            "com.sec.android.gallery3d", "com.oneplus.gallery", "com.miui.gallery"
        )
        fifth = activity.registerForActivityResult(ActivityContract(7), ActivityResultHandler(this, 1))
    }

    /**
     * Builds one explicit intent for each activity that can pick an image. GET_CONTENT uses the
     * bare action, and any other action targets the external images collection. Each intent is a
     * copy pinned to one component and its package.
     */
    fun getGalleryIntents(packageManager: PackageManager, action: String): ArrayList<Intent> {
        val intents = ArrayList<Intent>()
        val intent: Intent
        if (action == "android.intent.action.GET_CONTENT") {
            intent = Intent(action)
        } else {
            intent = Intent(action, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        }
        intent.setType("image/*")
        val resolveInfos: List<ResolveInfo>
        // From API 33 the query flags come from ResolveFlagsCompat, and on earlier versions they
        // are 0.
        if (Build.VERSION.SDK_INT >= 33) {
            resolveInfos = packageManager.queryIntentActivities(intent, ResolveFlagsCompat.defaultFlags())
        } else {
            resolveInfos = packageManager.queryIntentActivities(intent, 0)
        }
        for (info in resolveInfos) {
            val componentIntent = Intent(intent)
            val activityInfo = info.activityInfo
            componentIntent.setComponent(ComponentName(activityInfo.packageName, activityInfo.name))
            componentIntent.setPackage(info.activityInfo.packageName)
            intents.add(componentIntent)
        }
        // Move intents of the preferred gallery apps to the front, in their order
        val preferred = ArrayList<Intent>()
        // For example, resolved [A, miui, photos] become [photos, miui, A]. Only the first intent
        // per preferred package moves, and other intents keep their order.
        for (packageName in third as List<String>) {
            val match = intents.firstOrNull { it.getPackage() == packageName }
            if (match != null) {
                intents.remove(match)
                preferred.add(match)
            }
        }
        intents.addAll(0, preferred)
        return intents
    }

    constructor(
        eventSource: com.welredor.android.event.i,
        repository: EventRepository,
        session: SessionProvider,
        config: ConfigSource,
        errorReporter: ErrorReporter
    ) {
        // Stores the event source, repository, session, config and error reporter in first to
        // fifth, in that order.
        variant = 17
        first = eventSource
        second = repository
        third = session
        fourth = config
        fifth = errorReporter
    }

    constructor(source: ItemSource?, mapper: ItemMapper?, callback: SharedCallback?) {
        // The two SelfCallback objects in fourth and fifth refer back to this instance. The
        // source, mapper and callback go into first to third.
        variant = 23
        fourth = SelfCallback(this, 0)
        fifth = SelfCallback(this, 1)
        first = source
        second = mapper
        third = callback
    }

    override fun get(): Any? {
        // Variant 1 assembles tracking components, variant 12 task components and any other
        // variant network components. Each call reads every provider anew.
        when (variant) {
            1 -> {
                val tracker = (first as EventTrackerProvider).get() as EventTracker
                val config = (second as ValueProvider).get() as ConfigSource
                val stateStore = (third as ValueProvider).get() as StateStore
                val publisher = (fourth as ValueProvider).get() as EventPublisher
                val logger = (fifth as ValueProvider).get() as SdkLogger
                return TrackingComponents(tracker, config, stateStore, publisher, logger)
            }
            12 -> {
                val executor = (first as InstanceProvider).get() as Executor
                val scheduler = (second as InstanceProvider).get() as IoScheduler
                val provided = (third as ProvidedValue).get() as ProvidedValue
                val primaryQueue = (fourth as InstanceProvider).get() as TaskQueue
                val secondaryQueue = (fifth as InstanceProvider).get() as TaskQueue
                return TaskComponents(executor, scheduler, provided, primaryQueue, secondaryQueue)
            }
            else -> {
                val endpointFactory = (first as ValueProvider).get() as EndpointFactory
                val text = (second as ValueProvider).get() as String
                val repository = (third as RepositoryProvider).get() as ConfigRepository
                val logger = (fourth as ValueProvider).get() as SdkLogger
                val errorReporter = (fifth as ValueProvider).get() as ErrorReporter
                return NetworkComponents(endpointFactory, text, repository, logger, errorReporter)
            }
        }
    }

    constructor(
        text: StyledText,
        style: TextStyling,
        placeholders: List<*>,
        density: DensityInfo,
        fontResolver: FontResolver,
        option: Boolean
    ) : this(text, style, placeholders, density, fontResolver, option, TextOptionsDefaults.INSTANCE.current())
}
