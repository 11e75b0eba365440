/*
 * Routes many unrelated callbacks through one Function1 implementation. The constructor stores a
 * receiver object and a case index, and each invoke casts the receiver and the argument to the
 * types that case expects, then runs that case's body. Case indexes 0 to 28 each select one body,
 * and every other index falls into the final branch. The cases cover error logging, JSON element
 * encoding, debug dialogs, view toggling, accessibility semantics, navigation state, an identify
 * request chain, alignment-line collection, event dispatch, border drawing, digit parsing,
 * marketing placement grouping, request URL setup and channel handling. Most cases return Unit;
 * the rest return a computed value. The only state kept between calls is the stored receiver.
 */
package unnamed

import android.app.Activity
import android.graphics.Canvas
import android.os.Handler
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.ui.unit.LayoutDirection
import at.syrodor.R
import at.syrodor.ad_detail.AdGalleryScreen
import at.syrodor.ad_detail.AdvertRequestMessageScreen
import at.syrodor.customviews.forms.inputviews.FormsInputView
import at.syrodor.dialogs.DialogBase
import at.syrodor.remoteconfig.RemoteConfigKey
import at.syrodor.search_entry.entry.SearchEntryScreen
import com.welredor.android.identify.api.model.IdentifyBody
import com.welredor.android.identify.api.model.IdentifyResponse
import io.ktor.http.URLProtocol
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import kotlin.jvm.internal.Ref

/**
 * The receiver is the object the chosen case closes over. Each caseIndex must be paired with a
 * receiver of the type that case casts to. A wrong pairing, or an argument of the wrong type,
 * fails with ClassCastException at the cast, before any side effect of that case happens.
 */
class CaseDispatchLambda(@JvmField val receiver: Any?, @JvmField val caseIndex: Int) : Function1<Any?, Any?> {
    /**
     * The argument's meaning depends entirely on caseIndex. It can be a Throwable, a semantics
     * receiver, a navigation state, a list, a CharSequence or a request builder, and some cases
     * ignore it.
     */
    @Override
    override fun invoke(arg: Any?): Any? {
        // Cases that exist only for their side effects return this shared Unit value. Cases that
        // compute something return that value instead.
        val unitResult = Unit

        val target = this.receiver

        // The when covers each index from 0 to 28 explicitly. Any other value, negative or too
        // large, runs the else branch and treats the receiver as a channel.
        when (this.caseIndex) {
            0 -> {
                // The same throwable goes to two places in order: first the logger, with a
                // LogMessageLambda that builds the message, then the error reporter tagged with
                // the collector's name.
                val collector = target as AaidIdentityCollector
                val e: Throwable = arg as Throwable
                (((collector.logger as LoggerImpl).log("Welredor", 6, LogMessageLambda(0), e)))
                collector.errorReporter.report("AaidIdentityCollector", e)
                return unitResult
            }
            1 -> {
                val encoder = target as JsonTreeEncoder
                val element = arg as kotlinx.serialization.json.b
                // The element is stored under the tag currently on top of the encoder's tag stack.
                // If the stack is empty, last() throws NoSuchElementException.
                encoder.putElement(encoder.tags.last() as String, element)
                return unitResult
            }
            2 -> {
                val presenter = target as DebugDialogPresenter
                val debugMessage = arg as DebugMessage
                val activity: Activity = presenter.activity
                // The dialog is built only when the host is a BaseActivity that is not finishing.
                // In every other case the debug message is dropped silently, because a fragment
                // manager is needed to show the DialogBase.
                if ((activity is BaseActivity) && !activity.isFinishing()) {
                    val builder = DialogBuilder()
                    builder.message = debugMessage.text
                    builder.buttons = DialogButtons.OK
                    builder.cancelable = true
                    // The dialog shows the message text, offers a single OK button and can be
                    // cancelled. It is shown under a fixed tag so it can be found in the fragment
                    // manager.
                    val base: DialogBase = DialogFactory.create(builder)
                    val fm = (activity as BaseActivity).getSupportFragmentManager()
                    base.show(fm, "DEBUG_DIALOG_TAG")
                }
                return unitResult
            }
            3 -> {
                val screen = target as AdGalleryScreen
                // Both views flip visibility on every call, so the toolbar and the bottom
                // container always change together. Two calls return them to their earlier state.
                ViewUtils.toggleVisibility(screen.binding.toolbar as Toolbar)
                ViewUtils.toggleVisibility(screen.binding.bottomContainer as LinearLayout)
                return unitResult
            }
            4 -> {
                val item = target as DescribedItem
                val semantics = arg as SemanticsReceiver
                val description = item.content.description
                // When the description is null, the semantics receiver is left untouched rather
                // than given an empty description.
                if (description!=null){
                    Semantics.setContentDescription(semantics, description)
                }
                return unitResult
            }
            5 -> {
                val labeledItem = target as LabeledItem
                val semantics = arg as SemanticsReceiver
                // Only the label text comes from the item; the second LabelProvider argument is
                // fixed.
                Semantics.setLabel(semantics, LabelProvider(labeledItem.label, 1))
                return unitResult
            }
            6 -> {
                val destination = target as NavDestination
                val state = arg as NavigationState
                val backEntry = state.backEntry
                // When the state has a back entry, it is rebuilt with the same route. The entry's
                // previous state is kept only when the new destination is not a RootDestination.
                // Moving to a root clears it to null. Without a back entry, the new state has none
                // either.
                val newBackEntry: BackEntry? = if (backEntry != null) {
                    val previous = backEntry.previousState
                    val keptState=if (destination !is RootDestination) previous else null
                    val route = backEntry.route
                    BackEntry(route, keptState)
                } else {
                    null
                }
                // copyWith gets the destination, a false flag and the rebuilt back entry, together
                // with a fixed mask value. It returns the new state, not Unit.
                return NavigationState.copyWith(state,destination, false, newBackEntry, 43)
            }
            7 -> {
                val labeledGroup = target as LabeledGroup
                val semantics = arg as SemanticsReceiver
                Semantics.setLabel(semantics, LabelProvider(labeledGroup.label, 1))
                return unitResult
            }
            8 -> {
                val entry = target as TextEntry
                val semantics = arg as SemanticsReceiver
                // The live region is set before the description. A null text becomes an empty
                // description rather than leaving the old one in place.
                Semantics.setLiveRegion(semantics, 0)
                val text = entry.text
                Semantics.setContentDescription(semantics, if (text != null) text else "")
                return unitResult
            }
            9 -> {
                val inputNode = target as InputNode
                val event = arg as InputEvent
                // The current value of inputLocal is read at each event, so the handler always
                // sees the value in force when the event arrives, not the value at creation time.
                inputNode.onInput.invoke(event, NodeLocals.currentValueOf(inputNode, LocalProviders.inputLocal))
                return unitResult
            }
            10 -> {
                val screen = target as AdvertRequestMessageScreen
                val sequence = arg as CharSequence?
                val binding = screen.binding
                val formsInputView = (binding.messageInput as FormsInputView)
                // Only emptiness is checked. For example, "" or null shows the required-field
                // error and calls onMessageInvalid, while " " or "a" resets the error state and
                // calls onMessageValid. Whitespace-only input therefore counts as valid.
                if (sequence != null && sequence.length != 0) {
                    formsInputView.resetState()
                    screen.onMessageValid()
                } else {
                    formsInputView.setError(ViewResources.getString(formsInputView, R.string.advert_request_message_field_required))
                    screen.onMessageInvalid()
                }
                return unitResult
            }
            11 -> {
                // The argument is ignored. Every call returns the Long captured as the receiver,
                // which makes this case a constant-valued function.
                val value = target as Long
                return value
            }
            12 -> {
                val identifier = target as com.welredor.android.identify.b
                @Suppress("UNCHECKED_CAST")
                val aliases = arg as List<Nothing>
                val identifyCall: io.reactivex.a0<IdentifyResponse> =
                    identifier.a.identify(IdentifyBody(identifier.c.a.c(), aliases))
                val errorHandler = identifier.d
                val handledCall = identifyCall.c(errorHandler.retryWhenConnected())
                    .c(errorHandler.logError(ErrorContextLambda(11, identifier, aliases)))
                // The aliases are also held separately so they can be combined with the handled
                // call in the next step.
                val fallback = io.reactivex.a0.e(aliases)
                val zipped = io.reactivex.a0.l(
                    io.reactivex.internal.functions.n.e(io.reactivex.rxkotlin.a.g), (handledCall), fallback
                )
                // Two com.welredor.android.identify.a instances are built from the same identifier
                // and aliases, differing only in their last argument (0, then 1). Each is wrapped
                // in a FunctionAdapter and applied to the chain in that order.
                val onSuccess = com.welredor.android.identify.a(identifier, aliases, 0)
                val successMapper=FunctionAdapter(onSuccess, 29)
                // Errors at this stage are routed through MiscUtils.logErrors with the
                // identifier's e member and an IndexLambda, before the second mapping is added.
                val mapped = MiscUtils.logErrors(
                    io.reactivex.internal.operators.single.f(zipped, (successMapper), 1), identifier.e, IndexLambda(18)
                )
                val onPersist = com.welredor.android.identify.a(identifier, aliases,1)
                val persistMapper = FunctionAdapter(onPersist, 26)
                val persisted = io.reactivex.internal.operators.single.f(mapped, (persistMapper), 0)
                val completable = io.reactivex.internal.operators.completable.d(persisted, 4)
                // The object returned is the end of the chain, not Unit. Callers must treat it as
                // the result of this case.
                return io.reactivex.internal.operators.completable.d(completable, 6)
            }
            13 -> {
                val calculator = target as AlignmentLinesCalculator
                val owner = arg as AlignmentLinesOwner
                // An owner whose placeOrder is Int.MAX_VALUE contributes nothing. Only owners with
                // a real place order are collected.
                if (owner.placeOrder() !=Int.MAX_VALUE ) {
                    // Dirty alignment lines are recomputed by laying out the owner's children
                    // first, so the lineValues read below are current.
                    if (owner.alignmentLines().dirty) {
                        // When the calculator's own owner is placing for alignment, the child is
                        // forced into the same mode during its layout. Its previous flag is then
                        // restored so the change does not outlast this call.
                        if (calculator.owner.isPlacingForAlignment()) {
                            val wasPlacing = owner.isPlacingForAlignment()
                            owner.setPlacingForAlignment(true)
                            owner.layoutChildren()
                            owner.setPlacingForAlignment(wasPlacing)
                        } else {
                            owner.layoutChildren()
                        }
                    }

                    // Each value the owner reports is added at the owner's inner coordinator,
                    // truncated to Int. These are the starting positions before the walk up the
                    // chain.
                    for (entry in owner.alignmentLines().lineValues.entries) {
                        calculator.addAlignmentLine(entry.key as AlignmentLine, (entry.value as Number).toInt(), owner.innerCoordinator())
                    }

                    // Walk up the coordinator chain until the calculator's own coordinator is reached
                    var coordinator = owner.innerCoordinator().wrappedBy
                    // Each coordinator between the owner and the calculator's inner coordinator
                    // adds its lines again, at the position positionFor gives for it. The
                    // calculator's own coordinator is excluded because the loop stops when it
                    // reaches it.
                    while (coordinator != calculator.owner.innerCoordinator()) {
                        for (line in calculator.alignmentLinesMap(coordinator).keys) {
                            calculator.addAlignmentLine(line, calculator.positionFor(coordinator,line), coordinator)
                        }
                        coordinator = coordinator.wrappedBy
                    }
                }
                return unitResult
            }
            14 -> {
                val holder = target as ElementHolder
                val chain = arg as ElementChain
                // Returns the chain extended by the holder's element; the holder itself is not
                // changed.
                return chain.then(holder.element)
            }
            15 -> {
                val transformer = target as ValueTransformer
                val entry = arg as ValueEntry
                // Only the entry's value is passed on; the entry's other fields are not used here.
                return transformer.transform(entry.value)
            }
            16 -> {
                val positionProvider=target as HandlePositionProvider
                val semantics = arg as SemanticsReceiver
                // The position is computed afresh on each semantics update. The handle info always
                // describes a cursor handle with a middle anchor.
                val position =positionProvider.position()
                semantics.set(SelectionSemantics.handleInfoKey, SelectionHandleInfo(Handle.Cursor,position, SelectionHandleAnchor.Middle, true))
                return unitResult
            }
            17 -> {
                val node = target as androidx.compose.ui.node.b
                node.a0(arg as DensityScope)
                return unitResult
            }
            18 -> {
                val tracker = target as OffsetTracker
                // The low 32 bits of the packed size are read as an Int, not reinterpreted as a
                // float. For example, a low word of 300 and a height state of 120 give an offset
                // of -(300 - 120) = -180.
                tracker.offset = -(((arg as PackedSize).packedValue and 4294967295L).toInt() - (tracker.heightState.getFloatValue()))
                return unitResult
            }
            19 -> {
                val player = target as PausablePlayer
                // The argument is ignored, and every call pauses the player.
                player.pause()
                return unitResult
            }
            20 -> {
                val dispatcher = target as EventDispatcher
                val event = arg as DispatchedEvent
                val postToMainThread = dispatcher.postToMainThread
                val pendingDispatch = dispatcher.pendingDispatch
                // When posting is off, listeners run synchronously on the calling thread in list
                // order. Iterating the CopyOnWriteArrayList uses a snapshot, so listeners added or
                // removed during dispatch do not affect this pass.
                if (!(postToMainThread.value as Boolean)) {
                    @Suppress("UNCHECKED_CAST")
                    for (listener in dispatcher.listeners as CopyOnWriteArrayList<Function1<DispatchedEvent, Any?>>){
                        listener.invoke(event)
                    }
                } else {
                    val handler = dispatcher.mainHandler.value as Handler
                    // Removing the callback before posting leaves at most one queued
                    // pendingDispatch. Each newer event overwrites the stored reference, so a
                    // burst of calls before the handler runs ends with only the latest event
                    // stored.
                    handler.removeCallbacks(pendingDispatch)
                    @Suppress("UNCHECKED_CAST")
                    (pendingDispatch.pendingEvent as AtomicReference<DispatchedEvent>).set(event)
                    handler.post(pendingDispatch)
                }
                return unitResult
            }
            21 -> {
                val item = target as KeyedItem
                // Returns a Boolean that is true when the argument's key equals the receiver's key
                // by equals. Two items with equal keys match even if they are different objects.
                return (arg as KeyedItem).key == item.key
            }
            22 -> {
                val holder = target as CallbackHolder
                val item = arg as SearchEntryItem
                (holder.callback as SearchEntryScreen).onItemSelected(item)
                return unitResult
            }
            23 -> {
                val provider = target as androidx.compose.foundation.text.contextmenu.provider.a
                // The argument is ignored. A new DisposeLambda over the provider is returned on
                // each call.
                return DisposeLambda(provider, 4)
            }
            24 -> {
                val controller = target as ToolbarController
                // Same pattern as the previous case, with a different DisposeLambda index and the
                // toolbar controller as its target.
                return DisposeLambda(controller, 6)
            }
            25 -> {
                val node = target as BorderNode
                val scope = arg as CacheScope
                var outline: ShapeOutline
                val width = node.width
                val drawResult: DrawOutcome?
                if (!(scope.getDensity()*width >= 0.0f && SizeMath.minDimension(scope.cacheParams.getSize()) > 0.0f)) {
                    drawResult = scope.onDrawWithContent(EmptyLambda( 9))
                } else {
                    // A width equal to zero gives a 1-pixel stroke. Otherwise the scaled width is
                    // rounded up. For example, width 1 at density 2.75 gives ceil(2.75) = 3.
                    val strokeWidth = if (DpMath.isEqual(node.width, 0.0f)) 1.0f else (Math.ceil((scope.getDensity() * node.width).toDouble()).toFloat())
                    // The stroke is capped at half the smaller side, rounded up. For example, a
                    // 100×4 area caps it at ceil(4/2) = 2, so a computed 3 becomes 2.
                    val strokePx = (Math.min(strokeWidth, Math.ceil((SizeMath.minDimension(scope.cacheParams.getSize()) / 2.0f).toDouble()).toFloat()))
                    val halfStroke = strokePx / 2.0f
                    // Two floats packed into one long: high 32 bits x, low 32 bits y
                    val topLeft = (java.lang.Float.floatToRawIntBits(halfStroke).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(halfStroke).toLong() and 0xFFFFFFFFL)
                    // The inset size is the full size minus one stroke width on each axis. For
                    // example, 100×40 with a stroke of 3 gives 97×37.
                    val insetWidth = java.lang.Float.intBitsToFloat((scope.cacheParams.getSize() shr 32).toInt()) - strokePx
                    val insetHeight = java.lang.Float.intBitsToFloat((scope.cacheParams.getSize() and 4294967295L).toInt()) - strokePx
                    val insetSize =
                        (java.lang.Float.floatToRawIntBits(insetWidth).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(insetHeight).toLong() and 0xFFFFFFFFL)
                    val doubleStroke = strokePx * 2.0f
                    // When two strokes do not fit across the smaller side, the area is filled
                    // instead of outlined. For example, a stroke of 3 on a smaller side of 5 gives
                    // 6 > 5, so fillArea is true.
                    val fillArea = doubleStroke> SizeMath.minDimension(scope.cacheParams.getSize())
                    // The outline's type selects one of three drawing paths below: generic path,
                    // rounded rectangle or plain rectangle.
                    outline = node.shape.createOutline(scope.cacheParams.getSize(), scope.cacheParams.getLayoutDirection(), scope)
                    if (outline is GenericOutline) {
                        val brush = node.brush
                        val genericOutline = outline
                        val path = genericOutline.path
                        if (fillArea) {
                            // In the fill case the outline path is passed directly to SwitchLambda
                            // with the brush, and no bitmap is prepared.
                            drawResult = scope.onDrawWithContent(SwitchLambda(26, genericOutline, brush))
                        } else {
                            val imageConfig: Int
                            val colorFilter: TintFilter?
                            if (brush != null) {
                                val tintColor = Colors.withAlpha(1.0f, brush.color)
                                imageConfig = 1
                                colorFilter = TintFilter(tintColor, 5)
                            } else {
                                imageConfig = 0
                                colorFilter=null
                            }
                            val bounds = path.getBounds()
                            val top = bounds.top
                            val left = bounds.left
                            var cache = node.cache
                            // The cache and its path are created lazily on the node and reused
                            // across invocations, so repeated draws do not allocate new objects.
                            if (cache == null) {
                                cache = BorderCache()
                                node.cache = cache
                            }
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = PathFactory.create()
                                cache.borderPath = borderPath
                            }
                            // The reused path is reset, filled with the outline's bounding
                            // rectangle, and then combined with the outline path using op mode 0.
                            borderPath.reset()
                            DrawPath.addRect(borderPath, bounds)
                            borderPath.op(borderPath, path, 0)
                            val ref = Ref.ObjectRef<Any?>()
                            // The bitmap's pixel size rounds the bounds up on each axis. Here the
                            // two values are packed as Ints, not float bits. For example, bounds
                            // 10.2 wide and 20 high give 11×20.
                            val pixelWidth = (Math.ceil((bounds.right - left).toDouble()).toFloat().toInt())
                            val pixelHeight = (Math.ceil((bounds.bottom - top).toDouble()).toFloat().toInt())
                            val pixelSize =
                                (pixelWidth.toLong() shl 32) or (pixelHeight.toLong() and 4294967295L)
                            val borderCache = node.cache!!
                            var imageBitmap = borderCache.imageBitmap
                            var canvas = borderCache.canvas
                            val currentConfig= imageBitmap?.let { ImageConfig(it.config()) }
                            // With no cached bitmap the configs do not match. A cached config
                            // value of 0 always matches. Otherwise the cached value must equal the
                            // config chosen above.
                            val configMatches: Boolean = if (currentConfig == null) {
                                false
                            } else if (currentConfig.value == 0) {
                                true
                            } else {
                                val existingConfig = imageBitmap?.let { ImageConfig(it.config()) }
                                if(existingConfig == null){
                                    false
                                }else{
                                    imageConfig == existingConfig.value
                                }
                            }
                            // Reuse the cached bitmap only if it exists, is large enough and has a fitting config
                            if (!(imageBitmap != null && canvas != null) || java.lang.Float.intBitsToFloat((scope.cacheParams.getSize() shr 32).toInt()) > (imageBitmap!!).bitmap.width || java.lang.Float.intBitsToFloat((scope.cacheParams.getSize() and 4294967295L).toInt()) > (imageBitmap!!).bitmap.height || !configMatches) {
                                imageBitmap = MiscUtils.createImageBitmap((pixelSize shr 32).toInt(), (pixelSize and 4294967295L).toInt(), imageConfig)
                                borderCache.imageBitmap = imageBitmap
                                val emptyCanvas: Canvas = CanvasFactory.emptyCanvas
                                canvas = CanvasWrapper()
                                // The new canvas wraps an Android Canvas drawing straight into the
                                // new bitmap. Later drawing through it therefore lands in the
                                // cached image.
                                canvas.nativeCanvas = Canvas(BitmapConverter.toAndroidBitmap(imageBitmap!!))
                                borderCache.canvas = canvas
                            }
                            var canvasScope = borderCache.canvasScope
                            if (canvasScope == null) {
                                canvasScope = CanvasScope()
                                borderCache.canvasScope = canvasScope
                            }
                            val drawContext = canvasScope.drawContext
                            val drawParams = canvasScope.drawParams
                            val drawSize = SizeConversions.toSize(pixelSize)
                            val drawScope = canvasScope
                            val layoutDirection: LayoutDirection = scope.cacheParams.getLayoutDirection()
                            // The four draw parameters are saved and then pointed at this density,
                            // layout direction, bitmap canvas and pixel size. After drawing they
                            // are restored, so the shared canvasScope goes back to its earlier
                            // state.
                            val previousDensity = drawParams.density
                            val previousLayoutDirection = drawParams.layoutDirection
                            val previousCanvas = drawParams.canvas
                            val previousSize = drawParams.size
                            drawParams.density = (scope)
                            drawParams.layoutDirection = (layoutDirection)
                            drawParams.canvas = (canvas!!)
                            drawParams.size = (drawSize)
                            canvas.save()
                            // Before any path is drawn, a rectangle covering the whole draw size
                            // is painted with a fixed colour value.
                            DrawingScope.drawRectWithDefaults(drawScope,-72057594037927936L, 0L, drawSize, 0.0f,58)
                            val offsetX = -left
                            val offsetY = -top
                            (drawContext.transform as DrawTransform).translate(offsetX, offsetY)
                            try {
                                // The stroke is twice strokePx wide and centred on the outline, so
                                // it reaches strokePx on each side of the path.
                                DrawingScope.drawPathWithDefaults(drawScope,genericOutline.path, brush, 0.0f, StrokeStyle(doubleStroke, 0.0f, 0,0, null, 30),52)
                                // Each scale factor grows the image by one pixel on its axis. For
                                // example, a width of 50 gives 51/50 = 1.02, applied around the
                                // centre.
                                val scaleX = (java.lang.Float.intBitsToFloat((drawScope.getSize() shr 32).toInt()) + 1.0f) / java.lang.Float.intBitsToFloat(
                                    (drawScope.getSize() shr 32).toInt()
                                )
                                val scaleY = (java.lang.Float.intBitsToFloat((drawScope.getSize() and 4294967295L).toInt()) + 1.0f) / java.lang.Float.intBitsToFloat(
                                    (drawScope.getSize() and 4294967295L).toInt()
                                )
                                val pivot = drawScope.getCenter()
                                val savedSize = drawContext.getSize()
                                drawContext.getCanvas().save()
                                try {
                                    (drawContext.transform as DrawTransform).scale(scaleX, scaleY, pivot)
                                    // The combined border path is drawn filled, with no stroke,
                                    // under the scale set just above.
                                    DrawingScope.drawPathWithDefaults(drawScope,borderPath, brush, 0.0f, null,28)
                                } finally {
                                    // The canvas and size are restored in finally blocks, and the
                                    // translation is undone, even if a draw call throws.
                                    drawContext.getCanvas().restore()
                                    drawContext.setSize(savedSize)
                                }
                            } finally {
                                (drawContext.transform as DrawTransform).translate(-offsetX, -offsetY)
                            }
                            canvas.restore()
                            drawParams.density = (previousDensity)
                            drawParams.layoutDirection = (previousLayoutDirection)
                            drawParams.canvas = (previousCanvas)
                            drawParams.size = (previousSize)
                            // The bitmap is finished before drawing starts. The ref passes it to
                            // BorderImageDraw along with the bounds, pixel size and optional tint
                            // filter.
                            imageBitmap!!.bitmap.prepareToDraw()
                            ref.element = (imageBitmap)
                            drawResult = scope.onDrawWithContent(BorderImageDraw(bounds, ref, pixelSize, colorFilter, 0))
                        }
                    } else if (outline is RoundedOutline) {
                        val roundedOutline = outline
                        val brush = node.brush
                        val roundRect = roundedOutline.roundRect
                        // A simple round rectangle uses only the top-left radius and is drawn by
                        // RoundedBorderDraw. It also gets the inset geometry and a strokePx stroke
                        // computed above.
                        if (RoundRects.isSimple(roundRect)) {
                            val cornerRadius = roundRect.topLeftRadius
                            val stroke = StrokeStyle(strokePx, 0.0f, 0,0, null, 30)
                            drawResult = scope.onDrawWithContent(RoundedBorderDraw(fillArea, brush, cornerRadius, halfStroke, strokePx, topLeft, insetSize, stroke))
                        } else {
                            var cache = node.cache
                            if (cache == null) {
                                cache = BorderCache()
                                node.cache = cache
                            }
                            var borderPath = cache.borderPath
                            if (borderPath == null) {
                                borderPath = PathFactory.create()
                                cache.borderPath = borderPath
                            }
                            borderPath.reset()
                            // The outer round rectangle is always added. Only when fillArea is
                            // false is an inner one combined with it.
                            DrawPath.addRoundRect(borderPath, roundRect)
                            if (!fillArea) {
                                val innerPath = PathFactory.create()
                                // The inner rectangle is inset by strokePx on every side, and each
                                // corner radius shrinks by strokePx. For example, a width of 100
                                // and a stroke of 3 give an inner span from 3 to 97.
                                val innerRight = roundRect.getWidth() - strokePx
                                val innerBottom = roundRect.getHeight() - strokePx
                                val innerTopLeft = CornerRadii.shrink(strokePx, roundRect.topLeftRadius)
                                val innerTopRight = CornerRadii.shrink(strokePx, roundRect.topRightRadius)
                                val innerBottomLeft = CornerRadii.shrink(strokePx, roundRect.bottomLeftRadius)
                                val innerBottomRight = CornerRadii.shrink(strokePx, roundRect.bottomRightRadius)
                                val innerRect = RoundedRect(strokePx, strokePx, innerRight, innerBottom, innerTopLeft, innerTopRight, innerBottomRight, innerBottomLeft)
                                DrawPath.addRoundRect(innerPath, innerRect)
                                borderPath.op(borderPath, innerPath, 0)
                            }
                            drawResult = scope.onDrawWithContent(SwitchLambda(25, borderPath, brush))
                        }
                    } else {
                        if (outline is RectOutline) {
                            val brush = node.brush
                            // A plain rectangle is either filled from the origin at full size, or
                            // stroked at strokePx over the inset origin and size.
                            val rectTopLeft = if (fillArea) 0L else topLeft
                            val rectSize = if (fillArea) scope.cacheParams.getSize() else insetSize
                            val style: PaintStyle = if (fillArea) FillStyle.instance else StrokeStyle(strokePx, 0.0f, 0,0, null, 30)
                            drawResult = scope.onDrawWithContent(RectBorderDraw(brush,rectTopLeft, rectSize, style))
                        } else {
                            // Any other outline type goes to noWhenBranchMatched. drawResult is
                            // set only to satisfy the compiler.
                            ThrowHelpers.noWhenBranchMatched()
                            drawResult = null
                        }
                    }
                }
                // Returns whichever draw result the chosen branch produced.
                return drawResult
            }
            26 -> {
                val watcher =target as OwnFundsTextWatcher
                val sequence =arg as CharSequence
                val text = sequence.toString()
                val builder = StringBuilder()
                var index = 0
                val length = text.length
                // Only digit characters are kept, so separators and symbols are ignored. For
                // example, "1.500 €" becomes "1500".
                while (index < length) {
                    val charAt = text[index]
                    if (Character.isDigit(charAt)) {
                        builder.append(charAt)
                    }
                    index++
                }
                (builder.toString().toIntOrNull()?.let {
                    // No digits, or a number beyond the Int range such as "99999999999", makes
                    // toIntOrNull return null, and nothing is updated. On success the financing
                    // value is set before the view model is told, so it receives the new amount.
                    watcher.financing.setOwnFundsValue(it)
                    watcher.screen.viewModel.updateFinancing(watcher.financing)
                })

                return unitResult
            }
            27 -> {
                val repository = target as at.syrodor.data.repositories.braze.BrazeRepository
                @Suppress("UNCHECKED_CAST")
                val cards = arg as List<ContentCard>
                // withPlacement holds only the cards that have a placementId key, each once.
                val withPlacement = ArrayList<ContentCard>()
                val iterator = cards.iterator()
                while (iterator.hasNext()) {
                    val card = iterator.next()
                    // A card qualifies when the key exists, even if its value is null. A null
                    // value is handled in the next loop.
                    if (card.extras.keys.contains("placementId")) {
                        withPlacement.add(card)
                    }
                }
                val placements = ArrayList<MarketingPlacement>()
                @Suppress("UNCHECKED_CAST")
                for (card in withPlacement as ArrayList<ContentCard>) {
                    // A card whose placementId is null is dropped. A debug line is logged only
                    // when the remote config logging flag is true.
                    val placementId = card.extras.get("placementId") as String?
                    val placement: MarketingPlacement?
                    if (placementId == null) {
                        val remoteConfig = repository.remoteConfig
                        val key = RemoteConfigKey.ANDROID_BRAZE_LOGGING_ENABLED
                        if (ConfigValues.isTrue((remoteConfig as RemoteConfigImpl).getValue(key))) {
                            DebugLogger.log("BrazeMarketingPlacementModel - placementId is null", LogSettings.standard)
                        }
                        placement = null
                    } else {
                        val extras = card.extras
                        // The extras are copied before cardId is added, so the card's own map is
                        // not changed. A priority that is not numeric becomes null.
                        val map = LinkedHashMap(extras)
                        map.put("cardId", card.id)
                        val priority = (extras.get("priority")) as String?
                        placement = MarketingPlacement(placementId, if (priority != null) priority.toIntOrNull() else null, map)
                    }

                    if (placement != null) {
                        placements.add(placement)
                    }
                }

                // With no usable placements the result is null, not an empty map.
                if (placements.isEmpty()) {
                    return null
                }
                // Group placements by their placement id
                val grouped = LinkedHashMap<String, ArrayList<MarketingPlacement>>()
                val placementIterator = placements.iterator()
                while (placementIterator.hasNext()) {
                    val placement = placementIterator.next()
                    val groupKey = placement.placementId
                    var group: ArrayList<MarketingPlacement>? = grouped.get(groupKey)
                    if (group == null) {
                        group = ArrayList<MarketingPlacement>()
                        grouped.put(groupKey, group)
                    }

                    group.add(placement)
                }
                val result = LinkedHashMap<Any?, Any?>(grouped.size)
                for (entry in grouped.entries) {
                    val key = entry.key
                    val value = entry.value
                    val groupIterator = value.iterator()
                    if (groupIterator.hasNext()) {
                        // Pick the placement with the highest priority, missing priority counts as 0
                        var best = groupIterator.next()
                        if (groupIterator.hasNext()) {
                            // A missing priority counts as 0, and only a strictly higher priority
                            // replaces the current best, so ties keep the earlier card. For
                            // example, priorities null, 2 and 2 select the second card.
                            var bestPriority = best.priority ?: 0

                            do {
                                val candidate = groupIterator.next()
                                val candidatePriority = candidate.priority ?: 0

                                if (bestPriority < candidatePriority) {
                                    best = candidate
                                    bestPriority = candidatePriority
                                }
                            } while (groupIterator.hasNext())
                        }

                        val selected = best
                        var carouselId = selected.extras.get("carouselId") as String?
                        val extrasList: Any?
                        if (carouselId != null) {
                            // An empty carouselId is treated the same as a missing one.
                            if (carouselId.length <= 0) {
                                carouselId = null
                            }

                            if (carouselId != null) {
                                val carouselPlacements = ArrayList<MarketingPlacement>()

                                // Every placement in the group that has the same carouselId is
                                // collected, sorted with ComparatorLambda(8), and reduced to its
                                // extras map.
                                for (candidate in value) {
                                    if (candidate.extras.get("carouselId") == carouselId) {
                                        carouselPlacements.add(candidate)
                                    }
                                }

                                val sorted = carouselPlacements.sortedWith(ComparatorLambda(8))
                                val carouselExtras = ArrayList<Any?>(sorted.size)
                                extrasList = carouselExtras

                                for (carouselPlacement in sorted) {
                                    carouselExtras.add(carouselPlacement.extras)
                                }
                            } else {
                                // Without a carousel, only the selected placement's extras are
                                // passed through r.M to form the value.
                                extrasList = com.uber.rxdogtag.r.M(selected.extras) as Any
                            }
                        } else {
                            extrasList = com.uber.rxdogtag.r.M(selected.extras) as Any
                        }

                        // Each group's value is stored under its placementId.
                        result.put(key, extrasList)
                    } else {
                        // Reaching this branch means an empty group; noSuchElement is called and
                        // null is returned.
                        ThrowHelpers.noSuchElement()
                        return null
                    }
                }

                return result
            }
            28 -> {
                val block = target as SwitchLambda
                val requestBuilder = arg as RequestBuilder
                val urlBuilder = requestBuilder.url
                val protocol =  URLProtocol.d
                // The protocol is set before the port is read. The port therefore becomes the
                // default for the new protocol, and the block runs afterwards, so it can still
                // override either value.
                urlBuilder.urlProtocol = protocol
                val defaultPort = urlBuilder.currentProtocol().getDefaultPort()
                urlBuilder.updatePort(defaultPort)
                block.invoke(requestBuilder)
                return unitResult
            }
            else -> {
                val channel = target as io.ktor.utils.io.a
                val e = arg as Throwable?
                if ((e != null) && !(channel.e())) {
                    channel.b(e)
                }

                return unitResult
            }
        }
    }
}
