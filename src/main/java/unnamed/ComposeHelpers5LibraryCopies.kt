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
 * ComposeHelpers5's members that copy library code (Compose foundation's context-menu host and provider, lazy layout item-size sums, kotlinx.coroutines' cancelConsumed, Compose runtime's diagnostic trace attachment, an image loader's hardware-bitmap check, Compose UI's callback, insets and style modifier elements and its density-bound layout spec, paging's refresh insert event); nothing calls them, the served libraries stand.
 */
class ComposeHelpers5LibraryCopies {
    companion object {

        @JvmStatic
        fun totalItemsSize(item: MeasuredLayoutResult): Int {
            val paddingDelta = -item.startOffset + item.endOffset
            var count = item.itemCount
            // With no items, only the offset difference remains. This also avoids subtracting one
            // spacing too many.
            if (count == 0) {
                return paddingDelta
            }
            val averageSize = averageItemSizeWithSpacing(item)
            val spacing = item.spacing
            // averageItemSizeWithSpacing includes one spacing, so it is removed here to get the
            // bare item size.
            val itemsSize = (averageSize - spacing) * count
            count--
            return count * spacing + itemsSize + paddingDelta
        }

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

        @JvmStatic
        fun attachDiagnosticTrace(e: Throwable, traceProvider: () -> Any?): Boolean {
            val suppressed = e.suppressedExceptions
            val suppressedCount = suppressed.size
            // If a diagnostic is already attached, nothing is added and false is returned. This
            // keeps repeated calls on the same throwable from stacking duplicates.
            for (i in 0 until suppressedCount) {
                if (suppressed[i] is DiagnosticComposeException) {
                    return false
                }
            }
            var diagnostic: Throwable? = null
            var attached = false
            try {
                val trace = traceProvider() as CompositionTrace?
                if (trace != null) {
                    val frames = trace.frames
                    // When the trace includes locations, it only counts if at least one frame
                    // actually has a location. Otherwise any frame at all is enough.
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
            // Integer division truncates. Sizes 100 and 101 give 100, not 100.5, before the
            // spacing is added.
            return size / items.size + item.spacing
        }

        @JvmStatic
        fun rememberContextMenuProvider(
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ): androidx.compose.foundation.text.contextmenu.provider.a {
            // The provider is rebuilt when the content lambda is reported changed. Bits 1 to 3 of
            // changed hold that parameter's state: 4 means known changed. If the caller did not
            // mark it as known, the composer is asked directly.
            val invalid = ((changed and 0xe) xor 6) > 4 && (composer as Composer).changed(content) ||
                (changed and 6) == 4
            val engine = composer as Composer
            var provider = engine.rememberedValue()
            val empty = Composer.Empty
            if (invalid || provider === empty) {
                provider = androidx.compose.foundation.text.contextmenu.provider.a(content)
                engine.updateRememberedValue(provider)
            }
            val contextMenuProvider = provider as androidx.compose.foundation.text.contextmenu.provider.a
            // The disposable effect is keyed on the provider instance, so a new provider disposes
            // the effect of the old one.
            val providerChanged = engine.changed(contextMenuProvider)
            var effect = engine.rememberedValue()
            if (providerChanged || effect === empty) {
                effect = ProviderEffectLambda(contextMenuProvider, 23)
                engine.updateRememberedValue(effect)
            }
            EffectHelpers.disposableEffect(contextMenuProvider, effect as (Any?) -> Any?, engine)
            return contextMenuProvider
        }

        @JvmStatic
        fun ContextMenuHost(
            modifier: Modifier,
            providerFactory: ContextMenuProviderFactory,
            content: ComposableLambda,
            composer: Composer,
            changed: Int
        ) {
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
                var remembered = engine.rememberedValue()
                // The menu state starts as null and uses structural equality, so setting an equal
                // value does not trigger recomposition.
                if (remembered === Composer.Empty) {
                    val state = mutableStateOf<Any?>(null, structuralEqualityPolicy())
                    engine.updateRememberedValue(state)
                    remembered = state
                }
                val menuState = remembered as MutableState<Any?>
                // Shifting by 6 hands the defaultContent slot to the provider helper as its own
                // first slot.
                val provider = rememberContextMenuProvider(defaultContent, engine, (dirty shr 6) and 0xe)
                LocalProviders.provide(
                    providerFactory.create(provider),
                    composableLambda(engine, 274270255, true, IndexedContentLambda(modifier, menuState, content, provider, 5)),
                    engine,
                    56
                )
            } else {
                engine.skipToGroupEnd()
            }
            val restartScope = engine.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> ContextMenuHost(modifier, providerFactory, content, c, changed or 1) }
            }
        }

        @JvmField
        val hardwareBitmapCheck = MemoizedSupplier(FlagSupplierLambda(20))

        /**
         * True only on API level 34 (UPSIDE_DOWN_CAKE), and only when HARDWARE config is requested
         * and the memoized check agrees. Every other API level gets false, whatever the options
         * say.
         */
        @JvmStatic
        fun canUseHardwareBitmap(options: BitmapFactory.Options): Boolean =
            Build.VERSION.SDK_INT == Build.VERSION_CODES.UPSIDE_DOWN_CAKE && options.inPreferredConfig === Bitmap.Config.HARDWARE && (hardwareBitmapCheck.get() as Boolean)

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

        @JvmStatic
        fun withDensity(spec: LayoutSpec, composer: Composer): DensityLayoutSpec {
            val densityLocal = UiLocals.density
            // The density is read from the composition, so the returned spec reflects the density
            // in effect where this is called.
            val density = (composer as Composer).consume(densityLocal) as DensityHandle
            return DensityLayoutSpec(spec, density)
        }

        /**
         * Wraps an already-loaded set of pages as a REFRESH insert event. The placeholder counts
         * and load states are passed through unchanged.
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
    }
}
