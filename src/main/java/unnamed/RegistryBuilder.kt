package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.viewbinding.ViewBindings
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import at.syrodor.aza.immoaza.AttributeValueMap
import at.syrodor.job_application.applicationsuccess.JobApplicationSuccessScreen
import at.syrodor.models.addetail.dto.jobs.JobsSimilarAdvertDto
import at.syrodor.models.addetail.dto.jobs.JobsSimilarAdvertsWidgetDto
import at.syrodor.models.common.findContextLink
import at.syrodor.models.jobs.application.JobApplicationSuccessDto

import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.google.firebase.messaging.FirebaseMessagingService
import com.oblera.pulse.tracker.internal.repository.Identity
import com.oblera.pulse.tracker.internal.repository.PulseDatabase

import java.io.IOException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class RegistryBuilder(
    @JvmField var primary: Any?,
    @JvmField val kind: Int,
    @JvmField var secondary: Any?,
    @JvmField var tertiary: Any?,
) : FloatCurve,
    BundleKeyHandler,
    StateRestorable,
    StreamPair,
    Provider2,
    Request,
    SerializableMarker,
    ImageReader2,
    RootProvider,
    ListSource,
    SuccessErrorCallback,
    StateQuery2,
    CheckableItem {

    constructor(attributes: AttributeValueMap, key: String, option: String) : this(null, 5, null, null) {
        primary = attributes
        secondary = key
        tertiary = option
    }

    constructor(database: PulseDatabase) : this(null, 0, null, null) {
        primary = database
        secondary = EntityInsertAdapter(database, 2)
        tertiary = EntityUpdateAdapter(database, 2)
        PreparedStatementHolder(database, 3)
    }

    constructor(host: ScreenContext, screen: JobApplicationSuccessScreen) : this(null, 13, null, null) {
        primary = host
        secondary = screen
    }

    constructor(pool: ListPool) : this(null, 1, null, null) {
        primary = ArrayList<Any?>()
        secondary = HashSet<Any?>()
        tertiary = pool
    }

    constructor(delegate: SynchronousResult) : this(null, 4, null, null) {
        secondary = Any()
        primary = delegate
    }

    constructor(factory: (Any?) -> Any?) : this(null, 9, null, null) {
        primary = factory
        secondary = LinkedHashMap<Any?, Any?>()
        tertiary = LinkedHashMap<Any?, Any?>()
    }

    constructor(
        service: FirebaseMessagingService,
        params: PushParams,
        executor: ExecutorService,
    ) : this(null, 8, null, null) {
        primary = executor
        secondary = service
        tertiary = params
    }

    constructor(countProvider: CountProvider) : this(null, 17, null, null) {
        primary = countProvider
    }

    constructor(context: Context, typedArray: TypedArray) : this(null, 26, null, null) {
        primary = context
        secondary = typedArray
    }

    constructor(camera: CameraHandle, processor: FrameProcessor) : this(null, 25, null, null) {
        secondary = camera
        primary = processor
    }

    constructor(
        observer: androidx.camera.view.a,
        callbacks: ArrayList<*>,
        cameraInfo: CameraInfoHandle,
    ) : this(null, 18, null, null) {
        tertiary = observer
        primary = callbacks
        secondary = cameraInfo
    }

    constructor(exchange: StreamExchange) : this(null, 10, null, null) {
        tertiary = exchange
        val codec = exchange.codec as StreamCodec
        primary = ExchangeSource(exchange, codec.connection().source(), -1L, true)
        secondary = ExchangeSink(exchange, codec.connection().sink(), -1L, true)
    }

    constructor(source: SourceStream, parsers: ArrayList<*>, pool: BytePool) : this(null, 12, null, null) {
        com.bumptech.glide.util.Preconditions.checkNotNull(pool, "Argument must not be null")
        secondary = pool
        tertiary = parsers
        primary = StreamRewinder(source, pool)
    }

    constructor(value: TrackedValue, parent: RegistryBuilder?) : this(null, 27, null, null) {
        primary = value
        secondary = parent
        tertiary = value.value
    }

    /**
     * marker is not used; only kind is stored.
     */
    constructor(kind: Int, marker: Boolean) : this(null, kind, null, null)

    /**
     * kind selects the fields: 24 holds per-thread values, 29 holds a single-thread executor and a
     * queue, and any other kind gets a stack, store and handler.
     */
    constructor(kind: Int) : this(null, kind, null, null) {
        when (kind) {
            24 -> {
                primary = AtomicReference<Any?>(ThreadMaps.EMPTY)
                secondary = Any()
            }
            29 -> {
                secondary = ArrayDeque<Any?>()
                tertiary = null
                val queue = LinkedBlockingQueue<Runnable>()
                primary = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue)
            }
            else -> {
                primary = ObjectStack(16)
                EmptyArrays.longs
                secondary = KeyedStore()
                tertiary = SharedHandler(26)
            }
        }
    }

    override fun source(): DataSource = primary as ExchangeSource

    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        val parsers = tertiary as ArrayList<*>
        val stream = (primary as StreamRewinder).stream as RecyclableBufferedInputStream
        // The stream is rewound first, because an earlier header read may have consumed bytes.
        stream.reset()
        return SharedUtils.headerType(parsers, stream, secondary as BytePool)
    }

    /**
     * Positions run through extraBefore, then visibleItems, then extraAfter, back to back.
     * Example: 2 before and 3 visible, so position 4 is visibleItems[2] and position 5 is
     * extraAfter[0].
     */
    override fun getItem(index: Int): Any? {
        val beforeCount = getLayoutInfo().extraBefore.size
        val visibleCount = getLayoutInfo().visibleItems.size
        if (index < beforeCount) {
            return (getLayoutInfo().extraBefore[index] as ItemInfo).key
        }
        if (index >= beforeCount && index < beforeCount + visibleCount) {
            return (getLayoutInfo().visibleItems[index - beforeCount] as ItemInfo).key
        }
        if (index >= beforeCount + visibleCount) {
            return (getLayoutInfo().extraAfter[index - beforeCount - visibleCount] as ItemInfo).key
        }
        return LayoutKeys.NO_KEY
    }

    override fun restoreState(bundle: Bundle) {
        // The latch and the wait are held under the secondary lock, so only one restore can wait
        // at a time and onEvent sees only the latch of that restore.
        synchronized(secondary!!) {
            Objects.toString(bundle)
            Log.isLoggable("FirebaseCrashlytics", 2)
            // A fresh latch is needed for each call because a latch cannot be reset. onEvent
            // counts it down when the "_ae" event arrives.
            tertiary = CountDownLatch(1)
            (primary as SynchronousResult).restoreState(bundle)
            Log.isLoggable("FirebaseCrashlytics", 2)
            try {
                // The wait is capped at 500 ms. On a timeout or an interrupt the method returns
                // just as it does when the event arrived.
                if ((tertiary as CountDownLatch).await(500L, TimeUnit.MILLISECONDS)) {
                    Log.isLoggable("FirebaseCrashlytics", 2)
                }
            } catch (e: InterruptedException) {
            }
            // The latch is cleared so that "_ae" events arriving after this point find null and
            // are ignored.
            tertiary = null
        }
    }

    fun findIdentityById(identityId: Long): Identity? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM Identity WHERE _id = ?", 1)
        statement.bindLong(1, identityId)
        val database = primary as RoomDatabase
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = query(database, statement, false, null)
        val identity: Identity?
        try {
            val idIndex = getColumnIndexOrThrow(cursor, "_id")
            val changeTypeIndex = getColumnIndexOrThrow(cursor, "change_type")
            val environmentIdIndex = getColumnIndexOrThrow(cursor, "environment_id")
            val userIdIndex = getColumnIndexOrThrow(cursor, "user_id")
            val doTrackingAppIndex = getColumnIndexOrThrow(cursor, "do_tracking_app")
            val readyIndex = getColumnIndexOrThrow(cursor, "ready")
            var found: Identity? = null
            // No matching row returns null. A NULL in a text column maps to null, and "ready" is
            // true for any nonzero value.
            if (cursor.moveToFirst()) {
                val id = cursor.getLong(idIndex)
                val changeType = cursor.getInt(changeTypeIndex)
                val environmentId = if (cursor.isNull(environmentIdIndex)) null else cursor.getString(environmentIdIndex)
                val userId = if (!cursor.isNull(userIdIndex)) cursor.getString(userIdIndex) else null
                val doTrackingApp = cursor.getInt(doTrackingAppIndex)
                val ready = cursor.getInt(readyIndex) != 0
                found = Identity(id, changeType, environmentId, userId, doTrackingApp, ready)
            }
            identity = found
        } finally {
            cursor.close()
            statement.release()
        }
        return identity
    }

    fun getColorStateList(index: Int): ColorStateList? {
        val typedArray = secondary as TypedArray
        // A resource reference is resolved through CompatUtils. An inline color, or a failed
        // lookup, falls back to the TypedArray's own value.
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = CompatUtils.getColorStateList(primary as Context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return typedArray.getColorStateList(index)
    }

    fun getDrawable(index: Int): Drawable? {
        val typedArray = secondary as TypedArray
        if (typedArray.hasValue(index)) {
            val drawableId = typedArray.getResourceId(index, 0)
            // A resource reference goes through ResourceUtils. Otherwise the TypedArray resolves
            // the drawable itself.
            if (drawableId != 0) {
                return ResourceUtils.getDrawable(primary as Context, drawableId)
            }
        }
        return typedArray.getDrawable(index)
    }

    /**
     * Unlike getDrawable, an attribute that is not a resource reference gives null.
     */
    fun getDrawableOrNull(index: Int): Drawable? {
        val typedArray = secondary as TypedArray
        if (typedArray.hasValue(index)) {
            val drawableId = typedArray.getResourceId(index, 0)
            if (drawableId != 0) {
                val lookup = DrawableLookup.get()
                val context = primary as Context
                return synchronized(lookup) {
                    lookup.delegate.getDrawable(context, drawableId, true)
                }
            }
        }
        return null
    }

    fun loadFont(index: Int, style: Int, callback: FontCallback?): Typeface? {
        val fontId = (secondary as TypedArray).getResourceId(index, 0)
        if (fontId != 0) {
            // One TypedValue is created on first use and reused by later font loads.
            var typedValue = tertiary as TypedValue?
            if (typedValue == null) {
                typedValue = TypedValue()
                tertiary = typedValue
            }
            val context = primary as Context
            FontResources.typedValueCache
            // A restricted context loads no font and returns null.
            if (!context.isRestricted) {
                return FontResources.loadFont(context, fontId, typedValue, style, callback, true, false)
            }
        }
        return null
    }

    fun getLayoutInfo(): PagerLayout {
        // Acts like a lateinit property: reading it before secondary is set throws.
        val layoutInfo = secondary as PagerLayout?
            ?: throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")
        return layoutInfo
    }

    fun isReady(): Boolean {
        // The value counts as ready once it differs from the snapshot taken at construction. Until
        // then, readiness comes from the parent chain, and a missing parent means not ready.
        if ((primary as ValueSource).value === tertiary) {
            val parent = secondary as RegistryBuilder?
            if (parent == null || !parent.isReady()) {
                return false
            }
        }
        return true
    }

    fun recycle2() {
        (secondary as TypedArray).recycle()
    }

    /**
     * Bind similar jobs from success screen's similarJobsWidget data.
     */
    fun bindSimilarJobs(successData: JobApplicationSuccessDto?) {
        val widgets = successData?.widgets
        // Only the first similar-jobs widget is used. Without one, the widget stays hidden, but
        // content is still shown and loading hidden.
        val similarWidget: JobsSimilarAdvertsWidgetDto? = if (successData != null && widgets != null) {
            widgets.filterIsInstance<JobsSimilarAdvertsWidgetDto>().firstOrNull()
        } else {
            null
        }

        if (similarWidget != null) {
            val onJobClick = BoundCallback(this, 8)
            val context = primary as Context
            val title = similarWidget.title
            val searchUri = similarWidget.contextLinkList.getUri("searchAll")
            val items = similarWidget.similarJobs.map { job: JobsSimilarAdvertDto ->
                SimilarJobItem(
                    job.id.toString(),
                    job.title,
                    job.employmentType ?: "",
                    job.location ?: "",
                    job.imageUrl,
                    findContextLink("adDetailLink", job.contextLinks)?.uri
                )
            }

            val viewBinding = tertiary as ScreenBinding?
                ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
            val holderView = viewBinding.similarJobs as SimilarJobsView
            SimilarJobsView(context, onJobClick, title, searchUri, items, holderView).render()

            val shownBinding = tertiary as ScreenBinding?
                ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
            val widgetRoot: View = (shownBinding.similarJobs as SimilarJobsView).root as ConstraintLayout
            widgetRoot.visibility = View.VISIBLE
        }

        val contentBinding = tertiary as ScreenBinding?
            ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
        (contentBinding.content as LinearLayout).visibility = View.VISIBLE
        val loadingBinding = tertiary as ScreenBinding?
            ?: throw UninitializedPropertyAccessException("lateinit property binding has not been initialized")
        (loadingBinding.loading as FrameLayout).visibility = View.GONE
    }

    fun set(value: Any?) {
        val threadId = ThreadIds.currentThreadId()
        if (threadId == MainThreadInfo.threadId) {
            tertiary = value
            return
        }
        // Writers are serialized on the secondary lock. get() reads without it, so it can see
        // either the map from before or after a write.
        synchronized(secondary!!) {
            val map = (primary as AtomicReference<*>).get() as ThreadIdMap
            val index = map.indexOf(threadId)
            val stored: Boolean
            if (index < 0) {
                stored = false
            } else {
                map.values[index] = value
                stored = true
            }
            if (!stored) {
                (primary as AtomicReference<Any?>).set(map.newWith(threadId, value))
            }
        }
    }

    fun unregister() {
        val store = primary as KeyedStore
        val key = secondary as String
        val listeners = store.get(key) as MutableList<Any?>?
        listeners?.remove(tertiary)
        // A list left empty after the removal is not written back.
        if (listeners != null && !listeners.isEmpty()) {
            store.put(key, listeners)
        }
    }

    override fun orientation(): LayoutOrientation = getLayoutInfo().orientation

    override fun sink(): DataSink = secondary as ExchangeSink

    override fun hasVisibleItems(): Boolean = !getLayoutInfo().visibleItems.isEmpty()

    override fun cancel() {
        ((tertiary as StreamExchange).codec as StreamCodec).cancel()
    }

    override fun onEvent(bundle: Bundle?, name: String?) {
        val latch = tertiary as CountDownLatch?
        if (latch != null && "_ae" == name) {
            latch.countDown()
        }
    }

    override fun firstItemScrollOffset(): Int {
        if (getLayoutInfo().visibleItems.isEmpty()) return 0
        // distance is the first item's offset minus the viewport start. A nonzero result comes
        // only when the item starts at or before the viewport start. Example: offset -30 with
        // start 0 gives 30; offset 10 gives 0.
        val distance = (getLayoutInfo().visibleItems.first() as ItemInfo).offset + -getLayoutInfo().viewportStartOffset
        return Math.abs(if (distance <= 0) distance else 0)
    }

    /**
     * Every item is reported with the same size, so the index is ignored.
     */
    override fun itemSize(index: Int): Int {
        return getLayoutInfo().itemSize
    }

    override fun measureItem(index: Int, block: kotlin.jvm.functions.n<*, *, *, *>): List<*> {
        val constraints = getLayoutInfo().childConstraints
        val measurer = tertiary as ItemMeasurer?
            ?: throw UninitializedPropertyAccessException("lateinit property state has not been initialized")
        return listOf(measurer.measure(index, constraints, true, MeasureCallback(6, block, this)))
    }

    override fun get(): Any? {
        when (kind) {
            6 -> {
                var result: Any? = null
                val moshi = (primary as ValueProvider).get() as com.squareup.moshi.h
                // The service is built only while the secondary provider yields null. Otherwise
                // this throws IllegalStateException.
                if ((secondary as ValueProvider).get() == null) {
                    val config = (tertiary as InstanceProvider).get() as ServiceConfig
                    result = ServiceFactory(moshi, config)
                } else {
                    throw IllegalStateException()
                }
                return result
            }
            11 -> {
                val context = (primary as ContextHolder).context as Context
                val coroutineContext = (secondary as SerializableMarker).get() as kotlin.coroutines.CoroutineContext
                val serializer = (tertiary as SerializableMarker).get() as DataSerializer
                val corruptionHandler = CorruptionHandler(SerializerCallback(serializer, 9))
                val scope = Scopes.create(coroutineContext)
                val produceFile = FileProducer(context, 2)
                val migrations = emptyList<Any?>()
                // Which of c.b and c.a builds the store depends on whether
                // "datastore_shared_counter" loads. A missing library or a denied load selects
                // c.a.
                try {
                    System.loadLibrary("datastore_shared_counter")
                } catch (e: UnsatisfiedLinkError) {
                    return androidx.datastore.core.c.a(serializer, corruptionHandler, migrations, scope, produceFile)
                } catch (e: SecurityException) {
                    return androidx.datastore.core.c.a(serializer, corruptionHandler, migrations, scope, produceFile)
                }
                return androidx.datastore.core.c.b(serializer, corruptionHandler, migrations, scope, produceFile)
            }
            else -> {
                var result: Any? = null
                val threadId = ThreadIds.currentThreadId()
                // This is the same per-thread lookup used by set and getAndClear. A thread that
                // never stored a value reads null.
                if (threadId == MainThreadInfo.threadId) {
                    result = tertiary
                } else {
                    val map = (primary as AtomicReference<*>).get() as ThreadIdMap
                    val index = map.indexOf(threadId)
                    if (index >= 0) {
                        result = map.values[index]
                    }
                }
                return result
            }
        }
    }

    override fun getRoot(): View {
        // Kinds other than 16, 21, 22 and 23 are read as LinearLayout.
        return when (kind) {
            16 -> primary as ScrollView
            21 -> primary as RelativeLayout
            22 -> primary as LinearLayout
            23 -> primary as ConstraintLayout
            else -> primary as LinearLayout
        }
    }

    override fun measuredSize() = PagerMath.measuredSizeOf(getLayoutInfo())

    override fun evaluate(
        event: EventRecord,
        query: com.welredor.queryengine.queries.d?
    ): com.welredor.queryengine.state.c? {
        val source = primary as com.welredor.queryengine.queries.c
        // Matches when the property read through source equals the secondary string and the
        // tertiary predicate accepts the event. The result is a state holding the count 1.
        if (source.d(event.property(source.b)) == secondary as String &&
            (tertiary as (Any?) -> Any?)(event) as Boolean
        ) {
            val marker = SessionMarker(1, null, 2)
            return com.welredor.queryengine.state.c(
                listOf(marker),
                ValueState(listOf(NumberNode(LongNumber(1L))))
            )
        }
        return null
    }

    override fun isChecked(): Boolean {
        return (primary as AttributeValueMap).containsOptionAttribute(secondary as String, tertiary as String)
    }

    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        val parsers = tertiary as ArrayList<*>
        val stream = (primary as StreamRewinder).stream as RecyclableBufferedInputStream
        stream.reset()
        return SharedUtils.headerOrientation(parsers, stream, secondary as BytePool)
    }

    override fun approachOffset(velocity: Float, decayOffset: Float) = 0.0f

    override fun startIndex(): Int {
        if (getLayoutInfo().visibleItems.isEmpty()) return -1
        // Long arithmetic is used, and the result is clamped at 0. Example: first visible index 1
        // with beyondBoundsCount 3 gives 0.
        val start = (getLayoutInfo().visibleItems.first() as ItemInfo).index.toLong() - getLayoutInfo().beyondBoundsCount
        return (if (start < 0L) 0L else start).toInt()
    }

    override fun lastItemScrollOffset(): Int {
        if (getLayoutInfo().visibleItems.isEmpty()) return 0
        // Example: last item at offset 900, item size 200, spacing 10, viewport end 1000 gives
        // |900 + 200 + 10 - 1000| = 110.
        return Math.abs(
            (getLayoutInfo().visibleItems.last() as ItemInfo).offset + getLayoutInfo().itemSize +
                getLayoutInfo().itemSpacing - getLayoutInfo().viewportEndOffset
        )
    }

    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        val stream = (primary as StreamRewinder).stream as RecyclableBufferedInputStream
        // The stream is rewound so decoding starts at the first byte and not after a header probe.
        stream.reset()
        return BitmapDecoding.decode(stream, options, this)
    }

    override fun onSuccess(result: Any?) {
        (tertiary as androidx.camera.view.a).e = null
    }

    override fun snapOffset(velocity: Float): Float {
        val state = primary as androidx.compose.foundation.gestures.g
        val offset = state.e()
        val anchors = state.c()
        val positionalThreshold = secondary as (Any?) -> Any?
        val velocityThreshold = tertiary as VelocityThreshold

        if (!offset.isNaN()) {
            var target: Any?
            val hasDirection = Math.abs(velocity) > 0f
            val forward = hasDirection && velocity > 0f

            if (!hasDirection) {
                // With zero velocity, the anchor nearest the current offset is chosen, whatever
                // the direction.
                target = (anchors as MapAnchorSet).closestAnchor(offset)
            } else if (Math.abs(velocity) >= Math.abs((velocityThreshold.invoke() as Number).toFloat())) {
                target = (anchors as MapAnchorSet).closestAnchorInDirection(offset, forward)
            } else {
                val anchorSet = anchors as MapAnchorSet
                // A slower drag looks at the anchors on both sides of the offset. target starts as
                // the lower one.
                target = anchorSet.closestAnchorInDirection(offset, false)
                val lowerPosition = anchorSet.positionOf(target)
                val upper = anchorSet.closestAnchorInDirection(offset, true)
                val upperPosition = anchorSet.positionOf(upper)
                val threshold = Math.abs(
                    (positionalThreshold(Math.abs(lowerPosition - upperPosition)) as Number).toFloat()
                )
                var pastThreshold = 0
                // Moving forward, the offset must be at least threshold past the lower anchor;
                // moving backward, at least threshold before the upper one. Example: anchors at 0
                // and 100, threshold 50, offset 60 moving forward gives |0 - 60| = 60 ≥ 50, so the
                // upper anchor is chosen. Offset 40 gives the lower one.
                if (Math.abs((if (!forward) upperPosition else lowerPosition) - offset) >= threshold) {
                    pastThreshold = 1
                }
                if (pastThreshold == 1) {
                    if (forward) {
                        target = upper
                    }
                } else {
                    if (pastThreshold != 0) {
                        throw NoWhenBranchMatchedException()
                    }
                    if (!forward) {
                        target = upper
                    }
                }
            }

            // If state.a_6 rejects the target, the current state.d.value is used instead. The
            // result is the distance from the offset to that anchor.
            val resolved = if (!(state.a_6.invoke(target) as Boolean)) state.d.value else target
            return (state.c() as MapAnchorSet).positionOf(resolved) - offset
        }
        // A NaN offset cannot be compared with any anchor position, so it is rejected here.
        throw IllegalArgumentException("The offset provided to computeTarget must not be NaN.")
    }

    override fun itemCount(): Int {
        return ((primary as CountProvider).invoke() as Number).toInt()
    }

    /**
     * Uses the same combined position space as getItem. A position outside 0 until
     * totalItemCount() fails on the list lookup.
     */
    override fun indexAt(position: Int): Int {
        val beforeCount = getLayoutInfo().extraBefore.size
        val visibleCount = getLayoutInfo().visibleItems.size
        if (position < beforeCount) {
            return (getLayoutInfo().extraBefore[position] as ItemInfo).index
        }
        if (position >= beforeCount && position < beforeCount + visibleCount) {
            return (getLayoutInfo().visibleItems[position - beforeCount] as ItemInfo).index
        }
        if (position >= beforeCount + visibleCount) {
            return (getLayoutInfo().extraAfter[position - beforeCount - visibleCount] as ItemInfo).index
        }
        return -1
    }

    override fun totalItemCount(): Int {
        val beforeCount = getLayoutInfo().extraBefore.size
        val withVisible = getLayoutInfo().visibleItems.size + beforeCount
        return getLayoutInfo().extraAfter.size + withVisible
    }

    override fun setChecked(checked: Boolean) {
        (primary as AttributeValueMap).setMultiOptionValue(secondary as String, tertiary as String, checked)
    }

    override fun mapIndex(index: Int) = index

    @Throws(IOException::class)
    override fun anyParserMatches(): Boolean {
        val parsers = tertiary as ArrayList<*>
        val stream = (primary as StreamRewinder).stream as RecyclableBufferedInputStream
        stream.reset()
        val pool = secondary as BytePool
        // Example: 5_242_880 bytes is 5 × 1024 × 1024. Each parser may read up to that far and
        // still be rewound.
        stream.mark(5_242_880)
        val size = parsers.size
        for (i in 0 until size) {
            val parser = parsers[i] as HeaderParser
            val matched = try {
                parser.matches(stream, pool)
            } finally {
                // The stream is reset in finally, so the next parser, or the caller after an
                // exception, starts from the header again.
                stream.reset()
            }
            if (matched) {
                return true
            }
        }
        return false
    }

    override fun endIndex(): Int {
        if (getLayoutInfo().visibleItems.isEmpty()) return -1
        // The result is clamped to the last valid index. Example: last visible 8,
        // beyondBoundsCount 2, itemCount 10 gives min(10, 9) = 9.
        val end = (getLayoutInfo().visibleItems.last() as ItemInfo).index.toLong() + getLayoutInfo().beyondBoundsCount
        val maxIndex = itemCount() - 1L
        return (if (end > maxIndex) maxIndex else end).toInt()
    }

    override fun stopGrowingBuffer() {
        val stream = (primary as StreamRewinder).stream as RecyclableBufferedInputStream
        synchronized(stream) {
            // Fixing the mark limit at the current buffer length stops later reads from growing
            // the buffer to keep the mark valid.
            stream.marklimit = stream.buf.size
        }
    }

    override fun onFailure(t: Throwable) {
        (tertiary as androidx.camera.view.a).e = null
        // The callbacks are removed from the camera info and the list is emptied, so a later
        // failure removes nothing twice.
        val callbacks = primary as ArrayList<*>
        if (!callbacks.isEmpty()) {
            for (callback in callbacks) {
                ((secondary as CameraInfoHandle) as CameraInfoAdapter).removeCaptureCallback(callback as CaptureListener)
            }
            callbacks.clear()
        }
    }

    override fun lastIndex(): Int {
        if (getLayoutInfo().visibleItems.isEmpty()) return -1
        // Returns -1 while nothing is visible, even if itemCount() is positive.
        return itemCount() - 1
    }

    override fun numericValue(
        state: com.welredor.queryengine.state.c?,
        query: com.welredor.queryengine.queries.d?
    ): Any {
        var longValue = 0L
        if (state != null) {
            // A null state or a state with no number gives 0. Fractional numbers are truncated by
            // toLong.
            val number = CommonUtils.numberOf(state)
            if (number != null) {
                longValue = number.number.toLong()
            }
        }
        return longValue
    }

    companion object {
        @JvmField
        val EMPTY_STATE = NoOpLoader(2)

        @JvmStatic
        fun bind(view: View): RegistryBuilder? {
            // missingId tracks which lookup failed, so the error names the view that is actually
            // absent.
            var missingId = 2131364259
            val first = ViewBindings.findChildViewById<View>(view, 2131364259) as TextView?
            if (first != null) {
                missingId = 2131364260
                val second = ViewBindings.findChildViewById<View>(view, 2131364260) as TextView?
                if (second != null) {
                    return RegistryBuilder(view as LinearLayout, 22, first, second)
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
    }
}
