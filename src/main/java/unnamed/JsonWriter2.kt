/*
 * Packs many unrelated roles into one mutable holder of three fields, and the constructor used
 * decides what data holds and what size and kind mean. Depending on that constructor, data holds
 * one of several things: a cache of weakly held images keyed by CacheKey3, dialog parameters later
 * turned into an AlertDialog, a 1-based min-heap of ReusableTask ordered by timestamp, a growable
 * char or long array filled up to size, or a ComponentRegistry whose component index sits in size.
 * Each method casts data to the one type it needs, so a method meant for another role fails on its
 * cast. Dialog parameters must be filled before create2. The heap, buffer and id-set methods keep
 * size equal to the number of used slots.
 */
package unnamed

import android.app.admin.DevicePolicyManager
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.os.Build
import android.os.Trace
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ListAdapter

import androidx.appcompat.app.AlertController.RecycleListView
import androidx.camera.camera2.pipe.CameraGraph.RepeatingRequestRequirementsBeforeCapture.CompletionBehavior
import androidx.camera.camera2.pipe.internal.CameraPipeLifetime.ShutdownType

import com.google.android.gms.common.ConnectionResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.encoders.proto.Protobuf

import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.Collections

import kotlin.jvm.internal.Ref

class JsonWriter2 : ViewCommand, InstanceProvider {
    /**
     * Records which constructor set up the instance. Only toString reads it, where 13 selects
     * printing the char buffer.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Means something different in each role: the element count of the heap, buffer or long array,
     * a call counter in the image cache, a theme id for the dialog, a component index for get(),
     * or a number handed on to ProtobufImpl or the bottom sheet.
     */
    @JvmField
    var size: Int = 0

    /**
     * Holds the payload of the role; its type is fixed by the constructor and recovered by a cast
     * in every method.
     */
    @JvmField
    var data: Any? = null

    /**
     * Kind alone selects the setup: 6 gives a one-element list holding null with size 1, and 8
     * sets size 255 with no data. 12 gives an empty image cache with its call counter at 0, and
     * any other kind gives an empty StringBuilder with size 0.
     */
    constructor(i: Int) {
        kind = i
        when (i) {
            6 -> {
                size = 1
                data = Collections.singletonList(null)
            }
            8 -> {
                size = 255
                data = null
            }
            12 -> {
                data = LinkedHashMap<CacheKey3, ArrayList<CacheEntry>>()
            }
            else -> {
                size = 0
                data = StringBuilder()
            }
        }
    }

    /**
     * Wraps an existing list under kind 6, with size 0 rather than the list length.
     */
    constructor(c1: ArrayList<*>) {
        kind = 6
        size = 0
        data = c1
    }

    /**
     * Stores the three values as given, with no checks; the argument order puts data first and
     * kind last.
     */
    constructor(i: Any?, i2: Int, i1: Int) {
        kind = i1
        data = i
        size = i2
    }

    /**
     * Resolves the theme for id 0 and delegates, so that resolved id becomes both the dialog theme
     * and size, and kind stays 0.
     */
    constructor(context: Context) : this(
        context, AlertDialog.resolveTheme(
            context, 0
        )
    ) {
        kind = 0
    }

    /**
     * The parameters get a ContextThemeWrapper on the resolved theme, while size keeps the raw id
     * i, which create2 later passes to AlertDialog.
     */
    constructor(context: Context, i: Int) {
        kind = 0
        data = AlertParams(
            ContextThemeWrapper(
                context,
                AlertDialog.resolveTheme(context, i)
            )
        )
        size = i
    }

    /**
     * Takes the core count minus two, with a floor of 4: 8 cores give 6, while 4 cores give 2,
     * which is raised to 4.
     */
    constructor(i: ThreadConfig2) {
        kind = 14
        data = i
        size = Runtime.getRuntime().availableProcessors()
        size = maxOf(4, size - 2)
    }

    /**
     * Keeps the chunk array with i stored alongside as size.
     */
    constructor(i: Int, c: Array<Chunk>) {
        kind = 16
        size = i
        data = c
    }

    /**
     * Rejects a null result before storing it with its int.
     */
    constructor(c: ConnectionResult, i: Int) {
        kind = 19
        Checks.checkNotNull(c)
        data = c
        size = i
    }

    constructor(i: Int, t: CompletionBehavior) {
        kind = 4
        size = i
        data = t
    }

    /**
     * Sets only kind, leaving size at 0 and data at null for the caller to fill, as
     * newProtobufBuilder does.
     */
    constructor(i: Int, b: Boolean) {
        kind = i
    }

    /**
     * Passes size to the BottomSheetBehavior held in data and reports the touch as handled
     * whatever happens there.
     */
    override fun onTouch(view: View?): Boolean {
        (data as BottomSheetBehavior<*>).M(size)
        return true
    }

    /**
     * Creates a ProtobufImpl from size and the int encoding in data; after newProtobufBuilder that
     * is size 0 and the default encoding unless size is changed first.
     */
    fun build(): ProtobufImpl {
        return ProtobufImpl(size, data as Protobuf.IntEncoding)
    }

    /**
     * Removes entry from the heap, whose slots 1..size hold the tasks and whose poolIndex fields
     * mirror each slot. The last task fills the freed slot and then sinks or rises depending on
     * its timestamp versus the removed one. Example: with timestamps 5, 7, 9 in slots 1 to 3,
     * removing 5 moves 9 into slot 1. Since 9 is later it sinks below 7, leaving 7 in slot 1 and 9
     * in slot 2.
     */
    fun removeEntry(entry: ReusableTask): Unit {
        var pos = entry.poolIndex
        // A poolIndex of -1 marks a task that is not in the heap, and such a call throws.
        if (pos == -1) {
            ThrowHelper.throwIllegalArgument("Failed requirement.")
            return
        }
        val end = size
        val list = data as Array<ReusableTask?>
        // Slot size is the last occupied one, because slot 0 is unused.
        val last = list[end]!!
        entry.poolIndex = -1
        list[end] = null
        size = end - 1
        // Removing the task in the last slot needs no reordering.
        if (entry === last) return
        // Compares by the sign of the timestamp difference rather than the raw values, so the
        // order holds across wrapped timestamps as long as the real gap fits in a Long. A negative
        // result means last is later than the removed task and must sink; a positive one means it
        // is earlier and must rise.
        val compare = 0L.compareTo(last.timestamp - entry.timestamp)
        // Equal timestamps keep the heap valid, so last simply takes the freed slot.
        if (compare == 0) {
            list[pos] = last
            last.poolIndex = pos
            return
        }
        if (compare < 0) {
            // Sift down: move the earlier child up until the moved entry fits.
            while (true) {
                val left = pos shl 1
                val right = left + 1
                val count = size
                var child: ReusableTask
                // With two children, the one with the earlier timestamp is chosen, and the right
                // one wins a tie.
                if (right <= count) {
                    child = list[left]!!
                    val rightChild = list[right]!!
                    if (0L.compareTo(rightChild.timestamp - child.timestamp) >= 0) {
                        child = rightChild
                    }
                } else {
                    // No left child means pos is a leaf, so sinking ends there.
                    if (left > count) break
                    child = list[left]!!
                }
                // Stops once the chosen child is no earlier than last.
                if (0L.compareTo(child.timestamp - last.timestamp) <= 0) break
                // The child's old slot is read before its poolIndex is overwritten, so the walk
                // can continue from there.
                val childPos = child.poolIndex
                child.poolIndex = pos
                list[pos] = child
                pos = childPos
            }
            list[pos] = last
            last.poolIndex = pos
            return
        }
        // A last task earlier than the removed one can only need to move toward the root.
        siftUp(pos, last)
    }


    /**
     * Returns the char array in data to the shared pool, but only while the pooled total stays
     * below PoolLimits.maxChars; an array that would reach the limit is dropped. Holding the
     * pool's lock keeps count and items in step across threads.
     */
    fun recycle(): Unit {
        val pool: StateHolder11 = StateHolder11.instance
        val data = data as CharArray
        synchronized(pool) {
            if (pool.count + data.size < PoolLimits.maxChars) {
                pool.count += data.size
                pool.items.addLast(data)
            }
        }
    }

    /**
     * Counts calls in size and scans the cache only when the counter already stands at 10, then
     * restarts it at 0. The scan therefore runs on the 11th, 22nd and every further eleventh call.
     */
    fun purgeStale() {
        if (size++ < 10) return
        size = 0

        val values = (data as LinkedHashMap<CacheKey3, ArrayList<CacheEntry>>).values.iterator()
        while (values.hasNext()) {
            val arrayList = values.next()
            // A list of at most one entry drops its key when O0 yields null or the image it refers
            // to has been collected.
            if (arrayList.size <= 1) {
                val entry = kotlin.collections.u.O0(arrayList) as CacheEntry?
                if ((if (entry != null) entry.reference.get() as Image? else null) == null)
                    values.remove()
                continue
            } else {
                // This local is the list's starting length and shadows the call counter.
                val size = arrayList.size
                var removed = 0
                var i = 0

                while (true) {
                    if (i >= size) {
                        // A key whose whole list was cleared is removed from the map.
                        if (arrayList.isEmpty()) {
                            values.remove()
                        }
                        break
                    }
                    // Each removal shifts later entries left, so i - removed points at the same
                    // element that i would in the untouched list. Example: entries cleared, live,
                    // cleared are removed at index 0 and then at index 1, leaving the live one
                    // alone.
                    if (arrayList[i - removed].reference.get() == null) {
                        arrayList.removeAt(i - removed)
                        removed++
                    }
                    i++
                }
            }
        }
    }

    /**
     * Stores the text and listener in the dialog parameters; nothing reaches a dialog until
     * create2.
     */
    fun setPositiveButton(
        textId: CharSequence?,
        listener: DialogInterface.OnClickListener?
    ) {
        val p = data as AlertParams
        p.positiveButtonText = textId
        p.positiveButtonListener = listener
    }

    /**
     * Marks the list single-choice, with checkedItem as the preselected position and listener
     * called on clicks, all applied in create2.
     */
    fun setItems(
        items: Array<CharSequence>?,
        checkedItem: Int,
        listener: DialogInterface.OnClickListener?
    ) {
        val p = data as AlertParams
        p.items = items
        p.onClickListener = listener
        p.checkedItem = checkedItem
        p.isSingleChoice = true
    }

    /**
     * Builds a new AlertDialog from the stored parameters with size as theme, copying each
     * non-null value into the dialog's controller. Repeated calls build separate dialogs from the
     * same parameters.
     */
    fun create2(): AlertDialog {
        val params = data as AlertParams
        val context = params.context
        val dialog = AlertDialog(params.context, size)
        val customTitleView = params.customTitleView
        val controller = dialog.controller
        // A custom title view takes the place of both title and icon, which are then not applied.
        if (customTitleView != null) {
            controller.customTitleView = customTitleView
        } else {
            val title = params.title
            if (title != null) {
                controller.title = title
                // The title and icon views are updated only when they exist, while the controller
                // fields are set either way.
                val titleView = controller.titleView
                if (titleView != null) {
                    titleView.text = title
                }
                controller.window.setTitle(title)
            }
            val icon = params.icon
            if (icon != null) {
                controller.icon = icon
                val iconView = controller.iconView
                if (iconView != null) {
                    iconView.visibility = View.VISIBLE
                    iconView.setImageDrawable(icon)
                }
            }
        }
        val message = params.message
        if (message != null) {
            controller.message = message
            val messageView = controller.messageView
            if (messageView != null) {
                messageView.text = message
            }
        }
        val positiveText = params.positiveButtonText
        if (positiveText != null) {
            controller.setButton(DialogInterface.BUTTON_POSITIVE, positiveText, params.positiveButtonListener)
        }
        val negativeText = params.negativeButtonText
        if (negativeText != null) {
            controller.setButton(DialogInterface.BUTTON_NEGATIVE, negativeText, params.negativeButtonListener)
        }
        val neutralText = params.neutralButtonText
        if (neutralText != null) {
            controller.setButton(DialogInterface.BUTTON_NEUTRAL, neutralText, params.neutralButtonListener)
        }
        // A list is built when either items or an adapter is given.
        if (params.items != null || params.adapter != null) {
            val listView = params.inflater.inflate(controller.listLayout, null) as RecycleListView
            val adapter: ListAdapter
            // Multi-choice lists use MultiChoiceAdapter over items. Otherwise a supplied adapter
            // wins over items, and items are wrapped with the single-choice or plain item layout.
            if (params.isMultiChoice) {
                adapter = MultiChoiceAdapter(params, context, controller.multiChoiceItemLayout, params.items, listView)
            } else {
                val layout = if (params.isSingleChoice) controller.singleChoiceItemLayout else controller.listItemLayout
                adapter = params.adapter ?: ItemsAdapter(context, layout, android.R.id.text1, params.items)
            }
            controller.adapter = adapter
            controller.checkedItem = params.checkedItem
            // Only one click listener is installed, and the plain click listener takes precedence
            // over the checkbox one.
            if (params.onClickListener != null) {
                listView.setOnItemClickListener(ItemClickListener(params, controller))
            } else if (params.onCheckboxClickListener != null) {
                listView.setOnItemClickListener(MultiChoiceClickListener(params, listView, controller))
            }
            // 1 = single choice, 2 = multiple choice
            if (params.isSingleChoice) {
                listView.choiceMode = 1
            } else if (params.isMultiChoice) {
                listView.choiceMode = 2
            }
            controller.listView = listView
        }
        val view = params.view
        if (view != null) {
            controller.view = view
            controller.viewSpacingSpecified = false
        }
        dialog.setCancelable(params.cancelable)
        // Touching outside closes the dialog only when it is cancelable.
        if (params.cancelable) {
            dialog.setCanceledOnTouchOutside(true)
        }
        dialog.setOnCancelListener(null)
        dialog.setOnDismissListener(null)
        val onKeyListener = params.onKeyListener
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener)
        }
        return dialog
    }

    /**
     * Reports whether data holds a handle; a non-null object of another type fails the cast.
     */
    fun isSet(): Boolean {
        return (data as Handle?) != null
    }

    /**
     * Grows the char array when its length is at most oldSize + additional, to twice oldSize or to
     * the required length if that is larger. Example: oldSize 10 with array length 12 needs 13 to
     * add 3 chars and grows to 20; adding 30 chars needs 40 and grows to 40.
     */
    fun ensureCapacity(oldSize: Int, additional: Int) {
        val required = additional + oldSize
        val array = data as CharArray
        if (array.size <= required) {
            val doubled = oldSize * 2
            data = Arrays.copyOf(array, if (required < doubled) doubled else required)
        }
    }

    /**
     * Appends the string's chars at position size after making room, then advances size; an empty
     * string changes nothing.
     */
    fun append3(subsequence: String): Unit {
        val i = subsequence.length
        if (i == 0) {
            return
        }
        ensureCapacity(size, i)
        subsequence.toCharArray(
            data as CharArray, size, 0, i
        )
        size += i
    }

    /**
     * Removes only the first occurrence of rst by shifting later ids left and shrinking size; an
     * absent id leaves everything unchanged, and the array keeps its length.
     */
    fun remove(rst: Long) {
        val data = data as LongArray
        for (t in 0 until size) {
            if (rst == data[t]) {
                for (o in t until size - 1) data[o] = data[o + 1]
                size--
                return
            }
        }
    }

    /**
     * Scans only the first size slots, so values left past size are never matched.
     */
    fun contains(id: Long): Boolean {
        for (i in 0 until size) if ((data as LongArray)[i] == id) return true
        return false
    }

    /**
     * Keeps ids unique by checking membership first. When the array is full it grows to twice its
     * length, or to size + 1 if that is larger, so an array of length 0 grows to 1.
     */
    fun add(id: Long) {
        if (this.contains(id)) return
        if (size >= (data as LongArray).size) data = Arrays.copyOf(
            data as LongArray,
            maxOf(size + 1, (data as LongArray).size * 2)
        )
        (data as LongArray)[size++] = id
    }

    /**
     * Moves put from index toward the root of the 1-based heap, shifting each later parent down
     * one level and updating its poolIndex. The walk stops when the parent is no later than put or
     * slot 1 is reached. Example: a parent in slot 1 with timestamp 8 and put at slot 2 with
     * timestamp 3 trade places, and put ends in slot 1.
     */
    fun siftUp(index: Int, put: ReusableTask) {
        var i = index
        val array = data as Array<ReusableTask?>
        while (true) {
            val parentIndex = i shr 1
            // Slot 1 has parent 0, the unused slot, so the walk stops at the root.
            if (parentIndex == 0) break
            val entry = array[parentIndex]!!
            if (0L.compareTo(put.timestamp - entry.timestamp) <= 0) break

            entry.poolIndex = i
            array[i] = entry
            i = parentIndex
        }
        array[i] = put
        put.poolIndex = i
    }


    /**
     * Kind 13 renders the first size chars of data as a char array; other kinds use the default
     * object text.
     */
    override fun toString(): String {
        return when (kind) {
            13 -> String(data as CharArray, 0, size)
            else -> {
                super.toString()
            }
        }
    }

    /**
     * Keeps each key's entries ordered from newest to oldest timestamp, holding images weakly. The
     * new entry goes before the first entry whose timestamp is not greater, and replaces that
     * entry instead when it refers to the same image; if none qualifies it is appended. Example:
     * timestamps 30, 20, 10 and a new 25 give 30, 25, 20, 10. Every put also counts toward the
     * periodic purge.
     */
    fun put(key: CacheKey3, image: Image, map: Map<*, *>, timestamp: Long) {
        @Suppress("UNCHECKED_CAST")
        val cache = data as LinkedHashMap<CacheKey3, ArrayList<CacheEntry>>
        var list = cache[key]
        if (list == null) {
            list = ArrayList()
            cache[key] = list
        }
        val element = CacheEntry(WeakReference(image), map, timestamp)
        if (!list.isEmpty()) {
            var added = false
            for (i1 in list.indices) {
                val cachedEntry: CacheEntry = list[i1]
                // Equal timestamps are not skipped, so the new entry lands ahead of existing ones
                // with the same time.
                if (timestamp < cachedEntry.timestamp) continue
                // Only the entry at the insertion point is checked for the same image.
                if (cachedEntry.reference.get() === image) {
                    list[i1] = element
                } else {
                    list.add(i1, element)
                }
                added = true
                break
            }
            if (!added) list.add(element)
        } else {
            list.add(element)
        }
        this.purgeStale()
    }

    // Creates the component whose index is held in size.
    override fun get(): Any? {
        // Dependencies come from the registry's providers through get(), so each case builds only
        // its own object. An index outside 0 to 23 throws AssertionError carrying that index.
        val registry = data as ComponentRegistry
        return when (size) {
            0 -> androidx.camera.camera2.pipe.internal.b(registry.settings.get() as PipeSettings)

            1 -> kotlinx.coroutines.a.a()

            2 -> BackendDevices(registry.backends.get() as Backends)

            3 -> {
                val config = registry.configHolder.payload as CameraXConfig
                val defaultBackendProvider = registry.defaultBackend
                val context = registry.getContext()
                val threads = registry.threads.get() as androidx.camera.camera2.pipe.core.c
                val lifetime = registry.lifetime.get() as androidx.camera.camera2.pipe.internal.b
                @Suppress("UNCHECKED_CAST")
                val backends = config.cameraBackendConfig.backends as Map<Any?, Any?>
                // The trace section is ended in finally, so it closes even if creating the default
                // backend throws.
                val defaultBackend = try {
                    Trace.beginSection("Initialize defaultCameraBackend")
                    defaultBackendProvider.get() as androidx.camera.camera2.pipe.compat.d
                } finally {
                    Trace.endSection()
                }
                // A config that already names the CXCP-Camera2 backend is rejected. Otherwise the
                // default backend is added under that id, and since plus returns a new map, the
                // config's own map stays unchanged.
                if (!backends.containsKey(BackendId("CXCP-Camera2"))) {
                    val id = BackendId("CXCP-Camera2")
                    val factory = BackendFactory(defaultBackend)
                    val map = backends + Pair(id, factory)
                    if (map.containsKey(BackendId("CXCP-Camera2"))) {
                        return Backends("CXCP-Camera2", map, context, threads, lifetime)
                    }
                    ErrorMessages.fail(
                        StringBuilder("Failed to find ").append(BackendId.describe("CXCP-Camera2") as Any?),
                        " in the list of available CameraPipe backends! Available values are ", map.keys
                    )
                    return null
                }
                ConfigErrors.fail(
                    "CameraBackendConfig#cameraBackends should not contain a backend with ",
                    BackendId.describe("CXCP-Camera2"), ". Use CameraBackendConfig#internalBackend field instead."
                )
                null
            }

            4 -> androidx.camera.camera2.pipe.compat.d(
                registry.threads.get() as androidx.camera.camera2.pipe.core.c,
                registry.deviceManager.get() as androidx.camera.camera2.pipe.compat.k,
                registry.metadataCache.get() as MetadataCache,
                registry.deviceCache.get() as androidx.camera.camera2.pipe.compat.o,
                ProxyHolder(registry, 25),
                registry.getContext()
            )

            5 -> {
                val threadSettings = registry.threadSettings
                val lifetime = registry.lifetime.get() as androidx.camera.camera2.pipe.internal.b
                val settings = registry.settings.get() as PipeSettings
                val executors = ArrayList<Any?>()
                val baseFactory = ExecutorFactory.baseFactory
                // Three scheduled pools are made: 8 threads named with CXCP-IO-, 4 with CXCP-BG-,
                // and a main pool sized by threadSettings.size, each also wrapped as a coroutine
                // dispatcher.
                val ioThreads = ExecutorFactory.prefixed(baseFactory, "CXCP-IO-")
                val ioExecutor = ExecutorFactory.newScheduledPool(PriorityThreadFactory(-1, ioThreads), 8)
                executors.add(ioExecutor)
                val ioDispatcher = DispatcherUtils.fromExecutor(ioExecutor)
                val backgroundThreads = ExecutorFactory.prefixed(baseFactory, "CXCP-BG-")
                val backgroundExecutor = ExecutorFactory.newScheduledPool(PriorityThreadFactory(-1, backgroundThreads), 4)
                executors.add(backgroundExecutor)
                val backgroundDispatcher = DispatcherUtils.fromExecutor(backgroundExecutor)
                val mainThreads = ExecutorFactory.prefixed(baseFactory, "CXCP-")
                val mainExecutor = ExecutorFactory.newScheduledPool(PriorityThreadFactory(-3, mainThreads), threadSettings.size)
                executors.add(mainExecutor)
                val mainDispatcher = DispatcherUtils.fromExecutor(mainExecutor)
                // The executors are registered with the lifetime under ShutdownType.THREAD, and
                // the two scopes below under ShutdownType.SCOPE.
                lifetime.a(ShutdownType.THREAD, ShutdownAction(1, executors))
                val handlerFactory = CameraHandlerFactory(threadSettings, lifetime)
                val lazyTask = LazyTask(27, threadSettings, lifetime)
                val scopeRef = Ref.ObjectRef<Any?>()
                val dispatchScopeRef = Ref.ObjectRef<Any?>()
                scopeRef.element = ScopeFactory.create(
                    com.uber.rxdogtag.r.T(mainDispatcher, ExceptionHandler(settings)).plus(CoroutineLabel("CXCP"))
                )
                val handler = ExceptionHandler(settings)
                dispatchScopeRef.element = ScopeFactory.create(com.uber.rxdogtag.r.T(CoroutineLabel("CXCP-Dispatch"), handler))
                lifetime.a(ShutdownType.SCOPE, ScopeCanceller(2, scopeRef, dispatchScopeRef))
                val scope = scopeRef.element as PipeScope
                val dispatchScope = dispatchScopeRef.element as PipeScope
                androidx.camera.camera2.pipe.core.c(
                    scope, dispatchScope, ioExecutor, ioDispatcher, backgroundExecutor,
                    backgroundDispatcher, mainExecutor, mainDispatcher, handlerFactory, lazyTask
                )
            }

            6 -> androidx.camera.camera2.pipe.compat.k(
                registry.cameraManager,
                registry.threads.get() as androidx.camera.camera2.pipe.core.c,
                registry.getContext(),
                registry.packageManager.get() as PackageManager,
                registry.callbackDispatcher.get() as CallbackDispatcher3,
                registry.deviceSetup,
                registry.lifetime.get() as androidx.camera.camera2.pipe.internal.b,
                registry.settings.get() as PipeSettings
            )

            7 -> registry.getContext()
                .getSystemService(Context.CAMERA_SERVICE) as CameraManager

            8 -> registry.getContext().packageManager

            9 -> CallbackDispatcher3()

            10 -> {
                val context = registry.getContext()
                val nv = ResultPair()
                // On API level 35 and above, second gets a SearchResult2 for the context before
                // the manifest is read.
                if (Build.VERSION.SDK_INT >= 35) {
                    nv.second = SearchResult2(context)
                }
                // If the app's own package cannot be found, the pair is returned with first null.
                val packageInfo = try {
                    context.packageManager.getPackageInfo(
                        context.packageName,
                        PackageManager.GET_META_DATA or PackageManager.GET_SERVICES
                    )
                } catch (e: PackageManager.NameNotFoundException) {
                    nv.first = null
                    return nv
                }

                var implementation: SearchResult2? = null
                val services = packageInfo.services
                if (services != null) {
                    var pluginProvider: String? = null
                    // Scans every service's metadata for the provider key; a second service naming
                    // a provider throws, so at most one implementation is loaded.
                    for (serviceInfo in services) {
                        val metaData = serviceInfo.metaData
                        if (metaData != null) {
                            val value =
                                metaData.getString("androidx.camera.featurecombinationquery.PLAY_SERVICES_IMPL_PROVIDER_KEY")
                            if (value != null) {
                                if (pluginProvider != null) {
                                    ThrowHelper.throwIllegalState("Multiple Play Services CameraDeviceSetupCompat implementations found in the manifest.")
                                    return null
                                }
                                pluginProvider = value
                            }
                        }
                    }
                    // The provider class is loaded by reflection and must have a public
                    // constructor taking Context, and any failure is rethrown with its cause.
                    // Without a provider, first ends up null.
                    if (pluginProvider != null) {
                        try {
                            implementation = Class.forName(pluginProvider).getConstructor(Context::class.java)
                                .newInstance(context) as SearchResult2
                        } catch (e: Exception) {
                            ThrowHelper.throwWithCause("Failed to instantiate Play Services CameraDeviceSetupCompat implementation", e)
                            return null
                        }
                    }
                }
                nv.first = implementation
                nv
            }

            11 -> MetadataCache(
                registry.getContext(),
                registry.threads.get() as androidx.camera.camera2.pipe.core.c,
                registry.contextHelper.get() as ContextHelper,
                (registry.configHolder.payload as CameraXConfig).cameraMetadataConfig,
                registry.statusMonitor.get() as StatusMonitor
            )

            12 -> {
                val context = registry.getContext()
                ContextHelper(context)
            }

            13 -> StatusMonitor()

            14 -> androidx.camera.camera2.pipe.compat.o(
                registry.contextHelper.get() as ContextHelper,
                registry.cameraOpener.get() as androidx.camera.camera2.pipe.compat.p,
                registry.deviceListener.get() as DeviceListener,
                registry.callbackDispatcher.get() as CallbackDispatcher3,
                registry.threads.get() as androidx.camera.camera2.pipe.core.c
            )

            // An OpenerSource and two further objects are built here and passed, with several
            // registry services, into the final constructor.
            15 -> {
                val shared = OpenerSource.shared
                val cameraManager = registry.cameraManager
                val configHolder = registry.configHolder
                val source = OpenerSource(
                    cameraManager,
                    registry.threads.get() as androidx.camera.camera2.pipe.core.c
                )
                val m = androidx.camera.camera2.pipe.compat.m(
                    source,
                    registry.metadataCache.get() as MetadataCache,
                    registry.callbackDispatcher.get() as CallbackDispatcher3,
                    registry.deviceAccess.get() as DeviceAccess,
                    registry.statusMonitor.get() as StatusMonitor,
                    (configHolder.payload as CameraXConfig).cameraInteropConfig,
                    registry.threads.get() as androidx.camera.camera2.pipe.core.c
                )
                val dispatcher = registry.callbackDispatcher.get() as CallbackDispatcher3
                val f = androidx.camera.camera2.pipe.compat.f(
                    registry.cameraManager,
                    registry.threads.get() as androidx.camera.camera2.pipe.core.c,
                    registry.settings.get() as PipeSettings
                )
                androidx.camera.camera2.pipe.compat.p(
                    m,
                    dispatcher,
                    f,
                    registry.statusMonitor.get() as StatusMonitor,
                    registry.devicePolicy.get() as DevicePolicyManagerHolder,
                    registry.requestProcessor.get() as androidx.camera.camera2.pipe.compat.c,
                    (configHolder.payload as CameraXConfig).cameraInteropConfig,
                    registry.threads.get() as androidx.camera.camera2.pipe.core.c
                )
            }

            16 -> {
                val shared = DeviceAccess.shared
                val n = registry.metadataCache.get() as MetadataCache
                DeviceAccess(n, registry.retryConfig.get() as RetryConfig)
            }

            17 -> {
                val configHolder = registry.configHolder
                RetryConfig()
            }

            // Wraps the system DevicePolicyManager obtained from the context.
            18 -> {
                val m = registry.getContext()
                    .getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
                DevicePolicyManagerHolder(m)
            }

            19 -> androidx.camera.camera2.pipe.compat.c(
                registry.threads.get() as androidx.camera.camera2.pipe.core.c,
                registry.lifetime.get() as androidx.camera.camera2.pipe.internal.b,
                registry.settings.get() as PipeSettings
            )

            20 -> {
                val threads = registry.threads.get() as androidx.camera.camera2.pipe.core.c
                val p = registry.deviceAccess.get() as DeviceAccess
                val s = registry.cameraOpener.get() as androidx.camera.camera2.pipe.compat.p
                androidx.camera.camera2.pipe.compat.l(threads, p, s)
            }

            21 -> {
                val threads = registry.threads.get() as androidx.camera.camera2.pipe.core.c
                val backends = registry.backends.get() as Backends
                DefaultComponent()
            }

            22 -> SurfaceTracker()
            23 -> GraphRegistry()
            else -> throw AssertionError(size)
        }
    }

    companion object {
        /**
         * Starts a builder with kind 1, size 0 and the default int encoding, ready for build.
         */
        @JvmStatic
        fun newProtobufBuilder(): JsonWriter2 {
            val builder = JsonWriter2(1, false)
            builder.data = Protobuf.IntEncoding.DEFAULT
            return builder
        }
    }
}
