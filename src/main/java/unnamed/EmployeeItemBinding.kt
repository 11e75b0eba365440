/*
 * Packs many unrelated roles into one class, each keeping its state in four untyped slots, first
 * through fourth, chosen by viewType. The roles are view bindings, an ad-session setup, a keyed
 * disk cache, an image-loader builder, a popup menu holder, an attribute-backed checkable option,
 * a per-axis vector animation, a once-built completable, dependency factories and a query-state
 * handler. Each constructor or companion factory sets viewType and fills the slots for one role.
 * The methods cast the slots back on the assumption that the matching constructor was used. Some
 * methods fill slots lazily and then reuse them: the disk store, the animation output vectors and
 * the loader completable.
 */
package unnamed

import androidx.viewbinding.ViewBindings
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.Log
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.aza.immoaza.AttributeValueMap
import at.syrodor.whsvg.SvgImageView
import com.appnexus.opensdk.AdActivity
import com.iab.omid.library.microsoft.adsession.CreativeType
import com.iab.omid.library.microsoft.adsession.ImpressionType
import com.iab.omid.library.microsoft.adsession.Owner
import java.io.File
import java.io.IOException
import java.util.ArrayDeque
import java.util.HashMap
import java.util.Objects
import kotlin.Pair

/**
 * Apart from getRoot and get, no method looks at viewType before casting, so calling a method
 * meant for another role fails at one of its casts.
 */
class EmployeeItemBinding : VectorAnimation, AdActivityHandler, DiskCacheStore, InstanceFactory, CompletableLoader,
    RootViewBinding, ValueAttribute, CheckableOption, QueryStateHandler {

    // Selects which of the merged roles this instance fills.
    @JvmField
    var viewType: Int = 0

    /**
     * The root view for bindings, the AdActivity, the attribute map, the application context, the
     * axis animations, the key generator or a provider, depending on the role.
     */
    @JvmField
    var first: Any? = null

    /**
     * The first child view for bindings, the cache directory (5), the request defaults (7), the
     * option attribute (9), the popup anchor (10), or the vector that valueAt fills and reuses.
     */
    @JvmField
    var second: Any? = null

    /**
     * The write locker (5), the component registry or null (7), the option value (9), the popup
     * helper (10), or the vector that velocityAt fills and reuses.
     */
    @JvmField
    var third: Any? = null

    /**
     * The lazily opened disk store (5), the extras builder (7), the value attribute (9), the timer
     * holder for finishAdActivity, the current completable for ensureLoaded, or the vector that
     * endVelocity fills and reuses.
     */
    @JvmField
    var fourth: Any? = null

    constructor(
        creativeType: CreativeType?,
        impressionType: ImpressionType?,
        impressionOwner: Owner?,
        secondaryOwner: Owner?
    ) {
        this.viewType = 1
        this.third = creativeType
        this.fourth = impressionType
        this.first = impressionOwner
        // In this constructor a null secondary owner is stored as Owner.NONE, so second is never
        // null for it.
        this.second = secondaryOwner ?: Owner.NONE
    }

    /**
     * Generic role: only first and viewType are set, and second through fourth stay null.
     */
    constructor(value: Any?, viewType: Int) {
        this.viewType = viewType
        this.first = value
    }

    /**
     * Used by the binding factories, with the root in first and three child views after it, for
     * viewType 3, 13, 16 and 21.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, viewType: Int) {
        this.viewType = viewType
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Checkable option (viewType 9): second and third name the multi-option attribute and this
     * option's value in it, and fourth names the attribute that holds its free-text value.
     */
    constructor(map: AttributeValueMap, optionAttribute: String, optionValue: String?, valueAttribute: String?) {
        this.viewType = 9
        this.first = map
        this.second = optionAttribute
        this.third = optionValue
        this.fourth = valueAttribute
    }

    constructor(store: InitStore?, client: InitClient?, callbacks: InitCallbacks?) {
        this.viewType = 0
        this.first = store
        this.second = client
        this.third = callbacks
        // fourth starts as the same value that ensureLoaded compares against, so the first
        // ensureLoaded call builds the loading chain.
        this.fourth = io.reactivex.internal.operators.completable.g.b
    }

    constructor() {
        this.viewType = 18
        this.first = ArrayMapCompat(0)
        this.second = SparseArray<Any>()
        this.third = LongSparseArrayCompat(null)
        this.fourth = ArrayMapCompat(0)
    }

    /**
     * Only viewType is set, and all four slots stay null.
     */
    constructor(viewType: Int) {
        this.viewType = viewType
    }

    constructor(context: Context) {
        this.viewType = 7
        // Keeps the application context rather than the given one, so the builder does not hold on
        // to a shorter-lived context such as an activity.
        this.first = context.applicationContext
        this.second = ImageRequestDefaults.DEFAULT
        this.third = null
        this.fourth = ExtraValuesBuilder()
    }

    /**
     * Disk cache role (viewType 5): the store itself is not opened here but by the first
     * getDiskLruCache call.
     */
    constructor(directory: File?) {
        this.viewType = 5
        this.third = WriteLocker(3)
        this.second = directory
        this.first = SafeKeyGenerator(10)
    }

    constructor(context: Context, anchor: View?, gravity: Int) {
        this.viewType = 10
        this.second = anchor
        val menu = PopupMenuModel(context)
        this.first = menu
        // Menu events go to a CallbackAdapter bound to this instance.
        menu.callback = CallbackAdapter(this, 5)
        val helper = PopupMenuHelper(2130969915, 0, menu, context, anchor, false)
        this.third = helper
        helper.gravity = gravity
        helper.callback = PopupCallback()
    }

    constructor(source: ViewSource?, tracker: ViewTracker?) {
        this.viewType = 20
        this.fourth = source
        this.first = SparseIntArray(1)
        this.second = SparseIntArray(1)
        this.third = tracker
    }

    /**
     * Wraps the handler in a CallbackAdapter and delegates to the generic constructor with
     * viewType 19.
     */
    constructor(handler: ChangeHandler?) : this(CallbackAdapter(handler, 20), 19)

    constructor(callback: Drawable.Callback?) {
        this.viewType = 6
        this.first = StringPair()
        this.second = HashMap<Any?, Any?>()
        this.third = HashMap<Any?, Any?>()
        // Image assets come from the host view's context, so without a View there are no assets:
        // fourth stays null and a warning is logged.
        if (callback !is View) {
            LottieLog.warning("LottieDrawable must be inside of a view for images to work.")
            this.fourth = null
        } else {
            this.fourth = callback.context.assets
        }
    }

    /**
     * Opens the store in the directory held in second on the first call and caches it in fourth.
     * If the open throws IOException, fourth stays null and the next call tries again.
     * Synchronized so that concurrent callers open it only once.
     */
    @Synchronized
    @Throws(IOException::class)
    fun getDiskLruCache(): DiskLruStore {
        var cache = this.fourth as DiskLruStore?
        if (cache == null) {
            cache = DiskLruStore.open(this.second as File?)
            this.fourth = cache
        }
        return cache
    }

    /**
     * Builds an image loader whose request defaults are copied field by field from second, with
     * only the extras replaced by those built from the builder in fourth.
     */
    fun buildImageLoader(): coil3.a {
        val context = this.first as Context
        val defaults = this.second as ImageRequestDefaults
        val extrasBuilder = this.fourth as ExtraValuesBuilder
        val extras = ExtraValues(CollectionUtils.toMap(extrasBuilder.map))
        val requestDefaults = ImageRequestDefaults(
            defaults.fileSystem,
            defaults.interceptorContext,
            defaults.fetcherContext,
            defaults.decoderContext,
            defaults.memoryCachePolicy,
            defaults.diskCachePolicy,
            defaults.networkCachePolicy,
            defaults.placeholderFactory,
            defaults.errorFactory,
            defaults.fallbackFactory,
            defaults.sizeResolver,
            defaults.scale,
            defaults.precision,
            extras
        )
        // The memory cache, disk cache and system callbacks are wrapped in lazy, so none is
        // created until the loader first uses it.
        val memoryCacheLazy = lazy(LazyInitializer(16))
        val diskCacheLazy = lazy(BoundLazyInitializer(this, 4))
        val systemCallbacksLazy = lazy(LazyInitializer(17))
        var components = this.third as ComponentRegistry?
        if (components == null) {
            val list = emptyList<Nothing>()
            components = ComponentRegistry(list, list, list, list, list)
        }
        val options = LoaderOptions(context, requestDefaults, memoryCacheLazy, diskCacheLazy, systemCallbacksLazy, components)
        return coil3.a(options)
    }

    /**
     * Types 3, 13 and 16 have ConstraintLayout roots, 14 a RelativeLayout and 21 a LinearLayout;
     * any other type is also cast as a ConstraintLayout.
     */
    override fun getRoot(): View {
        return when (this.viewType) {
            3 -> this.first as ConstraintLayout
            13 -> this.first as ConstraintLayout
            14 -> this.first as RelativeLayout
            16 -> this.first as ConstraintLayout
            21 -> this.first as LinearLayout
            else -> this.first as ConstraintLayout
        }
    }

    override fun destroy() {
        // Destroying this role cancels its countdown and finishes its activity.
        finishAdActivity()
    }

    fun showMenuPopup() {
        val helper = this.third as PopupMenuHelper
        // A popup that is already showing is left alone, so repeated calls do not stack windows.
        if (helper.isShowing()) {
            return
        }
        if (helper.anchor != null) {
            helper.show(0, 0, false, false)
            return
        }
        // The helper cannot be positioned without an anchor, so this case is reported as an
        // illegal-state failure.
        Failures.illegalState("MenuPopupHelper cannot be used without an anchor")
    }

    /**
     * Reads the operand list from the entry held by the state and returns the first operand minus
     * the second. A single operand counts as minus 0, so operands 7 and 2 give 5.0 and a lone 7
     * gives 7.0. A null state, a node that is not an OperandList or any other operand count gives
     * 0.0.
     */
    override fun resultOf(
        state: com.welredor.queryengine.state.c?,
        context: com.welredor.queryengine.queries.d?
    ): Any {
        var difference = 0.0
        if (state != null) {
            val entry = state.a.value() as StateEntry?
            val node = entry?.node
            val operandList: OperandList? = if (node != null && node is OperandList) node else null
            val items: List<*>? = operandList?.items
            val size: Int? = items?.size

            var pair: Pair<NumericValue, NumericValue>? = null
            if (size != null && size == 2) {
                val firstValue = (items[0] as StateOperand).value() as NumericValue?
                val a = firstValue ?: DoubleValue(0.0)
                val secondValue = (items[1] as StateOperand).value() as NumericValue?
                val b = secondValue ?: DoubleValue(0.0)
                pair = Pair(a, b)
            } else if (size != null && size == 1) {
                val firstValue = (items[0] as StateOperand).value() as NumericValue?
                val a = firstValue ?: DoubleValue(0.0)
                val b = DoubleValue(0.0)
                pair = Pair(a, b)
            }

            if (pair != null) {
                val (a, b) = pair
                difference = a.number.toDouble() - b.number.toDouble()
            }
        }
        return difference
    }

    /**
     * Gives a new state only when the query's value from the event equals the string in second and
     * the predicate in third accepts the event. Otherwise, or when the field at the path in fourth
     * is absent or parses to no number, it returns null.
     */
    override fun updateState(
        event: QueryEvent,
        context: com.welredor.queryengine.queries.d?
    ): com.welredor.queryengine.state.c? {
        val query = this.first as com.welredor.queryengine.queries.c
        // Because of &&, the predicate is only invoked when the string comparison already matched.
        if (query.d(event.lookup(query.b)) == this.second as String? &&
            (this.third as (Any?) -> Any?).invoke(event) as Boolean
        ) {
            val value = event.lookup(this.fourth as List<*>?)
            if (value != null) {
                val number = NumberParsing.toNumberOrNull(value)
                if (number != null) {
                    val doubleValue = number.toDouble()
                    // A negative number such as -3 is stored as two operands, an empty one and
                    // 3.0, while 4.5 is stored as the single operand 4.5.
                    if (doubleValue < 0.0) {
                        val list = com.uber.rxdogtag.r.M(PrimitiveEntry(2, null, 2))
                        val list1 = com.uber.rxdogtag.r.N(
                            arrayOf<StateOperand>(
                                EmptyOperand.INSTANCE,
                                NumberOperand(DoubleValue(-doubleValue))
                            )
                        )
                        return com.welredor.queryengine.state.c(list, OperandList(list1))
                    }
                    val list = com.uber.rxdogtag.r.M(PrimitiveEntry(2, null, 2))
                    val list1 = com.uber.rxdogtag.r.M(NumberOperand(DoubleValue(doubleValue)))
                    return com.welredor.queryengine.state.c(list, OperandList(list1))
                }
            }
        }
        return null
    }

    fun finishAdActivity() {
        val holder = this.fourth as TimerHolder?
        if (holder != null) {
            // Cancelling before the timer is cleared and the activity finished stops the
            // countdown's callbacks from firing on a finished activity; the null also makes a
            // repeated call skip the cancel.
            val timer: CountDownTimer? = holder.timer as AdCountDownTimer?
            timer?.cancel()
            holder.timer = null
        }
        (this.first as AdActivity).finish()
    }

    override fun getWebView(): WebView? {
        return null
    }

    override fun backPressed() {
    }

    /**
     * Returns whether the map reported a change. A change that leaves a non-null value also checks
     * the option, so typing a value selects it.
     */
    override fun setValue(value: String): Boolean {
        val map = this.first as AttributeValueMap
        val key = this.fourth as String
        val changed = map.setString(key, value)
        if (changed && (this.first as AttributeValueMap).getString(key) != null) {
            this.setChecked(true)
        }
        return changed
    }

    override fun getValue(): String? {
        val value = (this.first as AttributeValueMap).getString(this.fourth as String)
        return value
    }

    /**
     * Checked means that the option value in third is present in the multi-option attribute named
     * in second.
     */
    override fun isChecked(): Boolean {
        val checked =
            (this.first as AttributeValueMap).containsOptionAttribute(this.second as String, this.third as String)
        return checked
    }

    override fun setChecked(checked: Boolean) {
        // Only when unchecking actually changed the map is the value attribute cleared, so a
        // deselected option does not keep its text.
        if ((this.first as AttributeValueMap).setMultiOptionValue(
                this.second as String,
                this.third as String, checked
            ) && !checked
        ) {
            (this.first as AttributeValueMap).setString(this.fourth as String, "")
        }
    }

    /**
     * Returns the longest per-axis duration, so for axis durations of 100 and 300 ns the vector
     * animation takes 300 ns; a zero-size vector gives 0.
     */
    override fun durationNanos(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): Long {
        var duration: Long = 0
        for (i in 0 until initialValue.size()) {
            duration = Math.max(
                duration,
                (this.first as AxisAnimations).get(i)
                    .durationNanos(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return duration
    }

    override fun valueAt(
        playTimeNanos: Long,
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector
    ): MotionVector {
        // The output vector is created once from the first call's initial value and then reused.
        // Each call overwrites and returns the same object, so a caller must copy it to keep a
        // result, and the loop length stays that first vector's size.
        this.second = this.second ?: initialValue.newInstance()
        for (i in 0 until (this.second as MotionVector).size()) {
            (this.second as MotionVector).set(
                i,
                (this.first as AxisAnimations).get(i)
                    .valueAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return this.second as MotionVector
    }

    override fun endVelocity(initialValue: MotionVector, targetValue: MotionVector, initialVelocity: MotionVector): MotionVector {
        // Same reuse as valueAt but kept in fourth, so end velocities never share an object with
        // values or play-time velocities.
        this.fourth = this.fourth ?: initialVelocity.newInstance()
        for (i in 0 until (this.fourth as MotionVector).size()) {
            (this.fourth as MotionVector).set(
                i,
                (this.first as AxisAnimations).get(i)
                    .endVelocity(initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return this.fourth as MotionVector
    }

    override fun velocityAt(
        playTimeNanos: Long,
        initialValue: MotionVector,
        targetValue: MotionVector,
        initialVelocity: MotionVector
    ): MotionVector {
        // Same reuse as valueAt but kept in third.
        this.third = this.third ?: initialVelocity.newInstance()
        for (i in 0 until (this.third as MotionVector).size()) {
            (this.third as MotionVector).set(
                i,
                (this.first as AxisAnimations).get(i)
                    .velocityAt(playTimeNanos, initialValue.get(i), targetValue.get(i), initialVelocity.get(i))
            )
        }
        return this.third as MotionVector
    }

    /**
     * Writes an entry for the key unless one exists. Writers of the same safe key are serialized
     * by a per-key lock, while different keys can write in parallel.
     */
    override fun put(key: CacheKey?, writer: CacheEntry) {
        val safeKey = (this.first as SafeKeyGenerator).getSafeKey(key)
        val locker = this.third as WriteLocker
        // The key's lock is found or registered under the locker's monitor: an existing lock, else
        // one polled from the pool, else a new one. Its holder count is raised there too, before
        // the finally block's release can run.
        val writeLock: WriteLock = synchronized(locker) {
            val existing = (locker.locks as HashMap<String, WriteLock?>).get(safeKey)

            val lock = existing ?: run {
                val pool = locker.pool as LockPool
                // The pool's queue is a separate shared structure, so it is locked on its own
                // monitor.
                val pooled = synchronized(pool.queue as ArrayDeque<*>) {
                    (pool.queue as ArrayDeque<WriteLock?>).poll()
                }
                val created = pooled ?: WriteLock()

                (locker.locks as HashMap<String, WriteLock?>).put(safeKey, created)
                created
            }
            lock.holders++
            lock
        }
        // This blocks outside the locker's monitor, so waiting on one key does not stop others
        // from getting their locks.
        writeLock.lock.lock()
        try {
            if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
                Objects.toString(key)
            }
            try {
                val cache = getDiskLruCache()
                // An existing entry is left as it is, so the first complete write wins; the
                // finally block still releases the key.
                if (cache.get(safeKey) != null) {
                    return
                }
                // A null editor means another edit of this key is open. The IllegalStateException
                // is not an IOException, so it escapes this method after the lock is released.
                val editor: CacheEditor = cache.edit(safeKey)
                    ?: throw IllegalStateException("Had two simultaneous puts for: ".plus(safeKey))
                try {
                    val file = editor.getTargetFile()
                    // writer carries the encoder in first, the data in second and the options in
                    // third; the edit is completed only when encoding reports success.
                    if ((writer.first as DataEncoder).encode(writer.second, file, writer.third as EncodeOptions?)) {
                        (editor.cache as DiskLruStore).completeEdit(editor, true)
                        editor.committed = true
                    }
                } catch (th: Throwable) {
                    // Aborting after a commit would undo a finished write. Abort errors are
                    // ignored so that the original throwable is the one rethrown.
                    if (!editor.committed) {
                        try {
                            editor.abort()
                        } catch (ignored: IOException) {
                        }
                    }
                    throw th
                }
                if (editor.committed) {
                    return
                }
                // Encoding returned false, so the edit is aborted.
                try {
                    editor.abort()
                } catch (ignored: IOException) {
                }
            } catch (e: IOException) {
                // I/O failures are swallowed after a log-level check, so a failed put acts as a
                // no-op.
                Log.isLoggable("DiskLruCacheWrapper", 5)
            }
        } finally {
            (this.third as WriteLocker).release(safeKey)
        }
    }

    /**
     * Returns the entry's first file, either the cached one or the directory plus key and ".0"
     * (key "abc" gives abc.0), or null when there is no entry or the lookup throws IOException.
     */
    override fun getFile(key: CacheKey?): File? {
        val safeKey = (this.first as SafeKeyGenerator).getSafeKey(key)
        if (Log.isLoggable("DiskLruCacheWrapper", 2)) {
            Objects.toString(key)
        }
        try {
            val entry = getDiskLruCache().get(safeKey)
            return if (entry != null) {
                val files = entry.second as Array<File>?
                files?.get(0) ?: File((entry.third as DiskLruStore).directory, (entry.first as String).plus(".0"))
            } else null
        } catch (e: IOException) {
            Log.isLoggable("DiskLruCacheWrapper", 5)
            return null
        }
    }

    /**
     * Synchronized so that concurrent first calls build the chain only once. The first call
     * replaces the initial value in fourth with a completable built from callbacks bound to this,
     * and every later call returns that stored completable.
     */
    override fun ensureLoaded(name: String): io.reactivex.a {
        val current: io.reactivex.a
        synchronized(this) {
            if ((this.fourth as io.reactivex.a) == io.reactivex.internal.operators.completable.g.b) {
                val loaded = io.reactivex.internal.operators.completable.b(
                    io.reactivex.internal.operators.completable.c(
                        io.reactivex.internal.operators.completable.d(
                            RxCallback(
                                this,
                                4
                            ), 0
                        ).j(
                            io.reactivex.schedulers.e.c
                        )
                    ), RxCallback(
                        BoundCallback(
                            this,
                            16
                        ), 5
                    ), 5
                )
                this.fourth = loaded
                return loaded
            }
            current = this.fourth as io.reactivex.a
        }
        return current
    }

    override fun get(): Any {
        // Each call resolves the four providers in slot order and builds a new component. Type 8
        // makes an event query component, and every other type a sync component whose third and
        // fourth slots are a factory and a lazy dependency.
        return when (viewType) {
            8 -> {
                val events = (this.first as DependencyProvider).get() as com.welredor.android.event.i
                val services = (this.second as DependencyProvider).get() as CoreServices
                val tracker = (this.third as DependencyProvider).get() as EventTracker
                val config = (this.fourth as DependencyProvider).get() as ConfigSource
                EventQueryComponent(events, services, tracker, config)
            }

            else -> {
                val services = (this.first as DependencyProvider).get() as CoreServices
                val api = (this.second as DependencyProvider).get() as SyncApi
                val store = (this.third as InstanceFactory).get() as SyncStore
                val clock = (this.fourth as LazyDependency).get() as AppClock
                SyncComponent(services, api, store, clock)
            }
        }
    }

    companion object {

        @JvmStatic
        fun bindSvg(view: View): EmployeeItemBinding? {
            // id is moved to each view before it is looked up, so a failure message names the
            // first required view that is missing.
            var id = 2131363069
            val image = ViewBindings.findChildViewById<View>(view, 2131363069) as ImageView?
            if (image != null) {
                id = 2131363070
                // The second image view is required but not kept in the binding.
                if (ViewBindings.findChildViewById<View>(view, 2131363070) as ImageView? != null) {
                    val layout = view as ConstraintLayout
                    id = 2131364310
                    val title = ViewBindings.findChildViewById<View>(view, 2131364310) as TextView?
                    if (title != null) {
                        id = 2131364311
                        val subtitle = ViewBindings.findChildViewById<View>(view, 2131364311) as TextView?
                        if (subtitle != null) {
                            return EmployeeItemBinding(layout, image, title, subtitle, 3)
                        }
                    }
                }
            }
            // If the failure report returns, the caller gets null.
            Failures.nullPointer("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            return null
        }

        @JvmStatic
        fun bindRadioGroupView(view: View): EmployeeItemBinding? {
            var id = 2131362369
            val group = ViewBindings.findChildViewById<View>(view, 2131362369) as RadioGroup?
            if (group != null) {
                id = 2131363035
                val scrollView = ViewBindings.findChildViewById<View>(view, 2131363035) as HorizontalScrollView?
                if (scrollView != null) {
                    id = 2131364333
                    val subtitle = ViewBindings.findChildViewById<View>(view, 2131364333) as TextView?
                    if (subtitle != null) {
                        // The root is cast to LinearLayout, which matches the type that getRoot
                        // uses for viewType 21.
                        return EmployeeItemBinding(view as LinearLayout, group, scrollView, subtitle, 21)
                    }
                }
            }
            Failures.nullPointer("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            return null
        }

        @JvmStatic
        fun inflateRecyclerLayout(
            inflater: LayoutInflater,
            parent: FrameLayout?
        ): EmployeeItemBinding? {
            // attachToRoot is false, so the inflated view is not added to parent.
            val view = inflater.inflate(2131558871, parent, false)
            var id = 2131363502
            val recyclerView = ViewBindings.findChildViewById<View>(view, 2131363502) as RecyclerView?
            if (recyclerView != null) {
                id = 2131363700
                val message = ViewBindings.findChildViewById<View>(view, 2131363700) as TextView?
                if (message != null) {
                    id = 2131364517
                    val toolbar = ViewBindings.findChildViewById<View>(view, 2131364517) as Toolbar?
                    if (toolbar != null) {
                        return EmployeeItemBinding(view as ConstraintLayout, recyclerView, message, toolbar, 13)
                    }
                }
            }
            Failures.nullPointer("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            return null
        }

        @JvmStatic
        fun createAdSession(
            creativeType: CreativeType?,
            impressionType: ImpressionType?,
            impressionOwner: Owner?,
            secondaryOwner: Owner?
        ): EmployeeItemBinding? {
            // The three required values must be non-null; the secondary owner may be null and
            // becomes Owner.NONE.
            Checks.notNull(creativeType, "CreativeType is null")
            Checks.notNull(impressionType, "ImpressionType is null")
            Checks.notNull(impressionOwner, "Impression owner is null")
            // An owner of NONE is rejected. NATIVE is rejected when either type is
            // DEFINED_BY_JAVASCRIPT, while any other owner accepts those types.
            if (impressionOwner == Owner.NONE) {
                Failures.illegalArgument("Impression owner is none")
            } else if (creativeType == CreativeType.DEFINED_BY_JAVASCRIPT
                && impressionOwner == Owner.NATIVE
            ) {
                Failures.illegalArgument("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript")
            } else if (impressionType == ImpressionType.DEFINED_BY_JAVASCRIPT
                && impressionOwner == Owner.NATIVE
            ) {
                Failures.illegalArgument("ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript")
            } else {
                return EmployeeItemBinding(creativeType, impressionType, impressionOwner, secondaryOwner)
            }
            return null
        }

        @JvmStatic
        fun inflateSvgRow(
            inflater: LayoutInflater,
            parent: LinearLayout
        ): EmployeeItemBinding? {
            val view = inflater.inflate(2131558954, parent, false)
            // The row is added to parent before its children are checked, so it stays attached
            // even when binding fails.
            parent.addView(view)
            var id = 2131364070
            val svg = ViewBindings.findChildViewById<View>(view, 2131364070) as SvgImageView?
            if (svg != null) {
                id = 2131364071
                val title = ViewBindings.findChildViewById<View>(view, 2131364071) as TextView?
                if (title != null) {
                    id = 2131364072
                    val wrapper = ViewBindings.findChildViewById<View>(view, 2131364072) as LinearLayout?
                    if (wrapper != null) {
                        return EmployeeItemBinding(view as ConstraintLayout, svg, title, wrapper, 16)
                    }
                }
            }
            Failures.nullPointer("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
            return null
        }
    }
}
