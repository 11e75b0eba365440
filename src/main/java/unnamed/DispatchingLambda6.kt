/*
 * Bundles twenty-nine small one-argument callbacks and a fallback into one Function1 class. The
 * constructor stores a receiver in target and a case number in tag, and invoke casts target and
 * input to the types that case expects before running it. If tag, target and input don't match,
 * the first cast throws a ClassCastException. Most cases write into the receiver or the input and
 * return Unit. Others return a computed value, such as an offset, a Boolean match, a copied range
 * or an assembled reactive chain. No state is kept between calls except what lives in target.
 */
package unnamed

import android.content.ClipDescription
import android.graphics.drawable.Drawable
import android.view.View

import at.syrodor.aza.immoaza.view.MarkupView.UpdateCallerSource

import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.thirdparty.UsageTooLargeThrowable

import kotlin.Pair
import kotlin.Triple

/**
 * A single function object that runs one of several small callbacks, picked by [tag],
 * against the object held in [target].
 */
class DispatchingLambda6(@JvmField val target: Any?, @JvmField val tag: Int) : Function1<Any?, Any?> {

    /**
     * Keeps only provider as the target and fixes the tag at 6, so invoke later writes measured
     * sizes into it; density and placement are taken but not stored.
     */
    constructor(density: LayoutDensity, provider: androidx.compose.material3.y, placement: MenuPlacement) : this(provider, 6)

    /**
     * Wraps another DispatchingLambda6 under tag 20, so context-menu data found on a node is
     * forwarded to that callback; block is not kept.
     */
    constructor(callback: DispatchingLambda6, block: Function1<*, *>) : this(callback, 20)

    /**
     * Picks the branch by tag, and the branch's value is what invoke returns; case 23 can also
     * return early from invoke itself.
     */
    override fun invoke(input: Any?): Any? {
        return when (tag) {
            0 -> {
                val style = target as ShadowStyle
                val scope = input as LayerScope
                // Elevation scales with the scope's density, so at density 2.0 the shadow
                // elevation is 6.0.
                scope.setShadowElevation(scope.graphicsDensity.getDensity() * 3.0f)
                scope.setShape(style.shape)
                scope.setClip(style.clip)
                // packed color values for both shadow colors
                scope.setAmbientShadowColor(-72057594037927936L)
                scope.setSpotShadowColor(-72057594037927936L)
                Unit
            }
            1 -> {
                val host = target as StyledHost
                val spec = input as StyleSpec
                val style: StyleValue = AttrStyleValue()
                // Resolves the numeric theme attribute against host and stores the result as the
                // spec's style.
                style.value = AttrResolver.resolve(host, 2130970128)
                spec.style = style
                Unit
            }
            2 -> {
                val transition = target as androidx.compose.animation.c
                // The measured size is only cast and never read, so the offset depends only on the
                // transition's stored value.
                input as MeasuredSize?
                PackedOffset(transition.i_2)
            }
            3 -> {
                val node = target as LayerPropertiesNode
                val scope = input as LayerScope
                scope.setScaleX(node.scaleX)
                scope.setScaleY(node.scaleY)
                scope.setAlpha(node.alpha)
                // Translation is reset to zero on every call rather than copied from the node.
                scope.setTranslationX(0.0f)
                scope.setTranslationY(0.0f)
                scope.setShadowElevation(node.shadowElevation)
                val rotationZ = node.rotationZ
                // A bit is set in mutatedFields only when the value actually changes, so an equal
                // rotation leaves the mask alone; camera distance, compositing strategy and render
                // effect below follow the same pattern with their own bits.
                if (scope.rotationZ != rotationZ) {
                    scope.mutatedFields = scope.mutatedFields or 0x400
                    scope.rotationZ = rotationZ
                }
                val cameraDistance = node.cameraDistance
                if (scope.cameraDistance != cameraDistance) {
                    scope.mutatedFields = scope.mutatedFields or 0x800
                    scope.cameraDistance = cameraDistance
                }
                scope.setTransformOrigin(node.transformOrigin)
                scope.setShape(node.shape)
                scope.setClip(node.clip)
                scope.setAmbientShadowColor(node.ambientShadowColor)
                scope.setSpotShadowColor(node.spotShadowColor)
                val compositingStrategy = node.compositingStrategy
                if (scope.compositingStrategy != compositingStrategy) {
                    scope.mutatedFields = scope.mutatedFields or 0x80000
                    scope.compositingStrategy = compositingStrategy
                }
                val renderEffect = node.renderEffect
                if (scope.renderEffect != renderEffect) {
                    scope.mutatedFields = scope.mutatedFields or 0x100000
                    scope.renderEffect = renderEffect
                }
                Unit
            }
            4 -> {
                val binding = target as ClickBinding
                // The clicked view is ignored; the click only runs the onClick held in the
                // binding's props.
                input as View?
                binding.props.onClick.invoke()
                Unit
            }
            5 -> {
                val manager = target as SingleSubscriptionFlowManager
                // Throws NullPointerException when no subscription is current.
                val subscription = manager.currentSubscription!!
                if (manager.currentSubscription != subscription) {
                    RuntimeChecks.reportError("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions")
                }
                val watchSet = manager.workingWatchSet
                val soleWatched = manager.workingSoleWatchedObject
                // Watched objects are held as a single object until a second one arrives, then as
                // a WatchSet. For example, reading A stores A as sole; reading B then builds the
                // set {A, B} and clears the sole slot.
                if (watchSet == null) {
                    if (soleWatched == null) {
                        manager.workingSoleWatchedObject = input
                    } else {
                        WatchSets.EMPTY
                        val newSet = WatchSet()
                        newSet.add(soleWatched)
                        newSet.add(input)
                        manager.workingWatchSet = newSet
                        manager.workingSoleWatchedObject = null
                    }
                } else {
                    // The two forms are exclusive: when a set exists, a leftover sole object is
                    // reported as an error before the input is added.
                    if (soleWatched != null) {
                        RuntimeChecks.reportError("workingSoleWatchedObject must be null when workingWatchSet is non-null")
                    }
                    watchSet.add(input)
                }
                Unit
            }
            6 -> {
                val provider = target as androidx.compose.material3.y
                val size = input as MeasuredSize
                // Width sits in the high 32 bits and height in the low 32, so packedValue
                // 0x00000064000000C8 gives width 100 and height 200.
                val width = (size.packedValue shr 32).toInt()
                provider.k.intValue = width
                val height = (size.packedValue and 0xffffffffL).toInt()
                provider.l.intValue = height
                Unit
            }
            7 -> {
                val row = target as ItemRow
                val scope = input as SemanticsScope
                // Builds the collection info from the constant 1 and the item count, so a row of 4
                // items yields CollectionInfoSpec(1, 4).
                SemanticsSetters.setCollectionInfo(scope, CollectionInfoSpec(1, row.items.size))
                Unit
            }
            // Converts the entry's payload before passing it to the transformer, and returns the
            // transformer's result.
            8 -> (target as EntryTransformer).transform(Conversions.convert((input as SourceEntry).payload))
            9 -> {
                val key = target as ItemKey
                (input as KeyedItem).key == key
            }
            // Cases 10 to 13 store the input in a state cell of the matching type; a boxed value
            // of any other type fails the cast.
            10 -> {
                (target as FloatStateCell).floatValue = input as Float
                Unit
            }
            11 -> {
                (target as IntStateCell).intValue = input as Int
                Unit
            }
            12 -> {
                (target as LongStateCell).longValue = input as Long
                Unit
            }
            13 -> {
                (target as ValueStateCell).value = input
                Unit
            }
            14 -> {
                val observer = target as StateObserver
                // All bookkeeping runs under the observer's lock, so the read record and the
                // per-scope map change together.
                synchronized(observer.lock) {
                    // Requires currentMap and its currentScope to be set; otherwise the !! throws.
                    val map = observer.currentMap!!
                    val scope = map.currentScope!!
                    val token = map.currentToken
                    var reads = map.currentScopeReads
                    // The per-scope read map is created on the first read and registered in
                    // scopeMap under the scope, so later reads in that scope reuse it.
                    if (reads == null) {
                        reads = ReadTokenMap()
                        map.currentScopeReads = reads
                        map.scopeMap().put(scope, reads)
                    }
                    map.recordRead(input, token, scope, reads)
                }
                Unit
            }
            15 -> {
                val source = target as ListSource
                val list = input as List<*>
                // Returns the source and the list with a fresh empty list as the third element.
                Triple(source, list, emptyList<Any?>())
            }
            16 -> {
                val coordinator = target as SyncCoordinator
                input as Throwable?
                synchronized(coordinator) {
                    // Under the coordinator's monitor, the current task is replaced with a fixed
                    // value, whatever throwable arrived.
                    coordinator.currentTask = io.reactivex.internal.operators.completable.g.b
                }
                Unit
            }
            17 -> {
                val density = target as LayoutDensity
                input as Float
                // The input float is ignored; the result is always the conversion of 56 by this
                // density.
                density.dpToPx(56.0f)
            }
            18 -> {
                val drawable = target as Drawable
                val scope = input as DrawingScope
                val canvas = scope.getDrawContext().getCanvas()
                // The draw size packs two Float bit patterns, width high and height low. Both are
                // decoded and truncated to Int, so a 100.7 by 50.2 area gives bounds 0, 0, 100,
                // 50.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((scope.getSize() shr 32).toInt()).toInt(),
                    Float.fromBits((0xffffffffL and scope.getSize()).toInt()).toInt(),
                )
                // Draws on the native canvas obtained from the draw context's canvas.
                drawable.draw(CanvasInterop.nativeCanvas(canvas))
                Unit
            }
            19 -> {
                // Runs the supplied block with the captured target as its argument.
                val receiver = target as ConfigurableTarget
                (input as Function1<ConfigurableTarget, Any?>).invoke(receiver)
                Unit
            }
            20 -> {
                val callback = target as DispatchingLambda6
                // Only a ContextMenuDataNode forwards its menu data to the wrapped callback and
                // yields true; any other node type is reported as an illegal state.
                val node = input as TraversalNode?
                if (node is ContextMenuDataNode) {
                    callback.invoke(node.menuData)
                    true
                } else {
                    Errors.illegalState("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                    null
                }
            }
            21 -> {
                val state = target as androidx.compose.foundation.text.input.internal.c
                val coordinates = input as NodeCoordinates
                // A missing layout falls back to LayoutSnapshot.EMPTY, but a missing anchor is
                // reported as a required value that was null.
                val snapshot = state.u.y.value as LayoutSnapshot? ?: LayoutSnapshot.EMPTY
                val anchor = state.s.e()
                if (anchor != null) {
                    // Maps the bounds from the snapshot, the anchor and the given coordinates, and
                    // returns the result.
                    CoordinateMath.mapBounds(snapshot, anchor, coordinates)
                } else {
                    NullChecks.reportNull("Required value was null.")
                    Errors.unreachable()
                    null
                }
            }
            22 -> {
                val provider = target as MimeTypesProvider
                // A drop matches when any provided MIME type is ContentMimeType.ANY or is present
                // in the drag's clip description; with no clip description, only ANY matches.
                val clipDescription: ClipDescription? = (input as DropEvent).dragEvent.clipDescription
                (provider.invoke() as Iterable<ContentMimeType>).any {
                    it == ContentMimeType.ANY || (clipDescription != null && clipDescription.hasMimeType(it.mimeType))
                }
            }
            23 -> {
                val styles = target as LinkStyles
                var range = input as AnnotationRange
                val annotation = range.item as LinkAnnotationBase
                // fill in the default styles for links that have none
                if (annotation is UrlLink && annotation.styles == null) {
                    // A UrlLink returns from invoke at once, copied with the shared styles and its
                    // own url and listener. A ClickableLink is copied into range and returned at
                    // the end. Links that already have styles, and any other annotation, come back
                    // unchanged.
                    return range.copy(item = UrlLink(annotation.url, styles, annotation.listener))
                }
                if (annotation is ClickableLink && annotation.styles == null) {
                    range = range.copy(item = ClickableLink(annotation.tag, styles, annotation.listener))
                }
                range
            }
            24 -> {
                val metrics = target as LayoutMetrics
                val result = input as TextLayoutSnapshot
                // Width is taken from the high 32 bits of the packed size.
                metrics.width = (result.packedSize shr 32).toInt()
                val lineCount = result.paragraphs.lineCount
                metrics.lineCount = lineCount
                metrics.lastLineBottom = result.lineBottom(lineCount - 1)
                Unit
            }
            25 -> {
                val relay = target as EventRelay
                val events = relay.events
                val pair = input as Pair<*, *>
                events.i(pair)
                Unit
            }
            26 -> {
                val publisher = target as UsagePublisher
                val (userId, usage, configuration) =
                    input as Triple<String, Map<Any?, Map<String, Any?>>, SdkConfiguration>
                // Removes every key contained in configuration.q from each inner map, then drops
                // entries whose map became empty. For example, {a: {x:1, y:2}, b: {x:3}} with q
                // holding x becomes {a: {y:2}}.
                val filtered = usage
                    .mapValues { (_, value) -> value.filterKeys { !configuration.q.contains(it) } }
                    .filterValues { it.isNotEmpty() }
                // The size limit applies to the length of the filtered map's JSON text, not the
                // raw input.
                val length = ThirdPartyJson.serializer.toJson(filtered).length
                // Payloads up to 51200 characters build a UsagePublishCall; longer ones take the
                // branch built from a UsageTooLargeThrowable that carries the length and the
                // limit.
                val source: io.reactivex.a0<*> = if (length <= 51200) {
                    val call = UsagePublishCall(publisher, configuration, userId, filtered)
                    io.reactivex.internal.operators.single.c(call, 1)
                } else {
                    io.reactivex.a0.d(UsageTooLargeThrowable(length, 51200))
                }
                val scheduled = source.i(io.reactivex.schedulers.e.c)
                // Two UsageCallback objects share the publisher and the filtered payload and
                // differ only by the flag 0 or 1; each is wrapped in an RxFunctionAdapter and
                // attached in that order.
                val successCallback = UsageCallback(publisher, filtered, 0)
                val successAdapter = RxFunctionAdapter(successCallback, 12)
                val withSuccess = io.reactivex.internal.operators.single.f(scheduled, successAdapter, 0)
                val errorCallback = UsageCallback(publisher, filtered, 1)
                val errorAdapter = RxFunctionAdapter(errorCallback, 13)
                val withError = io.reactivex.internal.operators.single.f(withSuccess, errorAdapter, 1)
                val completable = io.reactivex.internal.operators.completable.d(withError, 4)
                val finalLambda = IndexedLambda(26)
                val finalAdapter = RxFunctionAdapter(finalLambda, 9)
                // invoke returns the assembled chain to the caller.
                io.reactivex.internal.operators.completable.b(completable, finalAdapter, 2)
            }
            27 -> {
                val updater = target as MarkupUpdater
                // The caller source is ignored; every call runs an update.
                input as UpdateCallerSource?
                updater.update()
                Unit
            }
            28 -> {
                val holder = target as PendingRequestHolder
                // Clears the pending request whatever throwable arrives, including null.
                input as Throwable?
                holder.pendingRequest = null
                Unit
            }
            else -> {
                // Any other tag, including negative ones, lands here and returns a new BoundLambda
                // with tag 17 around the renderer; the render scope is not used.
                val renderer = target as ContentRenderer
                input as RenderScope?
                BoundLambda(renderer, 17)
            }
        }
    }
}
