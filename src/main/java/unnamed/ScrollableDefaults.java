/*
 * Defaults for a paged layout: an empty horizontal layout snapshot, a conversion from page index
 * to scroll offset, and a composable helper that remembers the pager state.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

public abstract class ScrollableDefaults {

    public static final Placeholder defaultPlaceholder = new Placeholder(0);

    /**
     * A zero-sized horizontal layout with no items, usable before any real measurement exists.
     */
    public static final LayoutInfo emptyLayoutInfo = new LayoutInfo(EmptyList.INSTANCE, 0, 0, 0, Orientation.Horizontal, 0, 0, 0, NodeSetters.DEFAULT, new IntLambda(1), HandlerRegistry.createScope(EmptyCoroutineContext.INSTANCE), defaultPlaceholder, ConstraintFactory.create(0, 0, 0, 0, 15));

    public static final long calculatePageOffset(LayoutInfo layoutInfo, int page) {
        int spacing = layoutInfo.pageSpacing;
        // Sums page index times page size plus spacing, both content paddings, and minus one
        // spacing: page 3 with size 100, spacing 10 and no padding gives 3 * 110 - 10 = 320. The
        // long cast keeps large page numbers from overflowing int.
        long offset = (long) page * (layoutInfo.pageSize + spacing) + layoutInfo.beforeContentPadding + layoutInfo.afterContentPadding - spacing;
        long viewportSize = layoutInfo.viewportSize();
        // The viewport size packs width in the high and height in the low 32 bits.
        int mainAxisSize = (int) (layoutInfo.orientation == Orientation.Horizontal ? viewportSize >> 32 : viewportSize & 4294967295L);
        // Acts only as a null check: getClass throws NullPointerException if snapPosition is null.
        layoutInfo.snapPosition.getClass();
        long adjustedOffset = offset - (mainAxisSize - kotlin.math.a.j(0, 0, mainAxisSize));
        // Negative results are clamped to 0, so the offset is never below zero.
        if (adjustedOffset < 0L) {
            return 0L;
        }
        return adjustedOffset;
    }

    public static final FocusState rememberPagerState(int initialPage, Function0 pageCount, Composer composer, int changedFlags, int defaultFlags) {
        // Bit 1 of defaultFlags marks initialPage as omitted, so it falls back to 0.
        if ((defaultFlags & 1) != 0) {
            initialPage = 0;
        }
        Object[] inputs = new Object[0];
        TaggedDelegate saver = FocusState.SAVER;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Each parameter has its own 3-bit group in changedFlags. The composer is asked only when
        // the group's bits are not already settled, and a masked value of 4 marks that parameter
        // as known to have changed. The non-short-circuit | evaluates all three groups.
        boolean changed = ((((changedFlags & 14) ^ 6) > 4 && composerImpl.changed(initialPage)) || (changedFlags & 6) == 4)
                | ((((changedFlags & 112) ^ 48) > 32 && composerImpl.changed(0.0f)) || (changedFlags & 48) == 32)
                | ((((changedFlags & 896) ^ 384) > 256 && composerImpl.changedInstance(pageCount)) || (changedFlags & 384) == 256);
        Object rememberedValue = composerImpl.rememberedValue();
        // A new state factory is remembered when any input changed or nothing has been remembered
        // yet.
        if (changed || rememberedValue == DefaultsHolder2.DEFAULT_VALUE) {
            rememberedValue = new RememberedAction(initialPage, pageCount, 4);
            composerImpl.updateRememberedValue(rememberedValue);
        }
        FocusState focusState = (FocusState) BlockingRunner.rememberRestorable(inputs, saver, (Function0) rememberedValue, composerImpl, 0);
        // Runs on every composition, so even a restored state sees the current pageCount function.
        focusState.pageCountState.setValue(pageCount);
        return focusState;
    }
}
