/*
 * Packs many unrelated single-argument callbacks into one Function1: caseIndex picks a branch, and
 * primary and secondary carry that branch's captured values, which it casts together with the
 * argument o. The branches cover link styling and clipping in text, node placement, database
 * writes, listener registration, Braze property conversion, composition lifecycle handling and
 * filling a location spinner. Most branches return Unit, but several hand back a handle, a pair or
 * a count. A caseIndex paired with the wrong values fails with ClassCastException at the first
 * cast.
 */
package unnamed

import at.syrodor.whlog.WhLogger
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.Lifecycle
import androidx.work.WorkInfo
import at.syrodor.models.location.Location
import at.syrodor.network_usecases.aza.AzaGetLocationResponseData
import at.syrodor.whlog.LogCategory
import at.syrodor.widgets.navigation.WidgetTaggerImpl
import at.syrodor.widgets.ui.renderer.WidgetActionMapper
import at.syrodor.widgets.ui.renderer.WidgetImpression
import com.braze.ui.UserJavascriptInterfaceBase
import com.welredor.android.TriggersProviderImpl
import kotlin.jvm.internal.Ref
import kotlin.math.min
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.HttpException

class MultiActionFunction(
    val caseIndex: Int,
    val primary: Any?,
    val secondary: Any?
) : Function1<Any?, Any?> {
    /**
     * Builds case 0, with the range as primary and the link state as secondary.
     */
    constructor(
        textLinkScope: androidx.compose.foundation.text.b,
        range: AnnotatedRange,
        linkState: LinkInteractionState
    ) : this(0, range, linkState)

    /**
     * Builds case 1. Here the scope goes into secondary, which is where case 1 reads it back.
     */
    constructor(textLinkScope: androidx.compose.foundation.text.b, range: AnnotatedRange) : this(1, range, textLinkScope)

    override fun invoke(o: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val range = primary as AnnotatedRange
                val flags = (secondary as LinkInteractionState).interactionFlags
                val scope = o as LinkStyleScope
                val link = range.item as LinkAnnotationItem

                val styles = link.linkStyles()
                val firstStyle = styles?.first

                // Bit 1 of the flags adds the second style, bit 2 the third and bit 4 the fourth.
                // For example, flags 5 selects the second and fourth styles and leaves thirdStyle
                // null. Each merge folds into the running result, and a null running result takes
                // the new style as it is.
                val secondStyle = if ((flags.getIntValue() and 1) != 0) link.linkStyles()
                    ?.second else null
                val mergedSecond = if (firstStyle != null) firstStyle.merge(secondStyle) else secondStyle

                val thirdStyle = if ((flags.getIntValue() and 2) != 0) link.linkStyles()
                    ?.third else null
                val mergedThird = if (mergedSecond != null) mergedSecond.merge(thirdStyle) else thirdStyle

                val fourthStyle = if ((flags.getIntValue() and 4) != 0) link.linkStyles()
                    ?.fourth else null
                val mergedFourth = if (mergedThird != null) mergedThird.merge(fourthStyle) else fourthStyle

                // The flag starts false, so the first element the transform sees always passes
                // through unchanged. After each element it records whether that element equals
                // range, so only the element right after such a match can be restyled.
                val flag = Ref.BooleanRef()

                scope.current = scope.original.transform { newTextRange: ItemRange ->
                    // The provided composition is reapplied only when the previous call saw no
                    // change and the new range still carries span attributes with the same start
                    // and end as the old range.
                    val outputTextRange =
                        if (flag.element) {
                            val composition = newTextRange.value
                            val newStart = newTextRange.start
                            val newEnd = newTextRange.end
                            if (composition !is SpanAttributes || newStart != range.start || newEnd != range.end) {
                                newTextRange
                            } else {
                                // If no style was merged, the range gets a SpanAttributes built
                                // from fixed default arguments instead.
                                ItemRange(
                                    mergedFourth ?: SpanAttributes(
                                        0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535,
                                    ),
                                    newStart,
                                    newEnd,
                                )
                            }
                        } else {
                            newTextRange
                        }
                    flag.element = range == newTextRange
                    outputTextRange
                }
                Unit
            }

            1 -> {
                val textLinkScope = secondary as androidx.compose.foundation.text.b
                val range = primary as AnnotatedRange
                val target = o as ShapeTarget

                // A path is built only when the scope's held value matches the current layout's
                // input text and the range resolves to bounds. Otherwise path is null and the
                // target is left alone.
                val path = if (textLinkScope.b == (textLinkScope.a.getValue() as TextLayoutData?)?.input?.text) {
                    (textLinkScope.a.getValue() as TextLayoutData?)?.let { layout ->
                        val paragraphs = layout.paragraphs

                        androidx.compose.foundation.text.b.c(range, layout)
                            ?.let { bounds ->
                                val end = bounds.end
                                val start = bounds.start

                                layout.pathForRange(start, end)
                                    .also { rangePath ->

                                        val startBox = layout.boundingBox(start)
                                        // end - 1 addresses the last character covered, so both
                                        // bounding boxes lie inside the range.
                                        val endBox = layout.boundingBox(end - 1)

                                        // On a single line the shift uses the smaller left edge: a
                                        // start box at left 40 and an end box at left 10 give 10.
                                        // A range spanning several lines keeps left at 0, and top
                                        // always comes from the first character's box.
                                        val left = if (paragraphs.lineForOffset(start) == paragraphs.lineForOffset(end - 1))
                                            min(endBox.left, startBox.left)
                                        else
                                            0f
                                        val top = startBox.top

                                        // Puts the raw float bits of left in the high 32 bits and
                                        // those of top in the low 32 bits.
                                        val packed = (left.toRawBits().toLong() shl 32) or
                                            (top.toRawBits().toLong() and 0xffffffffL)
                                        // Flipping both sign bits moves the path by the negated offset
                                        rangePath.translate(packed xor -0x7fffffff80000000L)
                                    }
                            }
                    }
                } else {
                    null
                }

                // The outline is set and clipping is enabled only when a path was built.
                if (path != null) {
                    target.setOutline(GenericOutline(path))
                    target.setClipToOutline(true)
                }
                Unit
            }

            2 -> {
                val offsets = primary as List<Pair<SizeAwareLayoutNode, PackedOffset>>?
                val providers = secondary as List<Pair<SizeAwareLayoutNode, (() -> PackedOffset)?>>?
                val painter = o as DirectionalPainter
                // Fixed offsets are placed before provider-driven ones. A null list is skipped,
                // and a null provider places its node at packed 0.
                offsets?.forEach { (node, offset) ->
                    DirectionalPainter.drawAtPacked(painter, node, offset.packed)
                }
                providers?.forEach { (node, provider) ->
                    val packed = if (provider != null) provider.invoke().packed else 0L
                    DirectionalPainter.drawAtPacked(painter, node, packed)
                }
                Unit
            }

            3 -> {
                val repository = primary as SyncRepository
                val id = secondary as Int?
                val items = o as List<*>
                // This case returns the value built around the callable, not Unit.
                val task = TaskCallable(repository, 4, id, items)
                io.reactivex.internal.operators.single.c(task, 1)
            }

            4 -> {
                val repository = primary as ThirdPartyDataRepository
                val entity = secondary as ThirdPartyDataUsageEntity
                val error = o as Throwable?

                if (error is HttpException && StatusCodes.isFinalError(error.code())) {
                    val dao = repository.dao
                    androidx.room.util.a.b(dao.database, false, true, DaoBlock(dao, entity, 1)) as Int
                }
                Unit
            }

            5 -> {
                val registry = primary as EffectRegistry
                val listener = secondary as EntryListener
                // The listener is added before the handle is built, and that handle is this case's
                // result.
                registry.entryListeners.add(listener)
                DisposableEffectHandle(10, registry, listener)
            }

            6 -> {
                val registry = primary as EffectRegistry
                val listener = secondary as ExitListener
                registry.exitListeners.add(listener)
                DisposableEffectHandle(12, registry, listener)
            }

            7 -> {
                val owner = primary as AnimationStateOwner
                val context = secondary as DispatchContext
                // The thread is the one running invoke, captured at call time rather than when the
                // task later runs.
                val thread = Thread.currentThread()
                val task = ThreadBoundTask(androidx.compose.animation.core.g(thread, context))
                (owner as androidx.compose.animation.core.e).o(task)
                CancelHandle(owner, 16)
            }

            8 -> {
                val registry = primary as EffectRegistry
                val listener = secondary as SizeListener
                // Unlike cases 5 and 6, this case adds no listener to the registry; it only
                // returns the handle.
                DisposableEffectHandle(11, registry, listener)
            }

            9 -> TriggersProviderImpl.l(primary as TriggersProviderImpl, secondary as String, o as Throwable)
            10 -> {
                val cache = primary as LockedCache
                val key = secondary as CacheKey
                val value = o as OptionalValue2

                // Holding the cache lock, a present value is stored under the key, and an absent
                // one removes the key instead of being stored.
                synchronized(cache.lock as CacheLock) {
                    val present = value.isPresent()
                    val store = cache.store as GridSizes
                    if (present)
                        store.put(key, value)
                    else
                        store.remove(key)
                }
                Unit
            }

            11 -> {
                val gestureState = primary as androidx.compose.foundation.gestures.z
                val onDelta = secondary as (Float) -> Unit
                o as Long
// Restspannung abholen, auf null berechten
                val leftOverPulseEnergy = gestureState.e
                gestureState.e = 0f
// Restspannung verbrauchen
                onDelta.invoke(leftOverPulseEnergy)
                Unit
            }

            12 -> {
                val registry = primary as WaiterRegistry
                val continuation = secondary as kotlinx.coroutines.h
                // Removal happens under stateLock, and removing a continuation that is not
                // registered changes nothing.
                synchronized(registry.stateLock) { registry.waiters.remove(continuation) }
                Unit
            }

            13 -> {
                val name = primary as String?
                val values = secondary as JSONArray?
                val target = o as BrazeCallbackTarget?

                UserJavascriptInterfaceBase.y(name, values, target)
            }

            14 -> {
                val name = primary as String?
                val value = secondary as Int?
                val target = o as BrazeCallbackTarget?

                UserJavascriptInterfaceBase.w(name, value, target)
            }

            15 -> {
                val name = primary as String?
                val values = secondary as Array<String?>?
                val target = o as BrazeCallbackTarget?

                UserJavascriptInterfaceBase.G(name, values, target)
            }

            16 -> {
                val state = primary as WidgetListState
                val onAction = secondary as (Any?) -> Unit
                val index = o as Int
                // getOrNull turns an index out of range into null, so with three items an index of
                // 3 or -1 triggers no action.
                val item = state.items.getOrNull(index) as WidgetItem?

                if (item != null) {
                    onAction.invoke(WidgetActionMapper.toNavigationAction(item.onTapAction))
                }
                Unit
            }

            17 -> {
                val toggle = primary as PlacementToggle
                val node = secondary as SizeAwareLayoutNode
                val painter = o as DirectionalPainter
                if (toggle.enabled) {
                    // When the toggle is off, the node is not placed at all.
                    DirectionalPainter.drawAtXY(painter, node, 0, 0)
                }
                Unit
            }

            18 -> {
                val onImpression = primary as (WidgetImpression) -> Unit
                val widget = secondary as WidgetModel
                val id = o as String
                // The impression pairs the id passed in with the widget's current version.
                val version = widget.version

                val TaggerImp = WidgetImpression(id, version)

                val impression = TaggerImp

                onImpression.invoke(impression)

                Unit
            }

            19 -> {
                val brazeJson = primary as JSONObject
                val tagger = secondary as WidgetTaggerImpl?
                val key = o as String
                // JSONObject.get throws JSONException when the key is missing, so this case
                // expects keys taken from the object itself.
                val raw = brazeJson.get(key)
                val value = when (raw) {
                    is String -> raw
                    is Number -> {
                        val number = raw.toDouble()
                        // Only whole numbers within Int range are kept. For example, 3.0 becomes
                        // 3, while 2.5 and 3e10 become null. Booleans, nested objects and other
                        // types also become null.
                        if (number % 1.0 == 0.0 && (-2147483648.0..2147483647.0).contains(
                                number
                            )
                        ) number.toInt() else null
                    }

                    else -> null
                }

                // Unsupported values are logged with the tagger and then dropped.
                if (value == null) {
                    WhLogger.log(
                        LogCategory.TAGGING,
                        tagger,
                        "Skipping unsupported Braze property $key=$raw"
                    )
                }

                // The result is the pair of key and converted value, or null for an unsupported
                // value.
                value?.let { key to it }
            }

            20 -> {
                val store = primary as ViewCacheStore
                val view = secondary as View
                store.add(view)
                DisposableEffectHandle(13, store, view)
            }

            21 -> {
                val holder = primary as DatabaseHolder
                val entry = secondary as NamedPair
                val connection = o as DatabaseConnection
                holder.insertAdapter.insert(connection, entry)
                Unit
            }

            22 -> {
                val state = primary as WorkInfo.State
                val id = secondary as String
                val connection = o as DatabaseConnection
                // The finally block closes the statement even when binding or step throws.
                val statement = connection.prepareStatement("UPDATE workspec SET state=? WHERE id=?")
                try {
                    statement.bindValue(WorkStateConverters.stateToInt(state), 1)
                    statement.bindString(2, id)
                    statement.step()
                    // The case returns this count of changed rows.
                    GeneralUtils.changesCount(connection)
                } finally {
                    statement.close()
                }
            }

            23 -> {
                val output = primary as CacheEntries
                val workSpecId = secondary as String
                val connection = o as DatabaseConnection
                val statement = connection.prepareStatement("UPDATE workspec SET output=? WHERE id=?")
                try {
                    // The output is serialized to bytes and stored as a blob in the row of that
                    // id.
                    statement.bindBlob(1, DebugClickCounter.toByteArray(output))
                    statement.bindString(2, workSpecId)
                    statement.step()
                } finally {
                    statement.close()
                }
                Unit
            }

            24 -> {
                val dao = primary as WorkSpecDao
                val update = secondary as ListUpdate
                val connection = o as DatabaseConnection
                dao.insertAdapter.insert(connection, update)
                Unit
            }

            25 -> {
                val accessor = primary as DatabaseAccessor
                val value = secondary as NamedValue
                val connection = o as DatabaseConnection
                accessor.insertAdapter.insert(connection, value)
                Unit
            }

            26 -> {
                val wrapper = primary as CompositionWrapper
                val content = secondary as androidx.compose.runtime.internal.a?
                val owners = o as ViewTreeOwners

                // A disposed wrapper ignores the call completely, and even the content is not
                // stored.
                if (!wrapper.disposed) {
                    val lifecycleOwner = owners.lifecycleOwner()
                    val view = owners.view
                    val lifecycle = lifecycleOwner.getLifecycle()
                    // The content is stored before any lifecycle check, so a later call can find
                    // the latest content.
                    wrapper.lastContent = content
                    if (wrapper.addedLifecycle == null) {
                        // Observer registration has to run on the view's handler thread; from any
                        // other thread the same work is posted there instead.
                        if (Looper.myLooper() != view.handler.looper) {
                            view.post(DeferredAction(9, wrapper, lifecycle))
                        } else {
                            wrapper.addedLifecycle = lifecycle
                            lifecycle.addObserver(wrapper)
                        }
                    } else if (lifecycle.currentState().isAtLeast(Lifecycle.State.CREATED)) {
                        val original = wrapper.original
                        val block = androidx.compose.ui.platform.i(wrapper, owners, content)
                        original.setContent(androidx.compose.runtime.internal.a(-1723985096, true, block))
                    }
                }
                Unit
            }

            27 -> {
                val node = primary as SizeAwareLayoutNode
                val layer = secondary as LayerPlacementNode
                val painter = o as DirectionalPainter
                painter.drawAtXYWithAlpha(node, 0, 0, layer.layerValue)
                Unit
            }

            28 -> {
                val node = primary as SizeAwareLayoutNode
                val layer = secondary as LayerPlacementModifier
                val painter = o as DirectionalPainter
                painter.drawAtXYWithAlpha(node, 0, 0, layer.layerValue)
                Unit
            }

            else -> {
                // Any caseIndex outside 0 to 28 runs this location branch.
                val context = primary as Context
                val zipView = secondary as ZipLocationInputView
                val response = o as AzaGetLocationResponseData
                val locations = response.locations.locations
                // With an empty list nothing changes: the spinner stays as it was and the loading
                // indicator stays visible.
                if (locations.isNotEmpty()) {
                    val arrayAdapter = ArrayAdapter(
                        context, R.layout.wh_simple_spinner_item,
                        locations
                    )
                    val spinner = zipView.locationSpinner
                    spinner.adapter = arrayAdapter
                    val ids = locations.map { (it as Location).id }
                    // If the id to select is not in the list, indexOf gives -1.
                    spinner.setSelection(ids.indexOf(response.locationIdToSelect))
                    spinner.visibility = View.VISIBLE
                    ViewUtils.hide(zipView.loadingIndicator)
                }
                Unit
            }
        }
    }
}
