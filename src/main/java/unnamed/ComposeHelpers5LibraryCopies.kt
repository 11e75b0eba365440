/*
 * Static helpers gathered in one companion object: two arithmetic routines estimate a lazy list's
 * content length from its visible items, two routines cancel a channel or annotate a throwable
 * with a composition trace, and the rest are composables and small builders. The composables share
 * one Compose runtime pattern. Each opens a restart group and merges the caller's changed bits
 * with fresh comparisons into dirty. It skips when every slot reports unchanged, then registers a
 * restart block that calls it again with bit 0 set. ContextMenuHost gets its provider from
 * rememberContextMenuProvider, and CrossfadeLabel hands a transition to CrossfadeTransition, which
 * owns the remembered list of states on screen. Remembered values live in composer slots read in
 * call order, so the order of rememberedValue calls in each function is part of how it works.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.Text
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.view.animation.LinearInterpolator
import androidx.compose.foundation.border
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.tooling.DiagnosticComposeException
import androidx.paging.LoadType
import at.syrodor.ad_detail_new.entries.detail.compose.SheetBackAction
import at.syrodor.designsystem.icon.IconSize
import at.syrodor.designsystem.text.TextAlignmentType
import at.syrodor.network_usecases.UseCase
import at.syrodor.search_list_new.entries.segmentedfilter.ui.SegmentedFilterViews
import at.syrodor.search_list_new.navigation.FilterHost
import java.io.IOException
import java.util.ArrayDeque
import java.util.concurrent.CancellationException
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KClass

/**
 * ComposeHelpers5's members that copy library code (Compose foundation's context-menu host and provider, lazy layout item-size sums, kotlinx.coroutines' cancelConsumed, Compose runtime's diagnostic trace attachment, an image loader's hardware-bitmap check, Compose UI's callback, insets and style modifier elements and its density-bound layout spec, paging's refresh insert event, Compose animation's Crossfade over a target state and over a transition); nothing calls them, the served libraries stand.
 */
class ComposeHelpers5LibraryCopies {
    companion object {

        /**
         * Estimates the whole content length as itemCount items of the visible average, plus
         * itemCount - 1 gaps, plus endOffset minus startOffset. Example: visible sizes 100 and
         * 120, spacing 8, itemCount 10, startOffset 0 and endOffset 16 give an average of 118,
         * items 110 * 10 = 1100, gaps 9 * 8 = 72 and a total of 1188.
         */
        @JvmStatic
        fun totalItemsSize(item: MeasuredLayoutResult): Int {
            val paddingDelta = -item.startOffset + item.endOffset
            var count = item.itemCount
            if (count == 0) {
                // With no items only the offset difference remains, so startOffset 0 and endOffset
                // 16 report 16.
                return paddingDelta
            }
            val averageSize = averageItemSizeWithSpacing(item)
            val spacing = item.spacing
            // The average already carries one spacing, so it is subtracted here and gaps are
            // counted separately; count then drops by one because n items have n - 1 gaps between
            // them.
            val itemsSize = (averageSize - spacing) * count
            count--
            return count * spacing + itemsSize + paddingDelta
        }

        /**
         * Cancels the channel with a cause derived from the consumer's failure. A null cause stays
         * null, and a CancellationException is passed through as it is. Any other error is
         * wrapped, so the channel receives either no cause or a CancellationException whose cause
         * is the original error.
         */
        @JvmStatic
        fun closeChannelWithCause(channel: kotlinx.coroutines.channels.ReceiveChannel<*>, cause: Throwable?) {
            val cancellationException = when {
                cause != null -> {
                    when {
                        cause is CancellationException -> cause
                        else -> kotlinx.coroutines.CancellationException("Channel was consumed, consumer had failed", cause)
                    }
                }
                else -> null
            }
            channel.cancel(cancellationException)
        }

        /**
         * Adds at most one composition diagnostic to e's suppressed list and returns whether a
         * usable trace was found. A trace counts when at least one frame has a non-null location,
         * if the trace includes locations; otherwise it counts when it has any frame at all.
         */
        @JvmStatic
        fun attachDiagnosticTrace(e: Throwable, traceProvider: () -> Any?): Boolean {
            val suppressed = e.suppressedExceptions
            val suppressedCount = suppressed.size
            // A diagnostic already attached by an earlier call ends the method here, so an
            // exception that passes through more than once does not collect a second one.
            for (i in 0 until suppressedCount) {
                if (suppressed[i] is DiagnosticComposeException) {
                    return false
                }
            }
            var diagnostic: Throwable? = null
            var attached = false
            // Building or reading the trace may itself throw; that throwable is then attached as
            // the suppressed exception in place of a diagnostic, so e still carries the reason no
            // trace was added.
            try {
                val trace = traceProvider() as CompositionTrace?
                if (trace != null) {
                    val frames = trace.frames
                    attached = if (trace.includesLocations) {
                        frames.any { (it as CompositionTraceFrame).location != null }
                    } else {
                        !frames.isEmpty()
                    }
                    if (attached) {
                        diagnostic = DiagnosticComposeException(trace)
                    }
                }
            } catch (t: Throwable) {
                diagnostic = t
            }
            if (diagnostic != null) {
                e.addSuppressed(diagnostic)
            }
            return attached
        }

        /**
         * Averages the main-axis sizes of the visible items with integer division and adds one
         * spacing, so sizes 100 and 101 with spacing 8 give 100 + 8 = 108; no visible items give
         * 0.
         */
        @JvmStatic
        fun averageItemSizeWithSpacing(item: MeasuredLayoutResult): Int {
            val items = item.visibleItems
            if (items.isEmpty()) {
                return 0
            }
            val count = items.size
            var size = 0
            for (i in 0 until count) {
                size += (items[i] as MeasuredLayoutItem).mainAxisSize
            }
            return size / items.size + item.spacing
        }

        /**
         * Remembers one provider per content and one effect per provider, then passes both to
         * EffectHelpers.disposableEffect. The first slot of changed describes content. Bits 0 mean
         * unknown, so content is compared, since (0 xor 6) = 6 > 4. Bits 2 mean unchanged, so
         * there is no comparison and no rebuild. Bits 4 mean changed, so the provider is rebuilt
         * without comparing.
         */
        @JvmStatic
        fun rememberContextMenuProvider(
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ): androidx.compose.foundation.text.contextmenu.provider.a {
            val invalid = ((changed and 0xe) xor 6) > 4 && (composer as Composer).changed(content) ||
                (changed and 6) == 4
            val engine = composer as Composer
            // This reads the first of two slots and the effect below reads the next, so the two
            // reads must stay in this order.
            var provider = engine.rememberedValue()
            val empty = Composer.Empty
            if (invalid || provider === empty) {
                provider = androidx.compose.foundation.text.contextmenu.provider.a(content)
                engine.updateRememberedValue(provider)
            }
            val contextMenuProvider = provider as androidx.compose.foundation.text.contextmenu.provider.a
            val providerChanged = engine.changed(contextMenuProvider)
            var effect = engine.rememberedValue()
            // A new provider instance makes changed report true, so the effect is recreated for it
            // rather than staying bound to the old provider.
            if (providerChanged || effect === empty) {
                effect = ProviderEffectLambda(contextMenuProvider, 23)
                engine.updateRememberedValue(effect)
            }
            EffectHelpers.disposableEffect(contextMenuProvider, effect as (Any?) -> Any?, engine)
            return contextMenuProvider
        }

        /**
         * Builds dirty from changed. A slot whose bits in changed are 0 is compared now, giving 4
         * if the value changed and 2 if not; the later slots use 16/32, 128/256 and 1024/2048. The
         * body is skipped only when dirty & 0x493 equals 0x492, meaning bit 0 is clear and every
         * slot holds its unchanged value, and the composer is skipping.
         */
        @JvmStatic
        fun ContextMenuHost(
            modifier: Modifier,
            providerFactory: ContextMenuProviderFactory,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            // The provider is built from this default content, not from the content parameter;
            // content only reaches the lambda passed to LocalProviders.provide.
            val defaultContent = ContextMenuContent.defaultContent
            val engine = composer as Composer
            engine.startRestartGroup(-714464401)
            var dirty = if ((changed and 6) == 0) (if (engine.changed(modifier)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (engine.changed(providerFactory)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (engine.changedInstance(defaultContent)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (engine.changedInstance(content)) 2048 else 1024)
            }
            if (((dirty and 0x493) != 1170 || !engine.skipping)) {
                // The first composition stores a state holding null; later passes get the same
                // MutableState back, so its value outlives recompositions.
                var remembered = engine.rememberedValue()
                if (remembered === Composer.Empty) {
                    val state = mutableStateOf<Any?>(null, structuralEqualityPolicy())
                    engine.updateRememberedValue(state)
                    remembered = state
                }
                val menuState = remembered as MutableState<Any?>
                // Shifting dirty right by 6 moves defaultContent's slot bits (128/256) into the
                // callee's first slot (2/4), so an unchanged default content skips the comparison
                // there.
                val provider = rememberContextMenuProvider(defaultContent, engine, (dirty shr 6) and 0xe)
                LocalProviders.provide(
                    providerFactory.create(provider),
                    composableLambda(engine, 274270255, true, IndexedContentLambda(modifier, menuState, content, provider, 5)),
                    engine,
                    56
                )
            } else {
                // Skipping leaves every child group and remembered value as it was.
                engine.skipToGroupEnd()
            }
            // When a restart block is needed, it re-enters with bit 0 set, which forces the body
            // to run instead of skipping.
            val restartScope = engine.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> ContextMenuHost(modifier, providerFactory, content, c, changed or 1) }
            }
        }

        /**
         * Kept in a field so every call of canUseHardwareBitmap consults the same supplier.
         */
        @JvmField
        val hardwareBitmapCheck = MemoizedSupplier(FlagSupplierLambda(20))

        /**
         * True only on API level 34, when HARDWARE is the preferred config and the supplier yields
         * true; because && short-circuits, the supplier is read only after the first two checks
         * pass.
         */
        @JvmStatic
        fun canUseHardwareBitmap(options: BitmapFactory.Options): Boolean =
            Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE && options.inPreferredConfig === Bitmap.Config.HARDWARE && (hardwareBitmapCheck.get() as Boolean)

        /**
         * Each of these three helpers appends one element with then, so it comes after every
         * modifier already in the chain it receives.
         */
        @JvmStatic
        fun modifierWithCallback(modifier: Modifier, callback: (Any?) -> Any?): Modifier {
            return modifier.then(CallbackModifierElement(callback))
        }

        @JvmStatic
        fun modifierWithInsets(modifier: Modifier, start: Float, end: Float): Modifier {
            return modifier.then(InsetsModifierElement(start, end))
        }

        @JvmStatic
        fun modifierWithStyle(modifier: Modifier, style: ModifierStyle): Modifier {
            return modifier.then(StyleModifierElement(style))
        }

        /**
         * Reading density through consume ties the calling composition to that local, so a density
         * change recomposes the caller and yields a new DensityLayoutSpec.
         */
        @JvmStatic
        fun withDensity(spec: LayoutSpec, composer: Composer): DensityLayoutSpec {
            val densityLocal = UiLocals.density
            val density = (composer as Composer).consume(densityLocal) as DensityHandle
            return DensityLayoutSpec(spec, density)
        }

        /**
         * Fixes the load type to REFRESH and passes the pages, both placeholder counts and both
         * load-state sets through; mediatorLoadStates may be null.
         */
        @JvmStatic
        fun refreshInsertEvent(
            pages: List<*>,
            placeholdersBefore: Int,
            placeholdersAfter: Int,
            sourceLoadStates: PagingLoadStates,
            mediatorLoadStates: PagingLoadStates?
        ): androidx.paging.l {
            return androidx.paging.l(LoadType.REFRESH, pages, placeholdersBefore, placeholdersAfter, sourceLoadStates, mediatorLoadStates)
        }

        /**
         * Keeps a remembered list of states on screen and a map from each state to its composable
         * content, then draws every listed state in one box. The slots are transition (2/4),
         * modifier (16/32), animationSpec (128/256, compared by equals or by instance depending on
         * bit 0x200), a contentKey slot forced to 0xc00, and content (8192/16384). The body is
         * skipped only when dirty & 0x2493 equals 0x2492 and the composer is skipping.
         */
        @JvmStatic
        fun CrossfadeTransition(
            transition: TransitionState,
            modifier: Modifier,
            animationSpec: AnimationSpecHandle,
            contentKey: ((Any?) -> Any?)?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            val stateHolder = transition.stateHolder
            val engine = composer as Composer
            engine.startRestartGroup(-1877370462)
            var dirty = if ((changed and 6) == 0) (if (engine.changed(transition)) 4 else 2) or changed else changed
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (engine.changed(modifier)) 32 else 16)
            }
            dirty = (if ((changed and 0x180) == 0) {
                dirty or (if (if ((changed and 0x200) == 0) engine.changed(animationSpec) else engine.changedInstance(animationSpec)) 256 else 128)
            } else {
                dirty
            }) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (engine.changedInstance(content)) 16384 else 8192)
            }
            // contentKey is read only on the skip path, where it goes to the restart block; the
            // composing path keys states with the remembered selector.
            val keySelector: ((Any?) -> Any?)?
            if (((dirty and 0x2493) != 9362 || !engine.skipping)) {
                var rememberedKey = engine.rememberedValue()
                val empty = Composer.Empty
                if (rememberedKey === empty) {
                    rememberedKey = IdentityKeyLambda(9)
                    engine.updateRememberedValue(rememberedKey)
                }
                val selector = rememberedKey as (Any?) -> Any?
                keySelector = selector
                // The first composition fills this slot from the transition's current state; after
                // that the list holds each state still shown, in drawing order.
                var rememberedStates = engine.rememberedValue()
                if (rememberedStates === empty) {
                    rememberedStates = com.uber.rxdogtag.r.R(stateHolder.currentState())
                    engine.updateRememberedValue(rememberedStates)
                }
                val currentlyVisible = rememberedStates as MutableList<Any?>
                var rememberedContents = engine.rememberedValue()
                if (rememberedContents === empty) {
                    rememberedContents = ContentMap()
                    engine.updateRememberedValue(rememberedContents)
                }
                val contentMap = rememberedContents as ContentMap
                val targetState = transition.targetState.value
                // Current and target agree once the transition has settled. If the list then holds
                // more than that single state, the entries matched by the predicate remembered for
                // targetState are removed, and the map is cleared so it is rebuilt below.
                if (stateHolder.currentState() == targetState) {
                    // Each branch opens its own replace group, even when the group is empty, so
                    // slots remembered in one branch are never read by another.
                    engine.startReplaceGroup(321155112)
                    if (currentlyVisible.size == 1 && currentlyVisible[0] == targetState) {
                        engine.startReplaceGroup(321479744)
                        engine.endReplaceGroup()
                    } else {
                        engine.startReplaceGroup(321289466)
                        val targetChanged = engine.changedInstance(targetState)
                        var predicate = engine.rememberedValue()
                        if (targetChanged || predicate === empty) {
                            predicate = KeyMismatchPredicate(targetState, 1)
                            engine.updateRememberedValue(predicate)
                        }
                        currentlyVisible.removeAll(predicate as (Any?) -> Boolean)
                        contentMap.clear()
                        engine.endReplaceGroup()
                    }
                    engine.endReplaceGroup()
                } else {
                    engine.startReplaceGroup(321485696)
                    engine.endReplaceGroup()
                }
                // A target without content is merged in by key: an entry with the same selector
                // key is replaced in place, otherwise the target is appended. Example: list [A]
                // and a target B with a new key give [A, B], and the map then holds one content
                // lambda for A and one for B.
                if (!contentMap.containsKey(targetState)) {
                    engine.startReplaceGroup(321546611)
                    val index = currentlyVisible.indexOfFirst { selector(it) == selector(targetState) }
                    if (index == -1) {
                        currentlyVisible.add(targetState)
                    } else {
                        currentlyVisible[index] = targetState
                    }
                    // The map is rebuilt from scratch so its lambdas match the list exactly, each
                    // capturing transition, animationSpec and its own state.
                    contentMap.clear()
                    val count = currentlyVisible.size
                    for (i in 0 until count) {
                        val stateForContent = currentlyVisible[i]
                        contentMap.set(
                            stateForContent,
                            composableLambda(engine, -934471669, true,
                                IndexedContentLambda(transition, animationSpec, stateForContent, content, 8))
                        )
                    }
                    engine.endReplaceGroup()
                } else {
                    engine.startReplaceGroup(322297152)
                    engine.endReplaceGroup()
                }
                // Every listed state is drawn in the same box at TopStart, so outgoing and
                // incoming content share one area.
                emitBoxNode(engine, modifier, Alignment.TopStart) { engine ->
                engine.startReplaceGroup(-1312707512)
                val visibleCount = currentlyVisible.size
                for (i in 0 until visibleCount) {
                    val stateForContent = currentlyVisible[i]
                    // A movable group keyed by the state's selector key lets a state keep its
                    // slots and nodes when its position in the list changes.
                    engine.startMovableGroup(1171574969, selector(stateForContent))
                    val stateContent = contentMap.get(stateForContent) as ((Any?, Any?) -> Any?)?
                    if (stateContent == null) {
                        engine.startReplaceGroup(1959122128)
                    } else {
                        engine.startReplaceGroup(1171576145)
                        stateContent(engine, 0)
                    }
                    engine.endReplaceGroup()
                    engine.endReplaceGroup()
                }
                engine.endReplaceGroup()
                }
            } else {
                engine.skipToGroupEnd()
                keySelector = contentKey
            }
            val restartScope = engine.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> CrossfadeTransition(transition, modifier, animationSpec, keySelector, content, c, changed or 1) }
            }
        }

        /**
         * Builds a transition from targetState with the label "Crossfade" and forwards it to
         * CrossfadeTransition with an empty Modifier. The modifier and label slots are filled with
         * 0x30 and 0xc00 instead of being compared. Only targetState, animationSpec, content and
         * bit 0 therefore decide whether the body runs.
         */
        @JvmStatic
        fun CrossfadeLabel(
            targetState: Boolean?,
            modifier: Modifier?,
            animationSpec: AnimationSpecHandle,
            label: String?,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
            val engine = composer as Composer
            engine.startRestartGroup(-513216493)
            var dirty = (if ((changed and 6) == 0) {
                (if (if ((changed and 8) == 0) engine.changed(targetState) else engine.changedInstance(targetState)) 4 else 2) or changed
            } else {
                changed
            }) or 0x30
            dirty = (if ((changed and 0x180) == 0) {
                dirty or (if (if ((changed and 0x200) == 0) engine.changed(animationSpec) else engine.changedInstance(animationSpec)) 256 else 128)
            } else {
                dirty
            }) or 0xc00
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (engine.changedInstance(content)) 16384 else 8192)
            }
            val currentModifier: Modifier?
            val currentLabel: String?
            if (((dirty and 0x2493) != 9362 || !engine.skipping)) {
                // The second changed argument keeps targetState's bits (0xe) and shifts the bits
                // at 0x1c00 down by 6 into 0x70.
                val transition = androidx.compose.animation.core.f.n(targetState, "Crossfade", engine, (dirty and 0xe) or ((dirty shr 6) and 0x70), 0)
                val emptyModifier = Modifier
                // 0xe3f0 keeps the modifier, animationSpec and content bits, whose slots line up
                // with the callee's. It drops bit 0, the first slot and the label slot, so the
                // callee compares the transition itself.
                CrossfadeTransition(transition, emptyModifier, animationSpec, null, content, engine, dirty and 0xe3f0)
                currentModifier = emptyModifier
                currentLabel = "Crossfade"
            } else {
                // On a skip the caller's modifier and label go to the restart block; after
                // composing, the block gets Modifier and "Crossfade" instead.
                engine.skipToGroupEnd()
                currentModifier = modifier
                currentLabel = label
            }
            val restartScope = engine.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> CrossfadeLabel(targetState, currentModifier, animationSpec, currentLabel, content, c, changed or 1) }
            }
        }
    }
}
